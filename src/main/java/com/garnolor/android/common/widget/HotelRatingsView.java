/*
 * Shows up to twelve hotel review categories, each a rating view inside its own container, and
 * controls which containers are on screen. Callers feed values by key through setRatingValue,
 * which sets the rating, shows its container and records it in containerVisible. resetRatings
 * clears all of that back to hidden. updateVisibility then applies visibility again from
 * containerVisible, either for every rated category or only for the first three rated ones in
 * ratingContainerIds order. The rating fields are looked up in onFinishInflate, so that must run
 * before any reset or value call.
 */
package com.garnolor.android.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.garnolor.android.common.IdResources;
import com.garnolor.android.common.LayoutIds;

public class HotelRatingsView extends LinearLayout {

    public RatingViewWithText priceRating;
    public RatingViewWithText atmosphereRating;
    public RatingViewWithText friendlinessRating;
    public RatingViewWithText serviceRating;
    public RatingViewWithText breakfastRating;
    public RatingViewWithText restaurantRating;
    public RatingViewWithText wellnessRating;
    public RatingViewWithText roomSizeRating;
    public RatingViewWithText roomFacilitiesRating;
    public RatingViewWithText bedRating;
    public RatingViewWithText sanitaryRating;
    public RatingViewWithText cleanlinessRating;

    /**
     * Containers in display-priority order. updateVisibility walks this array from the start, so
     * its order decides which three categories remain in the collapsed view, and init and
     * resetRatings use it as the full set of containers.
     */
    public static final int[] ratingContainerIds = new int[] {
            IdResources.ratPriceContainer,
            IdResources.ratAtmosphereContainer,
            IdResources.ratFriendlinessContainer,
            IdResources.ratServiceContainer,
            IdResources.ratBreakfastContainer,
            IdResources.ratRestaurantContainer,
            IdResources.ratWellnessContainer,
            IdResources.ratRoomSizeContainer,
            IdResources.ratRoomFacilitiesContainer,
            IdResources.ratBedContainer,
            IdResources.ratSanitaryContainer,
            IdResources.ratCleanlinessContainer
    };

    /**
     * Maps each container id to whether it has received an accepted rating since the last reset.
     * It stays true even while updateVisibility hides the container, which lets a later call with
     * showAllRatings bring the container back.
     */
    public SparseBooleanArray containerVisible = new SparseBooleanArray();

    public HotelRatingsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    @SuppressWarnings("unused")
    public HotelRatingsView(Context context) {
        super(context);
        init();
    }

    /**
     * Inflates the ratings layout into this vertical view and marks every container as unrated.
     * Containers keep whatever visibility the layout gives them until resetRatings or
     * updateVisibility changes it.
     */
    public final void init() {
        setOrientation(VERTICAL);
        LayoutInflater.from(getContext()).inflate(LayoutIds.hotel_ratings_jalousie, this);

        for (int cId: ratingContainerIds) {
            containerVisible.put(cId, false);
        }
    }

    /**
     * Sets every rating to -1, hides every container and clears containerVisible to match, so
     * values from an earlier fill cannot come back on the next updateVisibility call.
     */
    public void resetRatings() {
        priceRating.setRating(-1);
        friendlinessRating.setRating(-1);
        atmosphereRating.setRating(-1);
        serviceRating.setRating(-1);
        breakfastRating.setRating(-1);
        restaurantRating.setRating(-1);
        wellnessRating.setRating(-1);
        roomSizeRating.setRating(-1);
        roomFacilitiesRating.setRating(-1);
        bedRating.setRating(-1);
        sanitaryRating.setRating(-1);
        cleanlinessRating.setRating(-1);

        for (int cId: ratingContainerIds) {
            findViewById(cId).setVisibility(GONE);
            containerVisible.put(cId, false);
        }
    }

