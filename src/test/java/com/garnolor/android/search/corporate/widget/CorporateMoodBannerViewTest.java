/*
 * Robolectric test that builds CorporateMoodBannerView on a bare Application and checks two things
 * through its inflated child views: the header text built from a company name, and the shown or
 * gone state of the concur layout.
 */
package com.garnolor.android.search.corporate.widget;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;
import android.widget.TextView;

import com.garnolor.enterprise.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CorporateMoodBannerViewTest {

    @Test
    public void bannerShowsTheTrimmedCompanyNameBeforeTheTitleAndTogglesConcur() {
        Application app = RuntimeEnvironment.getApplication();
        CorporateMoodBannerView banner = new CorporateMoodBannerView(app);

        banner.setMoodBannerHeaderText("  Acme Ltd ");
        TextView header = banner.findViewById(R.id.moodBanner_text_header);
        // The expected text is the name without its two leading spaces but still with its trailing
        // space, followed directly by the title string from resources.
        assertEquals("Acme Ltd " + app.getString(R.string.Corporate_Label_Title), header.getText().toString());

        View concur = banner.findViewById(R.id.concur_layout);
        banner.setConcurVisibility(true);
        assertEquals(View.VISIBLE, concur.getVisibility());
        banner.setConcurVisibility(false);
        assertEquals(View.GONE, concur.getVisibility());
    }
}
