/*
 * Runs the form for the person making the booking: first name, last name, email, phone, and a
 * spinner of saved profiles. Text watchers compare each new value with a stored snapshot. Once
 * bookingProfileLoaded is true, they report changes to the presentation model, and the name
 * watchers also pass old and new text to NameChangeListeners. Profiles arrive as a cursor through
 * onProfilesLoaded. populateProfiles then restores or picks a row and reports its id to the
 * ProfileSelectionListener. prefill, fillFields and validateForm fill and check the fields, while
 * saveState and restoreState carry the flags and snapshots across recreation.
 */
package com.garnolor.android.reservationmask;

import android.content.Context;
import android.content.res.Resources;
import android.database.Cursor;
import android.os.Bundle;
import android.telephony.PhoneNumberUtils;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Patterns;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.SimpleCursorAdapter;
import android.widget.Spinner;

import androidx.core.content.ContextCompat;

import com.garnolor.android.common.corporate.CorporateSettings;
import com.garnolor.android.common.model.MyHrsProfile;
import com.garnolor.android.common.myhrs.MyHrsAccountStore;
import com.garnolor.android.common.presentationmodel.PropertyListener;
import com.garnolor.android.common.presentationmodel.ValueTextWatcher;
import com.garnolor.android.common.prefs.AppPreferences;
import com.garnolor.android.common.soapcore.baseclasses.HRSHotelPerson;
import com.garnolor.android.common.util.CommonUtils;
import com.garnolor.android.common.util.TextUtil;
import com.garnolor.android.common.widget.ClearableEditText;
import com.garnolor.android.common.widget.PhoneNumberView;
import com.garnolor.android.corporatesetup.CorporateConfigurationProcessManager;
import com.garnolor.android.reservationmask.model.ReservationFormData;
import com.garnolor.enterprise.R;

import java.util.ArrayList;

public class BookingOrdererForm {
  /**
   * Property name sent to the presentation model when any of the four fields changes after
   * bookingProfileLoaded has become true.
   */
  private static final String PM_BOOKING_PROFILE_FIELD_CHANGED = "bookingProfileFieldChanged";
  /**
   * Bundle keys shared by saveState and restoreState. Each key must stay paired with the line that
   * reads it back.
   */
  private static final String BUNDLE_SELECTED_PROFILE = "selectedProfilePosition";
  private static final String BUNDLE_PROFILE_ALREADY_AUTO_APPLIED = "profileAlreadyAutoApplied";
  private static final String BUNDLE_LAST_RESERVATION_DATA_AUTO_APPLIED = "lastReservationDataAutoApplied";
  private static final String BUNDLE_MYHRS_PROFILE_AUTO_APPLIED = "myHrsProfileAutoApplied";
  private static final String BUNDLE_LAST_FIRST_NAME = "lastFirstName";
  private static final String BUNDLE_LAST_LAST_NAME = "lastLastName";
  private static final String BUNDLE_LAST_EMAIL = "lastEmail";
  private static final String BUNDLE_LAST_PHONE = "lastPhone";
  private static final String BUNDLE_BOOKING_PROFILE_LOADED = "bookingProfileLoaded";

  private final CorporateSettings corporateSettings;
  private final Context context;
  private final PropertyListener presentationModel;
  private final MyHrsAccountStore myHrsSession;
  /**
   * Receivers of first-name and last-name edits, given the old and new text. They are added
   * through addProfileListener.
   */
  private final ArrayList<NameChangeListener> profileListeners = new ArrayList<>();
  private final Resources resources;
  private final boolean isCompany;
  /**
   * Controls change reports. It is false while fillFields writes the fields and true afterwards,
   * and the bundle keeps it across recreation.
   */
  private boolean bookingProfileLoaded;
  private ClearableEditText emailField;
  private EditText firstNameField;
  private EditText lastNameField;
  private LinearLayout profileLayout;
  /**
   * Snapshots of the last seen field values. A watcher reports a change only when the new text
   * differs from its snapshot, and then overwrites the snapshot.
   */
  private String lastEmail;
  private String lastFirstName;
  private String lastLastName;
  private String lastPhone;
  private PhoneNumberView phoneField;
  private ProfileSelectionListener profileSelectionListener;
  private Spinner profileSpinner;
  /**
   * Spinner position to restore, where -1 means none. Both restoreState and every selection
   * through SelectionListener write it.
   */
  private int selectedProfilePosition = -1;
  /**
   * One-time flags. profileAutoApplied stops populateProfiles from picking a default again. The
   * other two stop prefill from overwriting edits. All three are saved in the bundle, so a
   * recreated screen does not repeat them.
   */
  private boolean profileAutoApplied;
  private boolean lastReservationAutoApplied;
  private boolean myHrsAutoApplied;

