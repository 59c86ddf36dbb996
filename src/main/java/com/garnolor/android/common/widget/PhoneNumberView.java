/*
 * Lets the user enter a phone number as a dialling code in a clickable TextView plus the remaining
 * digits in an EditText inside a TextInputLayout. Construction inflates the layout, attaches a
 * TextWatcher and presets a code from the device locale. The watcher moves a typed '+' or '00'
 * prefix into the code view, and a click on the code opens a dialog listing the parser's
 * countries. Typing, picking a country and the setters all end in notifyPhoneNumberChanged, which
 * passes the code and the digits to the optional listener. Both parts are saved and restored
 * through SavedState across instance-state cycles.
 */
package com.garnolor.android.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;
import com.garnolor.android.common.LayoutIds;
import com.garnolor.android.common.DrawableRes;
import com.garnolor.android.common.IdResources;
import com.garnolor.android.common.StringResources;
import com.garnolor.android.common.StyleableResources;
import com.garnolor.android.common.dependencyinjection.AppDependencyRoot;
import com.garnolor.android.common.dependencyinjection.injection.AndroidInjection;
import com.garnolor.android.common.reservations.reservationinfo.CountryCodeAdapter;
import com.garnolor.android.common.util.CommonUtils;
import com.garnolor.android.common.util.CountryCodeResolver;
import com.garnolor.android.common.util.Logger;
import com.garnolor.android.common.util.ViewUtil;
import com.garnolor.android.common.util.ViewUtils2;
import com.garnolor.android.common.util.locale.CountryLocaleMatcher;

public class PhoneNumberView extends LinearLayout {
    public static final String LOG_TAG = PhoneNumberView.class.getSimpleName();

    /**
     * Set by the injection call in initView. The watcher, setPhoneNumber and the country dialog
     * use it without a null check.
     */
    public CountryCodeResolver phoneNumberParser;
    /**
     * May be null, and setCountryCodeFromLocale then does nothing.
     */
    public CountryLocaleMatcher localeDetector;
    public TextView countryCodeView;
    public EditText phoneNumberField;
    /**
     * Optional; while it is null, changes are not reported.
     */
    public OnPhoneNumberChangedListener phoneNumberChangedListener;
    public TextWatcher textWatcher = new CountryCodeWatcher();
    public TextInputLayout inputLayout;

    public PhoneNumberView(Context context) {
        this(context, null);
    }

    public PhoneNumberView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PhoneNumberView(Context context, AttributeSet attrs, int style) {
        super(context, attrs, style);
        initView(context, attrs);
    }

    public final void initView(Context context, AttributeSet attrs) {
        // Injection runs first because setCountryCodeFromLocale below returns early while
        // localeDetector is still null.
        AndroidInjection.injectView(this, AppDependencyRoot.AppDependencyRootProvider.getInstance());

        setOrientation(HORIZONTAL);
        LayoutInflater.from(getContext()).inflate(LayoutIds.phone_number, this);

        countryCodeView = (TextView) findViewById(IdResources.code);
        countryCodeView.setOnClickListener(new CountryCodeClickListener());

        phoneNumberField = (EditText) findViewById(IdResources.phone);

        inputLayout = (TextInputLayout) findViewById(IdResources.float_label);

        // Layout previews skip the watcher and the locale lookup, both of which need the injected
        // helpers.
        if (!isInEditMode()) {
            phoneNumberField.addTextChangedListener(textWatcher);

            // No listener is set yet, so this preset reports nothing.
            setCountryCodeFromLocale();
        }

        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, StyleableResources.PhoneNumberView);

            // Gives the inner EditText the id from phoneViewId, or a freshly generated one, in
            // place of the id from the inflated layout.
            final int viewId = a.getResourceId(StyleableResources.PhoneNumberView_phoneViewId, ViewUtils2.generateViewId());
            phoneNumberField.setId(viewId);

