/*
 * Checks the heap each time an activity resumes, and sends a warning when usage reaches a
 * threshold above the highest one reported so far. Usage here is the heap the runtime has
 * allocated (totalMemory) against its maximum. Each check first records the resumed activity in a
 * short history, which is attached to every warning. lastLevel only rises, so each of the five
 * thresholds is reported at most once per monitor instance.
 */
package com.garnolor.android.common.app;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.garnolor.android.common.tracking.gtm.customwarning.CustomWarningReporter;
import com.garnolor.android.common.tracking.gtm.customwarning.Subsystem;
import com.garnolor.android.common.util.BoundedQueue;
import com.garnolor.android.common.util.Logger;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Iterator;
import java.util.Locale;

/**
 * Observes the dalvik heap to detect low memory conditions, and reports warnings to the CustomWarningReporter.
 */
public class LowMemoryMonitor implements Application.ActivityLifecycleCallbacks {

  /**
   * Fractions of the maximum heap; an index into this array is the level stored in lastLevel.
   */
  public static final double[] THRESHOLDS =
      new double[] {.50, .60, .70, .80, .90 };

  public CustomWarningReporter warningReporter;
  /**
   * Index of the highest threshold already reported; -1 means none, so the first check considers
   * all five.
   */
  public int lastLevel = -1;
  public DecimalFormat formatter =
      new DecimalFormat("#,##0.00", DecimalFormatSymbols.getInstance(Locale.US));

  /**
   * Built with a bound of 20; it feeds the history block of each warning.
   */
  public BoundedQueue<String> history = new BoundedQueue<>(20);
  /**
   * Starts empty, so the first resumed activity is always recorded.
   */
  public String lastActivity = "";

  public LowMemoryMonitor(CustomWarningReporter warningReporter) {
    this.warningReporter = warningReporter;
  }

  public void checkMemory(String currentActivity) {

    long currentHeap = Runtime.getRuntime().totalMemory();
    long maxHeap = Runtime.getRuntime().maxMemory();

    // Recorded before the threshold check, so the current activity already appears in any warning
    // this call sends.
    recordUsage(currentActivity, currentHeap, maxHeap);

    /* Start iterating at the highest threshold, down to the level above the
     * last reported one. The first reached threshold is reported and becomes
     * the last reached level. */
    for (int level = THRESHOLDS.length - 1; level >= lastLevel + 1; level--) {
      // Example with a 256 MB max and lastLevel -1: a 200 MB heap misses .90 (230.4) and .80
      // (204.8) but reaches .70 (179.2). Level 2 is reported and lastLevel becomes 2, so the loop
      // condition 1 >= 3 then ends the loop after one report.
      if (currentHeap >= maxHeap * THRESHOLDS[level]) {
        Logger.logWarning("LowMemoryReporter", "Warning: Using " + formatMegabytes(currentHeap)
               + " of max " + formatMegabytes(maxHeap) + " memory");
        lastLevel = level;
        reportWarning(currentHeap, maxHeap, level);
      }
    }
  }

  /** @return heap size in megabytes, formatted */
  public final String formatMegabytes(long dalvikHeap) {
    // Divides bytes by 1024 twice; 3,145,728 bytes formats as "3.00", and US symbols give
    // "1,536.00" for larger values.
    return formatter.format((double) dalvikHeap / 1024 / 1024);
  }

  public final String formatHistory() {
    Iterator<String> iterator = history.iterator();
    StringBuilder builder = new StringBuilder();
    while (iterator.hasNext()) {
      builder.append(iterator.next());
      builder.append("\n");
    }
    return builder.toString();
  }

  public final String buildWarningMessage(long dalvikHeap, long maxHeap, int thresholdLevel) {
    // Truncated to a whole percentage, e.g. .50 gives 50.
    int threshold = (int) (THRESHOLDS[thresholdLevel] * 100);
    return "High memory usage - " + formatMegabytes(dalvikHeap) + "/" + formatMegabytes(maxHeap)
        + " used. Level percentage: " + threshold + "\nHistory:\n" + formatHistory();
  }

  public final void recordUsage(String currentActivity, long currentHeap, long maxHeap) {
    // Only back-to-back repeats are dropped; an activity resumed again after another one is
    // recorded again.
    if (lastActivity.equals(currentActivity)) {
      return; /* Same as last report, nothing to record. */
    }
    lastActivity = currentActivity;
    // Example: a 12.5 MB heap with a 256 MB max appends " 12.50/256.00" to the activity's class
    // string.
    currentActivity += " " + formatMegabytes(currentHeap) + "/" + formatMegabytes(maxHeap);
    history.add(currentActivity);
  }

  public final void reportWarning(long currentHeap, long maxHeap, int thresholdLevel) {
    String message = buildWarningMessage(currentHeap, maxHeap, thresholdLevel);
    warningReporter.sendShortWarning("Memory warning", message, Subsystem.App );
  }

  @Override public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    // not used
  }

  @Override public void onActivityStarted(Activity activity) {
    // not used
  }

  @Override public void onActivityResumed(Activity activity) {
    // Class.toString yields "class " plus the qualified name, and this string is what recordUsage
    // compares with lastActivity.
    checkMemory(activity.getClass().toString());
  }

  @Override public void onActivityPaused(Activity activity) {
    // not used
  }

  @Override public void onActivityStopped(Activity activity) {
    // not used
  }

  @Override public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    // not used
  }

  @Override public void onActivityDestroyed(Activity activity) {
    // not used
  }
}
