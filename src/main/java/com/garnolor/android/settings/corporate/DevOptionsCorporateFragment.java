/*
 * Developer screen for inspecting and driving the corporate account held by CorporateManager. It
 * shows login state, setup data, client and booking configuration and the last sync times. From it
 * one can log in with preset keys, log out, start a sync, add or remove test booking attributes,
 * toggle the booking restriction and write test deep links to the log. Buttons and the two dialogs
 * call into the manager. The manager's account and data callbacks come back here, switch to the UI
 * thread and rebuild every view through refreshAllViews. Each dialog reaches this fragment through
 * its target fragment, so it must be shown with setTargetFragment set.
 */
package com.garnolor.android.settings.corporate;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.garnolor.android.common.components.dialogs.CustomDialogFragment;
import com.garnolor.android.common.corporate.CorporateAccountListener;
import com.garnolor.android.common.corporate.CorporateBookingClientConfigWrapper;
import com.garnolor.android.common.corporate.CorporateManager;
import com.garnolor.android.common.corporate.DataChangeNotifier;
import com.garnolor.android.common.corporate.dao.CorporateBookingAttributes;
import com.garnolor.android.common.corporate.dao.CorporateClient;
import com.garnolor.android.common.corporate.dao.CorporateClientBookingConfiguration;
import com.garnolor.android.common.corporate.dao.CorporateClientConfiguration;
import com.garnolor.android.common.corporate.dao.CorporateClientHotelSearchConfiguration;
import com.garnolor.android.common.corporate.dao.CorporateSetupData;
import com.garnolor.android.common.corporate.util.CorporateConfigurationsKt;
import com.garnolor.android.common.dependencyinjection.BaseDiFragment;
import com.garnolor.android.common.dependencyinjection.ModuleDependencyRoot;
import com.garnolor.android.common.dependencyinjection.injection.FragmentInjection;
import com.garnolor.android.common.util.Logger;
import com.garnolor.android.common.util.PreferencesHelper;
import com.garnolor.android.common.util.SingleClickListenerKt;
import com.garnolor.enterprise.R;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Fragment that registers itself with the manager as both account listener and data listener for
 * its whole lifetime, from onCreate to onDestroy, and mirrors the manager's state into fixed text
 * views.
 */
@SuppressLint("SetTextI18n")
public class DevOptionsCorporateFragment extends BaseDiFragment implements CorporateAccountListener, DataChangeNotifier.CorporateDataListener {

  public static final String TAG = DevOptionsCorporateFragment.class.getSimpleName();

  /**
   * First used in onCreate, so it must be set before then; onAttach runs inject() before anything
   * else.
   */
  public CorporateManager corporateDataProvider;

  public CorporateBookingClientConfigWrapper corporateBookingClientConfigWrapper;

  /**
   * Root view inflated in onCreateView; every refresh method looks up views in it, so none of them
   * may run before onCreateView.
   */
  private View contentView;

  /**
   * Set when a data change of type 4 arrives; together with isLocationsSynced it decides when the
   * sync spinner is hidden.
   */
  private boolean isBrandingSynced;

  /**
   * Set when a data change of type 3 arrives; the sync spinner hides only once this and
   * isBrandingSynced are both true.
   */
  private boolean isLocationsSynced;

  /**
   * Login dialog: a spinner of named presets fills the key and name fields, which stay editable,
   * and the positive button logs in with whatever the fields then hold.
   */
  public static class SetupDialog extends CustomDialogFragment {

    /**
     * Each entry here has a matching branch in getPresetValues, so a selection from this list
     * always yields data.
     */
    private static final String[] PRESETS = {
        "Android AG",
        "Sample Electronics East",
        "Fruitcompany",
        "Sample Furniture",
        "Sample Steelworks",
        "Sample Mail Group",
        "Sample Wholesale Group",
        "Sample Defence Agency",
        "Sample Rail Systems",
        "Sample Media House"
    };

    @Override
    public void onPostCreateCustomView(final View view) {

    }

    private Spinner spinner;

    public static SetupDialog newInstance() {
      Bundle args = new Bundle();
      args.putString("arg_title", "Account setup");
      args.putString("arg_pos_button_text", "Login");
      args.putString("arg_neg_button_text", "Cancel");

      SetupDialog fragment = new SetupDialog();
      fragment.setArguments(args);
      return fragment;
    }

