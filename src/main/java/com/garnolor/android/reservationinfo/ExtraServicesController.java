/*
 * Builds a reservation's quick actions (call hotel, map, navigation, email, SMS, registration,
 * address book, calendar, train search) as tappable rows and routes taps to a
 * ReservationInfoCallbacks listener. setReservationItem stores the reservation and calls
 * refreshViews, which clears both row containers, the list and the id-to-view map. It then
 * rebuilds extraServices through the add* methods in a fixed order and lays them out two or three
 * per row over at most two rows. Every tap, inline or through onExtraServiceClick, is dispatched
 * by service id. updateServiceState changes a model's state and redraws its view, which must
 * already be registered in extraServiceViews.
 */
package com.garnolor.android.reservationinfo;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.widget.TextViewCompat;
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat;

import com.garnolor.android.common.app.SafePackageManager;
import com.garnolor.android.common.domainutil.HotelUtils;
import com.garnolor.android.common.model.GeoPosition;
import com.garnolor.android.common.model.myhrs.ReservationItem;
import com.garnolor.android.common.myhrs.MyHrsAccountStore;
import com.garnolor.android.common.tracking.HotelTrackingHelper;
import com.garnolor.android.common.util.GeoLocationUtils;
import com.garnolor.android.common.util.Logger;
import com.garnolor.android.common.util.MapHelper;
import com.garnolor.android.common.util.SingleClickListenerKt;
import com.garnolor.enterprise.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Implementing OnExtraServiceClickListener makes onExtraServiceClick the one dispatch point, both
 * for inline row taps and for any caller holding this object as that listener.
 */
