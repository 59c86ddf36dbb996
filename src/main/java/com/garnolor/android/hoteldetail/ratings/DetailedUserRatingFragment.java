/*
 * Shows one user rating as a dialog. The static factory packs the rating into the arguments, and
 * onCreate reads it back and writes a composed title into the same arguments. View creation then
 * fills the positive and negative comments and a per-category score table from the rating.
 * onCreate always runs before onCreateCustomView, so the rating field is set before initViews
 * reads it. When the arguments hold no rating, the view keeps its layout defaults.
 */
package com.garnolor.android.hoteldetail.ratings;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garnolor.android.common.components.dialogs.CustomDialogFragment;
import com.garnolor.android.common.dependencyinjection.ModuleDependencyRoot;
import com.garnolor.android.common.dependencyinjection.injection.FragmentInjection;
import com.garnolor.android.common.domainutil.HotelUtils;
import com.garnolor.android.common.model.ratings.HotelUserRating;
import com.garnolor.android.common.soapcore.baseclasses.HRSHotelRatingVote;
import com.garnolor.android.common.soapcore.baseclasses.HRSHotelUserRatingText;
import com.garnolor.android.common.soapcore.controllings.WebserviceMessageCache;
import com.garnolor.android.common.tracking.TrackingManager;
import com.garnolor.android.common.util.CommonUtils;
import com.garnolor.android.common.util.SpannableHelper;
import com.garnolor.android.common.widget.HotelRatingsView;
import com.garnolor.enterprise.R;

import java.util.List;

import javax.inject.Inject;

/**
 * Rating detail view of hotel ratings
 */
public class DetailedUserRatingFragment extends CustomDialogFragment {

    /**
     * Tag used when the dialog is shown; UserRatingsFragment checks for it so that it does not
     * open a second copy.
     */
    public static final String TAG = "DetailedUserRatingFragmentTag";

    private static final String ARG_RATING = "arg_rating";

    @Inject
    public WebserviceMessageCache soapInteractionsCache;

    @Inject
    public TrackingManager trackingManager;

    /**
     * Read from the arguments in onCreate. It stays null when the arguments carry no rating, and
     * then initViews returns early.
     */
    private HotelUserRating rating;

    /**
     * Kept as a field because setUserRatingValue writes into it after initViews has looked it up.
     */
    private HotelRatingsView mHotelRatingsTable;

    public DetailedUserRatingFragment() {
        // required empty constructor for fragments
    }

    /**
     * The OK label is resolved here from the given context. The rating goes in through
     * putSerializable, so it survives with the arguments when the fragment is recreated.
     */
    public static DetailedUserRatingFragment createInstance(final Context context, final HotelUserRating rating) {
        final Bundle args = new Bundle();
        final DetailedUserRatingFragment instance = new DetailedUserRatingFragment();
        args.putString("arg_pos_button_text", context.getString(R.string.Dialog_okButton));
        args.putSerializable(ARG_RATING, rating);
        instance.setArguments(args);
        return instance;
    }

    @Override
    public void onPostCreateCustomView(@NonNull final View view) {
        // not needed
    }

