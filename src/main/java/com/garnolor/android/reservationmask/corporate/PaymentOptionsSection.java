/*
 * Drives the payment part of a booking form. It binds a choice spinner, an options spinner, a
 * progress view, an error message and a retry button, and mirrors the state of a
 * CorporatePaymentPresentationModel into them. The model reports changes through
 * onPropertyChanged, which refills the spinners, updates visibility, or both. Spinner selections
 * flow back into the model through the two inner listeners, and option changes reported by the
 * model go on to the owner's PaymentOptionsListener. The section also tracks the selected
 * cost-center key and whether it changed since options were last set, and can save and restore
 * that state in a Bundle.
 */
package com.garnolor.android.reservationmask.corporate;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import com.garnolor.android.common.corporate.dao.CorporateCostCenters;
import com.garnolor.android.common.corporate.dao.CorporatePaymentOption;
import com.garnolor.android.common.corporate.dao.CorporatePaymentOptions;
import com.garnolor.android.common.presentationmodel.PropertyListener;
import com.garnolor.android.common.util.SingleClickListenerKt;
import com.garnolor.android.reservationmask.corporate.presentationmodel.CorporatePaymentPresentationModel;
import com.garnolor.enterprise.R;

import java.util.List;

/**
 * All payment related user interface logic is contained in this view controller.
 */
public class PaymentOptionsSection implements PropertyListener, CorporatePaymentPresentationModel.CorporatePaymentOptionsChangeListener {

    public final Context context;
    public final PaymentOptionsListener listener;


    public interface PaymentOptionsListener {
        void onPaymentOptionChanged(CorporatePaymentOption oldSelection, CorporatePaymentOption newSelection);
    }

    public final CorporatePaymentPresentationModel presentationModel;


    public View optionsLayout;

    public View paymentChoiceLabel;
    public Spinner paymentChoiceSpinner;
    public PaymentChoiceAdapter paymentChoiceAdapter;
    /**
     * Attached to the choice spinner in bindViews; updateSpinners sets its index in advance, so a
     * selection made by code is not reported as a user change.
     */
    public final PaymentChoiceSelectionListener choiceListener = new PaymentChoiceSelectionListener();

    public View paymentOptionsLabel;
    public Spinner paymentOptionsSpinner;
    public ArrayAdapter<CorporatePaymentOption> paymentOptionsAdapter;
    public final PaymentOptionSelectionListener optionsListener = new PaymentOptionSelectionListener();

    public View syncProgress;
    public View errorMessage;
    public View retryButton;

    /**
     * Keeps initPresentationModel from calling initialize more than once. The flag is saved in the
     * Bundle, so it also holds after a restore.
     */
    public boolean isPmInitialized;
    public String selectedCostCenterKey;

    /**
     * Starts true, so the first request counts as a changed cost center. setPaymentOptions clears
     * it, and selecting a different cost-center key sets it again.
     */
    public boolean hasCostCenterChanged = true;

    public PaymentOptionsSection(Context context, View view, PaymentOptionsListener listener) {
        this.context = context;
        this.listener = listener;
        // The model exists and this section is registered on it before bindViews runs, because
        // bindViews reads model state right away.
        this.presentationModel = new CorporatePaymentPresentationModel(this);
        this.presentationModel.addListener(this);
        bindViews(view);
    }

    @Override
    public void onPropertyChanged(String propertyName) {
        // A null property name throws NullPointerException here. "isVisible" only toggles the
        // outer layout, "paymentOptions" refills the spinners before updating visibility, and any
        // other property only refreshes visibility and enabled states.
        switch (propertyName) {
            case "isVisible":
                setVisible(optionsLayout, presentationModel.isVisible());
                break;
            case "paymentOptions":
                updateSpinners();
                updateVisibility();
                break;
            default:
                updateVisibility();
        }
    }


    @Override
    public void onPaymentOptionChanged(CorporatePaymentOption oldSelection, CorporatePaymentOption newSelection) {
        listener.onPaymentOptionChanged(oldSelection, newSelection);
    }

    public CorporatePaymentOption getSelectedPaymentChoice() {
        return presentationModel.getSelectedChoice();
    }

    public CorporatePaymentOption getSelectedPaymentOption() {
        return presentationModel.getSelectedOption();
    }

    public boolean hasCostCenterChanged() {
        return hasCostCenterChanged;
    }