  public BookingOrdererForm(final Context context, final View formContainer, boolean isCompany,
                            final PropertyListener presentationModel,
                            final CorporateConfigurationProcessManager corporateConfigurationProcessManager,
                            final CorporateSettings corporateSettings,
                            final MyHrsAccountStore myHrsSession, final ProfileSelectionListener profileSelectionListener) {
    this.context = context;
    this.resources = context.getResources();
    this.isCompany = isCompany;
    this.presentationModel = presentationModel;
    this.corporateSettings = corporateSettings;
    this.myHrsSession = myHrsSession;
    this.profileSelectionListener = profileSelectionListener;

    // bindViews also attaches the text watchers, so the fields report changes from here on.
    bindViews(formContainer, corporateConfigurationProcessManager);
  }

  /**
   * Joins country code and number into one string and compares it with lastPhone, so a change in
   * either part counts as a change.
   */
  private void onPhoneChanged(final String countryCode, final String number) {
    if (bookingProfileLoaded && !CommonUtils.stringsEqualOrBothEmpty(countryCode + number, lastPhone)) {
      presentationModel.onPropertyChanged(PM_BOOKING_PROFILE_FIELD_CHANGED);
    }
    lastPhone = countryCode + number;
  }

  public void onProfilesLoaded(final Cursor profiles) {
    populateProfiles(profiles);
  }

  /**
   * Saves the spinner's current position rather than selectedProfilePosition, along with the flags
   * and field snapshots.
   */
  public void saveState(Bundle outState) {
    outState.putInt(BUNDLE_SELECTED_PROFILE, profileSpinner.getSelectedItemPosition());
    outState.putBoolean(BUNDLE_PROFILE_ALREADY_AUTO_APPLIED, profileAutoApplied);
    outState.putBoolean(BUNDLE_LAST_RESERVATION_DATA_AUTO_APPLIED, lastReservationAutoApplied);
    outState.putBoolean(BUNDLE_MYHRS_PROFILE_AUTO_APPLIED, myHrsAutoApplied);
    outState.putString(BUNDLE_LAST_FIRST_NAME, lastFirstName);
    outState.putString(BUNDLE_LAST_LAST_NAME, lastLastName);
    outState.putString(BUNDLE_LAST_EMAIL, lastEmail);
    outState.putString(BUNDLE_LAST_PHONE, lastPhone);
    outState.putBoolean(BUNDLE_BOOKING_PROFILE_LOADED, bookingProfileLoaded);
  }

  /**
   * A null bundle leaves the defaults in place. This must run before onProfilesLoaded for
   * populateProfiles to use the saved spinner position.
   */
  public void restoreState(Bundle savedInstanceState) {
    if (savedInstanceState == null) return;

    selectedProfilePosition = savedInstanceState.getInt(BUNDLE_SELECTED_PROFILE, -1);
    profileAutoApplied = savedInstanceState.getBoolean(BUNDLE_PROFILE_ALREADY_AUTO_APPLIED, false);
    lastReservationAutoApplied = savedInstanceState.getBoolean(BUNDLE_LAST_RESERVATION_DATA_AUTO_APPLIED, false);
    myHrsAutoApplied = savedInstanceState.getBoolean(BUNDLE_MYHRS_PROFILE_AUTO_APPLIED, false);
    lastFirstName = savedInstanceState.getString(BUNDLE_LAST_FIRST_NAME);
    lastLastName = savedInstanceState.getString(BUNDLE_LAST_LAST_NAME);
    lastEmail = savedInstanceState.getString(BUNDLE_LAST_EMAIL);
    lastPhone = savedInstanceState.getString(BUNDLE_LAST_PHONE);
    bookingProfileLoaded = savedInstanceState.getBoolean(BUNDLE_BOOKING_PROFILE_LOADED);
  }

