/*
 * Binds a model's annotated public methods to views by reflection. bindViews walks each method and
 * each annotation nested in this class, sorts the method into getter, setter or click by its
 * return type and parameters, finds the view by id or idName, and hands it to bindGetter,
 * bindSetter or bindClick. These pick a ViewBindings helper from the annotation's simple name and
 * the view's type and register it with the presentation model under the property key. unbindViews
 * unregisters by the same key and view, so it has to be given the same root and model that were
 * bound.
 */
package com.garnolor.android.common.presentationmodel;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.core.util.Pair;

import com.andreaszeiser.jalousie.indicator.IndicatorText;
import com.google.android.material.textfield.TextInputLayout;
import com.garnolor.android.common.util.BPPBenefitsView;
import com.garnolor.android.common.widget.CategoryView;
import com.garnolor.android.common.widget.FullScreenCardsLayout;
import com.garnolor.android.common.widget.PhoneNumberView;
import com.garnolor.android.common.widget.PriceLabelView;
import com.garnolor.android.common.widget.TargetTimeCountdownTextView;
import com.garnolor.android.common.widget.UserRatingCircleView;

import java.lang.annotation.Annotation;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;

/**
 * The binding annotations of presentation models and view binders, and bindViews, which links the
 * annotated methods to the views they name through the ViewBindings helpers. A method that returns a
 * value is a getter and shows it in the view; a void method with a value parameter is a setter and
 * receives what the user enters; a void method without one is a click handler. Methods of child
 * rows take the row index as their first parameter.
 */
public final class PresentationAnnotations {

	/**
	 * Holds only static helpers and the nested annotations, so it is never instantiated.
	 */
	private PresentationAnnotations() {
	}

	/**
	 * Binds the methods of model that take no row index to the views under root.
	 */
	public static void bindViews(ViewBindings.PresentationModel2 presentationModel, ViewGroup root, Object model, boolean failOnMissingView) {
		bindViews(presentationModel, root, model, -1, failOnMissingView);
	}

	/**
	 * With itemIndex -1 only methods without a row index are bound; otherwise only those with one,
	 * called with itemIndex. A view that is not found is skipped when its annotation is optional or
	 * failOnMissingView is false, and is an error otherwise.
	 */
	public static void bindViews(ViewBindings.PresentationModel2 presentationModel, ViewGroup root, Object model, int itemIndex, boolean failOnMissingView) {
		// getMethods returns public methods only, inherited ones included, so an annotation on a
		// non-public method is never seen.
		for (Method method : model.getClass().getMethods()) {
			for (Annotation annotation : method.getAnnotations()) {
				// Other annotations are ignored, and a method carrying two of these nested
				// annotations is bound once for each.
				if (annotation.annotationType().getEnclosingClass() != PresentationAnnotations.class) {
					continue;
				}
				Class<?>[] params = method.getParameterTypes();
				// Any non-void return type makes a getter, whatever the parameters.
				boolean getter = method.getReturnType() != void.class;
				// Getters and parameterless methods have no value parameter, and neither do click
				// annotations: a void onTap(int) under ClickBinding has one index parameter, while
				// a void setName(String) under Bind has one value parameter and no index
				// parameter.
				int valueParams = getter || params.length == 0 || annotation.annotationType().getSimpleName().contains("Click") ? 0 : 1;
				int indexParams = params.length - valueParams;
				// For example, a getter title(int) is skipped when itemIndex is -1 and called as
				// title(2) when itemIndex is 2, while title() is bound only at -1. A single index
				// parameter that is not a primitive int disqualifies the method.
				if (indexParams != (itemIndex < 0 ? 0 : 1) || (indexParams == 1 && params[0] != int.class)) {
					continue;
				}
				// The view is looked up only after the method's shape matches, so skipped methods
				// never need a view.
				View view = findView(root, annotation);
				if (view == null) {
					// attr yields false for annotations without an isOptional element, so only
					// BindShown, BindText, BindVisibility, ImageBinding and OnClick can mark a
					// view optional.
					if (failOnMissingView && !(Boolean) attr(annotation, "isOptional", false)) {
						throw new IllegalStateException("No view for " + method.getName() + " in " + model.getClass().getName());
					}
					continue;
				}
				// ClickBinding, LongClickBinding and OnClick declare no property, so their key is
				// the method name; unbindViews derives the key the same way.
				String key = (String) attr(annotation, "property", method.getName());
				if (getter) {
					// The return type is passed on so image bindings can tell URLs, bitmaps, pairs
					// and resource ids apart.
					bindGetter(annotation, view, key, itemIndex, valueOf(model, method), method.getReturnType(), model, presentationModel);
				} else if (valueParams == 1) {
					// The value is the last parameter; its type steers how a spinner selection is
					// converted.
					bindSetter(annotation, view, key, itemIndex, setterOf(model, method), params[params.length - 1], presentationModel);
				} else {
					// A row click calls the method with the index the action receives; a top-level
					// click calls it without arguments.
					bindClick(annotation, view, key, itemIndex, index -> call(model, method, itemIndex < 0 ? new Object[0] : new Object[]{index}), presentationModel);
				}
			}
		}
	}

