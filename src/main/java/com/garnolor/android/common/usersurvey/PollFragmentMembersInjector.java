package com.garnolor.android.common.usersurvey;

import com.garnolor.android.common.util.locale.LocaleHelper;

/**
 * Sets PollFragment's languageRecognizer, which getTargetUrl reads to choose between the two
 * survey addresses.
 */
public final class PollFragmentMembersInjector {
  public static void injectLanguageRecognizer(PollFragment instance,
      LocaleHelper languageRecognizer) {
    instance.languageRecognizer = languageRecognizer;
  }
}