    @Override
    public View onCreateCustomView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
      final View root = inflater.inflate(R.layout.dev_options_corporate_setup_dialog, container, false);

      // Selecting a preset overwrites both text fields, so any manual edits are lost when the
      // selection changes.
      spinner = (Spinner) root.findViewById(R.id.dev_opt_ci_presets);
      ArrayAdapter<String> adapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, PRESETS);
      adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
      spinner.setAdapter(adapter);
      spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(final AdapterView<?> parent, final View view, final int position, final long id) {
          // Index into PRESETS is valid because the adapter is built from the same array.
          String[] data = getPresetValues(PRESETS[position]);
          if (data != null) {
            ((TextView) root.findViewById(R.id.dev_opt_ci_customer_key)).setText(data[0]);
            ((TextView) root.findViewById(R.id.dev_opt_ci_customer_name)).setText(data[1]);
          }
        }

        @Override
        public void onNothingSelected(final AdapterView<?> parent) {

        }
      });

      return root;
    }

    /**
     * Maps a preset label to {main customer key, name}, where the name is the label itself; an
     * unknown label gives null. The two commented keys show which bundle entries the two values
     * end up in, through setupAccount.
     */
    private static String[] getPresetValues(final String presetName) {
      // ci.maincustomer.key
      // ci.name.key
      if ("Android AG".equals(presetName)) {
        return new String[] {"1063414001", presetName};
      }
      if ("Fruitcompany".equals(presetName)) {
        return new String[] {"1063413001", presetName};
      }
      if ("Sample Furniture".equals(presetName)) {
        return new String[] {"298372003", presetName};
      }
      if ("Sample Steelworks".equals(presetName)) {
        return new String[] {"1010786001", presetName};
      }
      if ("Sample Mail Group".equals(presetName)) {
        return new String[] {"1006000", presetName};
      }
      if ("Sample Wholesale Group".equals(presetName)) {
        return new String[] {"19640000", presetName};
      }
      if ("Sample Defence Agency".equals(presetName)) {
        return new String[] {"425425001", presetName};
      }
      if ("Sample Rail Systems".equals(presetName)) {
        return new String[] {"353535000", presetName};
      }
      if ("Sample Media House".equals(presetName)) {
        return new String[] {"850340000", presetName};
      }
      if ("Android AG".equals(presetName)) {
        return new String[] {"1063414001", presetName};
      }
      if ("Sample Electronics East".equals(presetName)) {
        return new String[] {"862000369", presetName};
      }
      return null;
    }

    @Override
    public boolean onNegativeButtonClicked() {
      dismiss();
      return true;
    }

    @Override
    public boolean onPositiveButtonClicked() {
      // Casts the target fragment set by showSetupDialog; showing the dialog without that target
      // makes this call fail.
      DevOptionsCorporateFragment fragmentTarget = (DevOptionsCorporateFragment) getTargetFragment();
      // Logs out first, so the login below always starts from a cleared account and never stacks
      // on an existing one.
      fragmentTarget.clearCorporateLogin();
      fragmentTarget.setupAccount(((TextView) getDialog().findViewById(R.id.dev_opt_ci_customer_key)).getText().toString(),
          ((TextView) getDialog().findViewById(R.id.dev_opt_ci_customer_name)).getText().toString());
      dismiss();
      return true;
    }
  }

  /**
   * Setting this fragment as target lets the dialog call clearCorporateLogin and setupAccount on
   * it when Login is pressed.
   */
  private void showSetupDialog() {
    SetupDialog dialog = SetupDialog.newInstance();
    dialog.setTargetFragment(this, 0);
    dialog.show(getFragmentManager(), "setup_dialog");
  }

  /**
   * Dialog to add a booking attribute.
   */
  public static class BookingAttrConfigDialog extends CustomDialogFragment {

    /**
     * Each label matches exactly one branch in getPresetValue, so the positive button always
     * builds a non-null attribute.
     */
    private static final String[] PRESETS = {
        "Textual normal",
        "Numeric normal",
        "Selection",
        "Textual mandatory"
    };

    public CorporateManager corporateDataProvider;

    private Spinner spinner;

    public static BookingAttrConfigDialog newInstance() {
      Bundle args = new Bundle();
      args.putString("arg_pos_button_text", "Add");
      args.putString("arg_neg_button_text", "Cancel");
      args.putString("arg_title", "Custom booking attribute");

      BookingAttrConfigDialog fragment = new BookingAttrConfigDialog();
      fragment.setArguments(args);
      return fragment;
    }

    /**
     * Dependency injection runs before super.onAttach, so corporateDataProvider is meant to be
     * ready by the time any button is pressed.
     */
    @Override
    public void onAttach(final Context context) {
      FragmentInjection.injectDialogFragment(this, ((ModuleDependencyRoot.ModuleDependencyRootProvider) null).getInstance());
      super.onAttach(context);
    }

    @Override
    public void onPostCreateCustomView(View customview) {
    }

    @Override
    public View onCreateCustomView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
      View root = inflater.inflate(R.layout.dev_options_custom_booking_attr_setup_dialog, container, false);

      spinner = (Spinner) root.findViewById(R.id.dev_opt_ci_presets);
      ArrayAdapter<String> adapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, PRESETS);
      adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
      spinner.setAdapter(adapter);

      return root;
    }

    /**
     * Builds a fresh test attribute for a preset label. The ifs are not chained, but the labels
     * differ, so at most one applies; an unknown label returns null. Text and numeric presets use
     * attribute type 0 and a format pattern. The selection preset uses type 1 and four option
     * values. The mandatory preset adds required with a length range of 4 to 9.
     */
    private CorporateBookingAttributes.CorporateBookingAttribute getPresetValue(final String presetName) {
      CorporateBookingAttributes.CorporateBookingAttribute attribute = null;

      if ("Textual normal".equals(presetName)) {
        attribute = new CorporateBookingAttributes.CorporateBookingAttribute();
        attribute.setAttributeLabel("Test textual input");
        attribute.setAttributeName("Test textual input");
        attribute.setAttributeType(0);
        attribute.setId("TextTestId1");
        attribute.setFormatPattern(".*");
        attribute.setType("text");
      }

      if ("Numeric normal".equals(presetName)) {
        attribute = new CorporateBookingAttributes.CorporateBookingAttribute();
        attribute.setAttributeLabel("Test numeric input");
        attribute.setAttributeName("Test numeric input");
        attribute.setAttributeType(0);
        attribute.setId("NumericTestId1");
        attribute.setFormatPattern("[0-9]*");
        attribute.setType("numeric");
      }

      if ("Selection".equals(presetName)) {
        attribute = new CorporateBookingAttributes.CorporateBookingAttribute();
        attribute.setAttributeLabel("Test selection input");
        attribute.setAttributeName("Test selection input");
        attribute.setAttributeType(1);
        attribute.setId("SelectionTestId1");

        List<CorporateBookingAttributes.OptionValue> optionValues = new ArrayList<>();
        optionValues.add(CorporateBookingAttributes.OptionValue.create("Selection Entry 0", "key0", false));
        optionValues.add(CorporateBookingAttributes.OptionValue.create("Selection Entry 1", "key1", false));
        optionValues.add(CorporateBookingAttributes.OptionValue.create("Selection Entry 2", "key2", true));
        optionValues.add(CorporateBookingAttributes.OptionValue.create("Selection Entry 3", "key3", false));
        // Copies the list into a new ArrayList before handing it to the attribute.
        attribute.setAllowedValues(new ArrayList<>(optionValues));

        attribute.setType("selection");
      }

      if ("Textual mandatory".equals(presetName)) {
        attribute = new CorporateBookingAttributes.CorporateBookingAttribute();
        attribute.setAttributeLabel("Test textual Mandatory");
        attribute.setAttributeName("Test textual Mandatory");
        attribute.setAttributeType(0);
        attribute.setRequired(true);
        attribute.setMinLength(4);
        attribute.setMaxLength(9);
        attribute.setId("TextTestMandId1");
        attribute.setFormatPattern(".*");
        attribute.setType("text");
      }

      return attribute;
    }

    @Override
    public boolean onNegativeButtonClicked() {
      dismiss();
      return true;
    }

    @Override
    public boolean onPositiveButtonClicked() {
      // Reads the spinner's current position rather than a listener, so the preset shown when Add
      // is pressed is the one used.
      String selected = PRESETS[spinner.getSelectedItemPosition()];
      CorporateBookingAttributes.CorporateBookingAttribute attribute = getPresetValue(selected);
      // When not logged in nothing is added, but the dialog is still dismissed below.
      if (corporateDataProvider.isLoggedIn()) {
        CorporateBookingAttributes bookingAttributes = corporateDataProvider.getBookingAttributes();
        // Either level may be missing, so an empty container and list are created before
        // appending; for example a first add on an account without attributes saves a list of one.
        if (bookingAttributes == null) {
          bookingAttributes = new CorporateBookingAttributes();
        }
        if (bookingAttributes.getAttributes() == null) {
          bookingAttributes.setAttributes(new ArrayList<>());
        }
        ArrayList<CorporateBookingAttributes.CorporateBookingAttribute> attributes = bookingAttributes.getAttributes();
        attributes.add(attribute);
        bookingAttributes.setAttributes(attributes);
        // Saves the whole container, not just the new item, so it replaces what the manager
        // stored.
        corporateDataProvider.setBookingAttributesAndSave(bookingAttributes);

        // Only redraws the attribute summary, not the other views; this relies on the target set
        // in showBookingAttrDialog.
        DevOptionsCorporateFragment f = (DevOptionsCorporateFragment) getTargetFragment();
        f.refreshBookingAttrState();
      }
      dismiss();
      return true;
    }
  }

  private void showBookingAttrDialog() {
    BookingAttrConfigDialog dialog = BookingAttrConfigDialog.newInstance();
    dialog.setTargetFragment(this, 0);
    dialog.show(getFragmentManager(), "attr_dialog");
  }

  /**
   * inject() precedes super.onAttach so the injected fields are set before onCreate registers the
   * listeners.
   */
  @Override
  public void onAttach(final Context context) {
    inject();
    super.onAttach(context);
  }

  @Override
  public void onCreate(final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Registered here and removed in onDestroy; callbacks can therefore arrive while no view
    // exists or after the activity is gone, which is why each callback checks getActivity.
    corporateDataProvider.addListener(this);
    corporateDataProvider.addAccountListener(this);
  }

  @Override
  public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
    contentView = inflater.inflate(R.layout.dev_options_corporate_fragment, container, false);
    // Every button goes through SingleClickListenerKt.toSingleClickListener rather than a plain
    // listener.
    contentView.findViewById(R.id.dev_opt_ci_setup).setOnClickListener(SingleClickListenerKt.toSingleClickListener(v -> showSetupDialog()));
    contentView.findViewById(R.id.dev_opt_ci_clear).setOnClickListener(SingleClickListenerKt.toSingleClickListener(v -> clearCorporateLogin()));
    contentView.findViewById(R.id.dev_opt_ci_log_deep_link).setOnClickListener(SingleClickListenerKt.toSingleClickListener(v -> logDeepLink()));
    contentView.findViewById(R.id.dev_opt_ci_start_sync).setOnClickListener(SingleClickListenerKt.toSingleClickListener(v -> startSync()));
    // The add dialog only opens while logged in; otherwise a toast appears and nothing changes.
    contentView.findViewById(R.id.dev_opt_ci_config_custom_booking_attr_add).setOnClickListener(SingleClickListenerKt.toSingleClickListener(v -> {
      if (corporateDataProvider.isLoggedIn()) {
        showBookingAttrDialog();
      } else {
        Toast.makeText(getActivity(), "Not logged in!!!", Toast.LENGTH_SHORT).show();
      }
    }));
    // Removes the most recently added attribute, then redraws only the attribute summary.
    contentView.findViewById(R.id.dev_opt_ci_config_custom_booking_attr_remove).setOnClickListener(SingleClickListenerKt.toSingleClickListener(v -> {
      removeCustomBookingAttribute();
      refreshBookingAttrState();
    }));
    // Clicking the checkbox has already flipped its state, so the toggle reads the new state;
    // refreshAllViews then resets it from the wrapper.
    contentView.findViewById(R.id.dev_opt_ci_config_overwrite_private_booking).setOnClickListener(SingleClickListenerKt.toSingleClickListener(v -> togglePrivateBookingConfiguration()));
    return contentView;
  }

  /**
   * Writes four test links to the verbose log: one valid and three broken in different ways. The
   * verify value is the SHA-256 digest of the client's primary configuration id in UTF-8. Any
   * exception is caught and logged, including a NullPointerException when no setup data or client
   * is present, so the button never crashes the screen.
   */
  private void logDeepLink() {
    try {
      // The empty-string prefix turns the key into text whatever type the getter returns.
      String corpMCustomerId = "" + corporateDataProvider.getSetupData().getMainCustomerKey();
      String corpName = corporateDataProvider.getSetupData().getName();

      String salesKey = corporateDataProvider.getClient().getPrimaryClientConfigurationId();
      MessageDigest md = MessageDigest.getInstance("SHA-256");
      md.update(salesKey.getBytes("UTF-8"));

      final byte[] verify = md.digest();

      Logger.logVerbose("DEEPLINK", "<a href=\"" + createDeepLink(corpMCustomerId, corpName, verify) + "\">VALID " + corpName + "</a></br>");
      // String concatenation, not addition: a key of "1006000" becomes "1006000123", giving a
      // company id that does not match the verify hash.
      Logger.logVerbose("DEEPLINK", "<a href=\"" + createDeepLink(corpMCustomerId + 123, corpName, verify) + "\">INVALID (Company ID) " + corpName + "</a></br>");
      // Replaces the digest with a zero-filled array of the same 32-byte length, so only the
      // verify value is wrong.
      Logger.logVerbose("DEEPLINK", "<a href=\"" + createDeepLink(corpMCustomerId, corpName, new byte[32]) + "\">INVALID (Verify) " + corpName + "</a></br>");
      // Base64 padding was already URL-encoded to %3D, so the only '=' left are the parameter
      // separators; each one gains an X, corrupting every value.
      Logger.logVerbose("DEEPLINK", "<a href=\"" + createDeepLink(corpMCustomerId, corpName, verify).replace("=", "=X") + "\">COMPLETELYBROKEN " + corpName + "</a></br>");

      Toast.makeText(getActivity(), "Logged links. Best shown with 'adb logcat -v raw DEEPLINK:d *:S' ", Toast.LENGTH_LONG).show();
    } catch (Exception e) {
      Logger.logErrorThrowable("DEEPLINK", "Unable to create deeplink", e);
    }
  }

  /**
   * Each value is turned into UTF-8 bytes, Base64-encoded without line breaks, then URL-encoded so
   * '+', '/' and '=' survive in the query. For example the key "12" becomes "MTI=" and then
   * "MTI%3D".
   */
  private String createDeepLink(final String corpMCustomerId, final String corpName, final byte[] verify) throws UnsupportedEncodingException {
    return String.format("android://travel.example/?appView=corporateConfig&corpMCustomerID=%1$s&corpName=%2$s&verify=%3$s",
        URLEncoder.encode(Base64.encodeToString(corpMCustomerId.getBytes("UTF-8"), Base64.NO_WRAP), "UTF-8"),
        URLEncoder.encode(Base64.encodeToString(corpName.getBytes("UTF-8"), Base64.NO_WRAP), "UTF-8"),
        URLEncoder.encode(Base64.encodeToString(verify, Base64.NO_WRAP), "UTF-8"));
  }

  /**
   * Notes which sync finished, then redraws everything on the UI thread. Type 3 marks locations
   * and type 4 marks branding; other types only trigger a redraw.
   */
  @Override
  public void onDataChanged(final int dataType) {
    switch (dataType) {
      case 3:
        isLocationsSynced = true;
        break;
      case 4:
        isBrandingSynced = true;
        break;
      default:
        break;
    }
    // Checked after the flags are updated, so a sync finishing while detached is still recorded.
    if (getActivity() == null) {
      return;
    }
    // runOnUiThread is used because views may only be changed on the main thread and the callback
    // may arrive elsewhere.
    getActivity().runOnUiThread(() -> {
      refreshAllViews();
      if (isBrandingSynced && isLocationsSynced) {
        contentView.findViewById(R.id.dev_opt_ci_sync_progress).setVisibility(View.INVISIBLE);
      }

    });
  }

  /**
   * A failed sync is treated like a finished one, so the spinner also stops when branding or
   * locations fail.
   */
  @Override
  public void onDataChangedFailed(final int dataType, final int errorCode) {
    this.onDataChanged(dataType);
  }


  @Override
  public void onDestroy() {
    super.onDestroy();
    corporateDataProvider.removeListener(this);
    corporateDataProvider.removeAccountListener(this);
  }

  /**
   * After a successful login the setup spinner stops, the views update and a sync starts right
   * away.
   */
  @Override
  public void onCorporateAccountActivated() {
    if (getActivity() == null) {
      return;
    }
    getActivity().runOnUiThread(() -> {
      contentView.findViewById(R.id.dev_opt_ci_setup_progress).setVisibility(View.INVISIBLE);
      refreshAllViews();
      startSync();
    });
  }

  /**
   * Logout and a login error (below) both just stop the setup spinner and redraw.
   */
  @Override
  public void onCorporateAccountDeactivated() {
    if (getActivity() == null) {
      return;
    }
    getActivity().runOnUiThread(() -> {
      contentView.findViewById(R.id.dev_opt_ci_setup_progress).setVisibility(View.INVISIBLE);
      refreshAllViews();
    });
  }

  @Override
  public void onCorporateAccountError(final int errorCode) {
    if (getActivity() == null) {
      return;
    }
    getActivity().runOnUiThread(() -> {
      contentView.findViewById(R.id.dev_opt_ci_setup_progress).setVisibility(View.INVISIBLE);
      refreshAllViews();
    });
  }

  /**
   * Drops the last attribute in the stored list; nothing happens when logged out, when no
   * container exists or when the list is empty. The list is changed in place and the object passed
   * to save is fetched again from the manager.
   */
  private void removeCustomBookingAttribute() {
    if (corporateDataProvider.isLoggedIn()) {
      if (corporateDataProvider.getBookingAttributes() == null) {
        return;
      }
      ArrayList<CorporateBookingAttributes.CorporateBookingAttribute> attributes = corporateDataProvider.getBookingAttributes().getAttributes();
      if (attributes != null && attributes.size() > 0) {
        attributes.remove(attributes.size() - 1); // remove last item
      }
      corporateDataProvider.setBookingAttributesAndSave(corporateDataProvider.getBookingAttributes());
    }
  }

  @Override
  public void onViewCreated(final View view, final Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // First full draw happens once the view exists, since every refresh reads from contentView.
    refreshAllViews();
  }

  /**
   * Cancels running syncs before requesting a new profile update, so only the latest request is
   * active; the spinner shows until both branding and locations report back.
   */
  private void startSync() {
    corporateDataProvider.cancelSyncs();
    corporateDataProvider.requestProfileUpdate(0);
    contentView.findViewById(R.id.dev_opt_ci_sync_progress).setVisibility(View.VISIBLE);
  }

  /**
   * Also called from SetupDialog before a new login; the redraw shows the logged-out state at
   * once.
   */
  private void clearCorporateLogin() {
    corporateDataProvider.logout();
    refreshAllViews();
  }

  /**
   * Rebuilds every section from the manager's current state; all callbacks and actions funnel
   * through here, so the screen never keeps stale values of its own.
   */
  private void refreshAllViews() {
    refreshCorporateAccountViews();
    refreshSyncStatusViews();
    refreshCorporateClientConfigViews();
    refreshBookingAttrState();
    refreshCustomConfigViews();
  }

  private void refreshCustomConfigViews() {
    ((CheckBox) contentView.findViewById(R.id.dev_opt_ci_config_overwrite_private_booking)).setChecked(corporateBookingClientConfigWrapper.isCorporateConfigActive());
  }

  /**
   * Passes the checkbox's new state to the manager; the redraw then sets the box from the
   * wrapper's isCorporateConfigActive.
   */
  private void togglePrivateBookingConfiguration() {
    corporateDataProvider.updateBookingRestriction(((CheckBox) contentView.findViewById(R.id.dev_opt_ci_config_overwrite_private_booking)).isChecked());
    refreshAllViews();
  }

  /**
   * The two bundle keys match those noted in SetupDialog.getPresetValues. The setup spinner shows
   * until one of the account callbacks hides it.
   */
  private void setupAccount(final String mainCustomerKey, final String name) {
    Bundle data = new Bundle();
    data.putString("ci.name.key", name);
    data.putString("ci.maincustomer.key", mainCustomerKey);
    corporateDataProvider.login(data);
    contentView.findViewById(R.id.dev_opt_ci_setup_progress).setVisibility(View.VISIBLE);
  }

  /**
   * Joins attribute names with ", ". The separator is added only once the builder has text, so
   * names A and B give "A, B". Distinct texts cover the empty and logged-out cases.
   */
  private void refreshBookingAttrState() {
    TextView stateUI = (TextView) contentView.findViewById(R.id.dev_opt_ci_config_custom_booking_attr_stateText);
    if (corporateDataProvider.isLoggedIn()) {
      CorporateBookingAttributes bookingAttributes = corporateDataProvider.getBookingAttributes();
      if (bookingAttributes != null && bookingAttributes.getAttributes() != null && bookingAttributes.getAttributes().size() > 0) {
        StringBuilder builder = new StringBuilder();
        for (CorporateBookingAttributes.CorporateBookingAttribute attribute : bookingAttributes.getAttributes()) {
          if (!TextUtils.isEmpty(builder)) {
            builder.append(", ");
          }
          builder.append(attribute.getAttributeName());
        }
        stateUI.setText(builder.toString());
      } else {
        stateUI.setText("nothing set");
      }
    } else {
      stateUI.setText("nothing set (not logged in)");
    }
  }

  /**
   * Each value defaults to "-" and is replaced only when setup data exists; null fields also show
   * "-" through getStringValue.
   */
  private void refreshCorporateAccountViews() {
    String loggedIn = corporateDataProvider.isLoggedIn() ? "yes" : "no";
    String name = "-";
    String mainCustKey = "-";
    CorporateSetupData setupData = corporateDataProvider.getSetupData();
    if (setupData != null) {
      CorporateSetupData corpusSetupData = corporateDataProvider.getSetupData();
      name = getStringValue(corpusSetupData.getName());
      mainCustKey = getStringValue(corpusSetupData.getMainCustomerKey());
    }

    ((TextView) contentView.findViewById(R.id.dev_opt_ci_login_status)).setText(loggedIn);
    ((TextView) contentView.findViewById(R.id.dev_opt_ci_name)).setText(name);
    ((TextView) contentView.findViewById(R.id.dev_opt_ci_main_ckey)).setText(mainCustKey);
  }

  /**
   * Each section shows "-" until its own object is found, so missing parts show independently.
   * Company and cost center ids go through getIntValue, so 0 shows "-". Booking flags are turned
   * into text by concatenation, for example true becomes "true".
   */
  private void refreshCorporateClientConfigViews() {
    String clientShortName = "-";
    String clientName = "-";
    String clientType = "-";
    String clientStatus = "-";
    String clientCompanyId = "-";
    String clientCompanyName = "-";
    String clientCostCenterId = "-";
    String clientPrimayConfigurationId = "-";

    CorporateClient client = corporateDataProvider.getClient();
    CorporateClientConfiguration clientConfiguration = CorporateConfigurationsKt.getClientConfiguration(corporateDataProvider);
    CorporateClientBookingConfiguration bookingConfiguration = CorporateConfigurationsKt.getBookingConfiguration(corporateDataProvider);
    CorporateClientHotelSearchConfiguration searchConfiguration = CorporateConfigurationsKt.getHotelSearchConfiguration(corporateDataProvider);

    if (client != null) {
      clientShortName = getStringValue(client.getShortName());
      clientName = getStringValue(client.getName());
      clientType = getStringValue(client.getClientType());
      clientStatus = getStringValue(client.getStatus());
      clientCompanyId = getIntValue(client.getCompanyId());
      clientCompanyName = getStringValue(client.getCompanyName());
      clientCostCenterId = getIntValue(client.getCostCenterId());
      clientPrimayConfigurationId = getStringValue(client.getPrimaryClientConfigurationId());
    }

    ((TextView) contentView.findViewById(R.id.dev_opt_ci_client_short_name)).setText(clientShortName);
    ((TextView) contentView.findViewById(R.id.dev_opt_ci_client_name)).setText(clientName);
    ((TextView) contentView.findViewById(R.id.dev_opt_ci_client_client_type)).setText(clientType);
    ((TextView) contentView.findViewById(R.id.dev_opt_ci_client_status)).setText(clientStatus);
    ((TextView) contentView.findViewById(R.id.dev_opt_ci_client_company_id)).setText(clientCompanyId);
    ((TextView) contentView.findViewById(R.id.dev_opt_ci_client_company_name)).setText(clientCompanyName);
    ((TextView) contentView.findViewById(R.id.dev_opt_ci_client_cost_center_id)).setText(clientCostCenterId);
    ((TextView) contentView.findViewById(R.id.dev_opt_ci_client_primaryClientConfigurationId)).setText(clientPrimayConfigurationId);

    String clientConfigId = "-";
    String clientConfigName = "-";
    String clientConfigStatus = "-";

    if (clientConfiguration != null) {
      clientConfigId = getStringValue(clientConfiguration.getId());
      clientConfigName = getStringValue(clientConfiguration.getName());
      clientConfigStatus = getStringValue(clientConfiguration.getStatus());
    }

    ((TextView) contentView.findViewById(R.id.dev_opt_ci_client_config_id)).setText(clientConfigId);
    ((TextView) contentView.findViewById(R.id.dev_opt_ci_client_config_name)).setText(clientConfigName);
    ((TextView) contentView.findViewById(R.id.dev_opt_ci_client_config_status)).setText(clientConfigStatus);

    String bookingPrivateBookingsAllowed = "-";
    String bookingRequireGuaranteed = "-";
    String bookingCostCenterSelRequired = "-";
    String bookingInvoiceAddressHandling = "-";

    if (bookingConfiguration != null) {
      bookingPrivateBookingsAllowed = "" + bookingConfiguration.getPrivateBookingsAllowed();
      bookingRequireGuaranteed = "" + bookingConfiguration.getRequireGuaranteedBooking();
      bookingCostCenterSelRequired = "" + bookingConfiguration.getCostCenterSelectionRequired();
      bookingInvoiceAddressHandling = "" + bookingConfiguration.getInvoiceAddressHandling();
    }

    ((TextView) contentView.findViewById(R.id.dev_opt_ci_client_config_booking_private_bookings_allowed)).setText(bookingPrivateBookingsAllowed);
    ((TextView) contentView.findViewById(R.id.dev_opt_ci_client_config_booking_require_guaranteed_booking)).setText(bookingRequireGuaranteed);
    ((TextView) contentView.findViewById(R.id.dev_opt_ci_client_config_booking_cost_center_selection_required)).setText(bookingCostCenterSelRequired);
    ((TextView) contentView.findViewById(R.id.dev_opt_ci_client_config_booking_invoice_address_handling)).setText(bookingInvoiceAddressHandling);

    String searchOmitBreakfast = "-";
    if (searchConfiguration != null) {
      searchOmitBreakfast = "" + searchConfiguration.getShowPriceWithBreakfastIncluded();
    }
    ((TextView) contentView.findViewById(R.id.dev_opt_ci_client_config_search_price_incl_breakfast)).setText(searchOmitBreakfast);
  }

  /**
   * Maps null to "-" so every text view always gets a visible placeholder.
   */
  private String getStringValue(final String value) {
    return value == null ? "-" : value;
  }

  /**
   * Treats 0 as unset: 0 gives "-", 42 gives "42".
   */
  private String getIntValue(final int value) {
    return value == 0 ? "-" : "" + value;
  }

  /**
   * One timestamp per sync area, each read from its own preferences file.
   */
  private void refreshSyncStatusViews() {
    String clientSyncTime = getLastUpdateDate("corporate_client_preferences");
    String brandingSyncTime = getLastUpdateDate("corporate_branding_preferences");
    String locationsSyncTime = getLastUpdateDate("corporate_location_preferences");
    String costCenterSyncTime = getLastUpdateDate("corporate_costcenters_preferences");
    String customAttrSyncTime = getLastUpdateDate("corporate_custom_booking_attr_preferences");

    ((TextView) contentView.findViewById(R.id.dev_opt_ci_sync_client)).setText(clientSyncTime);
    ((TextView) contentView.findViewById(R.id.dev_opt_ci_sync_branding)).setText(brandingSyncTime);
    ((TextView) contentView.findViewById(R.id.dev_opt_ci_sync_location)).setText(locationsSyncTime);
    ((TextView) contentView.findViewById(R.id.dev_opt_ci_sync_cost_center)).setText(costCenterSyncTime);
    ((TextView) contentView.findViewById(R.id.dev_opt_ci_sync_custom_booking_attributes)).setText(customAttrSyncTime);
  }

  /**
   * Reads the stored millisecond time from the named preferences, with 0 as default, and formats
   * it in local time with US digits. A value of 0 or below, meaning never synced, shows "-".
   */
  private String getLastUpdateDate(final String preferenceName) {
    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
    PreferencesHelper helper = new PreferencesHelper(getActivity(), preferenceName);
    long lastTimeStamp = helper.getLong("prefs_ci_last_update", 0L);
    return lastTimeStamp > 0 ? sdf.format(new Date(lastTimeStamp)) : "-";
  }

}
