/*
 * Connects model properties to Android views in both directions. PresentationModel2 keeps, per
 * property key, a list of actions each tied weakly to one view; onPropertyChanged runs a key's
 * actions and prunes those whose view is gone. The methods returning the model register such
 * model-to-view actions, while the listener methods that take the model write view changes back
 * through a setter with the key's flag set, so the resulting notification for that key does not
 * push the value back into the view. Index-free getters, callbacks and setters are wrapped by
 * adapters that ignore the index, passed as -1.
 */
package com.garnolor.android.common.presentationmodel;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.util.Pair;
import androidx.core.view.ViewCompat;

import com.andreaszeiser.jalousie.IndicatedLinearLayoutJalousie;
import com.andreaszeiser.jalousie.JalousieListener;
import com.andreaszeiser.jalousie.LinearLayoutJalousie;
import com.andreaszeiser.jalousie.indicator.IndicatorText;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.google.android.material.textfield.TextInputLayout;
import com.garnolor.android.common.DrawableRes;
import com.garnolor.android.common.IdResources;
import com.garnolor.android.common.LayoutIds;
import com.garnolor.android.common.model.hoteldetail.BPPServiceInformationList;
import com.garnolor.android.common.myhrs.password.PasswordWithHintsView;
import com.garnolor.android.common.util.BPPBenefitsView;
import com.garnolor.android.common.util.ImageLoader;
import com.garnolor.android.common.util.SingleClickListenerKt;
import com.garnolor.android.common.util.ViewUtils2;
import com.garnolor.android.common.widget.CategoryView;
import com.garnolor.android.common.widget.CenterFitDrawable;
import com.garnolor.android.common.widget.FullScreenCardsLayout;
import com.garnolor.android.common.widget.HeaderArrayAdapter;
import com.garnolor.android.common.widget.NumberedListLayout;
import com.garnolor.android.common.widget.PhoneModel;
import com.garnolor.android.common.widget.PhoneNumberView;
import com.garnolor.android.common.widget.PriceLabelView;
import com.garnolor.android.common.widget.TargetTimeCountdownTextView;
import com.garnolor.android.common.widget.UserRatingCircleView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

public final class ViewBindings {

	/**
	 * Registry of model-to-view actions keyed by property name. Callers register bindings, then
	 * call refreshDirty, refreshUnflagged or onPropertyChanged for one key to push values into
	 * views; a key whose flag is true is skipped by each of these.
	 */
	public static class PresentationModel2 implements PropertyListener {
		public interface Action {
			void run();
		}

		/**
		 * Pairs an action with the view it updates; the view is held weakly, so a binding does not
		 * keep a detached view alive, and the entry is pruned on the next change of its key once
		 * the view has been collected.
		 */
		public static final class BindingEntry {
			public final WeakReference<View> viewRef;
			public final Action action;

			public BindingEntry(View view, Action action) {
				this.viewRef = new WeakReference<>(view);
				this.action = action;
			}

			/**
			 * Runs the action only while the view is still reachable; a false result tells
			 * onPropertyChanged to drop this entry.
			 */
			public boolean tryRun() {
				if (viewRef.get() != null) {
					action.run();
					return true;
				}
				return false;
			}
		}

		// Keys whose value is currently being written back from a view; their bindings are skipped meanwhile.
		public final HashMap<String, Boolean> flags = new HashMap<>();
		/**
		 * Actions per key in registration order, with at most one entry per live view, because
		 * register replaces an earlier entry for the same view.
		 */
		public final HashMap<String, ArrayList<BindingEntry>> bindingsByKey = new HashMap<>();
		/**
		 * Keys registered since the last clearDirty; refreshDirty uses them to push initial
		 * values.
		 */
		public final HashSet<String> dirtyKeys = new HashSet<>();

		/**
		 * Binds action to key for view, first removing any entry already bound to the same view
		 * under this key, so binding a view twice leaves only the newest action. The key is marked
		 * dirty, but the action is not run here; the view gets its value on a later refresh or
		 * change notification.
		 */
		public void register(String key, Action action, View view) {
			ArrayList<BindingEntry> bindings = bindingsByKey.get(key);
			if (bindings == null) {
				bindings = new ArrayList<>();
				bindingsByKey.put(key, bindings);
			}
			// Matches are collected first and removed after the loop, since removing from the list
			// while the for-each iterates it would throw ConcurrentModificationException.
			ArrayList<BindingEntry> toRemove = new ArrayList<>();
			for (BindingEntry existing : bindings) {
				if (existing.viewRef.get() == view) {
					toRemove.add(existing);
				}
			}
			bindings.removeAll(toRemove);
			bindings.add(new BindingEntry(view, action));
			dirtyKeys.add(key);
		}

