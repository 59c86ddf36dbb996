/*
 * Holds the registration screen's views, checks their input and turns it into an account creation
 * request. bindViews must run first: it looks up every view field, attaches the checkbox and
 * button listeners, prefills names and email from preferences and sets up the terms links. Until
 * then the view fields are null, so every other method that reads a view depends on it. The
 * register button only notifies the listener. validateForm and the createRequest family read the
 * same fields, and the newsletter checkbox both feeds the request and sends a tracking event on
 * each toggle.
 */
package com.garnolor.android.myhrs.account.register;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;
import com.garnolor.android.common.appinfo.InformationTextActivity;
import com.garnolor.android.common.domainutil.HotelUtils;
import com.garnolor.android.common.myhrs.password.PasswordWithHintsView;
import com.garnolor.android.common.prefs.AppPreferences;
import com.garnolor.android.common.soapcore.baseclasses.HRSCredentials;
import com.garnolor.android.common.soapcore.baseclasses.HRSMyHRSBusinessAccount;
import com.garnolor.android.common.soapcore.baseclasses.HRSMyHRSNewsletter;
import com.garnolor.android.common.soapcore.baseclasses.HRSMyHRSUserAccount;
import com.garnolor.android.common.soapcore.baseclasses.HRSMyHRSUserCompany;
import com.garnolor.android.common.soapcore.baseclasses.HRSMyHRSUserPerson;
import com.garnolor.android.common.soapcore.baseclasses.request.HRSMyHRSBusinessAccountCreationRequest;
import com.garnolor.android.common.soapcore.baseclasses.request.HRSMyHRSUserAccountSaveRequest;
import com.garnolor.android.common.soapcore.baseclasses.request.base.HRSRequest;
import com.garnolor.android.common.tracking.HotelTrackingHelper;
import com.garnolor.android.common.util.ClickableLinkSpan;
import com.garnolor.android.common.util.PasswordRules;
import com.garnolor.android.common.util.SingleClickListenerKt;
import com.garnolor.enterprise.R;

@SuppressWarnings({"PMD.LongVariable", "PMD.GodClass"})
public class RegisterForm {

    // Receives the newsletter toggle events sent by trackNewsletterToggle.
    public final HotelTrackingHelper tracker;
    public PasswordWithHintsView passwordView;
    public final Context context;
    // Receives register button clicks; onRegisterClicked skips the call when this is null.
    public final RegisterListener listener;
    public EditText firstNameField;
    public EditText lastNameField;
    public EditText emailField;
    public CheckBox termsCheckBox;
    public CheckBox newsletterCheckBox;
    public TextInputLayout termsLayout;

    public RegisterForm(final Context context, final RegisterListener listener, final HotelTrackingHelper tracker) {
        this.context = context;
        this.listener = listener;
        this.tracker = tracker;
    }

    // Checks run in the order terms, email, password, last name, first name, and each failing
    // check overwrites focusView, so the last failing check wins focus. Example: with an empty
    // email and an empty last name, both fields show errors but focus goes to the last name field.
    // Returns true only when no check set focusView.
    @SuppressWarnings("PMD.SimplifiableIf")
    public boolean validateForm() {

        // Set before the password check, so the password view is in its verify-tapped state even
        // when the form turns out valid.
        passwordView.setWasVerifyTapped(true);
        final Resources resources = context.getResources();
        View focusView = null;

        if (termsCheckBox.isChecked()) {
            termsLayout.setErrorEnabled(false);
        } else {
            // The error stays until the box is ticked, which clears it through
            // onTermsCheckedChanged, or until the next validation passes.
            termsLayout.setError(resources.getString(R.string.MyHRS_Registration_Condition_Terms_Not_Accepted));
            focusView = termsLayout;
        }

        // check email valid
        if (TextUtils.isEmpty(emailField.getText().toString())) {
            emailField.setError(resources.getString(R.string.Dialog_Error_InvalidEmailAddress_Message));
            focusView = emailField;
        }
        // An empty email also fails this pattern, so the same error is set twice and the outcome
        // matches the empty check.
        if (!Patterns.EMAIL_ADDRESS.matcher(emailField.getText().toString()).matches()) {
            emailField.setError(resources.getString(R.string.Dialog_Error_InvalidEmailAddress_Message));
            focusView = emailField;
        }

        // Sets no error text here; only focus moves to the password view.
        if (!PasswordRules.isValid(passwordView.getPassword())) {
            focusView = passwordView;
        }

        if (TextUtils.isEmpty(lastNameField.getText().toString())) {
            lastNameField.setError(resources.getString(R.string.Dialog_Error_LastName));
            focusView = lastNameField;
        }

        if (TextUtils.isEmpty(firstNameField.getText().toString())) {
            firstNameField.setError(resources.getString(R.string.Dialog_Error_FirstNameInvalid));
            focusView = firstNameField;
        }

        if (focusView != null) {
            focusView.requestFocus();
            return false;
        } else {
            return true;
        }
    }

