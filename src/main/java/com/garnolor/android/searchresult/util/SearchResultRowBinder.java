/*
 * Fills one hotel row of the search result list from a SearchResultHotelModel. bindView wires the
 * click handlers and sets the name, stars, image and location. It then calls the bind helpers for
 * distance, rating, prices, the smart hotel label, background, flex rate, inspection badges, green
 * stay and highlight. The binder holds the shared formatters, price calculator, preferences and
 * resolved rating words. ResultViewHolder caches the row's views and the last image URL it
 * requested. The helpers are public, so a single part of a row can be rebound alone.
 */
package com.garnolor.android.searchresult.util;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.appcompat.widget.PopupMenu;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.core.widget.ImageViewCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.garnolor.android.common.auditstatus.model.CleanAndSafeStatus;
import com.garnolor.android.common.auditstatus.model.GreenStayStatus;
import com.garnolor.android.common.domainutil.DistanceFormatter;
import com.garnolor.android.common.domainutil.HotelUtils;
import com.garnolor.android.common.domainutil.PriceFormatter;
import com.garnolor.android.common.model.Price;
import com.garnolor.android.common.prefs.DevOptionsPreferences;
import com.garnolor.android.common.searchresult.PriceLabelMapper;
import com.garnolor.android.common.searchresult.SearchResultHotelModel;
import com.garnolor.android.common.searchresult.SearchResultViewCallbacks;
import com.garnolor.android.common.searchresult.util.SearchResultTextJoiner;
import com.garnolor.android.common.smarthotel.SmartHotelWhitelist;
import com.garnolor.android.common.util.CommonUtils;
import com.garnolor.android.common.util.ImageLoader;
import com.garnolor.android.common.util.PriceCalculator;
import com.garnolor.android.common.util.SingleClickListenerKt;
import com.garnolor.android.common.util.ViewUtils2;
import com.garnolor.android.common.widget.CategoryView;
import com.garnolor.android.common.widget.CenterFitDrawable;
import com.garnolor.android.common.widget.JoloPriceView;
import com.garnolor.android.common.widget.PriceLabelView;
import com.garnolor.android.hoteldetail.ratings.RatingFormatter;
import com.garnolor.android.searchresult.SearchResultMenuHandler;
import com.garnolor.enterprise.R;

import java.util.Locale;

public class SearchResultRowBinder {
	
	/**
	 * A single placeholder, built in the constructor from a vector resource, is shared by every
	 * row while an image loads or when there is none.
	 */
	public final CenterFitDrawable placeholderImage;
	
	public SearchResultMenuHandler.SearchResultActionListener overflowListener;
	public Context context;
	/**
	 * The rating words are indexed 0 = good, 1 = very good and 2 = excellent, and handed to
	 * RatingFormatter.getRatingLabel in bindRating.
	 */
	public String[] ratingLabels = new String[3];
	public PriceCalculator priceCalculator;
	public PriceFormatter priceFormatter;
	public SmartHotelWhitelist smartHotelHelper;
	public DevOptionsPreferences preferences;
	public DistanceFormatter distanceFormatter; 
	
	public SearchResultRowBinder(SearchResultMenuHandler.SearchResultActionListener overflowListener, Context context, 
			PriceCalculator priceCalculator, PriceFormatter priceFormatter, SmartHotelWhitelist smartHotelHelper,
            DevOptionsPreferences preferences, DistanceFormatter distanceFormatter) {
		this.overflowListener = overflowListener;
		this.context = context;
		this.priceCalculator = priceCalculator;
		this.priceFormatter = priceFormatter;
		this.smartHotelHelper = smartHotelHelper;
		this.preferences = preferences;
		this.distanceFormatter = distanceFormatter;
		
		placeholderImage = new CenterFitDrawable(VectorDrawableCompat.create(context.getResources(), R.drawable.placeholder_image, null));
		// The labels are resolved once here, so bindRating does no resource lookups per row.
		ratingLabels[2] = context.getString(R.string.Hotel_Detail_Rating_Excellent);
        ratingLabels[1] = context.getString(R.string.Hotel_Detail_Rating_VeryGood);
        ratingLabels[0] = context.getString(R.string.Hotel_Detail_Rating_Good);
	}
	