		/**
		 * Drops every entry for view under key. An unknown key is a no-op, and an emptied list
		 * stays in the map, so the key still shows up in refreshUnflagged.
		 */
		public void unregister(String key, View view) {
			ArrayList<BindingEntry> bindings = bindingsByKey.get(key);
			if (bindings == null) {
				return;
			}
			ArrayList<BindingEntry> toRemove = new ArrayList<>();
			for (BindingEntry existing : bindings) {
				if (existing.viewRef.get() == view) {
					toRemove.add(existing);
				}
			}
			bindings.removeAll(toRemove);
		}

		/**
		 * Runs every live action bound to name unless name's flag is set, which is the case while
		 * a view writes that property back, so the view is not overwritten mid-edit. With no
		 * bindings for name nothing happens.
		 */
		@Override
		public void onPropertyChanged(String name) {
			ArrayList<BindingEntry> bindings = bindingsByKey.get(name);
			ArrayList<BindingEntry> deadEntries = new ArrayList<>();
			if (bindings != null && !isFlagTrue(name)) {
				for (BindingEntry entry : bindings) {
					if (!entry.tryRun()) {
						deadEntries.add(entry);
					}
				}
			}
			// Dead entries are removed after iteration for the same reason as in register; when
			// the flag was set the dead list is empty and nothing is pruned.
			if (bindings != null) {
				for (BindingEntry entry : deadEntries) {
					bindings.remove(entry);
				}
			}
		}

		/**
		 * A key never flagged, or mapped to null, counts as false.
		 */
		public final boolean isFlagTrue(String key) {
			Boolean flag = flags.get(key);
			return Boolean.TRUE.equals(flag);
		}

		/**
		 * The listener helpers call this in pairs, true before a view writes its value back and
		 * false after, bracketing the setter call.
		 */
		public void setFlag(String key, boolean flag) {
			flags.put(key, flag);
		}

		/**
		 * Called before a batch of new registrations so that a following refreshDirty touches only
		 * the keys those registrations added.
		 */
		public void clearDirty() {
			dirtyKeys.clear();
		}

		/**
		 * Re-runs every registered key except flagged ones. It iterates over a snapshot of the
		 * keys, so an action that registers a new key during the loop does not disturb the
		 * iteration.
		 */
		public void refreshUnflagged() {
			for (String key : bindingsByKey.keySet().toArray(new String[bindingsByKey.size()])) {
				if (!isFlagTrue(key)) {
					onPropertyChanged(key);
				}
			}
		}

		/**
		 * Pushes values for keys registered since the last clearDirty; the dirty set is left as
		 * is, so a second call re-runs the same keys.
		 */
		public void refreshDirty() {
			for (String key : dirtyKeys) {
				onPropertyChanged(key);
			}
		}
	}

	/**
	 * Supplies a property value for an item index, letting one binding serve repeated child views;
	 * -1 is passed where no index applies.
	 */
	public interface ValueProvider<T> {
		T get(int itemIndex);
	}

	/**
	 * Index-free getter; ValueProviderAdapter lets it stand where a ValueProvider is needed.
	 */
	public interface ValueSupplier<T> {
		T getValue();
	}

	/**
	 * Action told which item index it was triggered for.
	 */
	public interface IndexedAction {
		void run(int itemIndex);
	}

	/**
	 * Writes a value back to the model for an item index.
	 */
	public interface IndexedSetter<T> {
		void set(int itemIndex, T value);
	}

	/**
	 * Index-free callback, adapted by CallbackAdapter.
	 */
	public interface Callback2 {
		void call();
	}

	/**
	 * Index-free setter, adapted by SetterAdapter.
	 */
	public interface Setter<T> {
		void setValue(T value);
	}

	/**
	 * The index is ignored, so every item bound through this adapter gets the same value.
	 */
	public static class ValueProviderAdapter<T> implements ValueProvider<T> {
		public final ValueSupplier<T> provider;

		public ValueProviderAdapter(ValueSupplier<T> provider) {
			this.provider = provider;
		}

		@Override
		public T get(int itemIndex) {
			return provider.getValue();
		}
	}

	/**
	 * Adapts a Callback2 to IndexedAction by ignoring the index.
	 */
	public static class CallbackAdapter implements IndexedAction {
		public final Callback2 callback;

		public CallbackAdapter(Callback2 callback) {
			this.callback = callback;
		}

		@Override
		public void run(int itemIndex) {
			callback.call();
		}
	}

	/**
	 * Adapts a Setter to IndexedSetter by ignoring the index.
	 */
	public static class SetterAdapter<T> implements IndexedSetter<T> {
		public final Setter<T> setter;

		public SetterAdapter(Setter<T> setter) {
			this.setter = setter;
		}

		@Override
		public void set(int itemIndex, T value) {
			setter.setValue(value);
		}
	}

	/**
	 * Installs a plain click listener that passes the captured itemIndex; it replaces any earlier
	 * click listener and touches no flags.
	 */
	public static void setClickAction(View view, int itemIndex, IndexedAction indexedAction) {
		view.setOnClickListener((v) -> indexedAction.run(itemIndex));
	}

