/*
 * Holds the corporate payment section's state and tells bound views what changed by property name.
 * updatePaymentOptions rebuilds the choice groups from a service result and settles on one
 * selected option. onChoiceSelected and onOptionSelected then move that selection by spinner
 * position, and each move goes to the PropertyListeners and to the change listener given at
 * construction. The loading and error flags are set by startLoading, markError and
 * updatePaymentOptions, and they feed the visibility and enabled getters.
 */
package com.garnolor.android.reservationmask.corporate.presentationmodel;

import com.garnolor.android.common.corporate.dao.CorporatePaymentOption;
import com.garnolor.android.common.corporate.dao.CorporatePaymentOptions;
import com.garnolor.android.common.presentationmodel.PropertyListener;
import com.garnolor.android.reservationmask.corporate.PaymentOptionGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * State of the corporate payment section: the options grouped by payment choice, the selected
 * choice and option, and the loading and error flags.
 */
public class CorporatePaymentPresentationModel {

    public interface CorporatePaymentOptionsChangeListener {
        void onPaymentOptionChanged(CorporatePaymentOption oldSelection, CorporatePaymentOption newSelection);
    }

    /**
     * Told of selection moves with the old and new option; either may be null: the old one before
     * anything was selected, the new one when an update leaves no options.
     */
    private final CorporatePaymentOptionsChangeListener changeListener;
    private final List<PropertyListener> listeners = new ArrayList<>();
    /**
     * One group per distinct payment choice, in the order each choice first appears; refilled in
     * place, so a list taken from getPaymentChoices sees the change.
     */
    private final List<PaymentOptionGroup> paymentChoices = new ArrayList<>();
    private PaymentOptionGroup selectedGroup;
    private CorporatePaymentOption selectedOption;
    private boolean syncing;
    private boolean error;

    public CorporatePaymentPresentationModel(CorporatePaymentOptionsChangeListener changeListener) {
        this.changeListener = changeListener;
    }

    public void addListener(PropertyListener listener) {
        listeners.add(listener);
    }

    private void notifyPropertyChanged(String property) {
        // Iterates a copy so a listener that adds another listener while being notified does not
        // break the loop.
        for (PropertyListener listener : new ArrayList<>(listeners)) {
            listener.onPropertyChanged(property);
        }
    }

    public void initialize() {
        startLoading();
    }

    /**
     * Sets syncing and clears error, while markError does the reverse and updatePaymentOptions
     * clears both, so loading and error are never set together.
     */
    public void startLoading() {
        syncing = true;
        error = false;
        notifyPropertyChanged("isVisible");
    }

    public void markError() {
        syncing = false;
        error = true;
        notifyPropertyChanged("isErrorVisible");
    }

    public void clearError() {
        error = false;
        notifyPropertyChanged("isErrorVisible");
    }

    /** Asks the listeners (the booking mask) to load the options again. */
    public void reloadPaymentOptions() {
        startLoading();
        notifyPropertyChanged("reloadPaymentOptions");
    }

    /**
     * Drops the selection without notifying anyone; the next updatePaymentOptions then falls back
     * to the preselected or first option, since no old selection remains.
     */
    public void resetCostCenterSelection() {
        selectedGroup = null;
        selectedOption = null;
    }

