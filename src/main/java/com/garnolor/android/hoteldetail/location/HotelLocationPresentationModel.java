/*
 * Holds the state of a hotel's location tab and exposes it to views through binding annotations.
 * Each getter is bound to a view id and property name, and each setter notifies that name so the
 * bound view refreshes. Taps on addresses and distance rows call back through the model field, as
 * PresentationCallbacks, to open navigation, copy to the clipboard or show toasts.
 * createDistanceItems turns typed Distance entries into numeric keys that both the icon and text
 * builders switch on. The current-location distance is recomputed from each fix against the stored
 * hotel position.
 */
package com.garnolor.android.hoteldetail.location;

import android.location.Location;

import com.garnolor.android.common.corporate.dao.CorporateGeoPosition;
import com.garnolor.android.common.domainutil.DistanceFormatter;
import com.garnolor.android.common.location.LocationFix;
import com.garnolor.android.common.maps.HotelAddressItem;
import com.garnolor.android.common.model.Distance;
import com.garnolor.android.common.model.GeoPosition;
import com.garnolor.android.common.model.GeoPositionWithCountry;
import com.garnolor.android.common.presentationmodel.PresentationAnnotations.BindContentDescription;
import com.garnolor.android.common.presentationmodel.PresentationAnnotations.BindListCount;
import com.garnolor.android.common.presentationmodel.PresentationAnnotations.BindRating;
import com.garnolor.android.common.presentationmodel.PresentationAnnotations.BindText;
import com.garnolor.android.common.presentationmodel.PresentationAnnotations.BindVisibility;
import com.garnolor.android.common.presentationmodel.PresentationAnnotations.ClickBinding;
import com.garnolor.android.common.presentationmodel.PresentationAnnotations.ImageBinding;
import com.garnolor.android.common.presentationmodel.PresentationAnnotations.LongClickBinding;
import com.garnolor.android.common.presentationmodel.PresentationModel;
import com.garnolor.android.common.util.CommonUtils;
import com.garnolor.android.common.util.GeoLocationUtils;
import com.garnolor.android.map.HotelMapController;
import com.garnolor.enterprise.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class HotelLocationPresentationModel extends PresentationModel<HotelLocationPresentationModel.PresentationCallbacks> {

    private String hotelName;
    private String currentDistanceText;
    private HotelAddressItem hotelAddress;
    private CorporateAddressItem corporateAddressItem;
    /**
     * Transient, like the formatter and the map controller, so serialization leaves these fields
     * out. getDistancesCount reads the list's size directly, so the list must be set before the
     * distance rows bind.
     */
    public transient List<HotelDistanceItem> distanceItems;
    /**
     * Changes only when setHotelGeoPosition accepts its input; navigation and the current distance
     * both read it.
     */
    private GeoPositionWithCountry hotelGeoPosition;
    private boolean mapAvailable;

    public transient DistanceFormatter distanceHelper;
    private int hotelStars;
    private String hotelLocationText;
    public transient HotelMapController mapProvider;

    @BindVisibility(id = R.id.distance_and_location_container, property = "distanceAndLocationVisibility")
    public boolean isContainerVisible() {
        return getDistancesCount() > 0 || !CommonUtils.isEmptyText(getHotelLocationText());
    }

    @BindText(id = R.id.hotel_name_text, property = "property_hotel_name_text")
    public String getHotelNameText() {
        return hotelName;
    }

    @BindText(id = R.id.info_summary_hotel_city, property = "property_hotel_location_text")
    public String getHotelLocationText() {
        return hotelLocationText;
    }

    @BindText(id = R.id.hotel_address_text, property = "property_hotel_address_text")
    public String getHotelLocationAddressText() {
        return hotelAddress.toString();
    }

    @BindText(id = R.id.hotel_current_distance_text, property = "property_current_distance_text")
    public String getCurrentDistanceText() {
        // A missing distance becomes an empty string here, while the separate visibility property
        // hides the view.
        return currentDistanceText == null ? "" : currentDistanceText;
    }

    @BindVisibility(id = R.id.hotel_current_distance_text, property = "property_current_distance_text_visibility")
    public boolean isCurrentDistanceTextVisible() {
        return currentDistanceText != null;
    }

    @BindText(id = R.id.hotel_corporate_address_text, property = "property_corporate_address_text")
    public String getCorporateAddressText() {
        // Uses the subclass toString, so the distance line appears above the address.
        return corporateAddressItem != null ? corporateAddressItem.toString() : "";
    }

    @BindVisibility(id = R.id.hotel_corporate_address_text, property = "property_corporate_address_visible")
    public boolean isCorporateAddressVisible() {
        return corporateAddressItem != null;
    }

    @BindListCount(id = R.id.info_summary_distances, property = "distances_count")
    public int getDistancesCount() {
        return distanceItems.size();
    }

    @BindText(id = 2131297022, property = "distances_text")
    public String getDistanceText(int position) {
        return buildDistanceText(position, false);
    }

    @BindContentDescription(id = 2131297022, property = "distances_content_description")
    public String getDistanceContentDescription(int position) {
        if (!uiListener.isAccessibilityEnabled()) {
            return "";
        }
        return distanceItems.get(position).getTargetName();
    }

    @BindRating(id = R.id.info_summary_hotel_stars, property = "hotelStars")
    public int getHotelStars() {
        return hotelStars;
    }

    @BindContentDescription(id = R.id.info_summary_hotel_stars, property = "hotelStarsContentDescription")
    public String getHotelStarsContentDescription() {
        if (!uiListener.isAccessibilityEnabled()) {
            return "";
        }
        return Integer.toString(hotelStars);
    }

    @ImageBinding(id = R.id.distance_icon, property = "distances_drawable")
    public int getDistanceItemImageViewRes(int position) {
        switch (distanceItems.get(position).getDistanceKey()) {
            case 1:
                return R.drawable.icon_city_center;
            case 2:
                return R.drawable.icon_airport;
            case 3:
                return R.drawable.icon_trainstation;
            case 4:
                return R.drawable.icon_trade_fair;
            case 5:
                return R.drawable.icon_highway;
            default:
                return R.drawable.transparent_dummy_resource;

        }
    }

    @BindVisibility(id = R.id.hotel_maps_container, property = "propertyMapsContainerVisibility")
    public boolean isMapContainerVisible() {
        return mapAvailable;
    }

    @ClickBinding(id = 2131297254)
    public void onAddressClicked() {
        if (hotelAddress != null && hotelGeoPosition != null) {
            if (model.openNavigation(hotelGeoPosition.getLatitude(), hotelGeoPosition.getLongitude(), hotelAddress.getStreet(), hotelAddress.getPostalCode(), hotelAddress.getCity())) {
                return;
            }
        }
        copyHotelAddress();
    }

    @LongClickBinding(id = 2131297254)
    public void onAddressLongClicked() {
        copyHotelAddress();
    }


    @ClickBinding(id = R.id.hotel_corporate_address_text)
    public void onCorporateAddressClicked() {
        if (corporateAddressItem != null) {
            CorporateGeoPosition corporatePosition = CorporateAddressItem.getPosition(corporateAddressItem);
            if (corporatePosition != null) {
                Double latitude = corporatePosition.getLatitude();
                Double longitude = corporatePosition.getLongitude();
                if (latitude != null && longitude != null) {
                    model.openNavigation(latitude.floatValue(), longitude.floatValue(), corporateAddressItem.getStreet(), corporateAddressItem.getPostalCode(), corporateAddressItem.getCity());
                }
            }
        }
    }

    @LongClickBinding(id = R.id.hotel_corporate_address_text)
    public void onCorporateAddressLongClicked() {
        // Copies only the plain address, without the distance line, and uses the street as the
        // clip label; the toast appears only when copying succeeds.
        if (corporateAddressItem != null && model.copyAddressToClipboard(corporateAddressItem.getStreet(), corporateAddressItem.getBaseAddressText())) {
            model.showToastMessage(uiListener.getString(R.string.Text_Copied_To_Clipboard));
        }
    }

    @ClickBinding(id = R.id.distances_group_container)
    public void onDistanceItemClicked(int position) {
        // On phones the rows show only the distance, so a tap shows the long text that names the
        // target; on other devices the tap does nothing.
        if (isPhone) {
            model.showToastMessage(buildDistanceText(position, true));
        }
    }

    public void copyHotelAddress() {
        // The clipboard text is the hotel name, a newline, then the address; nothing is copied
        // while the name or the address is missing.
        if (hotelName != null && hotelAddress != null && model.copyAddressToClipboard(hotelName, hotelName + "\n" + hotelAddress.toString())) {
            model.showToastMessage(uiListener.getString(R.string.Text_Copied_To_Clipboard));
        }
    }

    public void setDistanceHelper(DistanceFormatter distanceHelper) {
        this.distanceHelper = distanceHelper;
    }

    public void setHotelAddress(HotelAddressItem hotelAddress) {
        this.hotelAddress = hotelAddress;
        notifyPropertyChanged("property_hotel_address_text");
    }

    public void setDistanceItems(List<HotelDistanceItem> distanceItems) {
        // Refreshes the phone flag first, so row texts formatted after these notifications use the
        // current device type.
        updatePhoneFlag();
        this.distanceItems = distanceItems;
        notifyPropertyChanged("distances_count");
        notifyPropertyChanged("distanceAndLocationVisibility");
    }

    public void setHotelGeoPosition(GeoPositionWithCountry hotelGeoPosition) {
        updatePhoneFlag();
        // Keeps the previous value when the input is null, exactly 0,0, or invalid; a position
        // such as (0, 13.4) passes the zero test. An accepted position goes through
        // mapProvider.resolveCountry, so setMapProvider must have run first.
        if (hotelGeoPosition != null && ((Float.compare(hotelGeoPosition.getLatitude(), 0f) != 0) || (Float.compare(hotelGeoPosition.getLongitude(), 0f) != 0))) {
            if (GeoLocationUtils.isValidLocation(hotelGeoPosition.getLatitude(), hotelGeoPosition.getLongitude())) {
                this.hotelGeoPosition = mapProvider.resolveCountry(hotelGeoPosition);
            }
        }
    }

    public void setHotelLocationText(String hotelLocationText) {
        this.hotelLocationText = hotelLocationText;
        notifyPropertyChanged("property_hotel_location_text");
        notifyPropertyChanged("distanceAndLocationVisibility");
    }

    public void setHotelName(String hotelName) {
        this.hotelName = hotelName;
        notifyPropertyChanged("property_hotel_name_text");
    }

    public void setHotelStars(int hotelStars) {
        this.hotelStars = hotelStars;
        notifyPropertyChanged("hotelStars");
    }

    public void setMapAvailable(boolean mapAvailable) {
        this.mapAvailable = mapAvailable;
        notifyPropertyChanged("propertyMapsContainerVisibility");
    }

    public void setMapProvider(HotelMapController mapProvider) {
        this.mapProvider = mapProvider;
    }

    private static final long serialVersionUID = 7213221473739874578L;
    /**
     * Cached device type read by formatDistance; updatePhoneFlag refreshes it from the distance
     * and position setters.
     */
    private boolean isPhone;

    public final void updatePhoneFlag() {
        // screen-width type 1 is a phone
        isPhone = uiListener.getInteger(R.integer.device_sw_type) == 1;
    }

    /**
     * Phones in short mode get just the formatted distance. In every other case the resource
     * pattern is filled with the distance and the target name, so non-phones always get the long
     * form.
     */
    public final String formatDistance(int resource, int value, String target, boolean longText) {
        String distance = model.getHotelDistanceShortText(value);
        if (isPhone && !longText) {
            return distance;
        } else {
            return uiListener.formatString(resource, distance, target);
        }
    }

    public final String buildDistanceText(int position, boolean longText) {
        // Keys outside 1 to 5 give an empty text.
        HotelLocationPresentationModel.HotelDistanceItem item = distanceItems.get(position);
        switch (item.getDistanceKey()) {
            case 1:
                return formatDistance(R.string.Hotel_Detail_Location_Distance_City_Centre, item.getDistanceValue(), item.getTargetName(), longText);
            case 2:
                return formatDistance(R.string.Hotel_Detail_Location_Distance_Airport, item.getDistanceValue(), item.getTargetName(), longText);
            case 3:
                return formatDistance(R.string.Hotel_Detail_Location_Distance_Trainstation, item.getDistanceValue(), item.getTargetName(), longText);
            case 4:
                return formatDistance(R.string.Hotel_Detail_Location_Distance_Tradefair, item.getDistanceValue(), item.getTargetName(), longText);
            case 5:
                return formatDistance(R.string.Hotel_Detail_Location_Distance_Highway, item.getDistanceValue(), item.getTargetName(), longText);
            default:
                return "";

        }
    }


    /**
     * One distance row; a null value reads as 0 through getDistanceValue.
     */
    public static class HotelDistanceItem implements Serializable {
        private final int distanceKey;
        private final String targetName;
        private final Integer distanceValue;

        public HotelDistanceItem(int distanceKey, Integer value, String targetName) {
            super();
            this.distanceKey = distanceKey;
            this.distanceValue = value;
            this.targetName = targetName;
        }

        public int getDistanceKey() {
            return distanceKey;
        }

        public int getDistanceValue() {
            return distanceValue != null ? distanceValue : 0;
        }

        public String getTargetName() {
            return targetName;
        }
    }


    public interface PresentationCallbacks {
        String getHotelDistanceShortText(int distanceHotelMeters);

        boolean openNavigation(float targetLatitude, float targetLongitude, String street, String postalCode, String city);

        boolean copyAddressToClipboard(String label, String address);

        void showToastMessage(String text);
    }

    /**
     * Corporate address whose toString puts the distance line first; getBaseAddressText returns
     * the parent's plain address for copying.
     */
    public static class CorporateAddressItem extends HotelAddressItem {

        private final String distanceText;
        private final CorporateGeoPosition position;

        public CorporateAddressItem(String distanceText, String street, String postalCode, String city, String district, CorporateGeoPosition position) {
            super(street, postalCode, city, district);
            this.distanceText = distanceText;
            this.position = position;
        }

        public String getBaseAddressText() {
            return super.toString();
        }

        public String getDistanceText2() {
            return distanceText;
        }

        public static CorporateGeoPosition getPosition(CorporateAddressItem item) {
            return item.position;
        }

        @Override
        public String toString() {
            return getDistanceText2() + "\n" + super.toString();
        }
    }

    // Distance keys: 1 city, 2 airport, 3 train station, 4 trade fair, 5 highway
    public static List<HotelDistanceItem> createDistanceItems(List<Distance> distances) {
        // Always returns a list, empty for null or empty input. Entries with unknown types are
        // dropped, and the input order is kept.
        List<HotelDistanceItem> distanceItems = new ArrayList<>();
        if (distances != null && distances.size() > 0) {
            for (Distance d : distances) {
                if ("city".equals(d.getType())) {
                    distanceItems.add(new HotelDistanceItem(1, d.getValue(), d.getName()));
                } else if ("trainStation".equals(d.getType())) {
                    distanceItems.add(new HotelDistanceItem(3, d.getValue(), d.getName()));
                } else if ("airport".equals(d.getType())) {
                    distanceItems.add(new HotelDistanceItem(2, d.getValue(), d.getName()));
                } else if ("fairtrade".equals(d.getType())) {
                    distanceItems.add(new HotelDistanceItem(4, d.getValue(), d.getName()));
                } else if ("highway".equals(d.getType())) {
                    distanceItems.add(new HotelDistanceItem(5, d.getValue(), d.getName()));
                }
            }
        }

        return distanceItems;
    }

    public void setCorporateAddressItem(CorporateAddressItem corporateAddressItem) {
        this.corporateAddressItem = corporateAddressItem;
        notifyPropertyChanged("property_corporate_address_text");
        notifyPropertyChanged("property_corporate_address_visible");
    }

    public void updateCurrentDistance(final LocationFix location) {
        // A null fix or an unusable hotel position yields no distance, which clears the text and
        // hides the view. Otherwise the distance is inserted into the current-location pattern.
        String currentDistance = getCurrentDistanceString(hotelGeoPosition, location);
        if (!CommonUtils.isEmptyText(currentDistance)) {
            currentDistanceText = uiListener.formatString(R.string.Hotel_Detail_Location_Distance_Current_location, currentDistance);
        } else {
            currentDistanceText = null;
        }
        notifyPropertyChanged("property_current_distance_text");
        notifyPropertyChanged("property_current_distance_text_visibility");
    }

    public final String getCurrentDistanceString(final GeoPositionWithCountry targetLocation, final LocationFix currentLocation) {
        // Returns null unless a valid target and a fix are both present. Otherwise
        // Location.distanceBetween writes the straight-line metres into result[0], which is
        // truncated (1234.9 becomes 1234) and formatted with the false flag, unlike the row
        // distances.
        if ((targetLocation != null) && GeoLocationUtils.isValidLocation(targetLocation.getLatitude(), targetLocation.getLongitude()) && (currentLocation != null)
                && GeoLocationUtils.isValidLocation(targetLocation.getLatitude(), targetLocation.getLongitude())) {
            float[] result = new float[3];
            Location.distanceBetween(currentLocation.getLatitude(), currentLocation.getLongitude(), targetLocation.getLatitude(), targetLocation.getLongitude(), result);
            int distanceHotelMeters = (int) result[0];
            return distanceHelper.formatDistanceWithDecimals(distanceHotelMeters, false);
        } else {
            return null;
        }
    }
}