    // Clears the error before the text of each field, and resets both checkboxes and the password,
    // leaving the form as a fresh screen.
    public void clearForm() {
        firstNameField.setError(null);
        firstNameField.setText("");
        lastNameField.setError(null);
        lastNameField.setText("");
        emailField.setError(null);
        emailField.setText("");
        newsletterCheckBox.setChecked(false);
        termsCheckBox.setChecked(false);
        termsLayout.setError(null);
        passwordView.clearPassword();
    }

    // customerKey is used only for a user account, and fReceiveNewsLetter only for a business
    // account; each path ignores the other argument.
    public HRSRequest createRequest(final boolean fReceiveNewsLetter, final boolean isBusinessAccount, String customerKey) {
        if (!isBusinessAccount) {
            return createUserAccountRequest(customerKey);
        } else {
            return createBusinessAccountRequest(fReceiveNewsLetter);
        }
    }

    // The email serves as both the login user and the person's email. The account is always
    // flagged as freelancer, with a company whose name is the empty string.
    public final HRSRequest createBusinessAccountRequest(final boolean fIncludeNewsletter) {
        final HRSMyHRSBusinessAccountCreationRequest req = new HRSMyHRSBusinessAccountCreationRequest();
        final HRSMyHRSBusinessAccount businessAccount = new HRSMyHRSBusinessAccount();

        businessAccount.setUser(getEmail());
        businessAccount.setPassword(getPassword());
        // createNewsletter returns null when fIncludeNewsletter is false, so the newsletter is
        // then set to null.
        businessAccount.setMyHRSNewsletter(createNewsletter(fIncludeNewsletter));

        final HRSMyHRSUserPerson userPerson = new HRSMyHRSUserPerson();
        userPerson.setFirstName(getFirstName());
        userPerson.setLastName(getLastName());
        userPerson.setEmail(getEmail());

        businessAccount.setMyHRSUserPerson(userPerson);
        businessAccount.setFreelancer(Boolean.TRUE);

        final HRSMyHRSUserCompany company = new HRSMyHRSUserCompany();
        company.setName("");
        businessAccount.setCompany(company);

        req.setMyHRSBusinessAccount(businessAccount);

        return req;
    }

    public final HRSRequest createUserAccountRequest(final String customerKey) {
        final HRSMyHRSUserAccountSaveRequest req = new HRSMyHRSUserAccountSaveRequest();

        // Credentials are attached only when a customer key is given; with null the request
        // carries none.
        if (customerKey != null) {
            final HRSCredentials credentials = new HRSCredentials();
            credentials.setCustomerKey(customerKey);
            req.setCredentials(credentials);
        }

        final HRSMyHRSUserAccount userAccount = new HRSMyHRSUserAccount();
        userAccount.setUser(getEmail());
        userAccount.setPassword(getPassword());

        final HRSMyHRSUserPerson userPerson = new HRSMyHRSUserPerson();
        userPerson.setEmail(getEmail());
        userPerson.setFirstName(getFirstName());
        userPerson.setLastName(getLastName());
        userAccount.setMyHRSUserPerson(userPerson);

        req.setMyHRSUserAccount(userAccount);

        return req;
    }

    public String getEmail() {
        return emailField.getText().toString();
    }

    public String getFirstName() {
        return firstNameField.getText().toString();
    }

    public String getLastName() {
        return lastNameField.getText().toString();
    }

    // Returns null unless includeNewsletter is true; otherwise the value is "html" when the
    // newsletter box is ticked and "none" when it is not.
    public HRSMyHRSNewsletter createNewsletter(final boolean includeNewsletter) {
        HRSMyHRSNewsletter result = null;
        if (includeNewsletter) {
            result = new HRSMyHRSNewsletter();
            result.setValue(newsletterCheckBox.isChecked() ? "html" : "none");
        }
        return result;
    }

