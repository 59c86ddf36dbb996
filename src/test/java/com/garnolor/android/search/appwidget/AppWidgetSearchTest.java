/*
 * Drives the home screen widget on a freshly started process from NewProcess.start. A widget is
 * created through the shadow AppWidgetManager, and its configuration activity is launched with the
 * standard configure intent. The dialog found under the widget_config_dialog tag is then filled in
 * and confirmed. The tests check the activity result, the saved AppShortcutConfigurationState and
 * the widget's views, and they follow a click on the widget through the deep link and side menu
 * activities to the result list or to a configuration error dialog. The last test skips the UI and
 * turns a state directly into search extras.
 */
package com.garnolor.android.search.appwidget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import com.garnolor.android.common.components.filter.FilterSettings;
import com.garnolor.android.deeplink.DeepLink;
import com.garnolor.android.deeplink.DeepLinkActivity;
import com.garnolor.android.deeplink.DeepLinkFactory;
import com.garnolor.android.home.NewProcess;
import com.garnolor.android.home.SideMenuActivity;
import com.garnolor.android.searchresult.SearchResultActivity;
import com.garnolor.android.searchresult.SearchResultListTest;
import com.garnolor.enterprise.R;
import com.garnolor.start.Served;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

/** A new search widget is configured in its dialog; a click on the widget starts that search. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
public class AppWidgetSearchTest {

    @After
    public void end() {
        NewProcess.end();
    }

    @Test
    public void theConfiguredWidgetSearchesHamburg() throws Exception {
        Application app = NewProcess.start(true);
        AppWidgetManager widgets = AppWidgetManager.getInstance(app);
        int id = shadowOf(widgets).createWidget(AppWidgetShortcut.class, R.layout.app_widget_shortcut);

        // The configure action together with EXTRA_APPWIDGET_ID is how a widget configuration
        // activity learns which widget it sets up.
        Intent configure = new Intent(AppWidgetManager.ACTION_APPWIDGET_CONFIGURE)
                .setClass(app, AppWidgetShortcutConfigurationActivity.class)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id);
        Activity host = Robolectric.buildActivity(AppWidgetShortcutConfigurationActivity.class, configure).setup().get();
        Served.waitFor(100);
        DialogFragment dialog = (DialogFragment) ((AppCompatActivity) host).getSupportFragmentManager().findFragmentByTag("widget_config_dialog");
        View form = dialog.requireView();
        ((EditText) form.findViewById(R.id.locationEditText)).setText("Hamburg");
        ((EditText) form.findViewById(R.id.shortcut_name_text)).setText("Hamburg hotels");
        // One click on the nights plus button changes the number of nights before the positive
        // button is pressed.
        form.findViewById(R.id.searchNightsAddButton).performClick();
        form.findViewById(R.id.dialog_button_positive).performClick();
        Served.waitFor(100);

        // A widget configuration activity answers with RESULT_OK and the same widget id in its
        // result intent; both are checked here.
        assertEquals(Activity.RESULT_OK, shadowOf(host).getResultCode());
        assertEquals(id, shadowOf(host).getResultIntent().getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, -1));
        assertEquals("Hamburg", AppWidgetShortcutUtils.findConfiguration(app, id).getLocationName());

        // getViewFor returns the widget's view, so its label text and its click can be tested like
        // those of an ordinary view.
        View widget = shadowOf(widgets).getViewFor(id);
        assertEquals("Hamburg hotels", ((TextView) widget.findViewById(R.id.app_shortcut_label)).getText().toString());
        widget.findViewById(R.id.app_shortcut_mainLayout).performClick();
        Served.waitFor(100);
        // The widget click leads through DeepLinkActivity and then SideMenuActivity before the
        // result list; each is built, in that order, from the intent SearchResultListTest.next
        // returns for its class.
        Robolectric.buildActivity(DeepLinkActivity.class, SearchResultListTest.next(app, DeepLinkActivity.class)).setup();
        Robolectric.buildActivity(SideMenuActivity.class, SearchResultListTest.next(app, SideMenuActivity.class)).setup();
        Served.waitFor(500);
        Activity list = Robolectric.buildActivity(SearchResultActivity.class,
                SearchResultListTest.next(app, SearchResultActivity.class)).setup().get();
        Served.waitFor(4000);
        List<String> names = SearchResultListTest.texts(list.findViewById(R.id.result_listView), R.id.result_row_hotel_name);
        // The list must contain the expected hotel and exactly three names; the name list serves
        // as the failure message.
        assertTrue(names.toString(), names.contains("Harbour Lodge") && names.size() == 3);
    }

    @Test
    public void aDestinationTypedOverAPickedSuggestionIsTheOneSaved() throws Exception {
        Application app = NewProcess.start(true);
        int id = shadowOf(AppWidgetManager.getInstance(app)).createWidget(AppWidgetShortcut.class, R.layout.app_widget_shortcut);
        Intent configure = new Intent(AppWidgetManager.ACTION_APPWIDGET_CONFIGURE)
                .setClass(app, AppWidgetShortcutConfigurationActivity.class)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id);
        Activity host = Robolectric.buildActivity(AppWidgetShortcutConfigurationActivity.class, configure).setup().get();
        Served.waitFor(100);
        View form = ((DialogFragment) ((AppCompatActivity) host).getSupportFragmentManager()
                .findFragmentByTag("widget_config_dialog")).requireView();
        AutoCompleteTextView place = form.findViewById(R.id.locationEditText);
        // A partial name first loads suggestions; then the full name is typed and position 0 is
        // picked through the item click listener, and finally the text is overwritten. The saved
        // state must keep the typed name with location id 0, not the picked suggestion.
        place.setText("Ham");
        Served.waitFor(2000);
        place.setText("Hamburg");
        place.getOnItemClickListener().onItemClick(null, null, 0, 0);
        place.setText("Lübeck");
        form.findViewById(R.id.dialog_button_positive).performClick();
        Served.waitFor(100);

        AppShortcutConfigurationState saved = AppWidgetShortcutUtils.findConfiguration(app, id);
        assertEquals("Lübeck", saved.getLocationName());
        assertEquals(0, saved.getLocationId());
    }

    @Test
    public void aWidgetWithoutConfigurationSaysSo() throws Exception {
        Application app = NewProcess.start(true);
        AppWidgetManager widgets = AppWidgetManager.getInstance(app);
        int id = shadowOf(widgets).createWidget(AppWidgetShortcut.class, R.layout.app_widget_shortcut);
        // This widget was never configured, so the click must end on the home screen with the
        // alert_config_error dialog showing the configuration error message.
        shadowOf(widgets).getViewFor(id).findViewById(R.id.app_shortcut_mainLayout).performClick();
        Served.waitFor(100);
        Robolectric.buildActivity(DeepLinkActivity.class, SearchResultListTest.next(app, DeepLinkActivity.class)).setup();
        AppCompatActivity home = Robolectric.buildActivity(SideMenuActivity.class,
                SearchResultListTest.next(app, SideMenuActivity.class)).setup().get();
        Served.waitFor(300);
        DialogFragment error = (DialogFragment) home.getSupportFragmentManager().findFragmentByTag("alert_config_error");
        assertEquals(app.getString(R.string.AppShortcut_Configuration_Error_Message),
                ((TextView) error.requireView().findViewById(R.id.message)).getText().toString());
    }

    @Test
    public void theChosenStartDayAndPriceRangeReachTheSearch() throws Exception {
        Application app = NewProcess.start(true);
        AppShortcutConfigurationState state = new AppShortcutConfigurationState();
        state.setLocationName("Hamburg");
        // The start day is stored as the index of Monday in the widget start-day string array, so
        // the test looks that index up instead of fixing a number.
        state.setStartDayIndex(Arrays.asList(app.getResources().getStringArray(R.array.widget_shortcut_startDays)).indexOf("Monday"));
        state.setMinPrice(50);
        state.setMaxPrice(200);

        // The intent the widget would fire is turned back into a DeepLink through its extras; it
        // must give a start date on a Monday and a filter with the 50 to 200 price range.
        DeepLink search = DeepLinkFactory.fromExtras(AppWidgetShortcutUtils.buildSearchIntent(app, state).getExtras());
        assertEquals(Calendar.MONDAY, search.getStartDate().get(Calendar.DAY_OF_WEEK));
        FilterSettings filter = search.createFilterSettings();
        assertEquals(50, filter.getMinPrice());
        assertEquals(200, filter.getMaxPrice());
    }
}