  public void savePrefs() {
    final AppPreferences preferences = AppPreferences.getInstance();

    preferences.lastBookingOrdererFirstName = getFirstName();
    preferences.lastBookingOrdererLastName = getLastName();
    preferences.lastBookingOrdererEmail = getEmail();
    preferences.lastBookingOrdererPhone = getPhoneNumber();
    preferences.saveData();
  }

  /**
   * The adapter and listener are set up even when the cursor is null. In that case the spinner
   * stays empty and nothing is selected.
   */
  private void populateProfiles(final Cursor profiles) {
    final SimpleCursorAdapter cursorAdapter = new SimpleCursorAdapter(context, R.layout.jolo_view_simple_spinner_item, profiles,
            new String[]{"profile_name"}, new int[]{R.id.text1}, 0);
    profileSpinner.setAdapter(cursorAdapter);
    profileSpinner.setOnItemSelectedListener(new ProfileSpinnerListener(this, cursorAdapter));

    if (profiles == null) {
      return;
    }

    // With several profiles the spinner is shown. A saved position that still fits in the list is
    // restored; otherwise the default profile is picked, but only on the first load. Example:
    // saved position 2 with three profiles restores row 2. Saved position 3 with two profiles
    // falls to the default branch, which runs only if nothing was auto-applied yet.
    if (profiles.getCount() > 1) {
      profileLayout.setVisibility(View.VISIBLE);
      if(selectedProfilePosition!=-1 && selectedProfilePosition < profileSpinner.getCount()) {
        // Seeding the listener with the restored position makes the event from setSelection look
        // like a repeat. That way onItemChosen does not report the profile a second time after
        // recreation.
        if(profileAutoApplied) {
          SelectionListener listener = (SelectionListener)profileSpinner.getOnItemSelectedListener();
          if(listener!=null) {
            listener.setPosition(selectedProfilePosition);
          }
        }
        profileSpinner.setSelection(selectedProfilePosition);
      } else if (!profileAutoApplied){
        profileSpinner.setSelection(findDefaultPosition(profiles, cursorAdapter));
      }
    } else {
      // With one profile the spinner is hidden, but that profile is still selected and reported
      // once. With no profiles nothing is selected.
      profileLayout.setVisibility(View.GONE);
      if ((profiles.getCount() == 1) && !profileAutoApplied) {
        profileSpinner.setSelection(findDefaultPosition(profiles, cursorAdapter));
      }
    }

    // Marks the profiles as applied, so a later cursor delivery keeps the current choice instead
    // of jumping to the default.
    profileAutoApplied = true;
  }

  /**
   * Expects at least one row. The first pass stops at the first row flagged as default whose
   * company flag matches isCompany. The second pass stops at the first row of the matching type.
   * If neither finds one, row 0 is used. Example: with isCompany true and rows private-default,
   * company, company-default, the result is position 2; without the last row, the second pass
   * gives position 1. A cursor with one column stays on row 0.
   */
  private int findDefaultPosition(final Cursor profiles, final SimpleCursorAdapter cursorAdapter) {
    // look for the default profile of the matching type, else for any profile of that type
    boolean hasDefaultPriv = false;

    profiles.moveToFirst();
    if (profiles.getColumnCount() > 1) {
      do {
        boolean profileIsCompany = profiles.getInt(profiles.getColumnIndexOrThrow("is_company_profile")) != 0;
        hasDefaultPriv = profiles.getInt(profiles.getColumnIndexOrThrow("is_default_profile")) != 0 && isCompany == profileIsCompany;
      } while (!hasDefaultPriv && profiles.moveToNext());

      if (!hasDefaultPriv) {
        profiles.moveToFirst();
        do {
          boolean profileIsCompany = profiles.getInt(profiles.getColumnIndexOrThrow("is_company_profile")) != 0;
          hasDefaultPriv = isCompany == profileIsCompany;
        } while (!hasDefaultPriv && profiles.moveToNext());
      }

      if (!hasDefaultPriv) {
        profiles.moveToFirst();
      }
    }

    // generate event
    notifyProfileSelected(cursorAdapter);

    // The adapter wraps this same cursor, so the notification above reads the _id of the row where
    // the search stopped. That row's position is returned.
    return profiles.getPosition();
  }