            String hintText = a.getString(StyleableResources.PhoneNumberView_android_hint);
            inputLayout.setHint(hintText);

            // Falls back to EditorInfo.IME_NULL when the attribute is absent.
            int imeOptions = a.getInt(StyleableResources.PhoneNumberView_android_imeOptions, EditorInfo.IME_NULL);
            phoneNumberField.setImeOptions(imeOptions);

            // This is read straight from the AttributeSet in the android namespace rather than
            // from the TypedArray, so only a maxLength written on this tag counts. Without one the
            // limit is 30 characters. The new filter array replaces any filters the layout gave
            // the field.
            int maxLength = attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android", "maxLength", 30);
            phoneNumberField.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});

            a.recycle();
        }
    }

    /**
     * Reads both parts from the views at call time, so it reports whatever is currently displayed,
     * e.g. ("+49", "301234").
     */
    public void notifyPhoneNumberChanged() {
        if (phoneNumberChangedListener != null) {
            phoneNumberChangedListener.onPhoneNumberChanged(getCountryCode(), getPhoneNumberPart());
        }
    }

    // Presets the dialling code that matches the device locale.
    public final void setCountryCodeFromLocale() {
        if (localeDetector == null) {
            return;
        }

        // The checks run in this order and the first matching language wins. With no match the
        // code view keeps its current text.
        if (localeDetector.isGerman()) {
            setCountryCode("+49", true);
        } else if (localeDetector.isChinese()) {
            setCountryCode("+86", true);
        } else if (localeDetector.isDutch()) {
            setCountryCode("+31", true);
        } else if (localeDetector.isEnglish()) {
            setCountryCode("+44", true);
        } else if (localeDetector.isFinnish()) {
            setCountryCode("+358", true);
        } else if (localeDetector.isFrench()) {
            setCountryCode("+33", true);
        } else if (localeDetector.isItalian()) {
            setCountryCode("+39", true);
        } else if (localeDetector.isJapanese()) {
            setCountryCode("+81", true);
        } else if (localeDetector.isKorean()) {
            setCountryCode("+82", true);
        } else if (localeDetector.isPolish()) {
            setCountryCode("+48", true);
        } else if (localeDetector.isPortuguese()) {
            setCountryCode("+351", true);
        } else if (localeDetector.isRussian()) {
            setCountryCode("+7", true);
        } else if (localeDetector.isSpanish()) {
            setCountryCode("+34", true);
        } else if (localeDetector.isSwedish()) {
            setCountryCode("+46", true);
        } else if (localeDetector.isTurkish()) {
            setCountryCode("+90", true);
        }
    }

    /**
     * An empty or null code falls back to the locale preset rather than clearing the view. This
     * cannot recurse further because the preset only passes non-empty codes. With informListener
     * true and a locale match, the listener is called twice: once inside the preset and once here.
     */
    public final void setCountryCode(String code, boolean informListener) {
        if (!CommonUtils.isEmptyText(code)) {
            countryCodeView.setText(code);
        } else {
            setCountryCodeFromLocale();
        }

        if (informListener) {
            notifyPhoneNumberChanged();
        }
    }

    /**
     * The digits are set before the code so that the explicit notification sees both new values.
     * The setText in setPhoneNumberOnly still fires the watcher, which first reports the new
     * digits with the old code.
     */
    public final void setPhoneNumberParts(String phoneNumber, String countryCode) {
        Logger.logDebug(LOG_TAG, String.format("[setPhoneNumber] phoneNumberOnly=%s, countryCode=%s", phoneNumber, countryCode));
        setPhoneNumberOnly(phoneNumber, false);
        setCountryCode(countryCode, true);
    }

    public String getCountryCode() {
        return countryCodeView.getText().toString();
    }

    /**
     * Plain concatenation with no separator: code "+49" and digits "301234" give "+49301234".
     */
    public String getFullPhoneNumber() {
        return getCountryCode() + getPhoneNumberPart();
    }

    public EditText getPhoneNumberEditText() {
        return phoneNumberField;
    }

    public String getPhoneNumberPart() {
        return phoneNumberField.getText().toString();
    }

    /**
     * informListener only controls this extra call. Once the watcher is attached, setText always
     * runs CountryCodeWatcher, whose afterTextChanged notifies as well.
     */
    public final void setPhoneNumberOnly(String phoneNumber, boolean informListener) {
        phoneNumberField.setText(phoneNumber);
        if (informListener) {
            notifyPhoneNumberChanged();
        }
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        // A state not produced by onSaveInstanceState here goes to the superclass unchanged.
        if (!(state instanceof SavedState)) {
            super.onRestoreInstanceState(state);
            return;
        }

        SavedState savedState = (SavedState) state;
        super.onRestoreInstanceState(savedState.getSuperState());

        // Restoring goes through setPhoneNumberParts, so the listener hears the restored values.
        setPhoneNumberParts(savedState.phoneNumber, savedState.countryCode);
    }

    @Override
    public Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        SavedState state = new SavedState(superState);

        state.phoneNumber = getPhoneNumberPart();
        state.countryCode = getCountryCode();

        return state;
    }

    @Override
    public void setEnabled(boolean enabled) {
        // Disabling a ViewGroup does not reach its children, so both are switched explicitly.
        super.setEnabled(enabled);
        countryCodeView.setEnabled(enabled);
        phoneNumberField.setEnabled(enabled);
    }

    public void setError(String error) {
        inputLayout.setError(error);
    }

    public void setOnPhoneNumberChangedListener(OnPhoneNumberChangedListener phoneNumberChangedListener) {
        this.phoneNumberChangedListener = phoneNumberChangedListener;
    }

    public void setPhoneNumber(String fullPhoneNumber) {
        Logger.logDebug(LOG_TAG, "[setPhoneNumber] phoneNumber=" + fullPhoneNumber);

        // A null number leaves both views and the listener untouched.
        if (fullPhoneNumber == null) {
            Logger.logVerbose(LOG_TAG, "[setPhoneNumber] given phoneNumber is null, parsing phone number cancelled");
            return;
        }

        // A non-null result is read as the code without '+' followed by the remaining digits, e.g.
        // {"49", "301234"} shows "+49" and "301234". A null result resets the code from the locale
        // and clears the digits.
        String[] phoneNumberParts = phoneNumberParser.splitPhoneNumber(fullPhoneNumber);
        if (phoneNumberParts != null) {
            String countryCode = "+" + phoneNumberParts[0];
            countryCodeView.setText(countryCode);
            phoneNumberField.setText(phoneNumberParts[1]);
        } else {
            setCountryCodeFromLocale();
            phoneNumberField.setText("");
        }
        
        // Notifies once more after both views hold their final values; the setText calls above
        // have already triggered the watcher.
        notifyPhoneNumberChanged();
    }

    public void setPhoneNumber(PhoneModel phone) {
        // Logs a null model and ignores it instead of throwing.
        if (phone == null) {
            Logger.logError(LOG_TAG, "Phone number model cannot be null");
            return;
        }

        setPhoneNumberParts(phone.getPhoneNumber(), phone.getCountryCode());
    }

    /**
     * Carries both parts through the parcel after the superclass state. writeToParcel and the
     * Parcel constructor must keep the same order: phoneNumber, then countryCode.
     */
    public static class SavedState extends BaseSavedState {
        public String phoneNumber;
        public String countryCode;

        public SavedState(Parcelable superState) {
            super(superState);
        }

        public SavedState(Parcel in) {
            super(in);
            phoneNumber = in.readString();
            countryCode = in.readString();
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            out.writeString(phoneNumber);
            out.writeString(countryCode);
        }

        /**
         * Parcelable requires this field so the framework can rebuild the state from a parcel.
         */
        public static final Parcelable.Creator<SavedState> CREATOR
                = new Parcelable.Creator<SavedState>() {
            @Override
            public SavedState createFromParcel(Parcel in) {
                return new SavedState(in);
            }

            @Override
            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };
    }

    public interface OnPhoneNumberChangedListener {
        void onPhoneNumberChanged(String countryCode, String phoneNumber);
    }

    /**
     * Attached to the number field in initView, outside edit mode only.
     */
    public class CountryCodeWatcher implements TextWatcher {
        // Moves an international prefix typed into the number field over to the country code view.
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Only text starting with '+' or '00' is split, and if the parser cannot split it the
            // text stays as typed. Example: typing "+4930" with a split of {"49", "30"} sets the
            // code to "+49" and the field to "30".
            if (s.toString().indexOf("+") == 0 || s.toString().indexOf("00") == 0) {
                String[] phoneNumberParts = phoneNumberParser.splitPhoneNumber(s.toString());
                if (phoneNumberParts == null) {
                    return;
                }

                countryCodeView.setText(String.format("+%s", phoneNumberParts[0]));
                // A missing or empty second part clears the field, leaving only the code.
                if (phoneNumberParts.length > 1 && phoneNumberParts[1].length() > 0) {
                    // This setText re-enters the watcher with the remaining digits, which are
                    // split again only if they also start with '+' or '00'.
                    phoneNumberField.setText(phoneNumberParts[1]);
                } else {
                    phoneNumberField.setText("");
                }
            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void afterTextChanged(Editable text) {
            // Runs after every edit, typed or programmatic, so the listener sees each intermediate
            // value.
            notifyPhoneNumberChanged();
        }
    }

    public class CountryCodeClickListener implements OnClickListener {
        @Override
        public void onClick(View clickedView) {
            // A new dialog and list are built on every click; nothing is kept between openings.
            final CountryCodeDialog dialog = new CountryCodeDialog(getContext());
            dialog.setTitle(StringResources.PhoneNumber_Code);
            dialog.setCancelText(getContext().getResources().getString(StringResources.Menu_Cancel));

            final CountryCodeAdapter adapter = new CountryCodeAdapter(getContext(), phoneNumberParser.getCountries());
            // Marks the currently shown code, including its '+', as selected.
            adapter.setSelectedCountryCode(countryCodeView.getText().toString());
            adapter.setOnCountrySelectedListener(countryCode -> applyCountryCode(dialog, countryCode));

            ListView countryCodeListView = new ListView(getContext());
            countryCodeListView.setSelector(DrawableRes.list_selector_holo_light);
            countryCodeListView.setDrawSelectorOnTop(true);
            countryCodeListView.setCacheColorHint(0);
            countryCodeListView.setAdapter(adapter);
            countryCodeListView.setDrawingCacheEnabled(true);

            float scale = getResources().getDisplayMetrics().density;
            // The divider is 1 dp converted to pixels, e.g. density 2.0 gives 2 px.
            countryCodeListView.setDividerHeight(ViewUtil.roundToInt(1 * scale));

            dialog.setCustomView(countryCodeListView, true);
            dialog.show();
        }

        private void applyCountryCode(CountryCodeDialog dialog, String countryCode) {
            // The selected code is prefixed with '+', e.g. "33" becomes "+33".
            String s = "+" + countryCode;
            countryCodeView.setText(s);

            String phoneNumber = phoneNumberField.getText().toString();
            // Both checks test the text read before either change, and no string starts with both
            // prefixes, so at most one applies. replace removes every '+', while the '00' branch
            // drops only the first two characters, e.g. "0049301" becomes "49301".
            if (phoneNumber.startsWith("+")) {
                phoneNumberField.setText(phoneNumber.replace("+", ""));
            }
            if (phoneNumber.startsWith("00")) {
                phoneNumberField.setText(phoneNumber.substring(2));
            }

            notifyPhoneNumberChanged();

            // The dialog is dismissed only after the listener has been told about the new code.
            dialog.dismiss();
        }

    }
}
