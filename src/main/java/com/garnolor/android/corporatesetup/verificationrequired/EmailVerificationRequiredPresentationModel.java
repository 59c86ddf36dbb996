/*
 * Holds the company name, email and button state for the email verification screen, and turns them
 * into styled texts for four bound text views. Each getter is tied by annotation to a view id and
 * a property name. The setters call notifyPropertyChanged with those names, so the bound views
 * read the getters again. Clicks on the verify and cancel buttons go to the Navigator held as
 * model, which the activity sets to itself.
 */
package com.garnolor.android.corporatesetup.verificationrequired;

import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StyleSpan;

import com.garnolor.android.common.presentationmodel.PresentationAnnotations;
import com.garnolor.android.common.presentationmodel.PresentationModel;
import com.garnolor.android.common.widget.NumberedBulletSpan;
import com.garnolor.enterprise.R;

public class EmailVerificationRequiredPresentationModel extends PresentationModel<EmailVerificationRequiredPresentationModel.Navigator> {
    /**
     * The activity implements this: verify starts a new status check and cancel closes the screen.
     */
    public interface Navigator {
        void onVerificationComplete();

        void onCancel();
    }

    private String companyName;
    private String email;

    private boolean verificationButtonEnabled = true;

    /**
     * Returns empty text until setCompanyName supplies a name. Otherwise the name is formatted
     * into the message and its first occurrence is made bold; if the message lacks it, indexOf
     * gives -1 and no span is set. Example: in "Join Acme now" with the name "Acme", indexOf gives
     * 5 and the bold span covers 5 to 9.
     */
    @PresentationAnnotations.BindText(id = R.id.message, property = "emailVerificationMessage")
    public CharSequence getEmailVerificationMessage() {
        if (companyName == null) {
            return "";
        }
        String message = uiListener.getFormattedString(R.string.EmailVerificationRequired_PendingMessage, companyName);
        Spannable spannable = new SpannableString(message);

        int startIndex = message.indexOf(companyName);
        if (startIndex >= 0) {
            int endIndex = startIndex + companyName.length();
            spannable.setSpan(new StyleSpan(Typeface.BOLD), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannable;
    }

    /**
     * Works like the message above but bolds the email. The whole text also gets a bullet numbered
     * 1, sized by the large and micro_half dimensions.
     */
    @PresentationAnnotations.BindText(id = R.id.first_step_message, property = "firstStepMessage")
    public CharSequence getFirstStepMessage() {
        if (email == null) {
            return "";
        }
        String message = uiListener.getFormattedString(R.string.EmailVerificationRequired_FirstStep, email);
        Spannable spannable = new SpannableString(message);

        int startIndex = message.indexOf(email);
        if (startIndex >= 0) {
            int endIndex = startIndex + email.length();
            spannable.setSpan(new StyleSpan(Typeface.BOLD), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        NumberedBulletSpan bulletSpan = new NumberedBulletSpan(
                uiListener.getDimension(R.dimen.large), uiListener.getDimension(R.dimen.micro_half), 1);
        spannable.setSpan(bulletSpan, 0, spannable.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        return spannable;
    }

    /**
     * Reads no field, and its bullet numbered 2 covers the whole text.
     */
    @PresentationAnnotations.BindText(id = R.id.second_step_message, property = "secondStepMessage")
    public CharSequence getSecondStepMessage() {
        String message = uiListener.getString(R.string.EmailVerificationRequired_SecondStep);
        Spannable spannable = new SpannableString(message);

        NumberedBulletSpan bulletSpan = new NumberedBulletSpan(
                uiListener.getDimension(R.dimen.large), uiListener.getDimension(R.dimen.micro_half), 2);
        spannable.setSpan(bulletSpan, 0, spannable.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        return spannable;
    }

    /**
     * Puts bullet 3 on the whole text and bolds the part that matches the verification-complete
     * label, if the label occurs in it.
     */
    @PresentationAnnotations.BindText(id = R.id.third_step_message, property = "thirdStepMessage")
    public CharSequence getThirdStepMessage() {
        String message = uiListener.getString(R.string.EmailVerificationRequired_ThirdStep);
        String readMore = uiListener.getString(R.string.EmailVerificationRequired_VerificationComplete);
        Spannable spannable = new SpannableString(message);
        NumberedBulletSpan bulletSpan = new NumberedBulletSpan(
                uiListener.getDimension(R.dimen.large), uiListener.getDimension(R.dimen.micro_half), 3);
        spannable.setSpan(bulletSpan, 0, spannable.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        int startIndex = message.indexOf(readMore);
        if (startIndex >= 0) {
            int endIndex = startIndex + readMore.length();
            spannable.setSpan(new StyleSpan(Typeface.BOLD), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannable;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
        notifyPropertyChanged("emailVerificationMessage");
    }

    /**
     * Notifies all three step texts, although only the first one reads the email.
     */
    public void setEmail(String email) {
        this.email = email;
        notifyPropertyChanged("firstStepMessage");
        notifyPropertyChanged("secondStepMessage");
        notifyPropertyChanged("thirdStepMessage");
    }

    /**
     * Drives the visibility binding of the verify button; it starts true and the activity turns it
     * off while a check runs.
     */
    @PresentationAnnotations.VisibilityBinding(id = R.id.verify_button, property = "verificationButtonEnabled")
    public boolean isVerificationButtonEnabled() {
        return verificationButtonEnabled;
    }

    public void setVerificationButtonEnabled(boolean verificationButtonEnabled) {
        this.verificationButtonEnabled = verificationButtonEnabled;
        notifyPropertyChanged("verificationButtonEnabled");
    }

    @PresentationAnnotations.ClickBinding(id = R.id.verify_button)
    public void onVerificationCompleteClicked() {
        model.onVerificationComplete();
    }

    @PresentationAnnotations.ClickBinding(id = R.id.cancel_button)
    public void onCancelClick() {
        model.onCancel();
    }
}