	/**
	 * On click, name's flag is set while the action runs, so any notification for name that the
	 * action raises is skipped; the flag is cleared afterwards.
	 */
	public static void bindClickAction(final View view, final String name, final int itemIndex, final IndexedAction indexedAction, final PresentationModel2 presentationModel) {
		view.setOnClickListener((v) -> {
			presentationModel.setFlag(name, true);
			indexedAction.run(itemIndex);
			presentationModel.setFlag(name, false);
		});
	}

	/**
	 * Index-free form of bindClickAction; the action receives -1.
	 */
	public static void bindClickCallback(final View view, final String name, final Callback2 observer, final PresentationModel2 presentationModel) {
		bindClickAction(view, name, -1, new CallbackAdapter(observer), presentationModel);
	}

	/**
	 * Like setClickAction, but the listener is wrapped by
	 * SingleClickListenerKt.toSingleClickListener before it is installed.
	 */
	public static void setThrottledClick(View view, int itemIndex, IndexedAction indexedAction) {
		view.setOnClickListener(SingleClickListenerKt.toSingleClickListener((v) -> indexedAction.run(itemIndex)));
	}

	/**
	 * Index-free form of setThrottledClick, passing -1.
	 */
	public static void setClickCallback(View view, Callback2 callback) {
		setThrottledClick(view, -1, new CallbackAdapter(callback));
	}

	/**
	 * Returning true marks the long click as consumed, so Android does not also deliver a click
	 * for the same press.
	 */
	public static void setLongClickAction(View view, int itemIndex, IndexedAction indexedAction) {
		view.setOnLongClickListener((v) -> {
			indexedAction.run(itemIndex);
			return true;
		});
	}

	/**
	 * Writes the checked state back under name's flag. The listener fires for any change of
	 * checked state, including one made by setChecked during a model-to-view refresh, so such a
	 * refresh also writes back.
	 */
	public static void bindCompoundChecked(final CompoundButton button, final String name, int itemIndex, final IndexedSetter<Boolean> indexedSetter, final PresentationModel2 presentationModel) {
		button.setOnCheckedChangeListener((buttonView, checked) -> {
			presentationModel.setFlag(name, true);
			indexedSetter.set(itemIndex, checked);
			presentationModel.setFlag(name, false);
		});
	}

	/**
	 * Same flagged write-back as bindCompoundChecked, typed for CheckBox; setting this listener
	 * replaces any earlier checked-change listener.
	 */
	public static void bindCheckBoxCheckedListener(CheckBox checkBox, String name, int itemIndex, IndexedSetter<Boolean> indexedSetter, PresentationModel2 presentationModel) {
		checkBox.setOnCheckedChangeListener((buttonView, checked) -> {
			presentationModel.setFlag(name, true);
			indexedSetter.set(itemIndex, checked);
			presentationModel.setFlag(name, false);
		});
	}

	/**
	 * The listener delivers code then number, while PhoneModel is built from number then code.
	 */
	public static void bindPhoneNumberChanges(final PhoneNumberView phoneNumberView, final String name, final int itemIndex, final IndexedSetter<PhoneModel> indexedSetter, final PresentationModel2 presentationModel) {
		phoneNumberView.setOnPhoneNumberChangedListener((code, number) -> {
			presentationModel.setFlag(name, true);
			indexedSetter.set(itemIndex, new PhoneModel(number, code));
			presentationModel.setFlag(name, false);
		});
	}

	/**
	 * Index-free form of bindPhoneNumberChanges, passing -1.
	 */
	public static void bindPhoneNumberChangesSetter(final PhoneNumberView phoneNumberView, final String name, final Setter<PhoneModel> setter, final PresentationModel2 presentationModel) {
		bindPhoneNumberChanges(phoneNumberView, name, -1, new SetterAdapter<>(setter), presentationModel);
	}

	/**
	 * Writes the selection as (position, adapter item), and (-1, null) when nothing is selected;
	 * both writes are bracketed by name's flag.
	 */
	public static <T> void bindSpinnerSelection(final Spinner spinner, final String name, final int itemIndex, final IndexedSetter<Pair<Integer, T>> indexedSetter, final PresentationModel2 presentationModel) {
		spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> adapterView, View view, int selectedItemPosition, long selectedId) {
				presentationModel.setFlag(name, true);
				indexedSetter.set(itemIndex, new Pair(selectedItemPosition, adapterView.getAdapter().getItem(selectedItemPosition)));
				presentationModel.setFlag(name, false);
			}

