/*
 * Collects breadcrumbs and free-form notes in two queues and turns them into one plain-text
 * diagnostic report, together with build, login, device and preference values read from the
 * injected collaborators. Callers push strings with the add methods at any time. buildReport reads
 * the current state, drains both queues into the text and leaves them empty, so each report holds
 * only what was added since the previous one. The report is a fixed sequence of sections, each
 * headed by a line in double dashes and separated by blank lines.
 */
package com.garnolor.android.common.tracking.appcenter;

import android.content.Context;

import com.garnolor.android.common.corporate.CorporateManager;
import com.garnolor.android.common.domainutil.HotelUtils;
import com.garnolor.android.common.locale.LocaleProvider;
import com.garnolor.android.common.modulehelpers.BuildInfo;
import com.garnolor.android.common.myhrs.account.MyHrsAccountStore;
import com.garnolor.android.common.prefs.AppPreferences;

import java.util.ArrayDeque;
import java.util.Queue;

public class DiagnosticReport {

    public final Context context;
    public final CorporateManager corporateManager;
    public final MyHrsAccountStore accountManager;
    public final LocaleProvider localeManager;
    public final AppPreferences prefsManager;
    /**
     * Twenty is only the starting capacity: ArrayDeque grows as needed, so the queue keeps every
     * entry added until the next buildReport. ArrayDeque does not accept null, so adding a null
     * string throws NullPointerException.
     */
    public final Queue<String> additionalInfo = new ArrayDeque<>(20);
    public final Queue<String> navigationHistory = new ArrayDeque<>(20);

    public DiagnosticReport(Context context,
                            CorporateManager corporateManager,
                            MyHrsAccountStore accountManager,
                            LocaleProvider localeManager,
                            AppPreferences prefsManager) {
        this.context  = context;
        this.corporateManager = corporateManager;
        this.accountManager = accountManager;
        this.localeManager = localeManager;
        this.prefsManager = prefsManager;
    }

    public void addAdditionalInfo(String info) {
        additionalInfo.add(info);
    }

    public void addNavigationHistory(String item) {
        navigationHistory.add(item);
    }

    public final void clearAdditionalInfo() {
        additionalInfo.clear();
    }

    public final void clearNavigationHistory() {
        navigationHistory.clear();
    }

    /**
     * Builds the report text; the navigation history and additional information are emptied afterwards.
     */
    public String buildReport() {
        StringBuilder report = new StringBuilder();
        report.append("--Build information--\n");
        report.append("Git SHA: ").append(BuildInfo.gitSha).append("\n");
        report.append("Build time: ").append(BuildInfo.buildTime).append("\n");
        report.append("\n--User information--\n");
        report.append("My HRS Login status: ");
        if (accountManager.isLoggedIn()) {
            report.append("true\n");
        } else {
            report.append("false\n");
        }
        report.append("Corporate Login status: ");
        // The private-mode line is written only for a corporate login, and its value comes from
        // isLoginRequired. Without a corporate login the section has just the false status line.
        if (corporateManager.isLoggedIn()) {
            report.append("true\n");
            report.append("Private mode: ");
            if (corporateManager.isLoginRequired()) {
                report.append("true\n");
            } else {
                report.append("false\n");
            }
        } else {
            report.append("false\n");
        }
        report.append("\n--Device information--\n");
        // The JVM system property may be absent; StringBuilder then writes the text null.
        report.append("Runtime version: ").append(System.getProperty("java.vm.version")).append("\n");
        report.append("Landscape: ");
        if (HotelUtils.isLandscape(context)) {
            report.append("true\n");
        } else {
            report.append("false\n");
        }
        report.append("Locale: ").append(localeManager.getCurrentLocale()).append("\n");
        report.append("Currency: ").append(prefsManager.getCurrency()).append("\n");
        report.append("\n--Navigation history--\n");
        if (navigationHistory.size() > 0) {
            // Polling removes entries in insertion order, oldest first, so the history reads as it
            // was recorded: entries A then B become line A followed by line B.
            while (navigationHistory.peek() != null) {
                report.append(navigationHistory.poll()).append("\n");
            }
        } else {
            report.append("Not available\n");
        }
        clearNavigationHistory();
        report.append("\n--Additional information--\n");
        if (additionalInfo.size() > 0) {
            while (additionalInfo.peek() != null) {
                report.append(additionalInfo.poll()).append("\n");
            }
        } else {
            report.append("Not available\n");
        }
        clearAdditionalInfo();
        return report.toString();
    }

}
