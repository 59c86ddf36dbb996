/*
 * Builds and manages the custom booking attribute inputs. setAttributes replaces the holders in
 * the input wrapper, one per attribute, links keyboard actions between text fields, and shows the
 * section when an attribute is mandatory or the invoice address handling provides empty fields.
 * restoreSavedValues fills each view from a database cursor, with a saved value or the view's
 * default, and only then turns on forwarding of edits. Each forwarded edit sends hasChanges to the
 * outer listener; hasChanges compares inputs with the saved values, or with preselected values
 * when none were loaded. collectValues reads the inputs out, and focusFirstError validates every
 * holder.
 */
package com.garnolor.android.reservationmask.corporate;

import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import com.garnolor.android.common.corporate.dao.CorporateBookingAttributes;
import com.garnolor.android.common.corporate.dao.CorporateClientBookingConfiguration;
import com.garnolor.android.common.corporate.model.CustomBookingAttributeValueModel;
import com.garnolor.android.reservationmask.corporate.widget.CustomBookingEditTextInputView;
import com.garnolor.android.reservationmask.corporate.widget.CustomBookingInputView;
import com.garnolor.android.reservationmask.corporate.widget.CustomBookingSelectionInputView;
import com.garnolor.android.reservationmask.corporate.widget.SpinnerAdapterUtil;
import com.garnolor.enterprise.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class CustomAttributeSection implements CustomAttributeListener {
    public final Context context;
    public final CorporateClientBookingConfiguration bookingConfiguration;
    public final CustomAttributeListener listener;

    public LinearLayout attributesContainer;
    public LinearLayout inputWrapper;

    /**
     * Kept in attribute order; linkImeOptions walks this order to pick the next text field, and
     * focusFirstError to pick the first error.
     */
    public List<CiCustomBookingAttributeHolder> holders = new ArrayList<>();
    /**
     * Keyed by field key from the cursor; stays null until a non-empty cursor is applied, and once
     * set hasChanges compares against it.
     */
    public Map<String, CustomBookingAttributeValueModel> savedValues;

    // Set once saved values were applied; modifications are only forwarded afterwards.
    public boolean restored = false;

    public CustomAttributeSection(Context context, View parentView,
            CorporateClientBookingConfiguration bookingConfig,
            CustomAttributeListener listener) {
        this.context = context;
        this.bookingConfiguration = bookingConfig;
        this.listener = listener;
        bindViews(parentView);
    }

    public final void bindViews(View parentView) {
        attributesContainer = (LinearLayout) parentView.findViewById(R.id.booking_mask_ci_custom_attrs);
        inputWrapper = (LinearLayout) parentView.findViewById(R.id.custom_booking_input_wrapping_layout);
    }

    public void setAttributes(CorporateBookingAttributes bookingAttributes) {
        // Old views are removed from the wrapper before the list is cleared; otherwise repeated
        // calls would add views alongside the old ones.
        for (CiCustomBookingAttributeHolder holder : holders) {
            inputWrapper.removeView(holder.getInputView());
        }
        this.holders.clear();

        addAttributeViews(bookingAttributes);
        // addAttributeViews can only make the inner wrapper visible; this call sets the outer
        // container's visibility.
        updateVisibility(bookingAttributes);

    }

    public static boolean hasMandatoryAttribute(ArrayList<CorporateBookingAttributes.CorporateBookingAttribute> attributes) {
        if (attributes != null) {
            for (CorporateBookingAttributes.CorporateBookingAttribute attribute : attributes) {
                if (attribute.isRequired()) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Without saved values, an empty input counts as changed only if the view has a preselected
     * value, and a filled input counts as changed when its internal value differs from it. With
     * saved values that result is replaced: changed when the input differs from the saved value,
     * or when there is no saved entry and the input is not empty. Example: saved "A" and an empty
     * input gives true. The loop stops at the first changed holder.
     */
    public boolean hasChanges() {
        for (CiCustomBookingAttributeHolder holder : holders) {
            CustomBookingInputView view = holder.getInputView();

            String userInput = view.getValue();
            String internalValue = view.getInternalValue();
            boolean changed = false;

            if (TextUtils.isEmpty(userInput)) {
                changed = !TextUtils.isEmpty(view.getPreSelectedValue());
            } else {
                changed = internalValue != null && !internalValue.equals(view.getPreSelectedValue());
            }

            if (savedValues != null) {
                CustomBookingAttributeValueModel saved = savedValues.get(holder.getKey());
                changed = saved != null && !valuesEqual(userInput, saved.getValue())
                        || saved == null && !TextUtils.isEmpty(view.getValue());
            }

            if (changed) {
                return true;
            }
        }

        return false;
    }

    /**
     * An empty left side equals any empty right side, so null and "" match, while "a" and null do
     * not.
     */
    public final boolean valuesEqual(String left, String right) {
        if (!TextUtils.isEmpty(left)) {
            return left.equals(right);
        } else {
            return TextUtils.isEmpty(right);
        }
    }

    public void restoreSavedValues(Cursor bookingAttributes) {
        applySavedValues(bookingAttributes);
        // The flag is set only after the values are applied, so any modify callbacks raised while
        // applying them are not forwarded.
        restored = true;
    }

    public void restoreState(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            for (CiCustomBookingAttributeHolder holder : holders) {
                holder.restoreInstanceState(savedInstanceState);
            }
        }
    }

    public void saveState(Bundle outState) {
        if (outState != null) {
            for (CiCustomBookingAttributeHolder holder : holders) {
                holder.saveInstanceState(outState);
            }
        }
    }

    public ArrayList<AttributeValueEntry> collectValues() {
        ArrayList<AttributeValueEntry> result = new ArrayList<>();
        for (final CiCustomBookingAttributeHolder holder : holders) {
            AttributeValueEntry value = new AttributeValueEntry();
            value.setKey(holder.getKey());
            // For a selection view the internal value is the list key; it is stored as the select
            // list key next to the shown value. With no key only an empty value is stored. Views
            // of other types add an entry with just the key.
            if (holder.getInputView() instanceof CustomBookingSelectionInputView) {

                if (holder.getInputView().getInternalValue() != null) {
                    value.setSelectListValueKey(holder.getInputView().getInternalValue());
                    value.setValue(holder.getInputView().getValue());
                }
                else {
                    value.setValue("");
                }
            } else if (holder.getInputView() instanceof CustomBookingEditTextInputView) {
                value.setValue(holder.getInputView().getInternalValue());
            }
            result.add(value);
        }
        return result;
    }

    public final void updateVisibility(CorporateBookingAttributes bookingAttributes) {
        // The section is shown when any attribute is required or the invoice address handling
        // equals "provideEmptyAddressFields"; a missing configuration counts as false.
        boolean mandatoryAttribute = bookingAttributes != null ? hasMandatoryAttribute(bookingAttributes.getAttributes()) : false;
        boolean provideEmptyFields = bookingConfiguration != null
                ? "provideEmptyAddressFields".equals(bookingConfiguration
                .getInvoiceAddressHandling())
                : false;
        if (mandatoryAttribute || provideEmptyFields) {
            attributesContainer.setVisibility(View.VISIBLE);
        } else {
            attributesContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public void onCustomAttributeModify(boolean hasValidatioError) {
        // Before restore nothing is forwarded. Afterwards the incoming validation flag is ignored
        // and the listener gets whether the form differs from the loaded values.
        if (restored) {
            listener.onCustomAttributeModify(hasChanges());
        }
    }

    public final void addAttributeViews(CorporateBookingAttributes bookingAttributes) {
        // A null or empty attribute list adds nothing; setAttributes has already cleared the old
        // holders, so the section ends up empty.
        if (bookingAttributes == null || bookingAttributes.getAttributes() == null ||
                bookingAttributes.getAttributes().size() <= 0) {
            return;
        }

        addHolders(bookingAttributes.getAttributes());
        linkImeOptions();

        if (hasMandatoryAttribute(bookingAttributes.getAttributes())) {
            inputWrapper.setVisibility(View.VISIBLE);
        }
    }

    public final void addHolders(ArrayList<CorporateBookingAttributes.CorporateBookingAttribute> attributes) {
        for (CorporateBookingAttributes.CorporateBookingAttribute att : attributes) {
            CiCustomBookingAttributeHolder holder = new CiCustomBookingAttributeHolder(att, context, this);
            holders.add(holder);
            inputWrapper.addView(holder.getInputView());
        }
    }

    /**
     * Each text field gets Next, pointing at the input of the next text-field holder further down
     * the list, when that holder is visible; otherwise it gets Done. Selection holders are
     * skipped: for [text, spinner, text] the first field jumps to the third, and the third gets
     * Done.
     */
    public final void linkImeOptions() {
        for (int i = 0; i < holders.size(); i++) {
            final CiCustomBookingAttributeHolder holder = holders.get(i);
            final CustomBookingInputView view = holder.getInputView();
            if (view.getUserInputView() instanceof EditText) {
                final int n = i + 1;
                CiCustomBookingAttributeHolder next = findNextEditTextHolder(n);
                if (next != null && next.getInputView().getVisibility() == View.VISIBLE) {
                    CustomBookingEditTextInputView etView = (CustomBookingEditTextInputView) holder.getInputView();
                    etView.setImeOption(EditorInfo.IME_ACTION_NEXT, next.getInputView().getUserInputView().getId());
                } else {
                    ((CustomBookingEditTextInputView) holder.getInputView()).setImeOption(EditorInfo.IME_ACTION_DONE,
                            -1);
                }
            }
        }
    }

    public final CiCustomBookingAttributeHolder findNextEditTextHolder(int startingIndex) {
        if (startingIndex >= holders.size()) {
            return null;
        }

        for (int i = startingIndex; i < holders.size(); i++) {
            CiCustomBookingAttributeHolder holder = holders.get(i);
            if (holder.getInputView() instanceof CustomBookingEditTextInputView) {
                return holder;
            }
        }

        return null;
    }

    /**
     * The cursor is moved to its first row before the do-while loop because the count check
     * guarantees one exists. A later row with the same field key replaces an earlier one in the
     * map.
     */
    public final Map<String, CustomBookingAttributeValueModel> readSavedValues(final Cursor bookingAttributes) {
        Map<String, CustomBookingAttributeValueModel> values = new HashMap<>();
        if (bookingAttributes != null && bookingAttributes.getCount() >= 1) {
            bookingAttributes.moveToFirst();
            do {
                String fieldKey = bookingAttributes
                        .getString(bookingAttributes
                                .getColumnIndexOrThrow("input_field_description_key"));
                String value = bookingAttributes.getString(bookingAttributes
                        .getColumnIndexOrThrow("value"));
                String selectValue = bookingAttributes.getString(bookingAttributes
                        .getColumnIndexOrThrow("select_list_value_key"));
                values.put(fieldKey, CustomBookingAttributeValueModel.create(fieldKey, value, selectValue));
            } while (bookingAttributes.moveToNext());
        }
        return values;
    }

    public final void applySavedValues(final Cursor bookingAttributes) {
        // Views are keyed by tag, which each holder sets to its attribute id as a string; that is
        // the key the cursor rows are matched against.
        Map<String, CustomBookingInputView> views = mapViewsByTag(holders);

        // An empty or null cursor sets every view to its default and leaves savedValues as it was.
        if (bookingAttributes == null || bookingAttributes.getCount() < 1) {
            for (CustomBookingInputView view : views.values()) {
                setDefaultValue(view);
            }
            return;
        }

        savedValues = readSavedValues(bookingAttributes);

        Set<String> saved = savedValues.keySet();
        // Each filled view is removed from the map so only the remaining ones get defaults. A
        // saved key with no matching view passes null to applyValue, which does nothing because
        // null fails both instanceof checks.
        for (String field : saved) {
            applyValue(views.get(field), savedValues.get(field));
            views.remove(field);
        }

        for (CustomBookingInputView view : views.values()) {
            setDefaultValue(view);
        }
    }

    public final Map<String, CustomBookingInputView> mapViewsByTag(List<CiCustomBookingAttributeHolder> holders) {
        Map<String, CustomBookingInputView> viewMap = new HashMap<>();
        if (holders == null || holders.size() < 1) {
            return viewMap;
        }

        for (CiCustomBookingAttributeHolder holder : holders) {
            CustomBookingInputView inputView = holder.getInputView();
            String tag = (String) inputView.getTag();
            viewMap.put(tag, inputView);
        }

        return viewMap;
    }

    public final void applyValue(CustomBookingInputView view, CustomBookingAttributeValueModel value) {
        if (view instanceof CustomBookingSelectionInputView) {
            Spinner spinnerItems = (Spinner) view.getUserInputView();
            // The position found for the saved list key is passed straight to setSelection.
            final int idx = SpinnerAdapterUtil.findPositionByKey(spinnerItems.getAdapter(),
                    value.getSelectListValueKey());
            spinnerItems.setSelection(idx);
        } else if (view instanceof CustomBookingEditTextInputView) {
            EditText editText = (EditText) view.getUserInputView();
            editText.setText(value.getValue());
        }
    }

    public final void setDefaultValue(CustomBookingInputView view) {
        if (view instanceof CustomBookingSelectionInputView) {
            Spinner spinnerItems = (Spinner) view.getUserInputView();
            final ArrayAdapter<Object> adapter = (ArrayAdapter<Object>) spinnerItems.getAdapter();
            final int idx = SpinnerAdapterUtil.findPreSelectedPosition(adapter);
            // When the adapter has no preselected position (negative index), the first item is
            // selected.
            if (idx > -1) {
                spinnerItems.setSelection(idx);
            } else {
                spinnerItems.setSelection(0);
            }
        } else if (view instanceof CustomBookingEditTextInputView) {
            EditText editText = (EditText) view.getUserInputView();
            editText.setText(view.getPreSelectedValue());
        }
    }

    public boolean focusFirstError(boolean doFocus) {
        View errorFocusView = null;
        // Every holder is validated, not just up to the first failure, so all errors are shown;
        // only the first non-null focus view is kept. The return value reports whether any error
        // exists, whatever doFocus is.
        for (CiCustomBookingAttributeHolder holder : holders) {
            View focusView = holder.validate();
            if (errorFocusView == null) {
                errorFocusView = focusView;
            }
        }

        if (errorFocusView != null) {
            if (doFocus) {
                errorFocusView.setFocusable(true);
                errorFocusView.setFocusableInTouchMode(true);
                errorFocusView.requestFocus();
            }
            return true;
        } else {
            return false;
        }
    }
}