    public final boolean isCostCenterKeyChanged(String costCenterKey) {
        // Null-safe comparison of keys: null against null is unchanged, while null against a key,
        // or a key against a different key, counts as changed.
        return costCenterKey == null
                ? selectedCostCenterKey != null
                : !costCenterKey.equals(selectedCostCenterKey);
    }

    /**
     * The found views are used without null checks, so the given view must contain every id looked
     * up here.
     */
    @SuppressWarnings("ConstantConditions")
    public final void bindViews(View view) {
        optionsLayout = view.findViewById(R.id.ci_booking_mask_payment_options_layout);

        paymentChoiceLabel = view.findViewById(R.id.payment_choice_label);
        paymentChoiceSpinner = view.findViewById(R.id.payment_choice);
        paymentOptionsLabel = view.findViewById(R.id.payment_options_label);
        paymentOptionsSpinner = view.findViewById(R.id.payment_options);

        paymentChoiceAdapter = new PaymentChoiceAdapter(context, R.layout.jolo_view_simple_spinner_item);
        // Collapsed rows use the app's item layout and dropdown rows the platform's dropdown
        // layout; the options spinner below is set up the same way.
        paymentChoiceAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        paymentChoiceSpinner.setAdapter(paymentChoiceAdapter);
        paymentChoiceSpinner.setOnItemSelectedListener(choiceListener);

        paymentOptionsAdapter = new ArrayAdapter<>(context, R.layout.jolo_view_simple_spinner_item);
        paymentOptionsAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        paymentOptionsSpinner.setAdapter(paymentOptionsAdapter);
        paymentOptionsSpinner.setOnItemSelectedListener(optionsListener);

        syncProgress = view.findViewById(R.id.ci_payment_options_sync_progress);
        errorMessage = view.findViewById(R.id.ci_payment_options_error_message);

        retryButton = view.findViewById(R.id.ci_payment_options_retry_button);
        retryButton.setOnClickListener(SingleClickListenerKt.toSingleClickListener(v -> onRetryClicked(v)));

        // Refreshes once so the views match the model before any property change arrives.
        updateSpinners();
        updateVisibility();
    }

    public void initPresentationModel() {
        if (!isPmInitialized) {
            presentationModel.initialize();
            isPmInitialized = true;
        }
    }

    public void setPaymentOptions(CorporatePaymentOptions paymentOptions) {
        // Cleared before the model update, so hasCostCenterChanged reads false from here until a
        // different cost center is selected.
        hasCostCenterChanged = false;
        presentationModel.updatePaymentOptions(paymentOptions);
    }

    public void showLoading() {
        presentationModel.startLoading();
    }

    public void showError() {
        presentationModel.markError();
    }

    public void hideError() {
        presentationModel.clearError();
    }

    public void onCostCenterSelected(CorporateCostCenters selectedCostCenter) {
        // A null cost center maps to a null key. The flag is raised and the model's cost-center
        // selection reset only when the key differs from the stored one, but the new key is stored
        // every time. For example, selecting key A twice resets only on the first call.
        String costCenterKey = selectedCostCenter != null ? selectedCostCenter.getCustomerKey() : null;
        if (isCostCenterKeyChanged(costCenterKey)) {
            hasCostCenterChanged = true;
            presentationModel.resetCostCenterSelection();
        }
        this.selectedCostCenterKey = costCenterKey;
    }

    /**
     * Static accessor to the model, used by the inner selection listeners through
     * PaymentOptionsSection.this.
     */
    public static CorporatePaymentPresentationModel getPresentationModel(PaymentOptionsSection section) {
        return section.presentationModel;
    }

    public void restoreState(Bundle savedInstanceState) {
        // A null Bundle keeps the current values; keys missing from the Bundle read as false and
        // null, which are Bundle's defaults.
        if (savedInstanceState != null) {
            isPmInitialized = savedInstanceState.getBoolean("stateIsPmInitialized");
            selectedCostCenterKey = savedInstanceState.getString("stateSelectedCostCenterKey");
            hasCostCenterChanged = savedInstanceState.getBoolean("stateHasCostCenterChanged");
        }
    }