	/**
	 * Builds a popup anchored on the row's overflow button and themed with the overflow menu
	 * style. The menu resource depends on the favourite state, and item clicks go to a
	 * SearchResultMenuHandler for this model and the binder's action listener.
	 */
	private void showOverflowMenu(ResultViewHolder holder, SearchResultHotelModel model, View v) {
		ContextThemeWrapper wrapper = new ContextThemeWrapper(context, R.style.overflow_menu_default);
        PopupMenu popupMenu = new PopupMenu(wrapper, holder.overflowButton);

        popupMenu.inflate(getOverflowMenuRes(model));
        popupMenu.setOnMenuItemClickListener(new SearchResultMenuHandler(model, overflowListener));
        popupMenu.show();
	}
	
	/**
	 * Sets the breakfast text, the rate label and one or two price columns. When both single and
	 * double rooms are offered, roomPrice1 shows the single price and roomPrice2 the double price,
	 * each with a title. Otherwise roomPrice1 is hidden and roomPrice2, untitled, shows the double
	 * price, or the single price when no double room is offered. Each price is converted with the
	 * hotel's own ISO3 country before display.
	 */
	public final void bindPrices(ResultViewHolder holder, SearchResultHotelModel model) {
		
		final Price avgBreakfastPrice = model.getAvgBreakfastPrice();
		
		// Only an "exclusive" breakfast with a non-null price that converts to more than 0 gets
		// the label plus "(+price)" on a second line; every other case uses HotelUtils' generic
		// label for the breakfast type id.
		if ("exclusive".equals(model.getBreakfastTypeId()) && avgBreakfastPrice != null && priceCalculator.getDisplayAmount(avgBreakfastPrice, model.getIso3Country()) > 0) {
			final String temp = priceFormatter.formatWithCurrency(priceCalculator.getDisplayAmount(avgBreakfastPrice, model.getIso3Country()),
                    avgBreakfastPrice.getCurrency(), false);
			final String breakfastInfo = context.getString(R.string.Hotel_Detail_Offer_Breakfast_exclusive) + "\n(+" + temp + ")";
			holder.roomPrice2.setBreakfastInfo(breakfastInfo, null);
		} else {
			holder.roomPrice2.setBreakfastInfo(HotelUtils.getBreakfastLabel(
                    context, model.getBreakfastTypeId()), null);
		}
		
		// Business package prime offers hide the rate label but keep its space.
		if (model.isBusinessPackagePrime()) {
			holder.rateLabel.setVisibility(View.INVISIBLE);
		} else {
            holder.rateLabel.setLabelType(PriceLabelMapper.toPriceLabelType(model.getPriceLabelId()));
			
			// If the label view is GONE after setLabelType, it is switched to INVISIBLE so the row
			// keeps its width; a visible label is left as it is.
			if (holder.rateLabel.getVisibility() == View.GONE) {
				holder.rateLabel.setVisibility(View.INVISIBLE);
			}
		}
		
		if (model.isSingleRoomOffered() && model.isDoubleRoomOffered()) {
			holder.roomPrice1.setVisibility(View.VISIBLE);
			holder.roomPrice1.setTitleTextLabel(context.getString(R.string.Hotel_Detail_SingleRoom_Abbr));
			
			// A price is set only when the model has one; a null average price skips the
			// setTotalPrices call.
			if (model.getAvgSingleRoomPrice() != null) { 
				holder.roomPrice1
	            .setTotalPrices(priceCalculator.getDisplayAmount(
                        model.getAvgSingleRoomPrice(), model.getIso3Country()),
                        model.getAvgSingleRoomPrice().getCurrency(), 0, null);
			}
			
			holder.roomPrice2.setTitleTextLabel(context.getString(R.string.Hotel_Detail_DoubleRoom_Abbr));
			
			if (model.getAvgDoubleRoomPrice() != null) { 
				holder.roomPrice2
		        .setTotalPrices(priceCalculator.getDisplayAmount(
                        model.getAvgDoubleRoomPrice(), model.getIso3Country()),
                        model.getAvgDoubleRoomPrice().getCurrency(), 0, null);
			}
			
		} else if (model.isDoubleRoomOffered()) {
			// Double room only: the single column collapses and roomPrice2 shows the double price
			// without a title.
			holder.roomPrice1.setVisibility(View.GONE);
			holder.roomPrice2.setTitleTextLabel(null);
			
			if (model.getAvgDoubleRoomPrice() != null) {
				holder.roomPrice2
	            .setTotalPrices(priceCalculator.getDisplayAmount(
                        model.getAvgDoubleRoomPrice(), model.getIso3Country()),
                        model.getAvgDoubleRoomPrice().getCurrency(), 0, null);
			}
			
		} else {
			// This branch covers every case without a double room, and roomPrice2 shows the single
			// room price when one exists.
			holder.roomPrice1.setVisibility(View.GONE);
			holder.roomPrice2.setTitleTextLabel(null);
			
			if (model.getAvgSingleRoomPrice() != null) {
				holder.roomPrice2
	            .setTotalPrices(priceCalculator.getDisplayAmount(
                        model.getAvgSingleRoomPrice(), model.getIso3Country()),
                        model.getAvgSingleRoomPrice().getCurrency(), 0, null);
			}
		}
	}