  /**
   * Reads _id from whatever row the adapter's cursor points at now. It does not move the cursor.
   */
  private void notifyProfileSelected(SimpleCursorAdapter adapter) {
    Cursor cursor = adapter.getCursor();
    final int profileId = cursor.getInt(cursor.getColumnIndexOrThrow("_id"));
    profileSelectionListener.onProfileSelected(profileId);
  }

  private void bindWatchers() {
    addFirstNameWatcher();
    addLastNameWatcher();
    addEmailWatcher();
    addPhoneWatcher();
  }

  /**
   * beforeTextChanged saves the old text for the listeners. afterTextChanged tells the name
   * listeners whenever the text differs from lastFirstName, even during fillFields. It tells the
   * presentation model only while bookingProfileLoaded is true. The snapshot is updated in every
   * case.
   */
  private void addFirstNameWatcher() {
    ValueTextWatcher firstNameWatcher = new ValueTextWatcher() {
      private String previousText = "";

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        previousText = firstNameField.getText().toString();
      }

      @Override
      public void afterTextChanged(Editable editable) {
        for (NameChangeListener listener : profileListeners) {
          if (!CommonUtils.stringsEqualOrBothEmpty(lastFirstName, editable.toString())) {
            listener.onFirstNameChanged(previousText, firstNameField.getText().toString());
          }
        }
        if (bookingProfileLoaded && !CommonUtils.stringsEqualOrBothEmpty(lastFirstName, editable.toString())) {
          presentationModel.onPropertyChanged(PM_BOOKING_PROFILE_FIELD_CHANGED);
        }
        lastFirstName = editable.toString();
      }
    };
    firstNameField.addTextChangedListener(firstNameWatcher);
  }

  /**
   * Works like the first-name watcher, but compares against lastLastName and calls
   * onLastNameChanged.
   */
  private void addLastNameWatcher() {
    ValueTextWatcher lastNameWatcher = new ValueTextWatcher() {
      private String previousText = "";

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        previousText = lastNameField.getText().toString();
      }

      @Override
      public void afterTextChanged(Editable editable) {
        for (NameChangeListener listener : profileListeners) {
          if (!CommonUtils.stringsEqualOrBothEmpty(lastLastName, editable.toString())) {
            listener.onLastNameChanged(previousText, lastNameField.getText().toString());
          }
        }
        if (bookingProfileLoaded && !CommonUtils.stringsEqualOrBothEmpty(lastLastName, editable.toString())) {
          presentationModel.onPropertyChanged(PM_BOOKING_PROFILE_FIELD_CHANGED);
        }
        lastLastName = editable.toString();
      }
    };
    lastNameField.addTextChangedListener(lastNameWatcher);
  }

  /**
   * Reports only to the presentation model; name listeners are not told about email edits.
   */
  private void addEmailWatcher() {
    TextWatcher textWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
      }

      @Override
      public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
        if (bookingProfileLoaded && !CommonUtils.stringsEqualOrBothEmpty(lastEmail, editable.toString())) {
          presentationModel.onPropertyChanged(PM_BOOKING_PROFILE_FIELD_CHANGED);
        }
        lastEmail = editable.toString();
      }
    };
    emailField.addTextChangedListener(textWatcher);
  }

  private void addPhoneWatcher() {
    phoneField.setOnPhoneNumberChangedListener(this::onPhoneChanged);
  }

  /**
   * Names and email pass through TextUtil.stripWhitespace. The phone is the full number from the
   * phone view.
   */
  public HRSHotelPerson buildPerson() {
    final HRSHotelPerson person = new HRSHotelPerson();
    person.setFirstName(TextUtil.stripWhitespace(getFirstName()));
    person.setLastName(TextUtil.stripWhitespace(getLastName()));
    person.setEmail(TextUtil.stripWhitespace(getEmail()));
    person.setPhone(getPhoneNumber());

    return person;
  }

  private void bindViews(View container, CorporateConfigurationProcessManager corporateConfigurationProcessManager) {
    if (container == null) {
      return;
    }

    firstNameField = (EditText) container.findViewById(R.id.booking_mask_orderer_firstName);
    lastNameField = (EditText) container.findViewById(R.id.booking_mask_orderer_lastName);
    phoneField = (PhoneNumberView) container.findViewById(R.id.booking_mask_orderer_phone);
    emailField = (ClearableEditText) container.findViewById(R.id.booking_mask_orderer_email);
    // The email is prefilled and locked only when all of these hold: a corporate is active, the
    // settings lock the profile email, the session logs in automatically, and the profile has a
    // non-empty email.
    if (corporateConfigurationProcessManager.hasActiveCorporate() && corporateSettings.isProfileEmailLocked() && myHrsSession.isAutoLogin() &&
            myHrsSession.getProfile() != null) {
      final String s = myHrsSession.getProfile().getEmail();
      if (s != null && !s.isEmpty()) {
        // These calls run before bindWatchers below, so this text reaches no watcher and lastEmail
        // stays unset.
        emailField.setText(s);
        emailField.setEnabled(false);
        emailField.setInputType(InputType.TYPE_NULL);
        emailField.setFocusable(false);
        emailField.setTextColor(ContextCompat.getColor(context, R.color.bright_grey));
      }
    }
    profileLayout = (LinearLayout) container.findViewById(R.id.booking_mask_orderer_profile_layout_wrapper);
    profileSpinner = (Spinner) container.findViewById(R.id.booking_mask_orderer_profile_spinner);
    bindWatchers();
    profileListeners.clear();
  }

  /**
   * When done it leaves bookingProfileLoaded true, which turns on change reports for later edits.
   * Name listeners are still told about these writes.
   */
  public void fillFields(ReservationFormData formData) {
    // Suppress change notifications while the fields are filled
    bookingProfileLoaded = false;

    // Fill firstName, lastName, email und phone
    firstNameField.setText(formData.getFirstName());
    lastNameField.setText(formData.getLastName());
    phoneField.setPhoneNumber(formData.getPhone());

    // A locked email field is disabled, so the profile email stays in place of the form data's
    // value.
    if (emailField.isEnabled()) {
      emailField.setText(formData.getEmail());
    }
    bookingProfileLoaded = true;
  }

  /**
   * Runs only once, and the flag survives recreation, so the last saved values never overwrite
   * edits.
   */
  private void applyPrefs(AppPreferences prefs) {
    if (!lastReservationAutoApplied) {
      fillIfEmpty(prefs.lastBookingOrdererFirstName, prefs.lastBookingOrdererLastName, prefs.lastBookingOrdererEmail, prefs.lastBookingOrdererPhone);
      lastReservationAutoApplied = true;
    }
  }

  /**
   * For each field, a non-empty profile value wins; otherwise the last saved value is used. Like
   * applyPrefs, it runs only once.
   */
  private void applyProfile(MyHrsProfile profile, AppPreferences prefs) {
    if (!myHrsAutoApplied) {
      fillIfEmpty(
              !TextUtils.isEmpty(profile.getFirstName()) ? profile.getFirstName() : prefs.lastBookingOrdererFirstName,
              !TextUtils.isEmpty(profile.getLastName()) ? profile.getLastName() : prefs.lastBookingOrdererLastName,
              !TextUtils.isEmpty(profile.getEmail()) ? profile.getEmail() : prefs.lastBookingOrdererEmail,
              !TextUtils.isEmpty(profile.getFullPhone()) ? profile.getFullPhone() : prefs.lastBookingOrdererPhone);
      myHrsAutoApplied = true;
    }
  }

  /**
   * Sets every field whose supplied value is non-empty, whatever the field already holds. Null or
   * empty values leave the field untouched.
   */
  private void fillIfEmpty(final String firstName, final String lastName, final String email, final String phone) {
    if (!TextUtils.isEmpty(firstName)) {
      firstNameField.setText(firstName);
    }
    if (!TextUtils.isEmpty(lastName)) {
      lastNameField.setText(lastName);
    }
    if (!TextUtils.isEmpty(email)) {
      emailField.setText(email);
    }
    if (!TextUtils.isEmpty(phone)) {
      phoneField.setPhoneNumber(phone);
    }
  }

  /**
   * A null profile switches to the saved values. Each branch fills the form at most once per
   * screen, including across recreation.
   */
  public void prefill(MyHrsProfile myHrsProfile) {
    final AppPreferences preferences = AppPreferences.getInstance();
    if (myHrsProfile != null) {
      applyProfile(myHrsProfile, preferences);
    } else {
      applyPrefs(preferences);
    }
  }

  private boolean validateFirstName() {
    if (TextUtils.isEmpty(firstNameField.getText().toString().trim())) {
      firstNameField.setError(resources.getString(R.string.Reservation_Error_FirstName));
      return false;
    }

    firstNameField.setError(null);
    return true;
  }

  private boolean validateLastName() {
    if (TextUtils.isEmpty(lastNameField.getText().toString().trim())) {
      lastNameField.setError(resources.getString(R.string.Reservation_Error_LastName));
      return false;
    }

    lastNameField.setError(null);
    return true;
  }

  /**
   * Blank text and text that fails Patterns.EMAIL_ADDRESS give the same error. The pattern check
   * uses the untrimmed text.
   */
  private boolean validateEmail() {
    if (TextUtils.isEmpty(emailField.getText().toString().trim())) {
      emailField.setError(resources.getString(R.string.Reservation_Error_Email));
      return false;
    }
    emailField.setError(null);

    if (!Patterns.EMAIL_ADDRESS.matcher(emailField.getText().toString()).matches()) {
      emailField.setError(resources.getString(R.string.Reservation_Error_Email));
      return false;
    }
    emailField.setError(null);

    return true;
  }

  /**
   * Needs a non-empty number part and a full number that PhoneNumberUtils.isGlobalPhoneNumber
   * accepts.
   */
  private boolean validatePhone() {
    if (TextUtils.isEmpty(phoneField.getPhoneNumberPart()) ||
            !PhoneNumberUtils.isGlobalPhoneNumber(phoneField.getFullPhoneNumber())) {
      phoneField.setError(resources.getString(R.string.Reservation_Error_Phone));
      return false;
    }
    phoneField.setError(null);

    return true;
  }

  /**
   * Returns true when at least one field is invalid and false when all pass. Each validator is the
   * left operand of its &&, so all four run and every invalid field shows its error. If focus is
   * requested, it goes to the first invalid field in the order first name, last name, email,
   * phone.
   */
  public boolean validateForm(boolean focusViews) {
    View firstInvalidView = null;

    if (!validateFirstName()) {
      firstInvalidView = firstNameField;
    }

    if (!validateLastName() && firstInvalidView == null) {
      firstInvalidView = lastNameField;
    }

    if (!validateEmail() && firstInvalidView == null) {
      firstInvalidView = emailField;
    }

    if (!validatePhone() && firstInvalidView == null) {
      firstInvalidView = phoneField.getPhoneNumberEditText();
    }

    if (firstInvalidView != null) {
      if (focusViews) {
        firstInvalidView.requestFocus();
      }
      return true;
    }

    return false;
  }

  public void addProfileListener(final NameChangeListener nameChangeListener) {
    profileListeners.add(nameChangeListener);
  }

  public String getFirstName() {
    return firstNameField.getText().toString();
  }

  public String getLastName() {
    return lastNameField.getText().toString();
  }

  public String getEmail() {
    return emailField.getText().toString();
  }

  public String getPhoneNumber() {
    return phoneField.getFullPhoneNumber();
  }

  /**
   * ProfileSpinnerListener calls this when the user picks a different row.
   */
  void onProfileSpinnerSelected(final SimpleCursorAdapter adapter) {
    notifyProfileSelected(adapter);
  }

  public interface ProfileSelectionListener {
    void onProfileSelected(int id);
  }

  /**
   * Non-static inner class so it can record each selection in the form's selectedProfilePosition.
   * It calls onItemChosen only when the position differs from the last one seen, so repeated
   * events for the same row are dropped.
   */
  public abstract class SelectionListener implements AdapterView.OnItemSelectedListener {
    private int lastPosition = -1;

    public void setPosition(int position) {
      lastPosition = position;
    }

    @Override
    public final void onItemSelected(final AdapterView<?> parent, final View view, final int position, final long id) {
      boolean alreadySelected = lastPosition == position;

      if (!alreadySelected) {
        onItemChosen(parent, view, position, id);
      }
      lastPosition = position;
      selectedProfilePosition = position;
    }

    @Override
    public void onNothingSelected(final AdapterView<?> parent) {
      // Resetting here makes the next selection count as new, even if it is the previous row.
      lastPosition = -1;
    }

    public abstract void onItemChosen(final AdapterView<?> parent, final View view, final int position, final long id);
  }

  /**
   * Receives the old and new text of each name edit.
   */
  public interface NameChangeListener {
    void onFirstNameChanged(final String from, final String to);

    void onLastNameChanged(final String from, final String to);
  }
}