    /**
     * These keys must match the ones restoreState reads.
     */
    public void saveState(Bundle outState) {
        if (outState != null) {
            outState.putBoolean("stateIsPmInitialized", isPmInitialized);
            outState.putString("stateSelectedCostCenterKey", selectedCostCenterKey);
            outState.putBoolean("stateHasCostCenterChanged", hasCostCenterChanged);
        }
    }

    private void onRetryClicked(View view) {
        presentationModel.reloadPaymentOptions();
    }

    public final void updateSpinners() {

        // A spinner is refilled only while the model marks it visible; a hidden spinner keeps its
        // old entries.
        if (presentationModel.isPaymentChoiceVisible()) {
            paymentChoiceAdapter.clear();

            List<PaymentOptionGroup> choices = presentationModel.getPaymentChoices();
            if (choices != null) {
                paymentChoiceAdapter.addAll(choices);
            }

            int selectedChoiceIndex = presentationModel.getSelectedChoiceIndex();
            // The listener's index is set before setSelection, so the onItemSelected that follows
            // sees the same position and reports isTouched as false.
            choiceListener.setSelectedIndex(selectedChoiceIndex);
            paymentChoiceSpinner.setSelection(selectedChoiceIndex);
            // The enabled state is also set in updateVisibility, so both refresh paths agree.
            paymentChoiceSpinner.setEnabled(presentationModel.isChoiceEnabled());
        }

        if (presentationModel.isOptionsVisible()) {
            paymentOptionsAdapter.clear();

            List<CorporatePaymentOption> options = presentationModel.getPaymentOptions();
            if (options != null) {
                paymentOptionsAdapter.addAll(options);
            }

            int selectedOptionIndex = presentationModel.getSelectedOptionIndex();
            // Same ordering as the choice spinner: the index is stored first so this selection
            // made by code is not reported as touched.
            optionsListener.setSelectedIndex(selectedOptionIndex);
            paymentOptionsSpinner.setSelection(selectedOptionIndex);
        }
    }

    public final void updateVisibility() {
        setVisible(optionsLayout, presentationModel.isVisible());
        setVisible(paymentChoiceLabel, presentationModel.isPaymentChoiceVisible());
        setVisible(paymentChoiceSpinner, presentationModel.isPaymentChoiceVisible());
        // Enabled flags are set again on every refresh, whether the spinners are visible or not.
        paymentChoiceSpinner.setEnabled(presentationModel.isChoiceEnabled());

        setVisible(paymentOptionsLabel, presentationModel.isOptionsVisible());
        setVisible(paymentOptionsSpinner, presentationModel.isOptionsVisible());
        paymentOptionsSpinner.setEnabled(presentationModel.isOptionsEnabled());

        setVisible(syncProgress, presentationModel.isSyncing());

        setVisible(errorMessage, presentationModel.isErrorVisible());
        setVisible(retryButton, presentationModel.isErrorVisible());
    }

    public final void setVisible(View view, boolean visible) {
        // Uses GONE rather than INVISIBLE, so hidden views give up their layout space.
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Forwards selections on the options spinner to the model, with a flag that separates a user
     * change from a selection made by code.
     */
    public class PaymentOptionSelectionListener implements AdapterView.OnItemSelectedListener {

        public int selectedIndex = -1;

        public void setSelectedIndex(int selectedIndex) {
            this.selectedIndex = selectedIndex;
        }

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            // isTouched is true only when a previous index is known and differs from the new
            // position. For example, stored 0 and position 2 give true, while stored -1 or stored
            // 2 give false.
            boolean isTouched = !(selectedIndex == -1 || selectedIndex == position);
            getPresentationModel(PaymentOptionsSection.this).onOptionSelected(position, isTouched);
            selectedIndex = position;
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
            // Forgetting the index makes the next selection count as untouched.
            selectedIndex = -1;
        }
    }

    /**
     * Uses the same touched logic as the options listener, but reports to onChoiceSelected for the
     * choice spinner.
     */
    public class PaymentChoiceSelectionListener implements AdapterView.OnItemSelectedListener {

        public int selectedIndex = -1;

        public void setSelectedIndex(int selectedIndex) {
            this.selectedIndex = selectedIndex;
        }

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            boolean isTouched = !(selectedIndex == -1 || selectedIndex == position);
            getPresentationModel(PaymentOptionsSection.this).onChoiceSelected(position, isTouched);
            selectedIndex = position;
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
            selectedIndex = -1;
        }
    }


}