public class ExtraServicesController
    implements ExtraServicesDialogFragment.OnExtraServiceClickListener {
  public static final String TAG = "n0";
  /**
   * Maps a service id to the TextView that createServiceView built for it; updateServiceState
   * looks views up here, and refreshViews clears it together with the rows.
   */
  public final HashMap<String, View> extraServiceViews = new HashMap<>();
  public final Context context;
  public final ReservationInfoCallbacks listener;
  public final MapHelper config;
  public LinearLayout rowOneContainer;
  public LinearLayout rowTwoContainer;
  public View footerView;
  public MyHrsAccountStore userSession;
  /**
   * Stays null until loadExtraServices builds it, and null is the only state in which
   * loadExtraServices rebuilds, so refreshViews resets it to null first.
   */
  public List<ExtraServiceModel> extraServices;
  /**
   * Every add* method reads this, so it must be set before services are loaded.
   */
  public ReservationItem reservationItem;

  public ExtraServicesController(
      View rootView,
      Context context,
      ReservationInfoCallbacks listener,
      MapHelper config,
      MyHrsAccountStore userSession) {
    this.context = context;
    this.listener = listener;
    this.config = config;
    this.userSession = userSession;

    // The row containers and footer are looked up once here and reused by every later layout.
    bindViews(rootView);
  }

  private void onExtraServiceClicked(ExtraServiceModel model, View view) {
    // The clicked view is ignored; dispatch depends only on the model's id.
    onExtraServiceClick(model.getId());
  }

  private void onFooterClicked(View view) {
    if (listener != null) {
      // Hands over the full list, including services beyond the two visible rows.
      listener.showExtraServices2(extraServices);
    }
  }

  /**
   * Gives each known service's view a fixed resource id so UI automation can find it; an id
   * without a case, such as the train search, leaves the view without an id and only logs at
   * verbose level.
   */
  public static void assignViewId(ExtraServiceModel model, TextView textView) {
    switch (model.getId()) {
      case "extra_service_Add_To_Calendar":
        textView.setId(R.id.ui_automator_extra_service_Add_To_Calendar);
        break;
      case "extra_service_Address_Book":
        textView.setId(R.id.ui_automator_extra_service_Address_Book);
        break;
      case "extra_service_email_hotel":
        textView.setId(R.id.ui_automator_extra_service_email_hotel);
        break;
      case "extra_service_call_hotel":
        textView.setId(R.id.ui_automator_extra_service_call_hotel);
        break;
      case "extra_service_Map":
        textView.setId(R.id.ui_automator_extra_service_Map);
        break;
      case "extra_service_Navigation":
        textView.setId(R.id.ui_automator_extra_service_Navigation);
        break;
      case "extra_service_Sms_Confirmation":
        textView.setId(R.id.ui_automator_extra_service_Sms_Confirmation);
        break;
      case "extra_service_My_Hrs_Registration":
        textView.setId(R.id.ui_automator_extra_service_My_Hrs_Registration);
        break;
      default:
        Logger.logVerbose(
            TAG, "unmapped extra service - might be an issue for ui automation tests");
        break;
    }
  }

  // state 1 enables the view, state 2 shows a rotating loading icon
  public static void applyServiceState(TextView textView, ExtraServiceModel model) {
    int serviceState = model.getState();
    if (textView != null) {
      // Any state other than 1 disables the view, so a loading view in state 2 also cannot be
      // tapped.
      textView.setEnabled(serviceState == 1);

      if (serviceState == 2) {
        // A new animated drawable is created and started on each call and tinted like the static
        // icons; if creation returns null, null is still passed on and the icon slot is emptied.
        AnimatedVectorDrawableCompat loading =
            AnimatedVectorDrawableCompat.create(textView.getContext(), R.drawable.ic_sync_rotate);
        if (loading != null) {
          DrawableCompat.setTintList(
              loading,
              ContextCompat.getColorStateList(textView.getContext(), R.color.extra_service_color));
          loading.start();
        }
        textView.setCompoundDrawablesWithIntrinsicBounds(loading, null, null, null);

      } else {

        // Every state other than 2 uses the model's static icon, so leaving state 2 restores the
        // normal icon.
        Drawable icon =
            DrawableCompat.wrap(ContextCompat.getDrawable(textView.getContext(), model.getIconResId()));

        if (icon != null) {
          DrawableCompat.setTintList(
              icon,
              ContextCompat.getColorStateList(textView.getContext(), R.color.extra_service_color));
        }

        textView.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null);
      }
    }
  }

  @Override
  public void onExtraServiceClick(String extraServerId) {
    // Without a listener every tap is dropped.
    if (listener == null) {
      return;
    }

    switch (extraServerId) {
      case "extra_service_Add_To_Calendar":
        listener.showReservationSummary(reservationItem);
        break;
      case "extra_service_Address_Book":
        listener.showReservationDetails(reservationItem);
        break;
      case "extra_service_email_hotel":
        HotelTrackingHelper.trackExternalLinkClick("E-Mail Hotel", 4);
        // The subject is built by formatting the reservation's process number into a string
        // resource and is passed to the listener together with the hotel email.
        String email = reservationItem.getReservationInformation().getDetails().getEmail();
        String subject =
            context
                .getResources()
                .getString(
                    R.string.Reservation_Booking_Contact_EmailSubject,
                    reservationItem.getReservationModel().getProcessNumber());
        listener.showLoginError(email, subject);
        break;
      case "extra_service_call_hotel":
        HotelTrackingHelper.trackExternalLinkClick("Call Hotel", 1);
        // The raw hotel phone is converted by HotelUtils.toPhoneNumber before it goes to the
        // listener.
        String phoneNumber =
            HotelUtils.toPhoneNumber(reservationItem.getReservationInformation().getDetails().getPhone());
        listener.showErrorMessage(phoneNumber);
        break;
      case "extra_service_Map":
        {
          // Map and navigation pass the same coordinates and hotel model to showHotelMap; only the
          // tracking label and number differ.
          HotelTrackingHelper.trackExternalLinkClick("Show Route", 2);
          double latitude =
              reservationItem.getReservationInformation().getDetails().getGeoPosition().getLatitude();
          double longitude =
              reservationItem.getReservationInformation().getDetails().getGeoPosition().getLongitude();
          listener.showHotelMap(latitude, longitude, reservationItem.getHotelModel());
          break;
        }
      case "extra_service_Navigation":
        HotelTrackingHelper.trackExternalLinkClick("Start Navigation", 3);
        double latitude =
            reservationItem.getReservationInformation().getDetails().getGeoPosition().getLatitude();
        double longitude =
            reservationItem.getReservationInformation().getDetails().getGeoPosition().getLongitude();
        listener.showHotelMap(latitude, longitude, reservationItem.getHotelModel());
        break;
      case "extra_service_Sms_Confirmation":
        // The SMS action needs the orderer's phone plus the process number and password.
        String bookerPhoneNumber = reservationItem.getReservationInformation().getOrderer().getPhone();
        String reservationNumber = reservationItem.getReservationModel().getProcessNumber();
        String reservationCode = reservationItem.getReservationModel().getProcessPassword();
        listener.showHotelContact(bookerPhoneNumber, reservationNumber, reservationCode);
        break;
      case "extra_service_My_Hrs_Registration":
        listener.showLoading();
        break;
      case "extra_service_search_train":
        // This id is only ever added by addTrainSearchService.
        listener.showReservationCancellation(reservationItem);
        break;
      // Unknown ids are ignored.
      default:
        break;
    }
  }

  public final void addTrainSearchService() {
    // The country code is read before the other checks, so a hotel model is needed even when the
    // package check fails.
    boolean german = "DEU".equals(reservationItem.getHotelModel().getCountryCode());
    // All three conditions must hold: the package is installed, arrival is later than the current
    // time, and the country code is "DEU"; && stops at the first false one, so the arrival date is
    // only parsed when the package is present.
    if (isPackageInstalled("de.hafas.android.db")
        && HotelUtils.parseIsoDateTime(reservationItem.getReservationModel().getArrivalDate()).getTime()
            > System.currentTimeMillis()
        && german) {
      ExtraServiceModel trainSearchService = new ExtraServiceModel();
      trainSearchService.setId("extra_service_search_train");
      trainSearchService.setIconResId(R.drawable.ic_db);
      trainSearchService.setTitle(
          context.getResources().getString(R.string.Reservation_Extra_Search_Train));
      extraServices.add(trainSearchService);
    }
  }

  public final void addAddressBookService() {
    ExtraServiceModel addressBookService = new ExtraServiceModel();
    addressBookService.setId("extra_service_Address_Book");
    addressBookService.setIconResId(R.drawable.icon_addcontact_blue);
    addressBookService.setTitle(
        context.getResources().getString(R.string.Reservation_Extra_Addressbook));
    extraServices.add(addressBookService);
  }

  public final void addCalendarService() {
    ExtraServiceModel calendarService = new ExtraServiceModel();
    calendarService.setId("extra_service_Add_To_Calendar");
    calendarService.setIconResId(R.drawable.icon_calendar_blue);
    calendarService.setTitle(context.getResources().getString(R.string.Menu_Add_To_Calendar));
    extraServices.add(calendarService);
  }

  public final void loadExtraServices() {

    // Building only while the list is null keeps repeated calls from adding duplicates. The call
    // order below is the display order, so the call-hotel entry, when present, always takes the
    // first slot of row one.
    if (extraServices == null) {
      extraServices = new ArrayList<>();

      addCallHotelService();
      addTrainSearchService();
      addMapServices();
      addEmailHotelService();
      addSmsService();
      addMyHrsRegistrationService();
      addAddressBookService();
      addCalendarService();
    }
  }

  public final void addCallHotelService() {
    // Added only when reservation information, its details and a non-empty hotel phone all exist.
    if (reservationItem.getReservationInformation() != null
        && reservationItem.getReservationInformation().getDetails() != null
        && !TextUtils.isEmpty(reservationItem.getReservationInformation().getDetails().getPhone())) {

      ExtraServiceModel callHotelService = new ExtraServiceModel();
      callHotelService.setId("extra_service_call_hotel");
      callHotelService.setIconResId(R.drawable.icon_phone_blue);
      callHotelService.setTitle(
          context.getResources().getString(R.string.Reservation_Information_Call));
      extraServices.add(callHotelService);
    }
  }

  public final void addEmailHotelService() {
    // Besides being non-empty, the email must match Patterns.EMAIL_ADDRESS, otherwise no email
    // entry is added.
    if (reservationItem.getReservationInformation() != null
        && reservationItem.getReservationInformation().getDetails() != null
        && !TextUtils.isEmpty(reservationItem.getReservationInformation().getDetails().getEmail())
        && Patterns.EMAIL_ADDRESS
            .matcher(reservationItem.getReservationInformation().getDetails().getEmail())
            .matches()) {

      ExtraServiceModel emailHotelService = new ExtraServiceModel();
      emailHotelService.setId("extra_service_email_hotel");
      emailHotelService.setIconResId(R.drawable.icon_mail_blue);
      emailHotelService.setTitle(
          context.getResources().getString(R.string.Intent_SendEmailToHotel));
      extraServices.add(emailHotelService);
    }
  }

  public final void addMapServices() {
    // Requires map support from the config and a geo position in the details; a position that
    // GeoLocationUtils rejects adds neither the map nor the navigation entry.
    if (config.isMapAvailable()
        && reservationItem.getReservationInformation().getDetails() != null
        && reservationItem.getReservationInformation().getDetails().getGeoPosition() != null) {
      GeoPosition geoPosition = reservationItem.getReservationInformation().getDetails().getGeoPosition();
      if (geoPosition == null
          || !GeoLocationUtils.isValidLocation(
              geoPosition.getLatitude(), geoPosition.getLongitude())) {
        return;
      }

      ExtraServiceModel mapService = new ExtraServiceModel();
      mapService.setId("extra_service_Map");
      mapService.setIconResId(R.drawable.icon_map_blue);
      mapService.setTitle(context.getResources().getString(R.string.Hotel_Detail_Map));
      extraServices.add(mapService);

      // Navigation only follows an added map entry, and only when
      // HotelUtils.canResolveMap(context) returns true.
      if (HotelUtils.canResolveMap(context)) {
        ExtraServiceModel navigationService = new ExtraServiceModel();
        navigationService.setId("extra_service_Navigation");
        navigationService.setIconResId(R.drawable.icon_routeplanner_blue);
        navigationService.setTitle(
            context
                .getResources()
                .getString(R.string.Reservation_Information_ExtraServices_NavigationButton));
        extraServices.add(navigationService);
      }
    }
  }

  public final void addMyHrsRegistrationService() {
    // The registration entry appears only for users who are not logged in.
    if (!userSession.isLoggedIn()) {
      ExtraServiceModel myHrsRegistrationService = new ExtraServiceModel();
      myHrsRegistrationService.setId("extra_service_My_Hrs_Registration");
      myHrsRegistrationService.setIconResId(R.drawable.icon_myhrs_blue);
      myHrsRegistrationService.setTitle(
          context
              .getResources()
              .getString(R.string.Reservation_Information_ExtraServices_MyHrsButton));
      extraServices.add(myHrsRegistrationService);
    }
  }

  public final void addSmsService() {
    // Added unconditionally, like the address book and calendar entries.
    ExtraServiceModel smsService = new ExtraServiceModel();
    smsService.setId("extra_service_Sms_Confirmation");
    smsService.setIconResId(R.drawable.icon_sendsms_blue);
    smsService.setTitle(
        context
            .getResources()
            .getString(R.string.Reservation_Information_ExtraServices_GenericSmsButton));
    extraServices.add(smsService);
  }

  public final TextView createServiceView(ExtraServiceModel model) {
    // Width 0 with weight 1 splits a row equally among its views; with two per row, each view gets
    // half the width.
    LinearLayout.LayoutParams layoutParams =
        new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);

    layoutParams.weight = 1;

    TextView textView = new TextView(context);
    textView.setLayoutParams(layoutParams);
    textView.setBackgroundResource(R.drawable.ripple_text_background_transparent);
    textView.setGravity(Gravity.CENTER_VERTICAL);
    int smallSpacing = (int) context.getResources().getDimension(R.dimen.small);
    textView.setPadding(smallSpacing, smallSpacing, smallSpacing, smallSpacing);
    textView.setText(model.getTitle());
    TextViewCompat.setTextAppearance(textView, R.style.Jolo_TextAp_Dyn_Small_DarkBlue);

    // The wrapped icon is tinted further down with the same color list as the text.
    Drawable icon = DrawableCompat.wrap(ContextCompat.getDrawable(context, model.getIconResId()));

    textView.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null);
    textView.setCompoundDrawablePadding(
        (int)
            (context
                .getResources()
                .getDimension(R.dimen.jolo_spacing_vertical_headline_content)));
    textView.setClickable(true);
    // Taps pass through a single-click wrapper and then dispatch by the model's id.
    textView.setOnClickListener(
        SingleClickListenerKt.toSingleClickListener(
            view -> {
              onExtraServiceClicked(model, view);
            }));

    ColorStateList color = ContextCompat.getColorStateList(context, R.color.extra_service_color);

    DrawableCompat.setTintList(icon, color);

    textView.setTextColor(color);

    assignViewId(model, textView);

    // The view must be registered before updateServiceState runs, because that method finds it in
    // this map to apply the model's state icon and enabled flag.
    extraServiceViews.put(model.getId(), textView);
    updateServiceState(model.getId(), model.getState());
    return textView;
  }

  public final void layoutServiceViews() {
    int itemsPerRowCount;
    // Three per row only on non-phone devices in portrait; otherwise two.
    if (HotelUtils.isNotPhone(context) && !HotelUtils.isLandscape(context)) {
      itemsPerRowCount = 3;
    } else {
      itemsPerRowCount = 2;
    }
    // At most two rows: three per row allows 6 visible services, two per row allows 4.
    int maxServicesCount = itemsPerRowCount * 2;

    // The footer starts hidden and is shown only when some services were left out.
    footerView.setVisibility(View.GONE);
    int i = 0;
    for (ExtraServiceModel service : extraServices) {

      // Services fill row one first, then row two, and the loop stops once both are full; with 6
      // slots and 8 services, indices 6 and 7 get no view.
      if (i < itemsPerRowCount) {
        rowOneContainer.addView(createServiceView(service));
      } else if (i < maxServicesCount) {
        rowTwoContainer.addView(createServiceView(service));
      } else {
        break;
      }
      i++;
    }

    // For example, 5 services on a phone exceed 4, so the footer appears, and tapping it hands
    // over the full list.
    if (extraServices.size() > maxServicesCount) {
      footerView.setVisibility(View.VISIBLE);
    }
  }

  public List<ExtraServiceModel> getExtraServices() {
    // Returns the live list, which is null until services have been loaded.
    return extraServices;
  }

  public final void bindViews(View rootView) {
    rowOneContainer = rootView.findViewById(R.id.extra_services_row_one_container);
    rowTwoContainer = rootView.findViewById(R.id.extra_services_row_two_container);
    footerView = rootView.findViewById(R.id.extra_services_footer_textview);
    // The click listener is only attached when the footer exists under rootView.
    if (footerView != null) {
      footerView.setOnClickListener(
          SingleClickListenerKt.toSingleClickListener(
              view -> {
                onFooterClicked(view);
              }));
    }
  }

  public final void refreshViews() {
    // Does nothing until a reservation is set. Otherwise rows, list and view map are all cleared
    // before rebuilding, so no views from an earlier build remain.
    if (reservationItem != null) {
      rowOneContainer.removeAllViews();
      rowTwoContainer.removeAllViews();
      extraServices = null;
      extraServiceViews.clear();

      loadExtraServices();
      layoutServiceViews();
    }
  }

  public final boolean isPackageInstalled(String targetPackage) {
    // The package counts as installed exactly when getPackageInfo returns without a
    // NameNotFoundException.
    SafePackageManager safePackageManager =
        new SafePackageManager(context.getPackageManager());
    try {
      // lets the checked exception below be caught
      if (false) {
        throw (PackageManager.NameNotFoundException) null;
      }
      safePackageManager.getPackageInfo(targetPackage, PackageManager.GET_META_DATA);
      return true;
    } catch (PackageManager.NameNotFoundException e) {
      return false;
    }
  }

  public void reload() {
    // Rebuilds all services and rows from the current reservation.
    refreshViews();
  }

  public final void updateServiceState(String id, int state) {
    // Only the first model with a matching id is updated, and an unknown id changes nothing. When
    // no view is registered for the id, applyServiceState receives null and only the model's state
    // changes.
    ExtraServiceModel model = null;
    for (ExtraServiceModel extraServiceModel : extraServices) {
      if (extraServiceModel.getId().equals(id)) {
        extraServiceModel.setState(state);
        model = extraServiceModel;
        break;
      }
    }
    if (model != null) {
      applyServiceState((TextView) extraServiceViews.get(id), model);
    }
  }

  public void setReservationItem(ReservationItem reservationItem) {
    this.reservationItem = reservationItem;
    // refreshViews rebuilds and lays out the services when the item is non-null.
    refreshViews();

    // loadExtraServices only builds while the list is null, so after refreshViews has rebuilt it
    // this call adds nothing.
    loadExtraServices();
  }
}