    @Override
    public View onCreateCustomView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container,
            @Nullable final Bundle savedInstanceState) {
        // initViews fills the fresh view before it is returned, using the rating that onCreate has
        // already read.
        final View view = inflater.inflate(R.layout.detailed_rating, container, false);
        initViews(view);
        return view;
    }

    private void initViews(@NonNull final View view) {
        final TextView positiveCustomerComment = (TextView) view.findViewById(R.id.positive_customer_comment);
        final TextView positiveHotelierCommentHeader = (TextView) view
                .findViewById(R.id.positive_hotelier_comment_header);
        final TextView positiveHotelierComment = (TextView) view.findViewById(R.id.positive_hotelier_comment);
        final TextView negativeCustomerComment = (TextView) view.findViewById(R.id.negative_customer_comment);
        final TextView negativeHotelierCommentHeader = (TextView) view
                .findViewById(R.id.negative_hotelier_comment_header);
        final TextView negativeHotelierComment = (TextView) view.findViewById(R.id.negative_hotelier_comment);
        mHotelRatingsTable = (HotelRatingsView) view.findViewById(R.id.hotel_ratings_jalousie);

        // nothing to do if rating is null
        if (rating == null) {
            return;
        }

        // hide the hotelier comments
        positiveHotelierCommentHeader.setVisibility(View.GONE);
        positiveHotelierComment.setVisibility(View.GONE);
        negativeHotelierCommentHeader.setVisibility(View.GONE);
        negativeHotelierComment.setVisibility(View.GONE);
        // and reset the customer comments
        positiveCustomerComment.setText(R.string.Hotel_Detail_Rating_NoComment);
        negativeCustomerComment.setText(R.string.Hotel_Detail_Rating_NoComment);

        // fill in the comments values
        final List<HRSHotelUserRatingText> ratingTexts = rating.getUserRatingTexts();
        // Everything starts hidden or set to the no-comment text, so only text types that are
        // actually present change the screen. For example, a rating without a positive text keeps
        // showing the no-comment string in the positive field.
        if (!CommonUtils.isCollectionEmpty(ratingTexts)) {
            // Only the types positiveHotel and negativeHotel are used, and any other type is
            // skipped. If a type occurs more than once, each match overwrites the field, so the
            // last one's text is shown.
            for (final HRSHotelUserRatingText ratingText : ratingTexts) {
                if ("positiveHotel".equals(ratingText.getRatingTextType())) {
                    // The text is parsed as HTML, so markup in a rating text is rendered rather
                    // than shown literally.
                    positiveCustomerComment.setText(SpannableHelper.fromHtml(ratingText.getText()));
                    // use rating text HotelierComment
                    if (ratingText.getHotelierCommentary() != null) {
                        // The header and the reply are made visible together, and only when a
                        // hotelier commentary exists for this text.
                        positiveHotelierComment.setText(SpannableHelper.fromHtml(ratingText.getHotelierCommentary()));
                        positiveHotelierCommentHeader.setVisibility(View.VISIBLE);
                        positiveHotelierComment.setVisibility(View.VISIBLE);
                    }
                } else if ("negativeHotel".equals(ratingText.getRatingTextType())) {
                    negativeCustomerComment.setText(SpannableHelper.fromHtml(ratingText.getText()));
                    // use rating text HotelierComment
                    if (ratingText.getHotelierCommentary() != null) {
                        negativeHotelierComment.setText(SpannableHelper.fromHtml(ratingText.getHotelierCommentary()));
                        negativeHotelierCommentHeader.setVisibility(View.VISIBLE);
                        negativeHotelierComment.setVisibility(View.VISIBLE);
                    }
                }
            }
        }

        // reset ratings table
        mHotelRatingsTable.resetRatings();
        // Called after resetRatings, so a category missing from this rating's votes stays in its
        // reset state.
        setUserRatingValue(rating.getRatingVotes());
    }

    /**
     * Writes one value per vote into the table, keyed by the vote's rating type; a null or empty
     * vote list leaves the table as reset. A null value becomes 0, and intValue drops any
     * fraction, so a value of 7.8 would reach the table as 7.
     */
    private void setUserRatingValue(final List<HRSHotelRatingVote> hotelRatingVotes) {
        // fill ratings table with values
        if (!CommonUtils.isCollectionEmpty(hotelRatingVotes)) {
            for (final HRSHotelRatingVote ratingVote : hotelRatingVotes) {
                mHotelRatingsTable
                        .setRatingValue(ratingVote.getRatingType(),
                                CommonUtils.firstNonNull(ratingVote.getRatingValue(), 0).intValue());
            }
        }
    }

    @Override
    public void onAttach(final Context context) {
        FragmentInjection.inject(this, ((ModuleDependencyRoot.Provider) null).getInstance());
        super.onAttach(context);
    }

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without the rating key nothing is set, so rating stays null and initViews leaves the
        // layout as inflated.
        if (getArguments() != null && getArguments().containsKey(ARG_RATING)) {
            rating = (HotelUserRating) getArguments().getSerializable(ARG_RATING);
            if (rating != null) {
                // The title joins the formatted date, the public name if there is one, the group
                // title and the person type label, as in "date, name, group title label". With a
                // null public name, that segment and its comma are left out.
                final boolean isDefaultLang = HotelUtils.isDefaultLanguage(getContext());
                // the title of the fragment
                final String title = HotelUtils.formatIsoDateLocalized(isDefaultLang, rating.getRatingDateString()) + ", "
                        + (rating.getPublicUserName() == null ? "" : rating.getPublicUserName() + ", ")
                        + getString(R.string.Hotel_Detail_Rating_Group_Title) + ' '
                        + HotelUtils.getRatingLabel(getContext(), rating.getRatingPersonType());
                // show the title
                getArguments().putString("arg_title", title);
                // Stored next to arg_title in the same arguments bundle that the static factory
                // filled.
                getArguments().putBoolean("arg_multiline_title", true);
            } else {
                // hotel user rating is null
                getActivity().finish();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so coming back to the dialog counts as another screen view.
        trackingManager.trackScreen("Hotel Detail Rating Detail", getActivity());
    }

}