    public String getPassword() {
        return passwordView.getPassword();
    }

    // Prefills from the details of the last booking orderer saved in preferences, overwriting
    // anything already typed in these three fields.
    public final void fillFromPrefs() {
        final AppPreferences preferences = AppPreferences.getInstance();

        firstNameField.setText(preferences.lastBookingOrdererFirstName);
        lastNameField.setText(preferences.lastBookingOrdererLastName);
        emailField.setText(preferences.lastBookingOrdererEmail);
    }

    // All view lookups come before fillFromPrefs and setupTermsLinks, since both write into the
    // views found here.
    public void bindViews(final View view) {
        firstNameField = view.findViewById(R.id.my_hrs_register_firstname);
        lastNameField = view.findViewById(R.id.my_hrs_register_lastname);
        passwordView = view.findViewById(R.id.my_hrs_password_layout);
        emailField = view.findViewById(R.id.my_hrs_register_mail);
        termsLayout = view.findViewById(R.id.myhrs_registration_terms_info_text_layout);
        termsCheckBox = view.findViewById(R.id.myhrs_registration_terms_info_text_checkbox);
        termsCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> onTermsCheckedChanged(buttonView, isChecked));
        newsletterCheckBox = view.findViewById(R.id.myhrs_registration_newsletter_checkbox);
        newsletterCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> onNewsletterCheckedChanged(buttonView, isChecked));

        final Button registerButton = view.findViewById(R.id.registerButton);
        // The click handler is wrapped as a single-click listener, and onRegisterClicked only
        // forwards the click to the listener.
        registerButton.setOnClickListener(SingleClickListenerKt.toSingleClickListener(v -> onRegisterClicked(v)));

        fillFromPrefs();
        setupTermsLinks(view, context);
    }

    private void onRegisterClicked(View v) {
        if (listener != null) {
            listener.onRegisterButtonClicked();
        }
    }

    // Strings come from the application context, while the intent is built and started with the
    // given context. Each link writes the same two extra keys, so the shared intent carries the
    // values of the most recent click: title Information_Terms with view type 0, or
    // Information_Dataprotection with view type 1.
    public final void setupTermsLinks(View view, Context context) {
        final Context appContext = context.getApplicationContext();
        final TextView termsTextView = view.findViewById(R.id.myhrs_registration_terms_info_text);
        // both links share one intent; each click sets its own extras before starting it
        final Intent intent = new Intent(context, InformationTextActivity.class);

        ClickableLinkSpan.applyLink(termsTextView, appContext.getString(R.string.MyHRS_Registration_Condition_Terms_Clickyfy), () -> {
            intent.putExtra("extraNameTitleId", R.string.Information_Terms);
            intent.putExtra("extraNameViewType", 0);
            HotelUtils.startIntent(context, intent);
        });
        ClickableLinkSpan.applyLink(termsTextView, appContext.getString(R.string.MyHRS_Registration_Condition_Dataprotectopn_Clickyfy), () -> {
            intent.putExtra("extraNameTitleId", R.string.Information_Dataprotection);
            intent.putExtra("extraNameViewType", 1);
            HotelUtils.startIntent(context, intent);
        });
    }


    // Ticking the box removes the error. Unticking it sets no error until validateForm runs again.
    private void onTermsCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            termsLayout.setErrorEnabled(false);
        }
    }

    private void onNewsletterCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        trackNewsletterToggle(isChecked);
    }

    public void setEmail(String email) {
        emailField.setText(email);
    }

    public void setFirstName(String firstName) {
        firstNameField.setText(firstName);
    }

    public void setLastName(String lastName) {
        lastNameField.setText(lastName);
    }

    // Sends event id 1 for accepted and 2 for declined, both under the "MyHRS - Registration"
    // element name.
    public final void trackNewsletterToggle(boolean isChecked) {
        final int eventId;
        final String description;
        if (isChecked) {
            eventId = 1;
            description = "Subscribe to newsletter toggle - accepted";
        } else {
            eventId = 2;
            description = "Subscribe to newsletter toggle - declined";
        }
        tracker.trackElementClick("MyHRS - Registration",
                eventId,
                description);
    }

    // Single callback fired when the register button is clicked.
    public interface RegisterListener {
        void onRegisterButtonClicked();
    }

}
