/*
 * Shows one hotel deal as a pager, list or card item. inflateLayout picks the layout for the given
 * type and looks up its child views, and bind then fills them from a Deal. bind chooses the header
 * or mobile picture by screen size, formats both prices, and sets the month range and star
 * category where the layout has those views. It also toggles the sold-out, new, time-left and
 * secret-deal markers by comparing today's calendar day with the deal's period. inflateLayout must
 * run before bind or setShareDealListener, and myHrs must be set before a secret deal is bound.
 */
package com.garnolor.android.hrsdeals;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.garnolor.android.common.dependencyinjection.Components;
import com.garnolor.android.common.dependencyinjection.injection.Injector;
import com.garnolor.android.common.domainutil.DomainUtils;
import com.garnolor.android.common.model.Deal;
import com.garnolor.android.common.myhrs.MyHrsAccountStore;
import com.garnolor.android.common.util.ClickUtils;
import com.garnolor.android.common.util.ImageLoader;
import com.garnolor.android.common.util.Logger;
import com.garnolor.android.common.widget.CategoryView;
import com.garnolor.android.common.widget.PlaceholderDrawable;
import com.garnolor.enterprise.R;

import java.text.DateFormatSymbols;
import java.text.DecimalFormatSymbols;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class DealView2 extends FrameLayout {

	private static final String TAG = "DealView2";
	/**
	 * Height-to-width ratio used by DealImageView; a 1000 px wide image is measured 391 px tall.
	 */
	private static final float IMAGE_ASPECT_RATIO = 0.391f;
	/**
	 * Month names from the default locale. formatMonth fills this on its first non-null date and
	 * reuses it afterwards, so a later locale change does not refresh it for this view.
	 */
	public String[] monthNames;



	/**
	 * Compares calendars by calendar day only (year, month, day of month).
	 */
	public static class CalendarComparator implements Comparator<Calendar> {
		@Override
		public int compare(Calendar lhs, Calendar rhs) {
			// Subtracting the fields is enough because calendar fields are small values that
			// cannot overflow. Hours, minutes and seconds are never read, so 09:00 and 23:59 on
			// the same date compare equal.
			if (lhs.get(Calendar.YEAR) != rhs.get(Calendar.YEAR)) {
				return lhs.get(Calendar.YEAR) - rhs.get(Calendar.YEAR);
			}

			if (lhs.get(Calendar.MONTH) != rhs.get(Calendar.MONTH)) {
				return lhs.get(Calendar.MONTH) - rhs.get(Calendar.MONTH);
			}

			return lhs.get(Calendar.DAY_OF_MONTH) - rhs.get(Calendar.DAY_OF_MONTH);
		}
	}

	public MyHrsAccountStore myHrs;

	/**
	 * Image view that crops its picture to fill its bounds and derives its own height from the
	 * width it is given.
	 */
	public static class DealImageView extends AppCompatImageView {
		public DealImageView(Context context, AttributeSet attrs, int defStyle) {
			super(context, attrs, defStyle);
			applyScaleType();
		}

		public DealImageView(Context context, AttributeSet attrs) {
			super(context, attrs);
			applyScaleType();
		}

		public DealImageView(Context context) {
			super(context);
			applyScaleType();
		}

		/**
		 * Called from every constructor so that each way of creating the view gets center crop.
		 */
		public final void applyScaleType() {
			setScaleType(ScaleType.CENTER_CROP);
		}

		@Override
		public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
			// Whatever height the parent offers is replaced by an exact height computed from the
			// width. For example, a width of 720 gives (int) 281.52 = 281.
			final int widthSize = MeasureSpec.getSize(widthMeasureSpec);
			final int heightSize = (int) (widthSize * IMAGE_ASPECT_RATIO);
			super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(heightSize, MeasureSpec.EXACTLY));
		}

		public void setDealImage(String url) {
			try {
				ImageLoader.getInstance().with(getContext()).load(url)
						.diskCacheStrategy(DiskCacheStrategy.ALL)
						.into(this)
						.placeholder(new PlaceholderDrawable(ContextCompat.getDrawable(getContext(), R.drawable.placeholder_image)))
						.execute();
			} catch (IllegalArgumentException | IllegalStateException illegalArgumentException) {
				Logger.logError(TAG, illegalArgumentException.getLocalizedMessage());
			}
		}
	}

	public TextView title;

	public com.garnolor.android.hrsdeals.DealView2.DealImageView dealImage;

	public TextView discount;

	public TextView city;

	public TextView roomDescription;

	public TextView normalPrice;

	public TextView discountedPrice;

	public CategoryView category;

	public TextView interval;

	public TextView hotelName;

	public TextView soldOut;

	public LinearLayout newLabelContainer;

	public LinearLayout timeLeftContainer;

	public TextView timeLeft;

	/**
	 * Layout type passed to inflateLayout: 0 is pager, 1 is list and any other value is card.
	 */
	public int type;

	public View shareDeal;

	public TextView secretDealLabel;
	public TextView secretDealBanner;


	/**
	 * Only this constructor inflates a layout. The two AttributeSet constructors leave every view
	 * field null until inflateLayout is called.
	 */
	public DealView2(Context context, int type) {
		super(context);

		inflateLayout(type);
	}

	/**
	 * Binds the deal to this view.
	 * 
	 * @param deal
	 *            The deal that should be displayed.
	 * @param mode
	 *            The mode in which the deal view should be shown.
	 */
	public void bind(Deal deal, int mode) {
		// A null deal leaves the view showing whatever it was last bound to.
		if (deal == null) {
			return;
		}

		String picturePath;

		// The header picture is used when DomainUtils reports a large screen or one of at least
		// 320; otherwise the mobile picture is used.
		if (DomainUtils.isLargeScreen(getContext())
				|| DomainUtils.isScreenAtLeast(getContext(), 320)) {
			picturePath = deal.getHeaderPictureUrl();
		} else {
			picturePath = deal.getMobilePicture();
		}

		dealImage.setDealImage(picturePath);

		discount.setText(getResources().getString(R.string.Deal_Discount, deal.getDiscount()));
		city.setText(deal.getCity());

		// title, interval, category and hotelName are null-checked because not every layout
		// contains them. The other views are used without checks and must exist in all three
		// layouts.
		if (title != null) {
			// Mode 0 and any unlisted value show the title, 1 removes it from the layout, and 3
			// hides it but keeps its space.
			switch (mode) {
			case 0:
				title.setVisibility(View.VISIBLE);
				break;
			case 1:
				title.setVisibility(View.GONE);
				break;
			case 3:
				title.setVisibility(View.INVISIBLE);
				break;
			default:
				title.setVisibility(View.VISIBLE);
				break;
			}
		}

		if (deal.isBreakfast()) {
			roomDescription.setText(getResources().getString(R.string.Deal_RoomType_WithBreakfast));
		} else {
			roomDescription.setText(getResources().getString(R.string.Hotel_Search_DoubleRoom));
		}

		// splitPrice must return at least two parts, which are joined with the default locale's
		// decimal separator. For example, parts "89" and "50" with ',' and currency "EUR" give
		// "89,50 EUR".
		char decimalSeparator = new DecimalFormatSymbols().getDecimalSeparator();
		String[] priceParts = DomainUtils.splitPrice(deal.getPriceNormal());
		normalPrice.setText(String.format(Locale.getDefault(), "%s%c%s %s",
				priceParts[0], decimalSeparator, priceParts[1], deal.getCurrency()));
		priceParts = DomainUtils.splitPrice(deal.getPriceDeal());
		discountedPrice.setText(String.format(Locale.getDefault(), "%s%c%s %s",
				priceParts[0], decimalSeparator, priceParts[1], deal.getCurrency()));

		if (interval != null) {
			// The month range uses the start date and end, while the new and time-left markers
			// below use the period begin and period end.
			interval.setText(formatDateRange(deal.getStartDate(), deal.getEnd()));
		}

		if (category != null) {
			category.setCategory(deal.getStars());
		}

		if (hotelName != null) {
			hotelName.setText(deal.getHotelName());
		}

		if (deal.isSoldout()) {
			soldOut.setVisibility(View.VISIBLE);
		} else {
			soldOut.setVisibility(View.GONE);
		}

		Calendar today = Calendar.getInstance();
		Calendar validFrom = Calendar.getInstance();
		validFrom.setTime(deal.getPeriodBegin());
		Calendar validTo = Calendar.getInstance();
		validTo.setTime(deal.getPeriodEnd());

		Comparator<Calendar> comparator = new CalendarComparator();
		// The new label appears only on the first calendar day of the period, and only if the deal
		// is not sold out.
		if (!deal.isSoldout() && comparator.compare(today, validFrom) == 0) {
			newLabelContainer.setVisibility(View.VISIBLE);
		} else {
			newLabelContainer.setVisibility(View.GONE);
		}

		if (!deal.isSoldout() && comparator.compare(today, validTo) == 0) {
			// At 22:15:30 the next midnight is 1 h 44 min 30 s away, and toHours truncates that to
			// 1, so the hours text is used. At 23:20 it is 0 hours, so the minutes branch shows
			// 40.
			long timeToMidnight = nextMidnight(today).getTimeInMillis() - today.getTimeInMillis();
			int hoursLeft = (int) TimeUnit.MILLISECONDS.toHours(timeToMidnight);
			if (hoursLeft > 0) {
				timeLeft.setText(getResources().getQuantityString(R.plurals.HRS_Deals_Hours_Left, hoursLeft, hoursLeft));
			} else {
				int minutesLeft = (int) TimeUnit.MILLISECONDS.toMinutes(timeToMidnight);
				timeLeft.setText(getResources().getQuantityString(R.plurals.HRS_Deals_Minutes_Left, minutesLeft,
						minutesLeft));
			}

			timeLeftContainer.setVisibility(View.VISIBLE);
		} else {
			timeLeftContainer.setVisibility(View.GONE);
		}

		setupForSecretDeal(deal);
	}

	/**
	 * Secret and prime secret deals show the label, and the banner as well for users who are not
	 * logged in, each colored and worded by type. Every other deal type hides both.
	 */
	private void setupForSecretDeal(Deal deal) {
		if (deal.getDealType() == Deal.DealType.SECRET_DEAL || deal.getDealType() == Deal.DealType.SECRET_DEAL_PRIME) {
			secretDealLabel.setVisibility(View.VISIBLE);
			// The banner is shown only to users who are not logged in. myHrs must be set
			// before bind runs.
			if (myHrs.isLoggedIn()) {
				secretDealBanner.setVisibility(View.GONE);
			} else {
				secretDealBanner.setVisibility(View.VISIBLE);
			}

			if (deal.getDealType() == Deal.DealType.SECRET_DEAL) {
				secretDealLabel.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.jolo_hrs_red));
				secretDealLabel.setText(R.string.secret_deal);
				secretDealBanner.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.hrs_red_semitransparent));
				secretDealBanner.setText(R.string.deal_text_banner);
			}

			if (deal.getDealType() == Deal.DealType.SECRET_DEAL_PRIME) {
				secretDealLabel.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.secret_deal_prime));
				secretDealLabel.setText(R.string.secret_deal_prime);
				secretDealBanner.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.secret_deal_prime_semitransparent));
				secretDealBanner.setText(R.string.deal_prime_text_banner);
			}
		} else {
			secretDealLabel.setVisibility(View.GONE);
			secretDealBanner.setVisibility(View.GONE);
		}

	}

	public final String formatDateRange(Date from, Date to) {
		String fromString = formatMonth(from);
		String toString = formatMonth(to);
		// Only month names are compared, so a range within one month, or across the same month in
		// different years, gives a single name such as "March"; otherwise the result is "March -
		// May". A null date contributes an empty string.
		return fromString + (fromString.equals(toString) ? "" : " - " + toString);
	}

	/**
	 * Copies the given time so that cal itself is not changed, moves one day ahead and zeroes the
	 * time fields. The result is the start of the following day in the default time zone; 31 Dec
	 * 18:00 becomes 1 Jan 00:00:00.000, because add rolls over months and years.
	 */
	public final Calendar nextMidnight(Calendar cal) {
		Calendar result = Calendar.getInstance();
		result.setTime(cal.getTime());
		result.add(Calendar.DAY_OF_MONTH, 1);
		result.set(Calendar.HOUR_OF_DAY, 0);
		result.set(Calendar.MINUTE, 0);
		result.set(Calendar.SECOND, 0);
		result.set(Calendar.MILLISECOND, 0);
		return result;
	}

	public final String formatMonth(Date date) {
		if (date == null) {
			return "";
		}

		Calendar fromCal = Calendar.getInstance();
		fromCal.setTime(date);
		// MONTH is zero-based, which matches the index of the getMonths array, where January is
		// index 0.
		int month = fromCal.get(Calendar.MONTH);
		if (monthNames == null) {
			monthNames = new DateFormatSymbols().getMonths();
		}
		return monthNames[month];
	}

	/**
	 * Inflate the deal view layout.
	 *
	 * @param view
	 *            General view. Could be the card or list or pager view.
	 */
	public void inflateLayout(int view) {
		Injector.inject(this, ((Components.Holder) null).getComponent());

		// Stored before inflation so that getType reports the chosen layout.
		type = view;
		LayoutInflater inflater = LayoutInflater.from(getContext());
		switch (view) {
		case 0:
			inflater.inflate(R.layout.view_deal_teaser_pager_item, this);
			break;
		case 1:
			inflater.inflate(R.layout.view_deal_teaser_list_item, this);
			break;
		default:
			inflater.inflate(R.layout.view_deal_teaser_card_item, this);
		}

		dealImage = (com.garnolor.android.hrsdeals.DealView2.DealImageView) findViewById(R.id.image);
		discount = (TextView) findViewById(R.id.discount);
		city = (TextView) findViewById(R.id.city);
		roomDescription = (TextView) findViewById(R.id.room_description);
		normalPrice = (TextView) findViewById(R.id.price_normal);
		// The normal price is struck through once here, so bind only has to set its text.
		normalPrice.setPaintFlags(normalPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
		discountedPrice = (TextView) findViewById(R.id.price_discounted);
		category = (CategoryView) findViewById(R.id.category);
		title = (TextView) findViewById(R.id.deal_title_text);
		interval = (TextView) findViewById(R.id.deal_interval);

		// Only some layouts contain a category view.
		if (category != null) {
			category.setType(2);
		}

		hotelName = (TextView) findViewById(R.id.name);
		soldOut = (TextView) findViewById(R.id.sold_out);
		newLabelContainer = (LinearLayout) findViewById(R.id.new_label_container);
		timeLeftContainer = (LinearLayout) findViewById(R.id.time_left_container);
		timeLeft = (TextView) findViewById(R.id.time_left);
		shareDeal = findViewById(R.id.share_deal);
		secretDealLabel = (TextView) findViewById(R.id.secret_deal_label_view);
		secretDealBanner = (TextView) findViewById(R.id.secret_deal_myhrs_banner);
	}

	public int getType() {
		return type;
	}

	/**
	 * Requires inflateLayout to have run with a layout that contains share_deal. The listener is
	 * passed through ClickUtils.wrap before it is attached.
	 */
	public void setShareDealListener(OnClickListener shareListener) {
		shareDeal.setOnClickListener(ClickUtils.wrap(shareListener));
	}

	public DealView2(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public DealView2(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