	/**
	 * Drops the bindings that bindViews registered for the views under root.
	 */
	public static void unbindViews(ViewBindings.PresentationModel2 presentationModel, ViewGroup root, Object model, boolean failOnMissingView) {
		// Unlike bindViews, this does not check parameter shapes or rows, and a view that is not
		// found is simply skipped whatever failOnMissingView says.
		for (Method method : model.getClass().getMethods()) {
			for (Annotation annotation : method.getAnnotations()) {
				if (annotation.annotationType().getEnclosingClass() == PresentationAnnotations.class) {
					View view = findView(root, annotation);
					if (view != null) {
						presentationModel.unregister((String) attr(annotation, "property", method.getName()), view);
					}
				}
			}
		}
	}

	private static View findView(ViewGroup root, Annotation annotation) {
		// A non-zero id wins. idName, declared only by ClickBinding and VisibilityBinding, is
		// resolved only when id is 0, and an unknown name resolves to 0 as well.
		int id = (Integer) attr(annotation, "id", 0);
		String idName = (String) attr(annotation, "idName", "");
		if (id == 0 && !idName.isEmpty()) {
			id = root.getResources().getIdentifier(idName, "id", root.getContext().getPackageName());
		}
		// Id 0 means no view, and the lookup is skipped.
		return id == 0 ? null : root.findViewById(id);
	}