	/**
	 * Shows the inspection container only for a non-null, active clean and safe status. The type
	 * "cleansafe_expert_inspection" shows the expert view; any other type, null included, shows
	 * the self-inspection view. Exactly one of the two is visible.
	 */
	public final void bindInspectionBadges(ResultViewHolder holder, SearchResultHotelModel model) {
		final CleanAndSafeStatus status = model.getCleanAndSafeStatus();
		
		if (status != null && status.getActive()) {
			holder.inspectionContainer.setVisibility(View.VISIBLE);
			
			final String type = status.getType();
			
			if ("cleansafe_expert_inspection".equals(type)) {
				holder.inspectionExpertView.setVisibility(View.VISIBLE);
				holder.inspectionSelfView.setVisibility(View.GONE);
			} else {
				holder.inspectionSelfView.setVisibility(View.VISIBLE);
				holder.inspectionExpertView.setVisibility(View.GONE);
			}
		} else {
			holder.inspectionContainer.setVisibility(View.GONE);
		}
	}
	
	public final void bindFavourite(ResultViewHolder holder, SearchResultHotelModel model) {
		// The label container is visible only when resolveSearchVenueId returns true for this
		// model; the favourite icon itself is set in bindView.
		final boolean isSmartHotel = smartHotelHelper.resolveSearchVenueId(model);
		ViewUtils2.setVisibleOrGone(holder.hotelLabelContainer, isSmartHotel);
	}

    public final void bindDistance(ResultViewHolder holder, SearchResultHotelModel model) {
    	// TextUtils.isEmpty treats null and "" alike, so either result hides the whole distance
    	// layout; otherwise the text is inserted into the "to target" string.
    	final String temp = distanceFormatter.format(model.getDistanceToTargetLocationInMeters());
    	
    	if (!TextUtils.isEmpty(temp)) {
    		holder.distanceLayout.setVisibility(View.VISIBLE);
    		holder.distanceText.setText(context.getString(R.string.Hotel_Search_ToTarget_Text, temp));
    	} else {		
    		holder.distanceLayout.setVisibility(View.GONE);
    	}
		
	}
    
    /**
     * Shows the flex label and triangle only for flex offers that are not business package prime.
     * The category view's top margin becomes the micro_half dimension then, and 0 otherwise. The
     * margin is changed on the existing LinearLayout params, so the category view's parent must be
     * a LinearLayout or the cast fails.
     */
    public final void bindFlexRate(ResultViewHolder holder, SearchResultHotelModel model) {
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) holder.categoryView
                .getLayoutParams();
        