			@Override
			public void onNothingSelected(AdapterView<?> adapterView) {
				presentationModel.setFlag(name, true);
				indexedSetter.set(itemIndex, new Pair(-1, null));
				presentationModel.setFlag(name, false);
			}
		});
	}

	/**
	 * Index-free form of the listener overload, passing -1; the getter overload with the same name
	 * instead pushes the model's index into the spinner.
	 */
	public static <T> void bindSpinnerSelectionSetter(final Spinner spinner, final String name, final Setter<Pair<Integer, T>> setter, final PresentationModel2 presentationModel) {
		bindSpinnerSelection(spinner, name, -1, new SetterAdapter(setter), presentationModel);
	}

	/**
	 * Same flagged write-back as bindCompoundChecked, for SwitchCompat.
	 */
	public static void bindSwitchCheckedListener(final SwitchCompat switchCompat, final String name, int itemIndex, final IndexedSetter<Boolean> indexedSetter, PresentationModel2 presentationModel) {
		switchCompat.setOnCheckedChangeListener((buttonView, checked) -> {
			presentationModel.setFlag(name, true);
			indexedSetter.set(itemIndex, checked);
			presentationModel.setFlag(name, false);
		});
	}

	/**
	 * Pushes the provided value into the view's verify-tapped state on each refresh.
	 */
	public static PresentationModel2 bindPasswordVerified(final PasswordWithHintsView passwordWithHintsView, String key, int itemIndex, ValueProvider<Boolean> valueProvider, PresentationModel2 presentationModel) {
		presentationModel.register(key, () -> passwordWithHintsView.setWasVerifyTapped(valueProvider.get(itemIndex)), passwordWithHintsView);
		return presentationModel;
	}

	/**
	 * The integer is used as an ordinal of PriceLabelType: 0 selects the first constant, and a
	 * value outside 0 to values().length - 1 throws ArrayIndexOutOfBoundsException.
	 */
	public static PresentationModel2 bindPriceLabelType(final PriceLabelView priceLabelView, String key, int itemIndex, ValueProvider<Integer> valueProvider, PresentationModel2 presentationModel) {
		presentationModel.register(key, () -> priceLabelView.setLabelType(PriceLabelView.PriceLabelType.values()[valueProvider.get(itemIndex)]), priceLabelView);
		return presentationModel;
	}

	public static PresentationModel2 bindRadioChecked(final RadioButton radioButton, String key, int itemIndex, ValueProvider<Boolean> valueProvider, PresentationModel2 presentationModel) {
		presentationModel.register(key, () -> {
			Boolean checked = valueProvider.get(itemIndex);
			// setChecked is called only when the state differs, so a refresh with an unchanged
			// value leaves the button untouched.
			if (radioButton.isChecked() != checked) {
				radioButton.setChecked(valueProvider.get(itemIndex));
			}
		}, radioButton);
		return presentationModel;
	}

	/**
	 * The provided rating is passed with a fixed second argument of true on every refresh.
	 */
	public static PresentationModel2 bindRatingValue(final UserRatingCircleView userRatingCircleView, String key, int itemIndex, ValueProvider<Double> valueProvider, PresentationModel2 presentationModel) {
		presentationModel.register(key, () -> userRatingCircleView.setRatingValue(valueProvider.get(itemIndex), true), userRatingCircleView);
		return presentationModel;
	}

	public static PresentationModel2 bindPhoneNumber(final PhoneNumberView phoneNumberView, String key, int itemIndex, ValueProvider<PhoneModel> valueProvider, PresentationModel2 presentationModel) {
		presentationModel.register(key, () -> phoneNumberView.setPhoneNumber(valueProvider.get(itemIndex)), phoneNumberView);
		return presentationModel;
	}

	/**
	 * Index-free form of bindPhoneNumber, passing -1.
	 */
	public static PresentationModel2 bindPhoneNumberValue(final PhoneNumberView phoneNumberView, String key, ValueSupplier<PhoneModel> valueProvider, PresentationModel2 presentationModel) {
		return bindPhoneNumber(phoneNumberView, key, -1, new ValueProviderAdapter(valueProvider), presentationModel);
	}

	/**
	 * Builds a new ArrayAdapter from the list on every refresh, replacing the spinner's data, and
	 * uses the application context rather than the spinner's own.
	 */
	public static PresentationModel2 bindSpinnerItems(final Spinner spinner, String key, int itemIndex, ValueProvider<List<String>> valueProvider, PresentationModel2 presentationModel) {
		presentationModel.register(key, () -> {
			List<String> items = valueProvider.get(itemIndex);
			ArrayAdapter<String> arrayAdapter = new ArrayAdapter(spinner.getContext().getApplicationContext(), LayoutIds.jolo_view_simple_spinner_small_item, items);
			arrayAdapter.setDropDownViewResource(LayoutIds.jolo_view_simple_spinner_dropdown_item);
			spinner.setAdapter(arrayAdapter);
		}, spinner);
		return presentationModel;
	}

	/**
	 * Selects the provided position; a null value throws NullPointerException when unboxed.
	 */
	public static PresentationModel2 bindSpinnerSelectedIndex(final Spinner spinner, String key, int itemIndex, ValueProvider<Integer> valueProvider, PresentationModel2 presentationModel) {
		presentationModel.register(key, () -> spinner.setSelection(valueProvider.get(itemIndex)), spinner);
		return presentationModel;
	}

	/** The getter form: the model's index selected in the spinner. */
	public static PresentationModel2 bindSpinnerSelection(final Spinner spinner, String key, ValueSupplier<Integer> getter, PresentationModel2 presentationModel) {
		return bindSpinnerSelectedIndexValue(spinner, key, getter, presentationModel);
	}

	/**
	 * Index-free form of bindSpinnerSelectedIndex, passing -1.
	 */
	public static PresentationModel2 bindSpinnerSelectedIndexValue(final Spinner spinner, String key, ValueSupplier<Integer> valueProvider, PresentationModel2 presentationModel) {
		return bindSpinnerSelectedIndex(spinner, key, -1, new ValueProviderAdapter(valueProvider), presentationModel);
	}

	/**
	 * Like bindSpinnerItems, but with a HeaderArrayAdapter that is given multiline_text as its
	 * text id and the same layout for both the closed spinner and its dropdown.
	 */
	public static PresentationModel2 bindSpinnerMultilineItems(final Spinner spinner, String key, int itemIndex, ValueProvider<List<String>> valueProvider, PresentationModel2 presentationModel) {
		presentationModel.register(key, () -> {
			List<String> items = valueProvider.get(itemIndex);
			int layout = LayoutIds.jolo_view_simple_spinner_dropdown_multiline_item;
			ArrayAdapter<String> arrayAdapter = new HeaderArrayAdapter(spinner.getContext().getApplicationContext(), layout, IdResources.multiline_text, items);
			arrayAdapter.setDropDownViewResource(layout);
			spinner.setAdapter(arrayAdapter);
		}, spinner);
		return presentationModel;
	}

	/**
	 * When a bindSwitchCheckedListener listener is installed, a change made here triggers that
	 * listener too.
	 */
	public static PresentationModel2 bindSwitchChecked(final SwitchCompat switchCompat, String key, int itemIndex, ValueProvider<Boolean> valueProvider, PresentationModel2 presentationModel) {
		presentationModel.register(key, () -> switchCompat.setChecked(valueProvider.get(itemIndex)), switchCompat);
		return presentationModel;
	}

	/**
	 * Stores the provided Integer as the view's untyped tag, replacing any earlier tag.
	 */
	public static PresentationModel2 bindViewTag(final View view, String key, int itemIndex, ValueProvider<Integer> valueProvider, PresentationModel2 presentationModel) {
		presentationModel.register(key, () -> view.setTag(valueProvider.get(itemIndex)), view);
		return presentationModel;
	}

	public static PresentationModel2 bindCountdownTarget(final TargetTimeCountdownTextView targetTimeCountdownTextView, String key, int itemIndex, ValueProvider<Calendar> valueProvider, PresentationModel2 presentationModel) {
		presentationModel.register(key, () -> targetTimeCountdownTextView.setTargetCalendar(valueProvider.get(itemIndex)), targetTimeCountdownTextView);
		return presentationModel;
	}

	/**
	 * Each refresh calls setText. If an EditText also has bindTextChanges on this key, the
	 * resulting afterTextChanged writes back under the key's flag, so the model's notification
	 * does not re-run this action.
	 */
	public static PresentationModel2 bindText(final TextView textView, String key, int itemIndex, ValueProvider<CharSequence> valueProvider, PresentationModel2 presentationModel) {
		presentationModel.register(key, () -> textView.setText(valueProvider.get(itemIndex)), textView);
		return presentationModel;
	}

	/**
	 * Index-free form of bindText, passing -1.
	 */
	public static PresentationModel2 bindTextValue(final TextView textView, String key, ValueSupplier<CharSequence> valueProvider, PresentationModel2 presentationModel) {
		return bindText(textView, key, -1, new ValueProviderAdapter(valueProvider), presentationModel);
	}

	/**
	 * The provider is called twice per run, and a null value or view is skipped. A binding made
	 * with a null view never runs, because its weak reference is empty and onPropertyChanged drops
	 * it.
	 */
	public static PresentationModel2 bindTransitionName(final View view, String key, int itemIndex, ValueProvider<String> valueProvider, PresentationModel2 presentationModel) {
		presentationModel.register(key, () -> {
			if (view != null && valueProvider.get(itemIndex) != null) {
				ViewCompat.setTransitionName(view, valueProvider.get(itemIndex));
			}
		}, view);
		return presentationModel;
	}

	/**
	 * Delegates to ViewUtils2's visible-or-invisible helpers; whether the change is animated is
	 * fixed when the binding is made.
	 */
	public static PresentationModel2 bindVisibility(final View view, String key, int itemIndex, ValueProvider<Boolean> valueProvider, PresentationModel2 presentationModel, final boolean animated) {
		presentationModel.register(key, () -> {
			if (animated) {
				ViewUtils2.setVisibleOrInvisibleAnimated(view, valueProvider.get(itemIndex));
				return;
			}
			ViewUtils2.setVisibleOrInvisible(view, valueProvider.get(itemIndex));
		}, view);
		return presentationModel;
	}

	public static PresentationModel2 bindBenefits(final BPPBenefitsView bppBenefitsView, String key, int itemIndex, ValueProvider<BPPServiceInformationList> valueProvider, PresentationModel2 presentationModel) {
		presentationModel.register(key, () -> bppBenefitsView.setBenefits(valueProvider.get(itemIndex)), bppBenefitsView);
		return presentationModel;
	}

	/**
	 * Unwraps either supported container type to its LinearLayoutJalousie; any other view, or
	 * null, gives null, which callers treat as nothing to bind.
	 */
	public static LinearLayoutJalousie findJalousie(View view) {
		if (view instanceof LinearLayoutJalousie) {
			return (LinearLayoutJalousie) view;
		}
		if (view instanceof IndicatedLinearLayoutJalousie) {
			return ((IndicatedLinearLayoutJalousie) view).getLinearLayoutJalousie();
		}
		return null;
	}

	public static PresentationModel2 bindCategory(final CategoryView categoryView, String key, int itemIndex, ValueProvider<Integer> valueProvider, PresentationModel2 presentationModel) {
		presentationModel.register(key, () -> categoryView.setCategory(valueProvider.get(itemIndex)), categoryView);
		return presentationModel;
	}

	/**
	 * A change made here triggers any checked-change listener on the box, such as the one from
	 * bindCheckBoxCheckedListener.
	 */
	public static PresentationModel2 bindCheckBoxChecked(final CheckBox checkBox, String key, int itemIndex, ValueProvider<Boolean> valueProvider, PresentationModel2 presentationModel) {
		presentationModel.register(key, () -> checkBox.setChecked(valueProvider.get(itemIndex)), checkBox);
		return presentationModel;
	}

	/**
	 * Sets name's flag around setModel and setCount, so if the view reports back through the same
	 * key the nested notification is ignored. The view is cast to View at bind time, so the
	 * implementation must be a View or a ClassCastException is thrown; the count supplier must not
	 * return null.
	 */
	public static PresentationModel2 bindCountedModel(final CountedModelView countedModelView, final String name, final ValueSupplier<Integer> valueProvider, final Object obj, final PresentationModel2 presentationModel) {
		presentationModel.register(name, () -> {
			presentationModel.setFlag(name, true);
			countedModelView.setModel(obj);
			countedModelView.setCount(valueProvider.getValue().intValue());
			presentationModel.setFlag(name, false);
		}, (View) countedModelView);
		return presentationModel;
	}

	public static PresentationModel2 bindContentDescription(final View view, String key, int itemIndex, ValueProvider<String> valueProvider, PresentationModel2 presentationModel) {
		presentationModel.register(key, () -> view.setContentDescription(valueProvider.get(itemIndex)), view);
		return presentationModel;
	}

	/**
	 * Replaces only the left drawable: getCompoundDrawables returns left, top, right and bottom,
	 * and indexes 1 to 3 are passed back unchanged. The resource is resolved without a theme.
	 */
	public static PresentationModel2 bindLeftDrawable(final TextView textView, String key, int itemIndex, ValueProvider<Integer> valueProvider, PresentationModel2 presentationModel) {
		presentationModel.register(key, () -> {
			Drawable[] drawables = textView.getCompoundDrawables();
			int mResource = valueProvider.get(itemIndex);
			Resources resources = textView.getContext().getResources();
			textView.setCompoundDrawablesWithIntrinsicBounds(ResourcesCompat.getDrawable(resources, mResource, null), drawables[1], drawables[2], drawables[3]);
		}, textView);
		return presentationModel;
	}

	/**
	 * Same as bindLeftDrawable but for the top slot, index 1.
	 */
	public static PresentationModel2 bindTopDrawable(final TextView textView, String key, int itemIndex, ValueProvider<Integer> valueProvider, PresentationModel2 presentationModel) {
		presentationModel.register(key, () -> {
			Drawable[] drawables = textView.getCompoundDrawables();
			int drawableTop = valueProvider.get(itemIndex);
			Drawable drawable = ResourcesCompat.getDrawable(textView.getContext().getResources(), drawableTop, null);
			textView.setCompoundDrawablesWithIntrinsicBounds(drawables[0], drawable, drawables[2], drawables[3]);
		}, textView);
		return presentationModel;
	}

	public static PresentationModel2 bindEnabled(final View view, String key, int itemIndex, ValueProvider<Boolean> valueProvider, PresentationModel2 presentationModel) {
		presentationModel.register(key, () -> view.setEnabled(valueProvider.get(itemIndex)), view);
		return presentationModel;
	}

	/**
	 * The widget type is checked once, at bind time, in the order TextView, PhoneNumberView,
	 * TextInputLayout, and the first match wins; a view of none of these types gets no binding.
	 */
	public static PresentationModel2 bindError(final View view, String key, int itemIndex, ValueProvider<String> valueProvider, PresentationModel2 presentationModel) {
		if (view instanceof TextView) {
			final TextView textView = (TextView) view;
			presentationModel.register(key, () -> textView.setError(valueProvider.get(itemIndex)), view);
		} else if (view instanceof PhoneNumberView) {
			final PhoneNumberView phoneNumberView = (PhoneNumberView) view;
			presentationModel.register(key, () -> phoneNumberView.setError(valueProvider.get(itemIndex)), view);
		} else if (view instanceof TextInputLayout) {
			final TextInputLayout textInputLayout = (TextInputLayout) view;
			presentationModel.register(key, () -> {
				String errorMessage = valueProvider.get(itemIndex);
				textInputLayout.setError(errorMessage);
				// A null message also turns error display off on the TextInputLayout.
				if (errorMessage == null) {
					textInputLayout.setErrorEnabled(false);
				}
			}, view);
		}
		return presentationModel;
	}

	/**
	 * True requests focus as if from touch and false clears it; each refresh repeats the request.
	 */
	public static PresentationModel2 bindFocus(final View view, String key, int itemIndex, ValueProvider<Boolean> valueProvider, PresentationModel2 presentationModel) {
		presentationModel.register(key, () -> {
			if (valueProvider.get(itemIndex)) {
				view.requestFocusFromTouch();
			} else {
				view.clearFocus();
			}
		}, view);
		return presentationModel;
	}

	/**
	 * Delegates to ViewUtils2's visible-or-gone helpers, unlike bindVisibility's
	 * visible-or-invisible ones; the view's focus state is not touched.
	 */
	public static PresentationModel2 bindFocusable(final View view, String key, int itemIndex, ValueProvider<Boolean> valueProvider, PresentationModel2 presentationModel, final boolean animate) {
		presentationModel.register(key, () -> {
			if (animate) {
				ViewUtils2.setVisibleOrGoneAnimated(view, valueProvider.get(itemIndex));
				return;
			}
			ViewUtils2.setVisibleOrGone(view, valueProvider.get(itemIndex));
		}, view);
		return presentationModel;
	}

	/**
	 * Writes the text back after each edit under name's flag. addTextChangedListener adds rather
	 * than replaces, so binding the same EditText twice leaves two watchers that both write.
	 */
	public static void bindTextChanges(final EditText editText, final String name, final int itemIndex, final IndexedSetter<String> indexedSetter, final PresentationModel2 presentationModel) {
		editText.addTextChangedListener(new TextWatcher() {
			@Override
			public void afterTextChanged(Editable s) {
				presentationModel.setFlag(name, true);
				indexedSetter.set(itemIndex, s.toString());
				presentationModel.setFlag(name, false);
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}
		});
	}

	public static PresentationModel2 bindHint(final TextInputLayout textInputLayout, String key, int itemIndex, ValueProvider<CharSequence> valueProvider, PresentationModel2 presentationModel) {
		presentationModel.register(key, () -> textInputLayout.setHint(valueProvider.get(itemIndex)), textInputLayout);
		return presentationModel;
	}

	/**
	 * A null bitmap leaves the current image in place.
	 */
	public static PresentationModel2 bindImageBitmap(final ImageView imageView, String key, int itemIndex, ValueProvider<Bitmap> valueProvider, PresentationModel2 presentationModel) {
		presentationModel.register(key, () -> {
			Bitmap bitmap = valueProvider.get(itemIndex);
			if (bitmap != null) {
				imageView.setImageBitmap(bitmap);
			}
		}, imageView);
		return presentationModel;
	}

	/**
	 * A resource id of 0 leaves the current image in place.
	 */
	public static PresentationModel2 bindImageResource(final ImageView imageView, String key, int itemIndex, ValueProvider<Integer> valueProvider, PresentationModel2 presentationModel) {
		presentationModel.register(key, () -> {
			int resourceId = valueProvider.get(itemIndex);
			if (resourceId != 0) {
				imageView.setImageResource(resourceId);
			}
		}, imageView);
		return presentationModel;
	}

	/**
	 * The content description also records the last requested URL: an equal URL is not reloaded,
	 * and the view's accessibility description becomes the URL. A null URL changes nothing.
	 */
	public static PresentationModel2 bindImageUrl(final ImageView imageView, String key, int itemIndex, ValueProvider<String> valueProvider, PresentationModel2 presentationModel) {
		presentationModel.register(key, () -> {
			String imageUrl = valueProvider.get(itemIndex);
			if (imageUrl != null && !imageUrl.equals(imageView.getContentDescription())) {
				imageView.setContentDescription(imageUrl);
				// Failures building or starting the request are printed and swallowed; the
				// description was already updated, so the same URL is not retried until a
				// different one has been set.
				try {
					ImageLoader.newRequestBuilder().with(imageView.getContext()).load(imageUrl).setTransformation(DiskCacheStrategy.ALL).into(imageView).setMediaType(1)
							.setPlaceholder(new CenterFitDrawable(imageView.getContext().getResources().getDrawable(DrawableRes.placeholder_image))).show();
				} catch (Exception exception) {
					exception.printStackTrace();
				}
			}
		}, imageView);
		return presentationModel;
	}

	/**
	 * first is the preview URL and second the full image, and their concatenation is the change
	 * key. For (null, "a.jpg") the key is "a.jpgnull", which is not empty, and the null preview
	 * selects the single-image load.
	 */
	public static PresentationModel2 bindImageUrlPair(final ImageView imageView, String key, int itemIndex, ValueProvider<Pair<String, String>> valueProvider, PresentationModel2 presentationModel) {
		presentationModel.register(key, () -> {
			Pair<String, String> imagePair = valueProvider.get(itemIndex);
			String imageUrl = imagePair.second;
			String blurredUrl = imagePair.first;
			String imageUrlKey = imageUrl + blurredUrl;
			if (!TextUtils.isEmpty(imageUrlKey) && !imageUrlKey.equals(imageView.getContentDescription())) {
				imageView.setContentDescription(imageUrlKey);
				if (TextUtils.isEmpty(blurredUrl)) {
					// Without a preview, the full image is circle-cropped with a 500 ms
					// cross-fade, bypasses the memory cache, and shows the view's current drawable
					// as placeholder.
					com.bumptech.glide.Glide.with(imageView.getContext()).load(imageUrl).transition(DrawableTransitionOptions.withCrossFade(500)).circleCrop().skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.RESOURCE).placeholder(imageView.getDrawable()).into(imageView);
				} else {
					// The second image is loaded at a small size and shown while the full image loads.
					com.bumptech.glide.Glide.with(imageView.getContext()).load(imageUrl).transition(DrawableTransitionOptions.withCrossFade(500)).circleCrop().diskCacheStrategy(DiskCacheStrategy.RESOURCE).skipMemoryCache(true)
							.thumbnail(com.bumptech.glide.Glide.with(imageView.getContext()).load(blurredUrl).circleCrop().sizeMultiplier(0.02f).diskCacheStrategy(DiskCacheStrategy.RESOURCE)).into(imageView);
				}
			}
		}, imageView);
		return presentationModel;
	}

	/**
	 * The same text is used for both the collapse and the expand indicator; a null view or value
	 * leaves them unchanged, and the provider is called twice.
	 */
	public static PresentationModel2 bindIndicatorText(final IndicatorText indicatorText, String key, int itemIndex, ValueProvider<String> valueProvider, PresentationModel2 presentationModel) {
		presentationModel.register(key, () -> {
			if (indicatorText != null && valueProvider.get(itemIndex) != null) {
				String indicatorName = valueProvider.get(itemIndex);
				indicatorText.setCollapseIndicatorText(indicatorName);
				indicatorText.setExpandIndicatorText(indicatorName);
			}
		}, indicatorText);
		return presentationModel;
	}

	/**
	 * The target state is read now but applied in a runnable posted to the jalousie, so it runs
	 * after the current message; a view that is neither jalousie type is ignored.
	 */
	public static PresentationModel2 bindJalousieExpanded(final View view, String key, int itemIndex, ValueProvider<Boolean> valueProvider, PresentationModel2 presentationModel, final boolean animated) {
		presentationModel.register(key, () -> {
			final LinearLayoutJalousie jalousie = findJalousie(view);
			final boolean expand = valueProvider.get(itemIndex);
			if (jalousie != null) {
				jalousie.post(() -> {
					if (expand) {
						jalousie.expand(animated);
					} else {
						jalousie.collapse(animated);
					}
				});
			}
		}, view);
		return presentationModel;
	}

	/**
	 * When a jalousie action starts, a target state of 1 is written back as true and any other as
	 * false, under name's flag. Nothing is installed when the view holds no jalousie.
	 */
	public static void bindJalousieListener(final View view, final String name, final int itemIndex, final IndexedSetter<Boolean> indexedSetter, final PresentationModel2 presentationModel) {
		LinearLayoutJalousie jalousie = findJalousie(view);
		if (jalousie != null) {
			jalousie.addJalousieListener(new JalousieListener() {
				@Override
				public void onActionStart(int varToState, int duration) {
					presentationModel.setFlag(name, true);
					indexedSetter.set(itemIndex, varToState == 1);
					presentationModel.setFlag(name, false);
				}

				@Override
				public void onActionEnd(int var) {
				}
			});
		}
	}

	/**
	 * Each refresh re-applies the fixed title resource given at bind time before setting the
	 * provided items.
	 */
	public static PresentationModel2 bindCardsTitle(final FullScreenCardsLayout fullScreenCardsLayout, String key, int itemIndex, ValueProvider<List<FullScreenCardsLayout.CardItem>> valueProvider, PresentationModel2 presentationModel, int titleResId) {
		presentationModel.register(key, () -> {
			fullScreenCardsLayout.setTitle(titleResId);
			fullScreenCardsLayout.setItems(valueProvider.get(itemIndex));
		}, fullScreenCardsLayout);
		return presentationModel;
	}

	/**
	 * Hands the provided list to the layout on each refresh.
	 */
	public static PresentationModel2 bindNumberedList(final NumberedListLayout numberedListLayout, String key, int itemIndex, ValueProvider<List<NumberedListLayout.Item>> provider, PresentationModel2 presentationModel) {
		presentationModel.register(key, () -> {
			numberedListLayout.setItems(provider.get(itemIndex));
		}, numberedListLayout);
		return presentationModel;
	}
}