    /**
     * Groups the options by payment choice. A selection that is still offered is kept; otherwise
     * the service's preselected option, else the first one, is taken.
     */
    public void updatePaymentOptions(CorporatePaymentOptions paymentOptions) {
        syncing = false;
        error = false;
        paymentChoices.clear();
        // A null result is treated as an empty list, which leaves no groups and a null selection.
        List<CorporatePaymentOption> all = paymentOptions != null
                ? paymentOptions.getPaymentOptions() : new ArrayList<CorporatePaymentOption>();
        for (CorporatePaymentOption option : all) {
            PaymentOptionGroup group = findGroup(option.getPaymentChoice());
            if (group == null) {
                group = new PaymentOptionGroup(option.getPaymentChoice());
                paymentChoices.add(group);
            }
            group.addOption(option);
        }
        CorporatePaymentOption old = selectedOption;
        // Priority: the current selection if the new list still contains it (by the option's
        // equals), then the service's preselected option, then the first option. E.g. A and B of
        // choice card and C of invoice with B selected: groups become card [A, B] and invoice [C],
        // and B stays.
        CorporatePaymentOption next = old != null && all.contains(old) ? old : null;
        if (next == null && paymentOptions != null && paymentOptions.getSelectedPaymentOption() != null) {
            // Matched by identity or by equal non-null name, so a preselected object that is not
            // itself in the list still resolves to the list entry with that name.
            next = findOption(all, paymentOptions.getSelectedPaymentOption());
        }
        if (next == null && !all.isEmpty()) {
            next = all.get(0);
        }
        select(next);
        notifyPropertyChanged("paymentOptions");
        // Reference comparison: the change listener fires only when a different object ends up
        // selected, although the property listeners are told either way.
        if (old != next) {
            changeListener.onPaymentOptionChanged(old, next);
        }
    }

    private CorporatePaymentOption findOption(List<CorporatePaymentOption> all, CorporatePaymentOption wanted) {
        for (CorporatePaymentOption option : all) {
            if (option == wanted || (option.getName() != null && option.getName().equals(wanted.getName()))) {
                return option;
            }
        }
        return null;
    }

    private PaymentOptionGroup findGroup(String key) {
        for (PaymentOptionGroup group : paymentChoices) {
            if (key == null ? group.getKey() == null : key.equals(group.getKey())) {
                return group;
            }
        }
        return null;
    }

    private void select(CorporatePaymentOption option) {
        selectedOption = option;
        selectedGroup = option != null ? findGroup(option.getPaymentChoice()) : null;
    }

    public void onChoiceSelected(int position, boolean isTouched) {
        // Out-of-range positions and re-picking the current group are ignored; isTouched is not
        // used.
        if (position < 0 || position >= paymentChoices.size() || paymentChoices.get(position) == selectedGroup) {
            return;
        }
        changeSelection(paymentChoices.get(position).getFirstOption());
    }

    public void onOptionSelected(int position, boolean isTouched) {
        List<CorporatePaymentOption> options = getPaymentOptions();
        if (position < 0 || position >= options.size() || options.get(position) == selectedOption) {
            return;
        }
        changeSelection(options.get(position));
    }

    private void changeSelection(CorporatePaymentOption next) {
        CorporatePaymentOption old = selectedOption;
        select(next);
        notifyPropertyChanged("paymentOptions");
        changeListener.onPaymentOptionChanged(old, next);
    }

    public List<PaymentOptionGroup> getPaymentChoices() {
        return paymentChoices;
    }

    /** The options of the selected choice. */
    public List<CorporatePaymentOption> getPaymentOptions() {
        // With no selected group a fresh empty list is returned, so the option index is then -1
        // and the option spinner is hidden.
        return selectedGroup != null ? selectedGroup.options : new ArrayList<CorporatePaymentOption>();
    }

    public CorporatePaymentOption getSelectedChoice() {
        return selectedGroup != null ? selectedGroup.getFirstOption() : null;
    }

    public CorporatePaymentOption getSelectedOption() {
        return selectedOption;
    }

    public int getSelectedChoiceIndex() {
        return paymentChoices.indexOf(selectedGroup);
    }

    public int getSelectedOptionIndex() {
        return getPaymentOptions().indexOf(selectedOption);
    }

    public boolean isVisible() {
        return syncing || error || !paymentChoices.isEmpty();
    }

    public boolean isPaymentChoiceVisible() {
        return !paymentChoices.isEmpty();
    }

    public boolean isOptionsVisible() {
        // The option spinner appears only when the selected choice has two or more options;
        // likewise choosing a choice is enabled only with two or more choices and not while
        // loading.
        return getPaymentOptions().size() > 1;
    }

    public boolean isChoiceEnabled() {
        return !syncing && paymentChoices.size() > 1;
    }

    public boolean isOptionsEnabled() {
        return !syncing;
    }

    public boolean isSyncing() {
        return syncing;
    }

    public boolean isErrorVisible() {
        return error;
    }
}
