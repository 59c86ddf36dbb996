/*
 * Runs an overlay shown while a booking is sent: it flies in a loading icon, switches to a success
 * state, and then opens the reservation information screen with a shared-element transition on the
 * check icon. Callers use showLoading, showBookingSuccessful and showError. These only call the
 * presentation model, which records state and answers with property names that onPropertyChanged
 * routes to the view handlers. The success state needs two events, in either order: the booking
 * result and the end of the icon fly-in. The red-to-white background animation that follows
 * reports back to the model, and that report triggers the activity launch. The model and the
 * pending result Intent are saved in the instance state, and the model's listener is set again in
 * onCreate.
 */
package com.garnolor.android.reservationmask;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;

import androidx.core.app.ActivityOptionsCompat;
import androidx.core.content.ContextCompat;

import com.garnolor.android.common.app.BaseFragment;
import com.garnolor.android.common.domainutil.HotelUtils;
import com.garnolor.android.common.presentationmodel.PropertyListener;
import com.garnolor.enterprise.R;

import java.lang.ref.WeakReference;

/**
 * A fragment implemented to show animated transitions from the reservation mask to the booking confirmation page.
 * It blocks the UI during the loading.
 */
public class BookingMaskToReservationInformationFragment extends BaseFragment implements PropertyListener {

    /**
     * Target of the fly-in: the loading icon ends at its layout position with no vertical offset.
     */
    private static final long INITIAL_POSITION_Y_TRANSLATION = 0L;

    /**
     * Opaque and fully transparent alpha values used by the fade-out and fly-in animations.
     */
    private static final float ALPHA_MAX = 1f, ALPHA_MIN = 0f;
    private static final String MODEL_KEY = "booking_mask_to_reservation_information_fragment_presentation_model_key";

    private static final String KEY_RESERVATION_INFORMATION_EXTRAS =
            "key_reservation_information_extras";

    /**
     * Root of the inflated layout; its background is the one animated from red to white.
     */
    private View bookingMaskToReservationInformationContainer;

    private View loadingIcon, loadingText;
    private ImageView successIcon;
    private View successText;

    /**
     * Pixel offset read from the extra_large dimension; the loading icon starts this far below its
     * place and slides up to it.
     */
    private float loadingIconInitialYTranslation;
    /**
     * Platform short, medium and long animation times, read in prepareAnimationDurationValues.
     */
    private long backgroundColorChangeDuration, fadeOutDuration, flyInDuration;

    private BookingMaskToReservationInformationFragmentPresentationModel model;
    /**
     * Intent passed to showBookingSuccessful and kept until the success animation finishes, then
     * used to start the next activity; it is saved and restored with the instance state.
     */
    private Intent reservationInformationExtras;
    /**
     * Held weakly so the fragment does not keep the listener alive; once the listener has been
     * collected, the fire methods skip the notification.
     */
    private WeakReference<BookingMaskToReservationInformationFragment.FragmentVisibilityListener> visibilityListener = null;

    /**
     * The parent ViewGroup passed to onCreateView, not this fragment's own view, so showing and
     * hiding act on the host's container; it is null when the view is inflated without a parent,
     * and the handlers that use it check for that.
     */
    private View fragmentContainer;

    private void bindViews(final View view) {
        bookingMaskToReservationInformationContainer = view.findViewById(R.id.booking_mask_to_reservation_information_container);

        loadingIcon = view.findViewById(R.id.booking_mask_to_reservation_information_loading_icon);
        loadingText = view.findViewById(R.id.booking_mask_to_reservation_information_loading_text);
        successIcon = (ImageView) view.findViewById(R.id.booking_mask_to_reservation_information_success_icon);
        successText = view.findViewById(R.id.booking_mask_to_reservation_information_success_text);
    }

