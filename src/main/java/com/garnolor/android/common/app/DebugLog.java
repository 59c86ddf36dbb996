/*
 * Keeps an in-memory debug log in one shared instance. Each entry is numbered and stamped with the
 * current GMT time. Entries written through log are followed by the calling thread's stack trace.
 * getContents returns the accumulated text, and clear empties it.
 */
package com.garnolor.android.common.app;

import java.util.ArrayDeque;
import java.util.Calendar;

public final class DebugLog {

  public static final DebugLog instance = new DebugLog();
  public StringBuilder buffer;
  /**
   * Incremented after each formatted entry; clear does not reset it, so numbering continues after
   * a clear.
   */
  public int lineCounter = 1;

  public ArrayDeque<String> recentLines;

  private DebugLog() {
    recentLines = new ArrayDeque<>(10);
    buffer = new StringBuilder();
  }

  public static synchronized void log(String text) {
    appendEntry(text, true);
  }

  public static synchronized void appendEntry(String text, boolean withStackTrace) {
    instance.buffer.append(formatEntry(formatLine(text, withStackTrace)));
  }

  public static void clear() {
    instance.buffer = new StringBuilder();
  }

  public static String formatEntry(String entry) {
    // Example: the third entry becomes "3) " plus the formatted line, followed by two line
    // separators.
    return String.format("%s) %s%n%n", instance.lineCounter++, entry);
  }

  public static String getContents() {
    return instance.buffer.toString();
  }

  public static String formatLine(String text, boolean withStackTrace) {
    return String.format("%s %s %s",
        Calendar.getInstance().getTime().toGMTString(),
        text,
        withStackTrace ? instance.buildStackTrace() : "");
  }

  public final String buildStackTrace() {
    StringBuilder builder = new StringBuilder();
    builder.append("\n");
    builder.append("Stack trace:\n");
    StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
    // Starting at index 6 skips the frames closest to this method, so the printed trace starts
    // nearer to the code that logged.
    for (int i = 6; i < stackTrace.length; i++) {
      builder.append(" - ");
      builder.append(stackTrace[i].toString());
      builder.append("\n");
    }
    return builder.toString();
  }

}