    /**
     * With showAllRatings, each container's visibility simply mirrors containerVisible. Otherwise
     * containers are visited in ratingContainerIds order, and only rated ones count toward the
     * limit of three.
     */
    public void updateVisibility(boolean showAllRatings) {
        if (showAllRatings) {
            for (int cId: ratingContainerIds) {
                findViewById(cId).setVisibility(
                        (containerVisible.get(cId)) ? View.VISIBLE : View.GONE);
            }
        } else {
            // only display the first three ratings
            int numRatingsShown = 0;

            for (int cId: ratingContainerIds) {
                // Example: price is unrated while atmosphere, friendliness, service and breakfast
                // are rated. Price stays gone without counting, and the next three become visible
                // and bring the count to 3. Breakfast and everything after it are then hidden.
                if (numRatingsShown < 3) {
                    findViewById(cId).setVisibility(
                            (containerVisible.get(cId)) ? View.VISIBLE : View.GONE);

                    if (containerVisible.get(cId)) {
                        numRatingsShown++;
                    }
                } else {
                    findViewById(cId).setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Binds the rating fields once the children exist. Until this runs the fields are null, and
     * resetRatings or setRatingValue would fail on them.
     */
    @Override
    public void onFinishInflate() {
        super.onFinishInflate();

        atmosphereRating = findViewById(IdResources.atmosphere);
        friendlinessRating = findViewById(IdResources.friendliness);
        serviceRating = findViewById(IdResources.service);
        roomFacilitiesRating = findViewById(IdResources.roomFacilities);
        restaurantRating = findViewById(IdResources.restaurant);
        wellnessRating = findViewById(IdResources.wellness);
        roomSizeRating = findViewById(IdResources.roomSize);
        bedRating = findViewById(IdResources.bedQuality);
        sanitaryRating = findViewById(IdResources.sanitary);
        cleanlinessRating = findViewById(IdResources.clean);
        breakfastRating = findViewById(IdResources.breakfast);
        priceRating = findViewById(IdResources.price);
    }

    /**
     * Float input keeps its fractional part, so 8.5 is passed on as 8.5.
     */
    public void setRatingValue(String key, float value) {
        setRatingValue(key, value, false);
    }

    /**
     * Int input takes the truncating path, but since the value is already whole, 4 stays 4.
     */
    public void setRatingValue(String key, int value) {
        setRatingValue(key, value, true);
    }

    /**
     * Sets one category's rating by key, shows its container at once and marks it as rated.
     * Because the container is shown directly, a caller that wants the three-item limit has to
     * call updateVisibility afterwards.
     */
    public void setRatingValue(String key, float value, boolean isOutOf5) {

        // Values outside (0, 10] are dropped with no change, so 0 or a negative number leaves the
        // category hidden and unrated, while 10 is accepted. An unknown key matches no case and is
        // likewise ignored.
        if (value <= 0 || value > 10) {
            return;
        }

        switch (key) {
            case "hotelAtmosphere": {
                // With isOutOf5 the value is truncated toward zero, so 4.7 becomes 4. The ternary
                // then widens it back to float, because its other branch is a float.
                atmosphereRating.setRating(isOutOf5 ? (int) value : value);
                findViewById(IdResources.ratAtmosphereContainer).setVisibility(VISIBLE);
                containerVisible.put(IdResources.ratAtmosphereContainer, true);
                break;
            }
            case "priceValue": {
                priceRating.setRating(isOutOf5 ? (int) value : value);
                findViewById(IdResources.ratPriceContainer).setVisibility(VISIBLE);
                containerVisible.put(IdResources.ratPriceContainer, true);
                break;
            }
            case "friendlinessOfReception": {
                friendlinessRating.setRating(isOutOf5 ? (int) value : value);
                findViewById(IdResources.ratFriendlinessContainer).setVisibility(VISIBLE);
                containerVisible.put(IdResources.ratFriendlinessContainer, true);
                break;
            }
            case "serviceOfHotelEmployees": {
                serviceRating.setRating(isOutOf5 ? (int) value : value);
                findViewById(IdResources.ratServiceContainer).setVisibility(VISIBLE);
                containerVisible.put(IdResources.ratServiceContainer, true);
                break;
            }
            case "breakfastQuality": {
                breakfastRating.setRating(isOutOf5 ? (int) value : value);
                findViewById(IdResources.ratBreakfastContainer).setVisibility(VISIBLE);
                containerVisible.put(IdResources.ratBreakfastContainer, true);
                break;
            }
            case "restaurantQuality": {
                restaurantRating.setRating(isOutOf5 ? (int) value : value);
                findViewById(IdResources.ratRestaurantContainer).setVisibility(VISIBLE);
                containerVisible.put(IdResources.ratRestaurantContainer, true);
                break;
            }
            case "wellness": {
                wellnessRating.setRating(isOutOf5 ? (int) value : value);
                findViewById(IdResources.ratWellnessContainer).setVisibility(VISIBLE);
                containerVisible.put(IdResources.ratWellnessContainer, true);
                break;
            }
            case "roomSize": {
                roomSizeRating.setRating(isOutOf5 ? (int) value : value);
                findViewById(IdResources.ratRoomSizeContainer).setVisibility(VISIBLE);
                containerVisible.put(IdResources.ratRoomSizeContainer, true);
                break;
            }
            case "roomFacilities": {
                roomFacilitiesRating.setRating(isOutOf5 ? (int) value : value);
                findViewById(IdResources.ratRoomFacilitiesContainer).setVisibility(VISIBLE);
                containerVisible.put(IdResources.ratRoomFacilitiesContainer, true);
                break;
            }
            case "bedQuality": {
                bedRating.setRating(isOutOf5 ? (int) value : value);
                findViewById(IdResources.ratBedContainer).setVisibility(VISIBLE);
                containerVisible.put(IdResources.ratBedContainer, true);
                break;
            }
            case "sanitaryEquipment": {
                sanitaryRating.setRating(isOutOf5 ? (int) value : value);
                findViewById(IdResources.ratSanitaryContainer).setVisibility(VISIBLE);
                containerVisible.put(IdResources.ratSanitaryContainer, true);
                break;
            }
            case "cleanliness": {
                cleanlinessRating.setRating(isOutOf5 ? (int) value : value);
                findViewById(IdResources.ratCleanlinessContainer).setVisibility(VISIBLE);
                containerVisible.put(IdResources.ratCleanlinessContainer, true);
                break;
            }
        }
    }
}
