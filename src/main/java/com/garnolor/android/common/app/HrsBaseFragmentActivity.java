/*
 * Base activity that sets up the toolbar, tracks whether it has been destroyed, and provides
 * helpers for replacing fragments, navigating up and setting the action bar title. The static
 * block turns on vector drawables from resources once, when the class is first loaded, before any
 * instance is created. The crash report handler is installed in both onCreate and onResume with
 * the appCenterTracker field, so that field must be set by the time super.onCreate returns.
 */
package com.garnolor.android.common.app;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.NavUtils;
import androidx.core.app.TaskStackBuilder;
import androidx.fragment.app.Fragment;

import com.garnolor.android.common.IdResources;
import com.garnolor.android.common.dependencyinjection.BaseDiActivity;
import com.garnolor.android.common.tracking.appcenter.CrashReportHandler;
import com.garnolor.android.common.tracking.appcenter.DiagnosticReport;

@SuppressLint("Registered")
public class HrsBaseFragmentActivity extends BaseDiActivity {

    /**
     * Read by CrashReportHandler.install in onCreate and onResume. It is public so it can be
     * assigned from outside this class.
     */
    public DiagnosticReport appCenterTracker;

    static {
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    /**
     * Set to true at the start of onDestroy and never reset.
     */
    public boolean destroyed;

    public void setupToolbar() {
        // The lookup searches the content view, so this must be called after setContentView. If
        // the layout has no hrs_toolbar view, the method does nothing.
        final Toolbar toolbar = findViewById(IdResources.hrs_toolbar);

        if (toolbar != null) {
            // Support Action Bar
            setSupportActionBar(toolbar);
            final ActionBar supportActionBar = getSupportActionBar();
            if (supportActionBar != null) {
                supportActionBar.setDisplayHomeAsUpEnabled(true);
            }
        }
    }

    @Override
    public void onCreate(@androidx.annotation.Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Installed again in onResume, so a handler set up by another activity in the meantime is
        // replaced with this activity's tracker.
        CrashReportHandler.install(appCenterTracker, getApplicationContext());
    }

    @Override
    public void onDestroy() {
        // Set before super.onDestroy, so hasBeenDestroyed already returns true while the
        // superclass tears down.
        this.destroyed = true;
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull final MenuItem item) {
        // Home goes through onBackPressed rather than up navigation, so it behaves exactly like
        // the back key.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();
        CrashReportHandler.install(appCenterTracker, getApplicationContext());
    }

    /**
     * Replaces the fragment only if rootView contains the container id. Otherwise nothing happens.
     * The transaction is committed asynchronously, not executed at once.
     */
    public void replaceFragmentIfPresent(final View rootView, final int fragmentId, final Fragment fragment) {
        if (rootView.findViewById(fragmentId) != null) {
            getSupportFragmentManager().beginTransaction().replace(fragmentId, fragment).commit();
        }
    }

    public boolean hasBeenDestroyed() {
        return this.destroyed;
    }

    public void navigateToIntent(@NonNull final Intent intent) {
        // Special case that compares names as strings. If this activity's simple name is
        // SearchResultActivity and the target class name ends with ".SideMenuActivity", the
        // activity finishes and the intent is started with FLAG_ACTIVITY_CLEAR_TASK. setFlags
        // replaces any flags the intent already had.
        if ("SearchResultActivity".equals(getClass().getSimpleName()) && intent.getComponent().getClassName().endsWith(".SideMenuActivity")) {
            finish();
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        } else if (NavUtils.shouldUpRecreateTask(this, intent)) {
            TaskStackBuilder.create(this).addNextIntentWithParentStack(intent).startActivities();

            finish();
        } else {
            // Otherwise the activity returns to the existing target instance in the current task.
            NavUtils.navigateUpTo(this, intent);
        }
    }

    /**
     * Takes a string resource id. Does nothing when the activity has no support action bar.
     */
    public void setActionBarTitle(final int title) {
        final ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setTitle(title);
        }
    }

    /**
     * Takes literal text. Like the int overload, it does nothing when there is no support action
     * bar.
     */
    public void setActionBarTitle(final String title) {
        final ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setTitle(title);
        }
    }
}
