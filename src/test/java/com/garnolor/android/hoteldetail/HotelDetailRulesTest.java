/*
 * Covers small rules of the hotel detail screen. Each one is checked on a single class built
 * directly with plain views or models, not on a running screen. The tests cover amenity-code
 * grouping, when the ratings summary offers its show-all button, hiding the free-services section,
 * the start position of the all-information scroll view, empty rate details for a room rate
 * without rates, and dropping a video that has no URL. The showAllVisibility and summary helpers
 * build the ratings input for the show-all test.
 */
package com.garnolor.android.hoteldetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;


import com.garnolor.android.common.model.hoteldetail.HotelDetailsModel;
import com.garnolor.android.common.model.hoteldetail.HotelMedia;
import com.garnolor.android.common.model.hoteldetail.amenity.HotelAmenity;
import com.garnolor.android.common.model.newhoteldetails.RoomRatesModel;
import com.garnolor.android.common.model.newhoteldetails.RoomsRatesModel;
import com.garnolor.android.common.model.ratings.RatingsSummary;
import com.garnolor.android.hoteldetail.information.FreeServicesViewHolder;
import com.garnolor.android.hoteldetail.information.InitialChildShowingScrollView;
import com.garnolor.android.hoteldetail.manager.AmenityFilter;
import com.garnolor.android.hoteldetail.manager.RoomRateTextUpdater;
import com.garnolor.android.hoteldetail.media.HotelMediaManager;
import com.garnolor.android.hoteldetail.media.HotelMediaRemoteAccess;
import com.garnolor.android.hoteldetail.ratings.ratingslist.RatingsSummaryView;
import com.garnolor.enterprise.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class HotelDetailRulesTest {

    @Test
    public void amenityGroupsFollowTheHotelsCodesAndResetBetweenCalls() {
        AmenityFilter filter = new AmenityFilter();
        // Amenity 5235 maps to group 3, and amenity 1 maps to no group. Calling the same filter a
        // second time with other input shows that the second result keeps no ids from the first
        // call.
        assertEquals(Collections.singletonList(3), filter.filterAmenityIds(Collections.singletonList(new HotelAmenity(5235, "c", "n"))));
        assertEquals(Collections.emptyList(), filter.filterAmenityIds(Collections.singletonList(new HotelAmenity(1, "c", "n"))));
    }

    @Test
    public void showAllButtonOnlyForMoreThanThreeCategoriesOfACollapsibleSummary() {
        String[] keys = {"hotelAtmosphere", "priceValue", "friendlinessOfReception", "serviceOfHotelEmployees"};
        // Four categories besides the average give VISIBLE and three give GONE. A summary that is
        // not collapsible hides the button even with four.
        assertEquals(View.VISIBLE, showAllVisibility(keys, true));
        assertEquals(View.GONE, showAllVisibility(Arrays.copyOf(keys, 3), true));
        assertEquals(View.GONE, showAllVisibility(keys, false));
    }

    @Test
    public void freeServicesSectionHiddenWithoutServices() {
        LinearLayout container = new LinearLayout(RuntimeEnvironment.getApplication());
        View wrapper = new View(RuntimeEnvironment.getApplication());
        // The holder is given only the container, so the wrapper is a bare View carrying the id
        // the holder is expected to look up.
        wrapper.setId(R.id.free_service_wrapping_layout);
        container.addView(wrapper);
        // An empty list of services must hide the wrapper view.
        new FreeServicesViewHolder(container).updateFreeServices(Collections.emptyList());
        assertEquals(View.GONE, wrapper.getVisibility());
    }

    @Test
    public void allInformationScrollStartsAtTheChosenSection() {
        InitialChildShowingScrollView scrollView = new InitialChildShowingScrollView(RuntimeEnvironment.getApplication(), null);
        LinearLayout content = new LinearLayout(RuntimeEnvironment.getApplication());
        content.setOrientation(LinearLayout.VERTICAL);
        View[] sections = new View[3];
        // Three sections, each 500 pixels high, stack to 1500 inside a viewport 400 high.
        for (int i = 0; i < 3; i++) {
            sections[i] = new View(RuntimeEnvironment.getApplication());
            content.addView(sections[i], new LinearLayout.LayoutParams(100, 500));
        }
        scrollView.addView(content);
        // The target is set before measure and layout, so the scroll happens during layout. The
        // third section starts at 2 × 500 = 1000, and the furthest possible scroll is 1500 − 400 =
        // 1100, so a scroll of 1000 can be reached in full.
        scrollView.setInitialShowingChild(sections[2]);
        scrollView.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        scrollView.layout(0, 0, 100, 400);
        // getScrollY equals the top of the third section, which puts that section at the top of
        // the viewport.
        assertEquals(1000, scrollView.getScrollY());
    }

    @Test
    public void roomRateWithoutRatesGetsEmptyRateDetails() {
        RoomRatesModel.RoomRateModel rate = new RoomRatesModel.RoomRateModel();
        RoomRatesModel room = new RoomRatesModel();
        room.getRoomRates().add(rate);
        HotelDetailsModel model = new HotelDetailsModel();
        model.setRoomsRatesModel(new RoomsRatesModel());
        model.getRoomsRatesModel().getRoomsRates().add(room);
        // The updater is built with three nulls, and the call must still complete for a rate that
        // has nothing to describe. The expected details are then an empty string.
        new RoomRateTextUpdater(null, null, null).updateRateDescriptions(RuntimeEnvironment.getApplication(), model, false, "DE");
        assertEquals("", rate.getDisplayRateDetails());
    }

    @Test
    public void videoWithoutAnyUrlIsSkipped() throws Exception {
        // The only media item has both its HD and SD URLs set to null.
        HotelMedia video = new HotelMedia.HotelMediaBuilder().setType(2).setFormat("mp4").setUrlHD(null).setUrlSD(null).build();
        // This anonymous subclass overrides getVideos to return just that one item, whatever the
        // key.
        HotelMediaRemoteAccess remote = new HotelMediaRemoteAccess(RuntimeEnvironment.getApplication(), null) {
            @Override
            public List<HotelMedia> getVideos(String hotelKey) {
                return Collections.singletonList(video);
            }
        };
        // The manager must drop the item that has no URL, which leaves an empty list.
        assertTrue(new HotelMediaManager(remote, null).getVideos("hotel1").isEmpty());
    }

    /**
     * Builds one "average" summary followed by one summary per key, then sets up a
     * RatingsSummaryView with the given collapsible flag and returns the visibility of its
     * show-all button.
     */
    private static int showAllVisibility(String[] keys, boolean collapsible) {
        List<RatingsSummary> list = new ArrayList<>();
        // The average entry is added in every case and does not count as a category. The button
        // shows with four keyed entries and stays hidden with three.
        list.add(summary("average", 8.5));
        for (String key : keys) {
            list.add(summary(key, 8.0));
        }
        RatingsSummaryView view = new RatingsSummaryView(RuntimeEnvironment.getApplication());
        view.setup(list, "all", collapsible, 12);
        return view.<Button>findViewById(R.id.showAllButton).getVisibility();
    }

    /**
     * Every summary gets a rating count of 3 and the person type "all", which matches the "all"
     * passed to setup.
     */
    private static RatingsSummary summary(String type, double value) {
        RatingsSummary summary = new RatingsSummary();
        summary.setRatingType(type);
        summary.setPersonType("all");
        summary.setRatingCount(3);
        summary.setAverageRating(value);
        return summary;
    }
}
