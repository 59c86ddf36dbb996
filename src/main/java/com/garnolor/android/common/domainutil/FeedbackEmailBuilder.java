/*
 * Builds SENDTO mailto intents for support emails. Each public create method picks a subject, an
 * optional opening text and whether the mail is a process case. buildEmailIntent then appends a
 * note, customer details, device details and corporate details to the body.
 */
package com.garnolor.android.common.domainutil;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import com.garnolor.android.common.StringResources;
import com.garnolor.android.common.corporate.CorporateManager;
import com.garnolor.android.common.model.MyHrsProfile;
import com.garnolor.android.common.modulehelpers.ModuleHelpers;
import com.garnolor.android.common.myhrs.MyHrsAccountStore;

public class FeedbackEmailBuilder {
    public final CorporateManager corporateSettings;
    public final MyHrsAccountStore myHrsRepository;

    public FeedbackEmailBuilder(CorporateManager corporateManager, MyHrsAccountStore myHrsAccountStore) {
        this.corporateSettings = corporateManager;
        this.myHrsRepository = myHrsAccountStore;
    }

    /**
     * The corporate line appears only when logged in. If getClient is null, the label and its
     * trailing space are still appended, just without a name.
     */
    public final void appendCorporateInfo(Context context, StringBuilder stringBuilder) {
        if (this.corporateSettings.isLoggedIn()) {
            stringBuilder.append("\n");
            stringBuilder.append(context.getString(StringResources.Email_MyHRS_Corporate));
            stringBuilder.append(" ");
            if (this.corporateSettings.getClient() != null) {
                stringBuilder.append(this.corporateSettings.getClient().getName());
            }
        }
    }

    public final void appendCustomerInfo(Context context, StringBuilder stringBuilder) {
        MyHrsProfile profile = this.myHrsRepository.getProfile();
        // The customer line needs auto-login, a profile and a non-null user id. A null user name
        // is still appended, and StringBuilder writes it as "null".
        if (!this.myHrsRepository.isAutoLogin() || profile == null || profile.getUserId() == null) {
            return;
        }
        stringBuilder.append("\n");
        stringBuilder.append(context.getString(StringResources.Email_MyHRS_Customer));
        stringBuilder.append(": ");
        stringBuilder.append(profile.getUserName());
        stringBuilder.append(" - ");
        stringBuilder.append(profile.getUserId());
    }

    /**
     * The device line is always appended, as "platform label, model release, app version, app
     * build".
     */
    public final void appendDeviceInfo(Context context, StringBuilder stringBuilder) {
        stringBuilder.append("\n");
        stringBuilder.append(context.getString(StringResources.Email_Android_Platform));
        stringBuilder.append(", ");
        stringBuilder.append(Build.MODEL);
        stringBuilder.append(" ");
        stringBuilder.append(Build.VERSION.RELEASE);
        stringBuilder.append(", ");
        stringBuilder.append(ModuleHelpers.appVersion);
        stringBuilder.append(", ");
        stringBuilder.append(ModuleHelpers.appBuild);
    }

    /**
     * The order of these calls fixes the body layout: note, then customer, device and corporate
     * lines.
     */
    public final void appendEmailBody(Context context, StringBuilder stringBuilder, boolean processCase) {
        if (processCase) {
            appendDontDeleteProcessNote(context, stringBuilder);
        } else {
            appendDontDeleteImproveNote(context, stringBuilder);
        }
        appendCustomerInfo(context, stringBuilder);
        appendDeviceInfo(context, stringBuilder);
        appendCorporateInfo(context, stringBuilder);
    }

    public final void appendDontDeleteImproveNote(Context context, StringBuilder stringBuilder) {
        // The "---" separator keeps the user's typed text apart from the appended details.
        stringBuilder.append("\n\n---\n");
        stringBuilder.append(context.getString(StringResources.Email_Dont_Delete_Info_Improve_App));
        stringBuilder.append("\n");
    }

    public final void appendDontDeleteProcessNote(Context context, StringBuilder stringBuilder) {
        stringBuilder.append("\n\n---\n");
        stringBuilder.append(context.getString(StringResources.Email_Dont_Delete_Info_Process_Faster));
        stringBuilder.append("\n");
    }

    public Intent createAppQuestionIntent(Context context) {
        return buildEmailIntent(context, context.getString(StringResources.Email_General_Question_About_App), "", false);
    }

    public Intent createCancellationIntent(Context context) {
        // The body opens with the process-number prompt so the user can fill in a number above the
        // separator.
        return buildEmailIntent(context, context.getString(StringResources.Email_Cancellation_Or_Change), getProcessNumberText(context), true);
    }

    public Intent createBookingCancellationIntent(Context context, String bookingReference) {
        // The booking reference fills the format argument of the subject string.
        return buildEmailIntent(context, context.getString(StringResources.Email_Cancellation_Or_Change_This_Booking, new Object[]{bookingReference}), "", true);
    }

    public final Intent buildEmailIntent(Context context, String subject, String bodyStart, boolean processCase) {
        // The recipient is the address held in a string resource; SENDTO with a mailto URI targets
        // email apps.
        Intent emailIntent = new Intent("android.intent.action.SENDTO", Uri.parse("mailto:" + context.getString(StringResources.HRS_Office_Email)));
        emailIntent.putExtra("android.intent.extra.SUBJECT", subject);
        // bodyStart comes first, so any prompt text precedes the separator and the appended
        // details.
        StringBuilder stringBuilder = new StringBuilder(bodyStart);
        appendEmailBody(context, stringBuilder, processCase);
        emailIntent.putExtra("android.intent.extra.TEXT", stringBuilder.toString());
        return emailIntent;
    }

    public Intent createFeedbackIntent(Context context) {
        return buildEmailIntent(context, context.getString(StringResources.Email_Feedback_To_App), "", false);
    }

    public Intent createHrsQuestionIntent(Context context) {
        return buildEmailIntent(context, context.getString(StringResources.Email_General_Question_To_HRS), "", false);
    }

    public Intent createBookingQuestionIntent(Context context) {
        return buildEmailIntent(context, context.getString(StringResources.Email_Question_About_Booking), getProcessNumberText(context), true);
    }

    public Intent createThisBookingQuestionIntent(Context context, String bookingReference) {
        return buildEmailIntent(context, context.getString(StringResources.Email_Question_About_This_Booking_Subject, new Object[]{bookingReference}), "", true);
    }

    /**
     * Joins the process-number label with an "if available" hint and ends with a newline, so the
     * number can be typed on that line.
     */
    public final String getProcessNumberText(Context context) {
        return context.getString(StringResources.Email_Process_Number) + context.getString(StringResources.Email_If_Available_ProcessNumber) + "\n";
    }
}
