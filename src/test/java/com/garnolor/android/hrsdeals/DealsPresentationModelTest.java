/*
 * Tests the deals presentation model on the plain JVM without Android. A recording navigator turns
 * every call into a string in opened, and a property listener collects the names of changed
 * properties. Each test drives the model, then compares the visibility flags, the deal count and
 * what was reported.
 */
package com.garnolor.android.hrsdeals;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.garnolor.android.common.model.Deal;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

public class DealsPresentationModelTest {

    /**
     * Navigator calls in order: hotelId@position for a click, reload for a reload, and
     * hotelName#dealId for an id, with none when no deal matched.
     */
    private final List<String> opened = new ArrayList<>();

    private final DealsPresentationModel.DealsNavigator navigator = new DealsPresentationModel.DealsNavigator() {
        @Override public void openDealDetail(Deal deal, int position) { opened.add(deal.getHotelId() + "@" + position); }
        @Override public void reloadDeals() { opened.add("reload"); }
        @Override public void openDealDetailFromIntent(Deal deal, String dealId) { opened.add((deal == null ? "none" : deal.getHotelName()) + "#" + dealId); }
        @Override public void shareDeal(Deal deal) { }
        @Override public void showSecretDealInfoDialog(boolean isVisibleAtTop) { }
    };

    private static Deal deal(String id, String name) {
        Deal deal = new Deal();
        deal.setHotelId(id);
        deal.setHotelName(name);
        return deal;
    }

    @Test
    public void dealsShowTheListAndOpenBelowTheHeader() {
        // Null for the two other collaborators; the model paths used here run without them.
        DealsPresentationModel model = new DealsPresentationModel(navigator, null, null);
        List<String> changed = new ArrayList<>();
        model.setPropertyListener(changed::add);

        model.setDeals(List.of(deal("11", "Alpha"), deal("22", "Beta")));
        assertTrue(model.isListVisible());
        assertFalse(model.isEmptyViewVisible() || model.isErrorViewVisible() || model.isProgressViewVisible());
        assertEquals(2, model.getDealCount());
        // Setting deals reports a change of handleOpenDetailOnResult among its property changes.
        assertTrue(changed.contains("handleOpenDetailOnResult"));

        // Position 0 is the teaser header: position 2 is the second deal.
        model.onDealClicked(2);
        model.onDealIdSelected("11");
        model.onDealIdSelected("99");
        // Clicking list position 2 opens the deal at index 1, hotel 22, reported with position 1.
        // Id 11 matches Alpha, while 99 matches no deal, so the navigator gets null and records
        // none.
        assertEquals(List.of("22@1", "Alpha#11", "none#99"), opened);
    }

    @Test
    public void noDealsShowTheEmptyViewAndAFailureTheErrorView() {
        DealsPresentationModel model = new DealsPresentationModel(navigator, null, null);
        model.setDeals(new ArrayList<>());
        assertTrue(model.isEmptyViewVisible());
        assertFalse(model.isListVisible() || model.isErrorViewVisible());

        // A null list counts as a failure, not as empty, and leaves no deals.
        model.setDeals(null);
        assertTrue(model.isErrorViewVisible());
        assertFalse(model.isEmptyViewVisible() || model.isListVisible());
        assertEquals(0, model.getDealCount());

        // Reload shows progress, hides the error and calls the navigator's reloadDeals; that call
        // is the only one recorded in this test.
        model.onReloadClicked();
        assertTrue(model.isProgressViewVisible());
        assertFalse(model.isErrorViewVisible());
        assertEquals(List.of("reload"), opened);
    }
}