        if (!model.isFlexOffer() || model.isBusinessPackagePrime()) {
        	holder.flexRateLabel.setVisibility(View.GONE);
        	holder.flexRateTriangle.setVisibility(View.GONE);
        	
        	layoutParams.topMargin = 0;
        } else {
        	holder.flexRateLabel.setVisibility(View.VISIBLE);
        	holder.flexRateTriangle.setVisibility(View.VISIBLE);
        	
        	layoutParams.topMargin = context.getResources().getDimensionPixelSize(R.dimen.micro_half);
    	}
    }
    
    public final void bindGreenStay(ResultViewHolder holder, SearchResultHotelModel model) {
    	final GreenStayStatus status = model.getGreenStayStatus();
    	
    	if (status == null || !status.getActive()) {
    		holder.hotelName.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
    	} else {
    		holder.hotelName.setCompoundDrawablesWithIntrinsicBounds(
    				ContextCompat.getDrawable(context, R.drawable.ic_green_stay_small), null, null, null);
    	}
    }
    
    /**
     * Styles the row as business package prime or normal: item background, overflow icon tint, BPP
     * label, and which of the two promo labels may show for a promo hotel. The primary colour
     * chosen here is then applied to the location text, the distance text and the distance icon.
     */
    public final void bindHighlight(ResultViewHolder holder, SearchResultHotelModel model) {
    	final int primaryColor;
    	
    	if (model.isBusinessPackagePrime()) {
    		primaryColor = ContextCompat.getColor(context, R.color.hrs_blue);
    		
    		holder.itemView.setBackgroundResource(R.drawable.bpp_list_selector);
    		ImageViewCompat.setImageTintList(holder.overflowButton, 
            		ColorStateList.valueOf(primaryColor));
    		
    		holder.bppLabel.setVisibility(View.VISIBLE);
    		holder.promoLabelBpp.setVisibility(model.isPromoHotel() ? View.VISIBLE : View.GONE);
    		holder.promoLabelNormal.setVisibility(View.GONE);
    		
    		holder.hrsPromoGap.setVisibility(View.GONE);
    	} else {
    		primaryColor = ContextCompat.getColor(context, R.color.jolo_darkgrey);
    		
    		holder.itemView.setBackgroundResource(R.drawable.jolo_list_selector_holo_light);
    		ImageViewCompat.setImageTintList(holder.overflowButton, 
            		ColorStateList.valueOf(ContextCompat.getColor(context, R.color.jolo_lightgrey)));
    		
    		holder.bppLabel.setVisibility(View.GONE);
    		holder.promoLabelNormal.setVisibility(model.isPromoHotel() ? View.VISIBLE : View.GONE);
    		holder.promoLabelBpp.setVisibility(View.GONE);

            // Only a non-flex promo hotel with category 0 gets the promo gap.
            if ((model.getCategory() == 0) && !model.isFlexOffer() && model.isPromoHotel()) {
                holder.hrsPromoGap.setVisibility(View.VISIBLE);
            } else {
                holder.hrsPromoGap.setVisibility(View.GONE);
            }
    	}
    	
    	holder.locationText.setTextColor(primaryColor);
    	holder.distanceText.setTextColor(primaryColor);
    	ImageViewCompat.setImageTintList(holder.distanceImage, 
        		ColorStateList.valueOf(primaryColor));
    }

    /**
     * The rating container shows only for an average rating above 0. The part of the formatted
     * rating before the first "/" is set in bold. The word label comes from ratingLabels and is
     * hidden when empty.
     */
    public final void bindRating(ResultViewHolder holder, SearchResultHotelModel model) {
        if (model.getAverageRating() > 0) {
            holder.ratingContainer.setVisibility(View.VISIBLE);
            String tempRating = RatingFormatter.formatRating(model.getAverageRating());
            int tempPos = tempRating.indexOf("/");
            
            SpannableStringBuilder tempText = new SpannableStringBuilder(tempRating);
            
            tempText.setSpan(new StyleSpan(Typeface.BOLD), 0, tempPos, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            
            holder.ratingFromTill.setText(tempText);
            
            String text = RatingFormatter.getRatingLabel(ratingLabels, model.getAverageRating());

            if (CommonUtils.isEmptyText(text)) {
                holder.ratingAsText.setVisibility(View.GONE);
            } else {
                holder.ratingAsText.setVisibility(View.VISIBLE);
                holder.ratingAsText.setText(text);
            }
        } else {
            holder.ratingContainer.setVisibility(View.GONE);
        }
    }
	
	/**
	 * Entry point for binding a row. The row's click layer and the inspection badge share the
	 * caller's listener, and the overflow button opens the menu. Each handler is wrapped by
	 * toSingleClickListener. pos and selectedPos are only passed on to bindBackground.
	 */
	public void bindView(ResultViewHolder holder, final SearchResultHotelModel model, int pos, int selectedPos, View.OnClickListener clickListener) {
		holder.clickLayer.setOnClickListener(SingleClickListenerKt.toSingleClickListener(clickListener));
		holder.inspectionContainer.setOnClickListener(SingleClickListenerKt.toSingleClickListener(clickListener));
        holder.overflowButton.setOnClickListener(SingleClickListenerKt.toSingleClickListener(v -> {
			showOverflowMenu(holder, model, v);
		}));
        
        // This developer option prefixes the recommendation index, and Locale.US keeps the "%d"
        // digits independent of the device locale.
        if (preferences.isShowRecommendationIndex()) {
            holder.hotelName.setText(String.format(Locale.US, "%d: %s", model.getRecommendationIndex(),
                    model.getHotelName()));
        } else {
            holder.hotelName.setText(model.getHotelName());
        }

        // The hotel key is part of the transition names, so the name and star views get distinct
        // names in each row.
        ViewCompat.setTransitionName(holder.hotelName, context.getString(R.string.transition_name_hotel_name, model.getHotelKey()));

        holder.categoryView.setCategory(model.getCategory());
        holder.categoryView.requestLayout();
        
        ViewCompat.setTransitionName(holder.categoryView, context.getString(R.string.transition_name_hotel_stars, model.getHotelKey()));
        
        // An image is requested only when a non-null URL differs from the one cached in the
        // holder, so rebinding the same hotel does not reload it. A null URL loads only the
        // placeholder and clears the cache. A URL equal to the cached one passes both checks and
        // leaves the image as it is.
        if (model.getMainMediaUrl() != null && !model.getMainMediaUrl().equals(holder.imageUrl)) {
            ImageLoader.newRequestBuilder().context(context).url(model.getMainMediaUrl())
                       .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL).target(holder.hotelImage)
                       .placeholder(placeholderImage).load();
            holder.imageUrl = model.getMainMediaUrl();
        } else if (TextUtils.isEmpty(model.getMainMediaUrl())) {
            ImageLoader.newRequestBuilder().context(context).target(holder.hotelImage)
                       .placeholder(placeholderImage).load();
            holder.imageUrl = null;
        }
        
        // A hidden favourite icon keeps its space, while a missing quality seal collapses.
        ViewUtils2.setVisibleOrInvisible(holder.favouriteIcon, model.isFavorite());
        ViewUtils2.setVisibleOrGone(holder.topQuality, model.isTopQualitySeal());
        
        // City and street are joined by SearchResultTextJoiner.joinNonEmpty.
        holder.locationText.setText(SearchResultTextJoiner.joinNonEmpty(model.getCity(), model.getStreet()));
      
        bindDistance(holder, model);
        bindRating(holder, model);
        bindPrices(holder, model);
        bindFavourite(holder, model);
        
        bindBackground(holder, pos, selectedPos);
        bindFlexRate(holder, model);
        bindInspectionBadges(holder, model);
        bindGreenStay(holder, model);
        bindHighlight(holder, model);
        
        // The holder's callbacks are told about the offer only after every view is bound.
        holder.viewCallbacks.onOfferBound(model);
	}
	
    /**
     * The selected position gets the pressed background and every other row the normal selector.
     */
    public final void bindBackground(ResultViewHolder holder, int position, int selectedPosition) {
        if (position == selectedPosition) {
        	holder.itemView.setBackgroundResource(R.drawable.jolo_list_pressed_holo_light);
        } else {
        	holder.itemView.setBackgroundResource(R.drawable.jolo_list_selector_holo_light);
        }
    }
    
    /**
     * Favourites get the second overflow menu resource and all other hotels the first.
     */
    public final int getOverflowMenuRes(SearchResultHotelModel resultItem) {
        return resultItem.isFavorite() ? R.menu.my_hrs_context_list_overflow_menu2 : R.menu.my_hrs_context_list_overflow_menu;
    }
    
    /**
     * Caches the views of one inflated row. imageUrl remembers the last image requested for this
     * holder, so bindView can skip reloading it.
     */
    public static class ResultViewHolder extends RecyclerView.ViewHolder {
    	public String imageUrl; 
    	public final View bppLabel;
        public final View promoLabelNormal;
        public final View promoLabelBpp;
       	public final View hrsPromoGap;
        /**
         * dividerMessage is looked up for every row, including rows without a hotel name.
         */
        public final TextView dividerMessage;
        
        public final TextView hotelName;
        
        public TextView locationText;
        public TextView distanceText;
        public LinearLayout distanceLayout;
        public ImageView distanceImage;
        
        public View ratingContainer;
        public TextView ratingFromTill;
        public TextView ratingAsText;
        public ImageView hotelImage;
        public ImageView topQuality;
        public ImageView favouriteIcon;
        public JoloPriceView roomPrice1;
        public JoloPriceView roomPrice2;
        public PriceLabelView rateLabel;
        public View hotelLabelContainer;
        public CategoryView categoryView;
        public View clickLayer;
        public ImageView overflowButton;
        public LinearLayout updateLayout;
        public RelativeLayout noVacantContainer;
        public View flexRateLabel;
        public View flexRateTriangle;
        public View inspectionExpertView;
        public View inspectionSelfView;
        public View inspectionContainer;
        public SearchResultViewCallbacks viewCallbacks;
        
        public ResultViewHolder(View itemView) {
            super(itemView);

            bppLabel = itemView.findViewById(R.id.bpp_label);
            promoLabelNormal = itemView.findViewById(R.id.promo_label_normal);
            promoLabelBpp = itemView.findViewById(R.id.promo_label_bpp);
            hrsPromoGap = itemView.findViewById(R.id.hrs_promo_gap);
            dividerMessage = (TextView) itemView.findViewById(R.id.divider_message);
            
            hotelName = (TextView) itemView.findViewById(R.id.result_row_hotel_name);
            
            // rows without a hotel name (e.g. divider rows) have none of the other views
            if (hotelName == null) {
            	// Returning here leaves all fields below null, so bindView and the bind helpers
            	// must not be called for such a holder.
            	return;
            }

            locationText = (TextView) itemView.findViewById(R.id.result_row_location_text);
            distanceText = (TextView) itemView.findViewById(R.id.result_row_location_distance);
            distanceLayout = (LinearLayout) itemView.findViewById(R.id.result_row_location_distance_layout);
            distanceImage = (ImageView) itemView.findViewById(R.id.distance_imageview);
            ratingContainer = itemView.findViewById(R.id.rating_container);
            ratingFromTill = (TextView) itemView.findViewById(R.id.rating_from_till);
            ratingAsText = (TextView) itemView.findViewById(R.id.rating_as_text);
            hotelImage = (ImageView) itemView.findViewById(R.id.result_row_hotel_image);
            topQuality = (ImageView) itemView.findViewById(R.id.result_row_top_quality);
            favouriteIcon = (ImageView) itemView.findViewById(R.id.result_row_favourite_icon);
            roomPrice1 = (JoloPriceView) itemView.findViewById(R.id.result_row_room_price_1);
            // Both price views are configured once per holder (no font padding, medium list text,
            // short format) rather than on every bind.
            roomPrice1.setFontPaddingEnabled(false);
            roomPrice1.setListMediumText(true);
            roomPrice1.setUseShortFormat(true);
            
            roomPrice2 = (JoloPriceView) itemView.findViewById(R.id.result_row_room_price_2);
            roomPrice2.setFontPaddingEnabled(false);
            roomPrice2.setListMediumText(true);
            roomPrice2.setUseShortFormat(true);
            
            rateLabel = (PriceLabelView) itemView.findViewById(R.id.result_row_rate_label);
            hotelLabelContainer = itemView.findViewById(R.id.conichi_hotel_label_container);
            categoryView = (CategoryView) itemView.findViewById(R.id.resutl_row_category_view);
            categoryView.setType(2); 
            clickLayer = itemView.findViewById(R.id.click_layer);
            overflowButton = (ImageView) itemView.findViewById(R.id.result_row_overflow);
            updateLayout = (LinearLayout) itemView.findViewById(R.id.result_row_update);
            noVacantContainer = (RelativeLayout) itemView.findViewById(R.id.result_row_no_vacant_container);
            flexRateLabel = itemView.findViewById(R.id.flexRateLabel);
            flexRateTriangle = itemView.findViewById(R.id.flexRateTriangle);
            inspectionExpertView = itemView.findViewById(R.id.inspection_expert_view);
            inspectionSelfView = itemView.findViewById(R.id.inspection_self_view);
            inspectionContainer = itemView.findViewById(R.id.inspection_container);
            
            // Each holder gets its own callbacks object, wired to the no-vacancy container and the
            // update layout and told about each bound offer in bindView.
            viewCallbacks = new SearchResultViewCallbacks();
            viewCallbacks.updateLabels(noVacantContainer, updateLayout);
        }

    }
}