    private void changeBackgroundColorToWhite() {
        if (getContext() == null) {
            return;
        }

        // Animates the view's backgroundColor property through setBackgroundColor, with
        // ArgbEvaluator blending the two packed colors channel by channel instead of interpolating
        // them as plain integers.
        ObjectAnimator animator = ObjectAnimator.ofObject(bookingMaskToReservationInformationContainer, "backgroundColor",
                new ArgbEvaluator(), ContextCompat.getColor(getContext(), R.color.hrs_red),
                ContextCompat.getColor(getContext(), R.color.white));
        animator.setDuration(backgroundColorChangeDuration);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(final Animator animation) {
                super.onAnimationEnd(animation);

                // The end of this animation is the last step of the success sequence; the model
                // marks it complete and emits property_success_animation_completed, which launches
                // the reservation information activity.
                model.onSuccessAnimationFinished();
            }
        });
        animator.start();
    }

    private void fadeOutThenHideFragmentContainer() {
        // The view property animator starts on its own; when the fade ends, the container is made
        // GONE and its alpha is reset to opaque, so a later show does not start invisible.
        fragmentContainer.animate().alpha(ALPHA_MIN).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(final Animator animation) {
                fragmentContainer.setVisibility(View.GONE);
                fragmentContainer.setAlpha(ALPHA_MAX);
            }
        }).setDuration(fadeOutDuration);
    }

    private void fireFragmentGone() {
        if (visibilityListener != null) {
            final FragmentVisibilityListener listener = visibilityListener.get();
            if (listener != null) {
                listener.onFragmentGone();
            }
        }
    }

    private void fireFragmentVisible() {
        if (visibilityListener != null) {
            final FragmentVisibilityListener listener = visibilityListener.get();
            if (listener != null) {
                listener.onFragmentVisible();
            }
        }
    }

    public static BookingMaskToReservationInformationFragment newInstance() {
        return new BookingMaskToReservationInformationFragment();
    }

    private void onFragmentContainerChanged() {
        if (fragmentContainer != null) {
            if (model.isFragmentContainerVisible()) {
                // Stops a fade-out that may still be running before restoring full alpha and
                // visibility, so the setters below have the last word over the fade.
                fragmentContainer.animate().cancel();
                fragmentContainer.setAlpha(ALPHA_MAX);
                fragmentContainer.setVisibility(View.VISIBLE);
                fireFragmentVisible();
            }
            else {
                fadeOutThenHideFragmentContainer();
                // The listener hears of the hide at once, while the fade-out is still running.
                fireFragmentGone();
            }
        }
    }

    private void onFragmentContainerFocusChanged() {
        if (fragmentContainer != null) {
            fragmentContainer.requestFocus();
        }
    }

    private void onHideKeyBoardChanged() {
        if (getActivity() != null && fragmentContainer != null) {
            final InputMethodManager imm =
                    (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            // Flag 0 hides the soft keyboard with no extra conditions; the container's window
            // token names the window the request is for.
            imm.hideSoftInputFromWindow(fragmentContainer.getWindowToken(), 0);
        }
    }

    private void onLoadingChanged() {
        if (model.isLoadingVisible()) {
            showLoadingIcon();
        }
        else {
            // INVISIBLE rather than GONE keeps the view's space in the layout, so the other
            // elements do not shift.
            loadingIcon.setVisibility(View.INVISIBLE);
        }
    }

    private void onLoadingTextChanged() {
        if (model.isLoadingTextVisible()) {
            loadingText.setVisibility(View.VISIBLE);
        }
        else {
            loadingText.setVisibility(View.INVISIBLE);
        }
    }

    private void onSuccessChanged() {
        if (model.isSuccessVisible()) {
            successIcon.setVisibility(View.VISIBLE);
        }
        else {
            successIcon.setVisibility(View.INVISIBLE);
        }
    }

    private void onSuccessTextChanged() {
        if (model.isSuccessTextVisible()) {
            successText.setVisibility(View.VISIBLE);
        }
        else {
            successText.setVisibility(View.INVISIBLE);
        }
    }

    private void prepareAnimationDurationValues() {
        // Durations follow the platform's standard animation times: short for the background
        // change, medium for the fade-out, long for the fly-in.
        backgroundColorChangeDuration = getResources().getInteger(android.R.integer.config_shortAnimTime);
        fadeOutDuration = getResources().getInteger(android.R.integer.config_mediumAnimTime);
        flyInDuration = getResources().getInteger(android.R.integer.config_longAnimTime);
    }

    private void showLoadingIcon() {
        // Resets the icon to transparent and offset below its place on every call, so each new
        // load replays the whole fly-in.
        loadingIcon.setAlpha(ALPHA_MIN);
        loadingIcon.setTranslationY(loadingIconInitialYTranslation);
        loadingIcon.setVisibility(View.VISIBLE);
        loadingIcon.animate().translationY(INITIAL_POSITION_Y_TRANSLATION)
                .setInterpolator(new androidx.interpolator.view.animation.FastOutSlowInInterpolator()).alpha(ALPHA_MAX)
                .setDuration(flyInDuration).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(final Animator animation) {
                loadingIcon.setAlpha(ALPHA_MAX);

                // Fly-in completion is one of the two conditions for the success state; the model
                // reveals it here only if the booking has already succeeded, otherwise
                // onBookingSuccessful does it later.
                model.onLoadingIconFlyInFinished();
            }
        });
    }

    private void showReservationInformationActivity() {
        // The scene transition needs a live activity window and the check icon attached to it as
        // the shared element; if any of these is missing, nothing is launched and the overlay
        // stays on the success state.
        if (getActivity() != null && getActivity().getWindow() != null && getView() != null
                && successIcon != null && successIcon.isAttachedToWindow()) {

            // Clears the window's exit transition, so the current activity runs none while the
            // check icon moves to the next activity as a shared element.
            getActivity().getWindow().setExitTransition(null);
            final ActivityOptionsCompat transitionOptions = ActivityOptionsCompat
                    .makeSceneTransitionAnimation(getActivity(), successIcon, getString(R.string.transition_name_check_icon));

            // The host activity receives the result of the started activity under request code
            // 444.
            HotelUtils.startActivityForResultWithTransition(getActivity(), reservationInformationExtras,
                    444, transitionOptions);
        }

    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (savedInstanceState != null) {
            if (savedInstanceState.containsKey(MODEL_KEY)) {
                // A saved model brings back its state flags; its listener field is transient and
                // is set again below.
                model = (BookingMaskToReservationInformationFragmentPresentationModel) savedInstanceState
                        .getSerializable(MODEL_KEY);
            }
            reservationInformationExtras = (Intent) savedInstanceState.
                    getParcelable(KEY_RESERVATION_INFORMATION_EXTRAS);
        }
        if (model == null) {
            model = new BookingMaskToReservationInformationFragmentPresentationModel();
        }
        model.setPropertyListener(this);

        // getDimension returns pixels for the current display, so the start offset is larger on
        // denser screens.
        loadingIconInitialYTranslation = getResources().getDimension(R.dimen.extra_large);
        prepareAnimationDurationValues();
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // Keeps the parent so overlay visibility is applied to the container; attachToRoot is
        // false because the fragment manager adds the returned view itself.
        fragmentContainer = container;
        final View view = inflater.inflate(R.layout.booking_mask_to_reservation_information_fragment,
                container, false);
        bindViews(view);

        return view;
    }

    @Override
    public void onInitViewsFinished(final View view, final Bundle savedInstanceState) {
        super.onInitViewsFinished(view, savedInstanceState);

        if (savedInstanceState != null) {
            // After a restore, only the keyboard, focus and container properties are replayed, in
            // that order, so the container's visibility matches the restored model.
            model.refreshFragmentState();
        }
    }

    @Override
    public void onPropertyChanged(final String propertyName) {
        // Names are the literal strings the model passes to notifyPropertyChanged; a name with no
        // case here is ignored.
        switch (propertyName) {
            case "property_fragment_container":
                onFragmentContainerChanged();
                break;
            case "property_fragment_container_focus":
                onFragmentContainerFocusChanged();
                break;
            case "property_hide_keyboard":
                onHideKeyBoardChanged();
                break;
            case "property_loading":
                onLoadingChanged();
                break;
            case "property_loading_text":
                onLoadingTextChanged();
                break;
            case "property_background_color_change":
                changeBackgroundColorToWhite();
                break;
            case "property_success":
                onSuccessChanged();
                break;
            case "property_success_text":
                onSuccessTextChanged();
                break;
            case "property_success_animation_completed":
                showReservationInformationActivity();
                break;
            default:
                break;
        }
    }

    @Override
    public void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);
        // The model is Serializable, so its flags survive recreation; its listener does not,
        // because that field is transient.
        outState.putSerializable(MODEL_KEY, model);
        outState.putParcelable(KEY_RESERVATION_INFORMATION_EXTRAS, reservationInformationExtras);
    }

    public void setVisibilityListener(final BookingMaskToReservationInformationFragment
            .FragmentVisibilityListener visibilityListener) {
        // Each call replaces the previous listener.
        this.visibilityListener =
                new WeakReference<BookingMaskToReservationInformationFragment.FragmentVisibilityListener>(
                        visibilityListener);
    }

    public void showBookingSuccessful(final Intent reservationInformationExtras) {
        // store extras information until confirmation animation finished
        this.reservationInformationExtras = reservationInformationExtras;

        // If the loading icon has already flown in, the model reveals the success state now; if
        // not, the reveal waits for onLoadingIconFlyInFinished.
        model.onBookingSuccessful();
    }

    public void showError() {
        // Hides the container: it fades out and then becomes GONE, and the visibility listener is
        // told at once.
        model.onBookingError();
    }

    public void showLoading() {
        // Shows the container, resets the booking and fly-in flags, shows the loading icon and
        // text, and hides the success views; the icon's fly-in starts from here.
        model.onLoadingStarted();
    }

    /**
     * Defines the interface via which the hosting activity can get notified about the visibility
     * of the loading and confirmation page.
     */
    public interface FragmentVisibilityListener {
        /**
         * Called as soon as hiding starts, before the fade-out ends.
         */
        void onFragmentGone();

        /**
         * Called after the container has been made opaque and VISIBLE.
         */
        void onFragmentVisible();
    }
}
