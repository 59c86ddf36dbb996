/*
 * Holds the summaries, counts, average score and up to three quoted comments for a hotel ratings
 * card, and exposes them through getters bound by annotation to view ids and property names.
 * updateRatings copies the inputs, builds topRatings with buildTopRatings, and then notifies the
 * dependent properties so the view reads them again. The tablet and landscape flags affect only
 * the detailed breakdown. ratingLevels and travelerTypeResolver must be supplied before the label
 * and author getters run, and every click binding forwards to RatingsListener.showAll.
 */
package com.garnolor.android.hoteldetail.offer;

import android.text.TextUtils;

import com.garnolor.android.common.model.ratings.HotelUserRating;
import com.garnolor.android.common.model.ratings.RatingCommentModel;
import com.garnolor.android.common.model.ratings.RatingsSummary;
import com.garnolor.android.common.presentationmodel.PresentationAnnotations;
import com.garnolor.android.common.soapcore.baseclasses.HRSHotelUserRatingText;
import com.garnolor.android.common.util.CommonUtils;
import com.garnolor.android.common.util.LocaleUtils;
import com.garnolor.android.common.util.SpannableHelper;
import com.garnolor.android.hoteldetail.ratings.RatingFormatter;
import com.garnolor.enterprise.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class HotelOfferRatingsPresentationModel extends com.garnolor.android.common.presentationmodel.PresentationModel<HotelOfferRatingsPresentationModel.RatingsListener>
{
    private static final long serialVersionUID = 7213221473739874578L;

    private boolean isTablet;
    private boolean isLandscape;
    private int allRatingsCount;
    private int detailedRatingsCount;
    private double userRating;
    /**
     * These transient fields are skipped by Java serialization and must be supplied again after
     * the model is restored.
     */
    public transient TravelerTypeResolver travelerTypeResolver;
    public transient List<RatingCommentModel> topRatings;
    public transient String[] ratingLevels;
    public transient ArrayList<RatingsSummary> summaries;

    public void setLandscape(final boolean isLandscape)
    {
        this.isLandscape = isLandscape;
        this.notifyPropertyChanged("property_specific_ratings");
    }

    public void setTablet(final boolean isTablet)
    {
        this.isTablet = isTablet;
        this.notifyPropertyChanged("property_specific_ratings");
    }

    public void setTravelerTypeResolver(TravelerTypeResolver resolver)
    {
        travelerTypeResolver = resolver;
    }

    public void setRatingLevels(String[] levels)
    {
        ratingLevels = levels;
    }

    public void updateRatings(List<RatingsSummary> summaries, double userRating, int allRatingsCount, List<HotelUserRating> detailedRatings)
    {
        if (CommonUtils.isCollectionEmpty(summaries))
        {
            // An empty or null input becomes an empty list, so summaries is never null after
            // updateRatings. A non-empty input is copied, so later changes to the caller's list do
            // not reach it.
            this.summaries = new ArrayList<>();
        }
        else
        {
            this.summaries = new ArrayList<>(summaries);
        }
        this.allRatingsCount = allRatingsCount;
        // The number of detailed ratings drives the count text and the all-ratings button;
        // allRatingsCount drives their visibility checks.
        if (detailedRatings != null)
        {
            this.detailedRatingsCount = detailedRatings.size();
        }
        else
        {
            this.detailedRatingsCount = 0;
        }
        this.userRating = userRating;
        // Built before the notifications, because the quote and author getters index into
        // topRatings.
        topRatings = buildTopRatings(detailedRatings);
        this.notifyPropertyChanged("propertyCardVisible");
        this.notifyPropertyChanged("property_show_ratings");
        this.notifyPropertyChanged("property_specific_ratings");
        this.notifyPropertyChanged("property_specific_rating_cleanliness");
        this.notifyPropertyChanged("property_specific_rating_room_facilities");
        this.notifyPropertyChanged("property_specific_price_value");
        this.notifyPropertyChanged("property_rating_count");
        this.notifyPropertyChanged("property_rating_from_till");
        this.notifyPropertyChanged("property_rating_as_text");
        this.notifyPropertyChanged("property_show_rating_count");
        this.notifyPropertyChanged("property_average_rating");
        this.notifyPropertyChanged("property_show_rating_circle");
        this.notifyPropertyChanged("property_show_rating_as_text");
        this.notifyPropertyChanged("propertyRatingQuotesVisible");
        this.notifyPropertyChanged("property_all_ratings_button_visibility");
        this.notifyPropertyChanged("property_bottom_margin_visibility");
    }

    @PresentationAnnotations.BindVisibility(id = R.id.rating_layout, property = "propertyCardVisible")
    public boolean showRatingsCard()
    {
        // A zero or negative average hides the whole card.
        return userRating > 0;
    }

    @PresentationAnnotations.BindVisibility(id = R.id.rating_as_text, property = "property_show_rating_as_text")
    public boolean showRatingAsText()
    {
        // Shown only when RatingFormatter gives a non-empty label for the current score and
        // levels.
        return !CommonUtils.isEmptyText(RatingFormatter.getRatingLabel(ratingLevels, userRating));
    }

    @PresentationAnnotations.BindShown(id = R.id.avg_rating_value, property = "property_show_rating_circle", withAnimation = true)
    public boolean showRatingCircle()
    {
        return userRating > 0;
    }

    @PresentationAnnotations.BindShown(id = R.id.rating_count, property = "property_show_rating_count", withAnimation = true)
    public boolean showRatingCount()
    {
        return allRatingsCount > 0;
    }

    @PresentationAnnotations.BindText(id = R.id.rating_as_text, property = "property_rating_as_text")
    public String getRatingAsText()
    {
        return RatingFormatter.getRatingLabel(ratingLevels, userRating);
    }

    @PresentationAnnotations.BindDouble(id = R.id.avg_rating_value, property = "property_average_rating")
    public double getAvgRating()
    {
        return userRating;
    }

    @PresentationAnnotations.BindText(id = R.id.rating_count, property = "property_rating_count")
    public String getAllRatingsCount()
    {
        // The plural form is chosen by detailedRatingsCount, and the same number is put into the
        // text.
        return uiListener.getFormattedStringAt(R.plurals.Ratings_Amount, detailedRatingsCount, detailedRatingsCount);
    }

    @PresentationAnnotations.BindText(id = R.id.rating_cleanliness, isOptional = true, property = "property_specific_rating_cleanliness")
    public String getRatingCleanliness()
    {
        // Looks up the "cleanliness" category in summaries; the two getters below do the same for
        // "roomFacilities" and "priceValue".
        return findAverageSpecificRating(summaries, "cleanliness");
    }

    @PresentationAnnotations.BindText(id = R.id.rating_room_facilities, isOptional = true, property = "property_specific_rating_room_facilities")
    public String getRatingRoomFeatures()
    {
        return findAverageSpecificRating(summaries, "roomFacilities");
    }

    @PresentationAnnotations.BindText(id = R.id.rating_price_value, isOptional = true, property = "property_specific_price_value")
    public String getRatingPriceValue()
    {
        return findAverageSpecificRating(summaries, "priceValue");
    }

    /**
     * The slots are crossed: the first top rating shows in commentHolder3 and the third in
     * commentHolder1. Quotes and authors below follow the same crossing.
     */
    @PresentationAnnotations.BindVisibility(id = R.id.commentHolder3, property = "propertyRatingHolder3")
    public boolean getPropertyRatingHolder1()
    {
        // topRatings is null until updateRatings has run, so these holder getters need that call
        // first.
        return topRatings.size() > 0;
    }

    @PresentationAnnotations.BindVisibility(id = R.id.commentHolder2, property = "propertyRatingHolder2")
    public boolean getPropertyRatingHolder2()
    {
        return topRatings.size() > 1;
    }

    @PresentationAnnotations.BindVisibility(id = R.id.commentHolder1, property = "propertyRatingHolder1")
    public boolean getPropertyRatingHolder3()
    {
        return topRatings.size() > 2;
    }

    @PresentationAnnotations.BindText(id = R.id.comment3Text, property = "propertyRatingQuote3")
    public String getPropertyRatingQuote1()
    {
        return formatQuote(0);
    }

    @PresentationAnnotations.BindText(id = R.id.comment2Text, property = "propertyRatingQuote2")
    public String getPropertyRatingQuote2()
    {
        return formatQuote(1);
    }

    @PresentationAnnotations.BindText(id = R.id.comment1Text, property = "propertyRatingQuote1")
    public String getPropertyRatingQuote3()
    {
        return formatQuote(2);
    }

    @PresentationAnnotations.BindText(id = R.id.comment3Author, property = "propertyRatingAuthor3")
    public String getPropertyRatingAuthor1()
    {
        // A null entry gives an empty author string.
        if (topRatings.size() > 0 && topRatings.get(0) != null)
        {
            return travelerTypeResolver.resolveTravelerType(topRatings.get(0));
        }
        return "";
    }

    @PresentationAnnotations.BindText(id = R.id.comment2Author, property = "propertyRatingAuthor2")
    public String getPropertyRatingAuthor2()
    {
        if (topRatings.size() > 1 && topRatings.get(1) != null)
        {
            return travelerTypeResolver.resolveTravelerType(topRatings.get(1));
        }
        return "";
    }

    @PresentationAnnotations.BindText(id = R.id.comment1Author, property = "propertyRatingAuthor1")
    public String getPropertyRatingAuthor3()
    {
        if (topRatings.size() > 2 && topRatings.get(2) != null)
        {
            return travelerTypeResolver.resolveTravelerType(topRatings.get(2));
        }
        return "";
    }

    @PresentationAnnotations.BindVisibility(id = R.id.rating_details_container, property = "propertyRatingQuotesVisible", withAnimation = true)
    public boolean showRatingQuotes()
    {
        return !CommonUtils.isCollectionEmpty(topRatings);
    }

    @PresentationAnnotations.BindVisibility(id = R.id.all_ratings_hard_button, property = "property_all_ratings_button_visibility", withAnimation = true)
    public boolean allRatingsHardVisibility()
    {
        // Needs non-empty summaries, allRatingsCount > 0 and at least one detailed rating.
        return hasRatings() && detailedRatingsCount > 0;
    }

    @PresentationAnnotations.BindShown(id = R.id.rating_details_holder, isOptional = true, property = "property_specific_ratings", withAnimation = true)
    public boolean showSpecificRatings()
    {
        // For example, a phone in portrait hides the breakdown even when ratings exist.
        return (isTablet || isLandscape) && hasRatings();
    }

    @PresentationAnnotations.BindVisibility(id = R.id.layout_progress_indicator, property = "property_loading_indicator")
    public boolean isProgressIndicatorVisible()
    {
        // Stays visible while summaries are empty or allRatingsCount is 0.
        return !hasRatings();
    }

    @PresentationAnnotations.BindVisibility(id = R.id.card_bottom_margin, property = "property_bottom_margin_visibility", withAnimation = true)
    public boolean bottomMarginVisibility()
    {
        // Exactly the inverse of the all-ratings button, so the margin shows only when the button
        // is hidden.
        return !allRatingsHardVisibility();
    }

    @PresentationAnnotations.ClickBinding(id = R.id.all_ratings_hard_button, singleClickOnly = true)
    public void onShowAllClicked()
    {
        model.showAll();
    }

    /**
     * Tapping any quote opens the full list just as the button does, but without the single-click
     * restriction.
     */
    @PresentationAnnotations.ClickBinding(id = R.id.commentHolder1)
    public void clickOnRating1()
    {
        model.showAll();
    }

    @PresentationAnnotations.ClickBinding(id = R.id.commentHolder2)
    public void clickOnRating2()
    {
        model.showAll();
    }

    @PresentationAnnotations.ClickBinding(id = R.id.commentHolder3)
    public void clickOnRating3()
    {
        model.showAll();
    }

    public boolean hasRatings()
    {
        return !CommonUtils.isCollectionEmpty(summaries) && allRatingsCount > 0;
    }

    public final String formatQuote(int i)
    {
        if (topRatings.size() > i && topRatings.get(i) != null)
        {
            String comment = topRatings.get(i).getComment();

            if (comment != null)
            {
                // The comment is trimmed, passed through capitalizeFirst, converted from HTML to
                // plain text and wrapped in double quotes.
                return '\"' + SpannableHelper.fromHtml(CommonUtils.capitalizeFirst(comment.trim())).toString() + '\"';
            }
        }

        return "";
    }

    /**
     * Picks up to three quotes, in input order, from ratings in the device language that scored at
     * least 8.0 and have a positive text and no negative text.
     */
    public final List<RatingCommentModel> buildTopRatings(List<HotelUserRating> detailedRatings)
    {
        final List<RatingCommentModel> result = new ArrayList<RatingCommentModel>();
        // Lowercased with Locale.US so the result does not depend on the device's case rules.
        final String language = LocaleUtils.getIso3Language(Locale.getDefault()).toLowerCase(Locale.US);
        if (CommonUtils.isCollectionEmpty(detailedRatings))
        {
            return result;
        }
        for (HotelUserRating rating : detailedRatings)
        {
            // Keeps only ratings whose text language equals the device language, or where both are
            // empty.
            if (!CommonUtils.stringsEqualOrBothEmpty(rating.getRatingTextLanguageIso3(), language))
            {
                continue;
            }

            // For example, a rating of 7.9 is skipped and 8.0 is kept.
            if (rating.getAverageRating() >= 8.0)
            {
                final List<HRSHotelUserRatingText> list = rating.getUserRatingTexts();
                if (CommonUtils.isCollectionEmpty(list))
                {
                    continue;
                }

                // a rating with a negative text is not used as a quote
                boolean exclude = false;
                RatingCommentModel candidate = null;
                // When a rating has several positive texts, the last one wins. Any "negativeHotel"
                // text drops the whole rating, even if a positive text came first.
                for (HRSHotelUserRatingText text : list)
                {
                    if ("positiveHotel".equals(text.getRatingTextType()) && !TextUtils.isEmpty(text.getText()))
                    {
                        candidate = new RatingCommentModel(text.getText(), rating.getRatingPersonType(), rating.getRatingDateString(), rating.getPublicUserName());
                    }
                    else if ("negativeHotel".equals(text.getRatingTextType()))
                    {
                        exclude = true;
                        break;
                    }
                }

                if (!exclude && candidate != null)
                {
                    result.add(candidate);
                    // Scanning stops as soon as three quotes are collected.
                    if (result.size() == 3)
                    {
                        break;
                    }
                }
            }
        }

        return result;
    }

    /**
     * Finds the first summary with category "average". Only if its score is above 0 does it return
     * the formatted score of the first summary whose category matches and whose value type is
     * "average"; otherwise it returns "". The list must not be null. Example: [average 8.4,
     * cleanliness/average 9.1] with "cleanliness" returns formatScore(9.1).
     */
    public final String findAverageSpecificRating(List<RatingsSummary> ratingsListLocal, String ratingPercentType)
    {
        RatingsSummary averageRating = null;
        for (RatingsSummary summary : ratingsListLocal)
        {
            if ("average".equals(summary.getCategory()))
            {
                averageRating = summary;
                break;
            }
        }

        if (averageRating != null && averageRating.getScore() > 0)
        {
            for (RatingsSummary summary : ratingsListLocal)
            {
                if (ratingPercentType.equals(summary.getCategory()) && "average".equals(summary.getValueType()))
                {
                    return RatingFormatter.formatScore(summary.getScore());
                }
            }
        }

        return "";
    }

    public interface RatingsListener
    {
        void showAll();
    }

    public interface TravelerTypeResolver
    {
        String resolveTravelerType(RatingCommentModel commentModel);
    }
}