	/**
	 * Reads an annotation element by name and returns the fallback when the annotation type does
	 * not declare that element, which lets one code path read every annotation type.
	 */
	private static Object attr(Annotation annotation, String name, Object fallback) {
		try {
			return annotation.annotationType().getMethod(name).invoke(annotation);
		} catch (NoSuchMethodException e) {
			return fallback;
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}

	private static Object call(Object model, Method method, Object... args) {
		try {
			// setAccessible allows the call even when the model's class itself is not public.
			method.setAccessible(true);
			return method.invoke(model, args);
		} catch (InvocationTargetException e) {
			// The method's own exception surfaces: runtime exceptions unchanged, checked ones
			// wrapped in IllegalStateException.
			Throwable cause = e.getCause();
			throw cause instanceof RuntimeException ? (RuntimeException) cause : new IllegalStateException(cause);
		} catch (IllegalAccessException e) {
			throw new IllegalStateException(e);
		}
	}

	private static ViewBindings.ValueProvider<Object> valueOf(Object model, Method method) {
		// A negative index calls the getter with no argument, otherwise with the row index as its
		// only argument.
		return index -> index < 0 ? call(model, method) : call(model, method, index);
	}

	private static ViewBindings.IndexedSetter<Object> setterOf(Object model, Method method) {
		return (index, value) -> {
			// Setters follow the same split: (value) at top level, (index, value) for a row.
			if (index < 0) {
				call(model, method, value);
			} else {
				call(model, method, index, value);
			}
		};
	}

	private static CharSequence text(Object value) {
		// Null and CharSequence values pass through, keeping any spans; anything else is
		// stringified, e.g. the Integer 42 becomes "42".
		return value == null || value instanceof CharSequence ? (CharSequence) value : String.valueOf(value);
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	private static void bindGetter(Annotation annotation, View view, String key, int index, ViewBindings.ValueProvider<Object> value, Class<?> type, Object model, ViewBindings.PresentationModel2 pm) {
		ViewBindings.ValueProvider raw = value;
		// Only BindShown, BindVisibility and AnimatedBooleanBinding declare withAnimation; every
		// other annotation reads false.
		boolean animated = (Boolean) attr(annotation, "withAnimation", false);
		// Dispatch is by simple name only, so a renamed annotation silently falls through to the
		// default text binding.
		switch (annotation.annotationType().getSimpleName()) {
			case "BindVisibility":
			case "VisibilityBinding":
			case "BindSelectionMarker":
				ViewBindings.bindVisibility(view, key, index, raw, pm, animated);
				break;
			case "BindShown":
			case "BindProgressVisibility":
				// These two go through bindFocusable with the same provider and animation flag.
				ViewBindings.bindFocusable(view, key, index, raw, pm, animated);
				break;
			case "BindErrorText":
			case "BindableErrorProperty":
				// When its value is non-null, the getter runs twice on each refresh: once for the
				// null check and once for the string.
				ViewBindings.bindError(view, key, index, i -> text(value.get(i)) == null ? null : text(value.get(i)).toString(), pm);
				break;
			case "BindFocus":
				ViewBindings.bindFocus(view, key, index, raw, pm);
				break;
			case "BindContentDescription":
			case "BindItemText":
				ViewBindings.bindContentDescription(view, key, index, i -> text(value.get(i)) == null ? null : text(value.get(i)).toString(), pm);
				break;
			case "BindTag":
				ViewBindings.bindViewTag(view, key, index, raw, pm);
				break;
			case "BindTransitionName":
				ViewBindings.bindTransitionName(view, key, index, raw, pm);
				break;
			case "BindSelected":
			case "BindSelection":
				// Anything other than Boolean.TRUE, null included, deselects the view.
				pm.register(key, () -> view.setSelected(Boolean.TRUE.equals(value.get(index))), view);
				break;
			case "BindHint":
				// A TextInputLayout gets its hint through the helper; any other view must be a
				// TextView.
				if (view instanceof TextInputLayout) {
					ViewBindings.bindHint((TextInputLayout) view, key, index, i -> text(value.get(i)), pm);
				} else {
					pm.register(key, () -> ((TextView) view).setHint(text(value.get(index))), view);
				}
				break;
			case "BindInt":
				// The casts in these cases assume the view type that matches the annotation; any
				// other view type throws ClassCastException while binding.
				ViewBindings.bindPriceLabelType((PriceLabelView) view, key, index, raw, pm);
				break;
			case "BindRating":
				ViewBindings.bindCategory((CategoryView) view, key, index, raw, pm);
				break;
			case "BindDouble":
				ViewBindings.bindRatingValue((UserRatingCircleView) view, key, index, raw, pm);
				break;
			case "BindCalendar":
				ViewBindings.bindCountdownTarget((TargetTimeCountdownTextView) view, key, index, raw, pm);
				break;
			case "BindCount":
			case "CountBinding":
			case "BindItemCount":
			case "BindListCount":
				// The index is fixed inside the supplier, and the model itself is handed to the
				// helper as well.
				ViewBindings.bindCountedModel((CountedModelView) view, key, () -> (Integer) value.get(index), model, pm);
				break;
			case "BindCard":
				// Only BindCard declares titleId. A non-zero one binds the card title; otherwise
				// the getter's list becomes the cards' items on each refresh.
				int titleId = (Integer) attr(annotation, "titleId", 0);
				if (titleId != 0) {
					ViewBindings.bindCardsTitle((FullScreenCardsLayout) view, key, index, raw, pm, titleId);
				} else {
					pm.register(key, () -> ((FullScreenCardsLayout) view).setItems((List<FullScreenCardsLayout.CardItem>) value.get(index)), view);
				}
				break;
			case "SpinnerAdapterBinding":
				ViewBindings.bindSpinnerItems((Spinner) view, key, index, raw, pm);
				break;
			case "SpinnerBinding":
				pm.register(key, () -> {
					// A null position keeps the current selection.
					Object selected = value.get(index);
					if (selected != null) {
						((Spinner) view).setSelection((Integer) selected);
					}
				}, view);
				break;
			case "BooleanBinding":
			case "BindSwitch":
				pm.register(key, () -> {
					boolean checked = Boolean.TRUE.equals(value.get(index));
					// Only a changed state is written, e.g. a true value on an already checked
					// button does nothing.
					if (((CompoundButton) view).isChecked() != checked) {
						((CompoundButton) view).setChecked(checked);
					}
				}, view);
				break;
			case "AnimatedBooleanBinding":
				ViewBindings.bindJalousieExpanded(view, key, index, raw, pm, animated);
				break;
			case "BindItemIcon":
				// A TextView shows the value as its left drawable; any other view falls through
				// into the image cases below.
				if (view instanceof TextView) {
					ViewBindings.bindLeftDrawable((TextView) view, key, index, raw, pm);
					break;
				}
			case "ImageBinding":
			case "BindPair":
				// The declared return type picks the loader: a String as a URL, a Bitmap subtype
				// as a bitmap, an androidx Pair as a URL pair, and anything else, such as int, as
				// a resource id.
				if (type == String.class) {
					ViewBindings.bindImageUrl((android.widget.ImageView) view, key, index, raw, pm);
				} else if (Bitmap.class.isAssignableFrom(type)) {
					ViewBindings.bindImageBitmap((android.widget.ImageView) view, key, index, raw, pm);
				} else if (type == Pair.class) {
					ViewBindings.bindImageUrlPair((android.widget.ImageView) view, key, index, raw, pm);
				} else {
					ViewBindings.bindImageResource((android.widget.ImageView) view, key, index, raw, pm);
				}
				break;
			case "BindProperty":
				// A BPPBenefitsView receives the value as its benefits; any other view goes to
				// bindEnabled.
				if (view instanceof BPPBenefitsView) {
					ViewBindings.bindBenefits((BPPBenefitsView) view, key, index, raw, pm);
				} else {
					ViewBindings.bindEnabled(view, key, index, raw, pm);
				}
				break;
			case "TitleTextBinding":
				// An IndicatorText gets the value as a String; otherwise the view must be a
				// TextView.
				if (view instanceof IndicatorText) {
					ViewBindings.bindIndicatorText((IndicatorText) view, key, index, i -> text(value.get(i)) == null ? null : text(value.get(i)).toString(), pm);
					break;
				}
				ViewBindings.bindText((TextView) view, key, index, i -> text(value.get(i)), pm);
				break;
			case "Bind":
				// A PhoneNumberView gets the raw value; otherwise the view must be a TextView.
				if (view instanceof PhoneNumberView) {
					ViewBindings.bindPhoneNumber((PhoneNumberView) view, key, index, raw, pm);
					break;
				}
				ViewBindings.bindText((TextView) view, key, index, i -> text(value.get(i)), pm);
				break;
			default:
				// Every annotation not named above, BindText among them, shows the value as
				// TextView text.
				ViewBindings.bindText((TextView) view, key, index, i -> text(value.get(i)), pm);
				break;
		}
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	private static void bindSetter(Annotation annotation, View view, String key, int index, ViewBindings.IndexedSetter<Object> setter, Class<?> type, ViewBindings.PresentationModel2 pm) {
		ViewBindings.IndexedSetter raw = setter;
		// The most specific types are tested first: SwitchCompat is a CompoundButton, so it has to
		// be checked before the CompoundButton branch, which also covers CheckBox and RadioButton.
		if (view instanceof PhoneNumberView) {
			ViewBindings.bindPhoneNumberChanges((PhoneNumberView) view, key, index, raw, pm);
		} else if (view instanceof EditText) {
			ViewBindings.bindTextChanges((EditText) view, key, index, raw, pm);
		} else if (view instanceof SwitchCompat) {
			ViewBindings.bindSwitchCheckedListener((SwitchCompat) view, key, index, raw, pm);
		} else if (view instanceof CheckBox || view instanceof RadioButton || view instanceof CompoundButton) {
			ViewBindings.bindCompoundChecked((CompoundButton) view, key, index, raw, pm);
		} else if (view instanceof Spinner) {
			// The spinner reports position and item as an androidx Pair, which is converted to the
			// setter's parameter type: a kotlin Pair of the same two, the androidx Pair unchanged,
			// or else the position alone, e.g. 3 for the fourth entry.
			ViewBindings.IndexedSetter<Pair<Integer, Object>> selection = (i, pair) -> {
				if (type == kotlin.Pair.class) {
					setter.set(i, new kotlin.Pair<>(pair.first, pair.second));
				} else if (type == Pair.class) {
					setter.set(i, pair);
				} else {
					setter.set(i, pair.first);
				}
			};
			ViewBindings.bindSpinnerSelection((Spinner) view, key, index, selection, pm);
		} else {
			// Every other view goes to bindJalousieListener.
			ViewBindings.bindJalousieListener(view, key, index, raw, pm);
		}
	}

	private static void bindClick(Annotation annotation, View view, String key, int index, ViewBindings.IndexedAction action, ViewBindings.PresentationModel2 pm) {
		String name = annotation.annotationType().getSimpleName();
		// Long clicks and singleClickOnly clicks are set on the view without a key or presentation
		// model; only plain clicks are registered under the key.
		if ("LongClickBinding".equals(name)) {
			ViewBindings.setLongClickAction(view, index, action);
		} else if ((Boolean) attr(annotation, "singleClickOnly", false)) {
			ViewBindings.setThrottledClick(view, index, action);
		} else {
			ViewBindings.bindClickAction(view, key, index, action, pm);
		}
	}

	@Retention(RetentionPolicy.RUNTIME)
	@Target(ElementType.METHOD)
	public @interface Bind {
		int id() default 0;
		String property();
	}

	@Retention(RetentionPolicy.RUNTIME)
	@Target(ElementType.METHOD)
	public @interface BindCalendar {
		int id() default 0;
		String property();
	}

	@Retention(RetentionPolicy.RUNTIME)
	@Target(ElementType.METHOD)
	public @interface BindCard {
		int id() default 0;
		String property();
		int titleId() default 0;
	}

	@Retention(RetentionPolicy.RUNTIME)
	@Target(ElementType.METHOD)
	public @interface BindContentDescription {
		int id() default 0;
		String property();
	}

	@Retention(RetentionPolicy.RUNTIME)
	@Target(ElementType.METHOD)
	public @interface BindCount {
		int id() default 0;
		String property();
	}

	@Retention(RetentionPolicy.RUNTIME)
	@Target(ElementType.METHOD)
	public @interface BindDouble {
		int id() default 0;
		String property();
	}

	@Retention(RetentionPolicy.RUNTIME)
	@Target(ElementType.METHOD)
	public @interface BindErrorText {
		int id() default 0;
		String property();
	}

	@Retention(RetentionPolicy.RUNTIME)
	@Target(ElementType.METHOD)
	public @interface BindFocus {
		int id() default 0;
		String property();
	}

	@Retention(RetentionPolicy.RUNTIME)
	@Target(ElementType.METHOD)
	public @interface BindHint {
		int id() default 0;
		String property();
	}

	@Retention(RetentionPolicy.RUNTIME)
	@Target(ElementType.METHOD)
	public @interface BindInt {
		int id() default 0;
		String property();
	}

	@Retention(RetentionPolicy.RUNTIME)
	@Target(ElementType.METHOD)
	public @interface BindItemCount {
		int id() default 0;
		String property();
	}

	@Retention(RetentionPolicy.RUNTIME)
	@Target(ElementType.METHOD)
	public @interface BindItemIcon {
		int id() default 0;
		String property();
	}

	@Retention(RetentionPolicy.RUNTIME)
	@Target(ElementType.METHOD)
	public @interface BindItemText {
		int id() default 0;
		String property();
	}

	@Retention(RetentionPolicy.RUNTIME)
	@Target(ElementType.METHOD)
	public @interface BindListCount {
		int id() default 0;
		String property();
	}

	@Retention(RetentionPolicy.RUNTIME)
	@Target(ElementType.METHOD)
	public @interface BindPair {
		int id() default 0;
		String property();
	}

	@Retention(RetentionPolicy.RUNTIME)
	@Target(ElementType.METHOD)
	public @interface BindProgressVisibility {
		int id() default 0;
		String property();
	}

	@Retention(RetentionPolicy.RUNTIME)
	@Target(ElementType.METHOD)
	public @interface BindProperty {
		int id() default 0;
		String property();
	}

	@Retention(RetentionPolicy.RUNTIME)
	@Target(ElementType.METHOD)
	public @interface BindRating {
		int id() default 0;
		String property();
	}

	@Retention(RetentionPolicy.RUNTIME)
	@Target(ElementType.METHOD)
	public @interface BindSelected {
		int id() default 0;
		String property();
	}

	@Retention(RetentionPolicy.RUNTIME)
	@Target(ElementType.METHOD)
	public @interface BindSelection {
		int id() default 0;
		String property();
	}

	@Retention(RetentionPolicy.RUNTIME)
	@Target(ElementType.METHOD)
	public @interface BindSelectionMarker {
		int id() default 0;
		String property();
	}

	@Retention(RetentionPolicy.RUNTIME)
	@Target(ElementType.METHOD)
	public @interface BindShown {
		int id() default 0;
		String property();
		boolean isOptional() default false;
		boolean withAnimation() default false;
	}

	@Retention(RetentionPolicy.RUNTIME)
	@Target(ElementType.METHOD)
	public @interface BindSwitch {
		int id() default 0;
		String property();
	}

	@Retention(RetentionPolicy.RUNTIME)
	@Target(ElementType.METHOD)
	public @interface BindTag {
		int id() default 0;
		String property();
	}

	@Retention(RetentionPolicy.RUNTIME)
	@Target(ElementType.METHOD)
	public @interface BindText {
		int id() default 0;
		String property();
		boolean isOptional() default false;
	}

	@Retention(RetentionPolicy.RUNTIME)
	@Target(ElementType.METHOD)
	public @interface BindTransitionName {
		int id() default 0;
		String property();
	}

	@Retention(RetentionPolicy.RUNTIME)
	@Target(ElementType.METHOD)
	public @interface BindVisibility {
		int id() default 0;
		String property();
		boolean isOptional() default false;
		boolean withAnimation() default false;
	}

	@Retention(RetentionPolicy.RUNTIME)
	@Target(ElementType.METHOD)
	public @interface BindableErrorProperty {
		int id() default 0;
		String property();
	}

	@Retention(RetentionPolicy.RUNTIME)
	@Target(ElementType.METHOD)
	public @interface BooleanBinding {
		int id() default 0;
		String property();
	}

	@Retention(RetentionPolicy.RUNTIME)
	@Target(ElementType.METHOD)
	public @interface AnimatedBooleanBinding {
		int id() default 0;
		String property();
		boolean withAnimation() default false;
	}

	@Retention(RetentionPolicy.RUNTIME)
	@Target(ElementType.METHOD)
	public @interface ClickBinding {
		int id() default 0;
		String idName() default "";
		boolean singleClickOnly() default false;
	}

	@Retention(RetentionPolicy.RUNTIME)
	@Target(ElementType.METHOD)
	public @interface CountBinding {
		int id() default 0;
		String property();
	}

	@Retention(RetentionPolicy.RUNTIME)
	@Target(ElementType.METHOD)
	public @interface ImageBinding {
		int id() default 0;
		String property();
		boolean isOptional() default false;
	}

	@Retention(RetentionPolicy.RUNTIME)
	@Target(ElementType.METHOD)
	public @interface LongClickBinding {
		int id() default 0;
	}

	@Retention(RetentionPolicy.RUNTIME)
	@Target(ElementType.METHOD)
	public @interface OnClick {
		int id() default 0;
		boolean isOptional() default false;
	}

	@Retention(RetentionPolicy.RUNTIME)
	@Target(ElementType.METHOD)
	public @interface SpinnerAdapterBinding {
		int id() default 0;
		String property();
	}

	@Retention(RetentionPolicy.RUNTIME)
	@Target(ElementType.METHOD)
	public @interface SpinnerBinding {
		int id() default 0;
		String property();
	}

	@Retention(RetentionPolicy.RUNTIME)
	@Target(ElementType.METHOD)
	public @interface TitleTextBinding {
		int id() default 0;
		String property();
	}

	@Retention(RetentionPolicy.RUNTIME)
	@Target(ElementType.METHOD)
	public @interface VisibilityBinding {
		int id() default 0;
		String idName() default "";
		String property();
	}
}
