/*
 * Presentation state for a list of deals: visibility flags for the list, empty, progress and error
 * views, plus per-row text and flags computed from a DealsDataSource. Every setter stores its flag
 * and then reports the property name to the PropertyListener. setDeals wraps the list in a
 * DealListDataSource and picks one of three states, while onReloadClicked switches to progress and
 * asks the DealsNavigator to reload. Row position 0 is reserved: accessors that take a row
 * position shift it by one with toDataIndex, and accessors that take a data index use it as is.
 */
package com.garnolor.android.hrsdeals;

import com.garnolor.android.common.domainutil.CalendarDateComparator;
import com.garnolor.android.common.domainutil.HotelUtils;
import com.garnolor.android.common.model.Deal;
import com.garnolor.android.common.myhrs.MyHrsAccountStore;
import com.garnolor.android.common.presentationmodel.PropertyListener;

import java.text.DateFormatSymbols;
import java.text.DecimalFormatSymbols;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class DealsPresentationModel {

  public final DealsNavigator navigator;

  public final DealsStringProvider stringProvider;

  /**
   * Null until setDeals runs. Only getDealCount and getItemCount guard against null; every other
   * accessor needs a prior setDeals call.
   */
  public DealsDataSource dataSource;

  /**
   * The initial state shows the list and no other view.
   */
  public boolean listVisible = true;

  public boolean emptyViewVisible = false;

  public boolean progressViewVisible = false;

  public boolean errorViewVisible = false;

  /**
   * Month names in the default locale, filled on first use by getMonthName and reused after that.
   */
  public String[] monthNames;

  public PropertyListener listener;

  public final CalendarDateComparator dateComparator = new CalendarDateComparator();

  public final MyHrsAccountStore accountManager;

  /**
   * Combines a deal's secret type with the account's auto-login flag; see getSecretDealType.
   */
  public enum SecretDealType {
    NONE,
    SECRET_DEAL_LOGIN,
    SECRET_DEAL_PRIME_LOGIN,
    SECRET_DEAL_NO_LOGIN,
    SECRET_DEAL_PRIME_NO_LOGIN
  }

  public interface DealsDataSource {

    String getDealTitleAt(int dataIndex);

    int getDealCodeAt(int dataIndex);

    String getDealSubtitleAt(int dataIndex);

    boolean isDealFlagged(int dataIndex);

    Deal findDealById(String id);

    Deal getDealAt(int dataIndex);

    String getDealImageUrlAt(int dataIndex);

    String getDealDescriptionAt(int dataIndex);

    Date getDealStartDate(int dataIndex);

    float getDealRatingAt(int dataIndex);

    float getDealAmountAt(int dataIndex);

    Deal.DealType getDealTypeAt(int dataIndex);

    int getDealTypeCodeAt(int dataIndex);

    boolean isDealExpiredAt(int dataIndex);

    double getDealPriceAt(int dataIndex);

    Date getDealEndDateAt(int dataIndex);

    int getCount();

    String getDealDateTextAt(int position);
  }

  /**
   * Adapts a Deal list to DealsDataSource, with each accessor reading one Deal getter. For
   * example, getDealCodeAt returns the star count, getDealDescriptionAt the currency and
   * getDealRatingAt the normal price, so follow the getter rather than the method name. Indices
   * are data indices and are not range checked.
   */
  public static class DealListDataSource implements DealsDataSource {

    public final List<Deal> deals;

    public DealListDataSource(List<Deal> deals) {
      this.deals = deals;
    }

    @Override public String getDealTitleAt(int dataIndex) {
      return deals.get(dataIndex).getHotelName();
    }

    /**
     * Scans the list and returns the first deal whose hotel id equals id, or null if none matches.
     * A deal with a null hotel id throws NullPointerException.
     */
    @Override public Deal findDealById(String id) {
      for (Deal deal : deals) {
        if (deal.getHotelId().equals(id)) {
          return deal;
        }
      }
      return null;
    }

    @Override public int getDealCodeAt(int dataIndex) {
      return deals.get(dataIndex).getStars();
    }

    @Override public String getDealSubtitleAt(int dataIndex) {
      return deals.get(dataIndex).getCity();
    }

    @Override public boolean isDealFlagged(int dataIndex) {
      return deals.get(dataIndex).isBreakfast();
    }

    @Override public Deal getDealAt(int dataIndex) {
      return deals.get(dataIndex);
    }

    @Override public String getDealImageUrlAt(int dataIndex) {
      return deals.get(dataIndex).getHeaderPictureUrl();
    }

    @Override public String getDealDescriptionAt(int dataIndex) {
      return deals.get(dataIndex).getCurrency();
    }

    @Override public Date getDealStartDate(int dataIndex) {
      return deals.get(dataIndex).getStartDate();
    }

    @Override public float getDealRatingAt(int dataIndex) {
      return deals.get(dataIndex).getPriceNormal();
    }

    @Override public float getDealAmountAt(int dataIndex) {
      return deals.get(dataIndex).getPriceDeal();
    }

    @Override public Deal.DealType getDealTypeAt(int dataIndex) {
      return deals.get(dataIndex).getDealType();
    }

    @Override public int getDealTypeCodeAt(int dataIndex) {
      return deals.get(dataIndex).getDiscount();
    }

    @Override public boolean isDealExpiredAt(int dataIndex) {
      return deals.get(dataIndex).isSoldout();
    }

    /**
     * Uses the special breakfast price unless it is exactly 0.0, in which case it falls back to
     * the regular breakfast price; for example, a special price of 0 and a regular price of 12.5
     * give 12.5.
     */
    @Override public double getDealPriceAt(int dataIndex) {
      return deals.get(dataIndex).getBreakfastPriceSpecial() != 0.0f
          ? deals.get(dataIndex).getBreakfastPriceSpecial()
          : deals.get(dataIndex).getBreakfastPrice();
    }

    @Override public Date getDealEndDateAt(int dataIndex) {
      return deals.get(dataIndex).getEnd();
    }

    /**
     * A null list counts as empty, which setDeals relies on when it wraps null.
     */
    @Override public int getCount() {
      if (deals != null) {
        return deals.size();
      } else {
        return 0;
      }
    }

    @Override public String getDealDateTextAt(int position) {
      return deals.get(position).getMobilePicture();
    }
  }

  public interface DealsNavigator {

    void openDealDetail(Deal deal, int position);

    void reloadDeals();

    void openDealDetailFromIntent(Deal deal, String dealId);

    void shareDeal(Deal deal);

    void showSecretDealInfoDialog(boolean isVisibleAtTop);
  }

  public boolean isEmptyViewVisible() {
    return emptyViewVisible;
  }

  public boolean isErrorViewVisible() {
    return errorViewVisible;
  }

  public boolean isListVisible() {
    return listVisible;
  }

  /**
   * Takes a row position. True when the deal is not sold out and dateComparator rates its start
   * date equal to the current date.
   */
  public boolean isStartingToday(int position) {
    Calendar today = Calendar.getInstance();
    Calendar dealStart = Calendar.getInstance();
    dealStart.setTime(dataSource.getDealStartDate(toDataIndex(position)));
    return (!dataSource.isDealExpiredAt(toDataIndex(position))
        && dateComparator.compare(today, dealStart) == 0);
  }

  public boolean isProgressViewVisible() {
    return progressViewVisible;
  }

  public final boolean isDealFlaggedAt(int position) {
    return dataSource.isDealFlagged(toDataIndex(position));
  }

  /**
   * Unlike isDealFlaggedAt, passes its argument straight through as a data index.
   */
  public boolean isDealFlagged(int position) {
    return dataSource.isDealFlagged(position);
  }

  public boolean isExpiredAt(int position) {
    return dataSource.isDealExpiredAt(toDataIndex(position));
  }

  /**
   * Same test as isStartingToday, but against the deal's end date.
   */
  public boolean isExpiringToday(int position) {
    Calendar today = Calendar.getInstance();
    Calendar dealEnd = Calendar.getInstance();
    dealEnd.setTime(dataSource.getDealEndDateAt(toDataIndex(position)));
    return !dataSource.isDealExpiredAt(toDataIndex(position))
        && dateComparator.compare(today, dealEnd) == 0;
  }

  public static interface DealsStringProvider {

    String getDealDiscountString(int dealDiscount);

    String getHeaderText();

    boolean isReadyForHeaderImage();

    String getHoursLeftString(int hoursLeft);

    String getMinutesLeftString(int minutesLeft);

    String getRoomTypeString(boolean isBreakfast);
  }

  /**
   * With no listener set, changes are only stored.
   */
  public final void notifyPropertyChanged(String propertyName) {
    if (listener != null) {
      listener.onPropertyChanged(propertyName);
    }
  }

  /**
   * Converts the position for both the deal and the index passed on, so the navigator receives the
   * data index; row 1 opens deal 0 with index 0.
   */
  public void onDealClicked(int position) {
    navigator.openDealDetail(dataSource.getDealAt(toDataIndex(position)), toDataIndex(position));
  }

  /**
   * The deal is null when no id matches; the navigator also receives the raw id.
   */
  public void onDealIdSelected(String dealId) {
    Deal deal = dataSource.findDealById(dealId);
    navigator.openDealDetailFromIntent(deal, dealId);
  }

  /**
   * The flags change before reloadDeals, so a setDeals call made during the reload still decides
   * the final visibility.
   */
  public void onReloadClicked() {
    setEmptyViewVisible(false);
    setErrorViewVisible(false);
    setListVisible(false);
    setProgressViewVisible(true);
    navigator.reloadDeals();
  }

  /**
   * Announces "data" first, then four visibility changes, each with its own notification;
   * "handleOpenDetailOnResult" follows only for a non-empty list. Null shows the error view, an
   * empty list shows the empty view, and anything else shows the list.
   */
  public void setDeals(List<Deal> deals) {
    this.dataSource = new DealListDataSource(deals);
    notifyPropertyChanged("data");
    if (deals == null) {
      setProgressViewVisible(false);
      setEmptyViewVisible(false);
      setErrorViewVisible(true);
      setListVisible(false);
    } else if (deals.size() == 0) {
      setProgressViewVisible(false);
      setEmptyViewVisible(true);
      setErrorViewVisible(false);
      setListVisible(false);
    } else {
      setProgressViewVisible(false);
      setEmptyViewVisible(false);
      setErrorViewVisible(false);
      setListVisible(true);

      notifyPropertyChanged("handleOpenDetailOnResult");
    }
  }

  public void setEmptyViewVisible(boolean visible) {
    emptyViewVisible = visible;
    notifyPropertyChanged("emptyViewVisible");
  }

  public void setErrorViewVisible(boolean visible) {
    errorViewVisible = visible;
    notifyPropertyChanged("errorViewVisible");
  }

  public void setListVisible(boolean visible) {
    listVisible = visible;
    notifyPropertyChanged("listVisible");
  }

  public void setPropertyListener(PropertyListener listener) {
    this.listener = listener;
  }

  public void setProgressViewVisible(boolean visible) {
    progressViewVisible = visible;
    notifyPropertyChanged("progressViewVisible");
  }

  public DealsPresentationModel(DealsNavigator navigator, DealsStringProvider stringProvider,
      MyHrsAccountStore accountManager) {
    this.navigator = navigator;
    this.stringProvider = stringProvider;
    this.accountManager = accountManager;
  }

  /**
   * Row 1 maps to deal 0. Row 0 gives -1, which must never reach a data accessor.
   */
  public final int toDataIndex(int dealsRVPosition) {
    return dealsRVPosition - 1; // regards Teaser Position
  }

  public void onShareDealClicked(int position) {
    navigator.shareDeal(dataSource.getDealAt(toDataIndex(position)));
  }

  public void onShowSecretDealInfo(boolean isVisibleAtTop) {
    navigator.showSecretDealInfoDialog(isVisibleAtTop);
  }

  /**
   * Takes a data index without shifting, as do getDealFlagAt, getDealDescriptionAt, getDealNameAt,
   * getDealAmountAt, getDealRateAt, getDealRatingAt and getDealStartTextAt.
   */
  public double getDealPriceAt(int dataIndex) {
    return dataSource.getDealPriceAt(dataIndex);
  }

  public int getDealCodeAt(int position) {
    return dataSource.getDealCodeAt(toDataIndex(position));
  }

  /**
   * Returns the data source's deal code for a data index, the same value getDealCodeAt reads.
   */
  public int getDealFlagAt(int dataIndex) {
    return dataSource.getDealCodeAt(dataIndex);
  }

  public String getDealSubtitleAt(int position) {
    return dataSource.getDealSubtitleAt(toDataIndex(position));
  }

  public String getDealDescriptionAt(int dataIndex) {
    return dataSource.getDealDescriptionAt(dataIndex);
  }

  public int getDealCount() {
    if (dataSource == null) {
      return 0;
    }
    return dataSource.getCount();
  }

  /**
   * The date text is always read. When the string provider is ready for header images, the header
   * picture URL is returned in its place. Both lookups use the row position.
   */
  public String getDealImageUrlAt(int position) {
    String date_mask = dataSource.getDealDateTextAt(toDataIndex(position));
    if (stringProvider.isReadyForHeaderImage()) {
      return dataSource.getDealImageUrlAt(toDataIndex(position));
    } else {
      return date_mask;
    }
  }

  /**
   * Joins the month names of the deal's period start and end, for example "March - April" in an
   * English locale; a missing date adds an empty string.
   */
  public String getDealTitleAt(int position) {
    return getMonthName(dataSource.getDealAt(toDataIndex(position)).getPeriodBegin())
        + " - "
        + getMonthName(dataSource.getDealAt(toDataIndex(position)).getPeriodEnd());
  }

  public String getDealDiscountAt(int position) {
    return stringProvider.getDealDiscountString(
        dataSource.getDealTypeCodeAt(toDataIndex(position)));
  }

  public String getHeaderText2() {
    return stringProvider.getHeaderText();
  }

  public String getDealNameAt(int dataIndex) {
    return dataSource.getDealAt(dataIndex).getHotelId();
  }

  /**
   * Returns a new Calendar at midnight at the start of the day after t, leaving t unchanged; for
   * example, 22:30 gives 00:00 the next day.
   */
  public final Calendar getNextDayStart(Calendar t) {
    final Calendar calendar = Calendar.getInstance();
    calendar.setTime(t.getTime());
    calendar.add(Calendar.DATE, 1);
    calendar.set(Calendar.HOUR_OF_DAY, 0);
    calendar.set(Calendar.MINUTE, 0);
    calendar.set(Calendar.SECOND, 0);
    calendar.set(Calendar.MILLISECOND, 0);
    return calendar;
  }

  /**
   * Calendar.MONTH counts from zero, which matches the index into getMonths(). The names are
   * cached on first use, so a later change of locale is not picked up.
   */
  public final String getMonthName(Date date) {
    if (date == null) {
      return "";
    }
    final Calendar calendar = Calendar.getInstance();
    calendar.setTime(date);
    int month = calendar.get(Calendar.MONTH);
    if (monthNames == null) monthNames = new DateFormatSymbols().getMonths();
    return monthNames[month];
  }

  /**
   * Converts its argument with toDataIndex, so it expects a row position, and returns the data
   * source's title text.
   */
  public String getDealDateTextAt(int dataIndex) {
    return dataSource.getDealTitleAt(toDataIndex(dataIndex));
  }

  /**
   * Splits the deal amount with HotelUtils.splitPrice, joins the first two parts with the locale's
   * decimal separator and appends the description text. For example, parts 49 and 90 with a comma
   * separator and description EUR give "49,90 EUR".
   */
  public String getDealPriceTextAt(int dataIndex) {
    String[] prices = HotelUtils.splitPrice(dataSource.getDealAmountAt(toDataIndex(dataIndex)));
    return prices[0]
        + new DecimalFormatSymbols().getDecimalSeparator()
        + prices[1]
        + " "
        + dataSource.getDealDescriptionAt(toDataIndex(dataIndex));
  }

  public double getDealAmountAt(int position) {
    return dataSource.getDealAmountAt(position);
  }

  /**
   * Same layout as getDealPriceTextAt, but built from getDealRatingAt, which DealListDataSource
   * fills with the normal price.
   */
  public String getDealOriginalPriceTextAt(int dataIndex) {
    String[] prices = HotelUtils.splitPrice(dataSource.getDealRatingAt(toDataIndex(dataIndex)));
    return prices[0]
        + new DecimalFormatSymbols().getDecimalSeparator()
        + prices[1]
        + " "
        + dataSource.getDealDescriptionAt(toDataIndex(dataIndex));
  }

  public double getDealRateAt(int dataIndex) {
    return dataSource.getDealRatingAt(dataIndex);
  }

  /**
   * Takes a row position; the deal's flag decides which room type string is returned.
   */
  public String getRoomTypeText(int dataIndex) {
    boolean isFlaggedAt = isDealFlaggedAt(dataIndex);
    if (isFlaggedAt) {
      return stringProvider.getRoomTypeString(true);
    } else {
      return stringProvider.getRoomTypeString(false);
    }
  }

  /**
   * Takes a row position. Auto-login picks the LOGIN variant of either secret type, and any other
   * deal type gives NONE.
   */
  public SecretDealType getSecretDealType(int dataIndex) {
    Deal.DealType dealType = dataSource.getDealTypeAt(toDataIndex(dataIndex));

    if (dealType == Deal.DealType.SECRET_DEAL) {
      if (accountManager.isAutoLogin()) return SecretDealType.SECRET_DEAL_LOGIN;
      return SecretDealType.SECRET_DEAL_NO_LOGIN;
    } else if (dealType == Deal.DealType.SECRET_DEAL_PRIME) {
      if (accountManager.isAutoLogin()) return SecretDealType.SECRET_DEAL_PRIME_LOGIN;
      return SecretDealType.SECRET_DEAL_PRIME_NO_LOGIN;
    }

    return SecretDealType.NONE;
  }

  /**
   * Measures from now to the next midnight and cuts the result to whole hours. At 22:30 that gives
   * 1 hour; at 23:40 the hours are 0, so 20 minutes are reported instead.
   */
  public String getTimeLeftText() {
    Calendar t1 = Calendar.getInstance();
    Calendar t2 = getNextDayStart(t1);
    long diff = t2.getTimeInMillis() - t1.getTimeInMillis();
    int hours = (int) TimeUnit.MILLISECONDS.toHours(diff);
    if (hours > 0) {
      return stringProvider.getHoursLeftString(hours);
    }
    int minutes = (int) TimeUnit.MILLISECONDS.toMinutes(diff);
    return stringProvider.getMinutesLeftString(minutes);
  }

  public float getDealRatingAt(int dataIndex) {
    return dataSource.getDealAt(dataIndex).getRating();
  }

  public String getDealStartTextAt(int dataIndex) {
    return dataSource.getDealTitleAt(dataIndex);
  }

  /**
   * Row 0, the row that toDataIndex skips, has view type 0; every other row has type 1.
   */
  public int getViewType(int position) {
    if (position == 0) return 0;
    else return 1;
  }

  /**
   * Adds one row for position 0, so 3 deals give 4 rows and an empty list gives 1; with no data
   * source there are no rows.
   */
  public int getItemCount() {

    if (dataSource == null) {
      return 0;
    }

    return dataSource.getCount() + 1;
  }
}
