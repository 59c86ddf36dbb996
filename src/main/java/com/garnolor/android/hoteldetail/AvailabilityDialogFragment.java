/*
 * Shows a bottom sheet where the user picks travel dates, single and double room counts and
 * children, then validates the choice and hands it to a listener. `onAttach` injects dependencies
 * and `onCreate` builds the search parameter store. `onCreateCustomView` then wires the views and
 * fills them from stored parameters, which saved instance state overrides. `onViewCreated` finds
 * or creates the calendar dialog. Clicks change the shared fields `mFromDate`, `mToDate`, the two
 * room counts and `children`, and `onSaveInstanceState` writes those same fields. The positive
 * button checks them through `hotelSearchMaskManager`, persists them and passes an
 * `AvailabilitySelection` to the listener.
 */
package com.garnolor.android.hoteldetail;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.garnolor.android.common.components.bottomsheet.CustomBottomSheetDialogFragment;
import com.garnolor.android.common.components.calendar.CalendarDialogFragment;
import com.garnolor.android.common.components.children.ChildAddFragment;
import com.garnolor.android.common.components.children.widget.AddedChildrenView;
import com.garnolor.android.common.components.dialogs.SimpleDialogFragment;
import com.garnolor.android.common.dependencyinjection.ModuleDependencies.ModuleDependencyRootProvider;
import com.garnolor.android.common.dependencyinjection.injection.FragmentInjection;
import com.garnolor.android.common.domainutil.HotelUtils;
import com.garnolor.android.common.domainutil.SearchInputHelper;
import com.garnolor.android.common.search.ChildAccommodationUtil;
import com.garnolor.android.common.search.SearchParameter;
import com.garnolor.android.common.search.SearchParameterStore;
import com.garnolor.android.common.soapcore.baseclasses.HRSHotelChildAccommodationCriterion;
import com.garnolor.android.grouptravel.GroupTravelBottomSheet;
import com.garnolor.enterprise.R;
import com.newrelic.agent.android.tracing.Trace;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class AvailabilityDialogFragment extends CustomBottomSheetDialogFragment implements View.OnClickListener {

		/**
		 * Callbacks to the host; cancel fires from the negative button and from dialog
		 * cancellation alike.
		 */
		public interface AvailabilityListener {

				void onAvailabilityDialogFragmentCancelClicked();

				void onAvailabilityDialogFragmentCheckClicked(final AvailabilitySelection availabilitySelection);

		}

		/**
		 * All validation alerts share this tag on the activity's fragment manager.
		 */
		private static final String TAG_ALERT_DIALOG = "dlg_common_alert_dlg";
		public static final String TAG = AvailabilityDialogFragment.class.getSimpleName();
		/**
		 * May stay null; every callback site checks for null first.
		 */
		private AvailabilityListener availabilityDialogFragmentListener;
		private TextView mSingleRoomAddButton;
		private TextView mSingleRoomSubButton;
		private TextView mDoubleRoomAddButton;
		private TextView mDoubleRoomSubButton;
		private TextView mSingleRoomValueText;
		private TextView mDoubleRoomValueText;
		private TextView chosenDateText;

		private CalendarDialogFragment mCalendarDialogFragment;

		/**
		 * Both room counts are kept between 0 and 99 by `onClick` and the setters below.
		 */
		private int mSingleRoomCount;
		private int mDoubleRoomCount;
		private TextView mChildrenText;
		// UI components
		private AddedChildrenView mAddedChildrenView;
		private TextView mChildSubButton;

		// data which is made available for further search parameters
		private Calendar mFromDate;
		private Calendar mToDate;
		/**
		 * Must stay in step with `mAddedChildrenView`: every add and remove touches both, and
		 * `refreshChildCount` reads the count from the view, not from this list.
		 */
		private List<HRSHotelChildAccommodationCriterion> children;

		/**
		 * Dereferenced in `onPositiveButtonClicked`, so it must be set before the positive button
		 * is pressed.
		 */
		public SearchInputHelper hotelSearchMaskManager;

		// set by dependency injection
		public SearchParameterStore.CurrentLocationFactory searchParameterPersisterFactory;
		/**
		 * Created in `onCreate` from the factory; `initViews` and `storeDataToUiPreferences`
		 * depend on it.
		 */
		private SearchParameterStore searchParameterPersister;

		/**
		 * Must run before `initViews`, because the count and date setters write into the views
		 * found here. The child add button is kept only as a local, since nothing else touches it.
		 */
		private void connectViews(final View view) {
				mSingleRoomAddButton = (TextView) view.findViewById(R.id.searchSingleAddButton);
				mSingleRoomAddButton.setOnClickListener(this);
				mSingleRoomSubButton = (TextView) view.findViewById(R.id.searchSingleSubButton);
				mSingleRoomSubButton.setOnClickListener(this);
				mDoubleRoomAddButton = (TextView) view.findViewById(R.id.searchDoubleAddButton);
				mDoubleRoomAddButton.setOnClickListener(this);
				mDoubleRoomSubButton = (TextView) view.findViewById(R.id.searchDoubleSubButton);
				mDoubleRoomSubButton.setOnClickListener(this);

				mAddedChildrenView = (AddedChildrenView) view.findViewById(R.id.added_children);
				mChildrenText = (TextView) view.findViewById(R.id.searchChildValue);

				TextView mChildAddButton = (TextView) view.findViewById(R.id.searchChildAddButton);
				mChildAddButton.setOnClickListener(this);
				mChildSubButton = (TextView) view.findViewById(R.id.searchChildSubButton);
				mChildSubButton.setOnClickListener(this);

				mSingleRoomValueText = (TextView) view.findViewById(R.id.searchSingleValue);
				mDoubleRoomValueText = (TextView) view.findViewById(R.id.searchDoubleValue);

				view.findViewById(R.id.searchCalendarButton).setOnClickListener(this);
				chosenDateText = (TextView) view.findViewById(R.id.chosenDate);
		}

		/**
		 * Turns a validation code from `getSearchErrorCode` into user feedback. Codes not listed
		 * here show nothing.
		 */
		@SuppressLint("SwitchIntDef")
		private void handleUserValidationError(final int errorCode) {
				switch (errorCode) {
						// child accommodation errors
						case 11:
						case 12:
						case 13:
						case 14:
						case 15:
								// For codes 11 to 15, the message text is chosen by
								// `ChildAccommodationUtil` from the same code.
								new SimpleDialogFragment.Builder()
										.setTitle(this.getActivity().getString(R.string.Dialog_Hint_Title))
										.setMessage(ChildAccommodationUtil.getChildErrorMessage(this.getActivity(), errorCode))
										.setPositiveButtonText(
												this.getString(
														R.string.Dialog_okButton))
										.prepare()
										.build()
										.show(this.getActivity().getSupportFragmentManager(), TAG_ALERT_DIALOG);
								break;
						case 3:
								new SimpleDialogFragment.Builder()
										.setTitle(this.getString(R.string.Dialog_Error_Title))
										.setMessage(this.getString(R.string.Dialog_Error_HotelSearch_InvalidDate))
										.setPositiveButtonText(this.getString(R.string.Dialog_okButton))
										.prepare()
										.build()
										.show(this.getActivity().getSupportFragmentManager(), TAG_ALERT_DIALOG);
								break;

						case 0:
								new SimpleDialogFragment.Builder()
										.setTitle(this.getString(R.string.Dialog_Error_AtLeastOneRoom_Title))
										.setMessage(this.getString(R.string.Dialog_Error_AtLeastOneRoom_Message))
										.setPositiveButtonText(this.getString(R.string.Dialog_okButton))
										.prepare()
										.build()
										.show(this.getActivity().getSupportFragmentManager(), TAG_ALERT_DIALOG);
								break;
						// Code 2 opens the group travel sheet in this fragment's child fragment
						// manager instead of an alert.
						case 2:
								GroupTravelBottomSheet groupTravelBottomSheet = GroupTravelBottomSheet
												.newInstance(this.getActivity());
								groupTravelBottomSheet.show(getChildFragmentManager(), groupTravelBottomSheet.getTag());
								break;
						default:
								break;
				}


		}

		/**
		 * Values come from three layers in order: the stored search parameter, then saved instance
		 * state key by key, then defaults. For example, with nothing stored and no saved state,
		 * both counts are 0, so the single room count becomes 1, and the dates become today to
		 * tomorrow.
		 */
		private void initViews(final Bundle savedInstanceState) {

				final SearchParameter searchParameter = searchParameterPersister.loadSearchParameter();
				children = searchParameter.getChildCriteria();
				mFromDate = searchParameter.getCheckInDate();
				mToDate = searchParameter.getCheckOutDate();
				// The double room count is read from the adult count field, and
				// `storeDataToUiPreferences` writes it back there.
				mSingleRoomCount = searchParameter.getRoomCount();
				mDoubleRoomCount = searchParameter.getAdultCount();

				if (savedInstanceState != null) {
						if (savedInstanceState.containsKey("keyChildren")) {
								// Children survive recreation as a JSON string written by
								// `onSaveInstanceState`.
								String criteriaString = savedInstanceState.getString("keyChildren", "");
								children = ChildAccommodationUtil.parseCriteriaJson(criteriaString);
						}
						if (savedInstanceState.containsKey("keyFromDate")) {
								mFromDate = Calendar.getInstance();
								mFromDate.setTimeInMillis(savedInstanceState.getLong("keyFromDate", 0));
						}
						if (savedInstanceState.containsKey("keyToDate")) {
								mToDate = Calendar.getInstance();
								mToDate.setTimeInMillis(savedInstanceState.getLong("keyToDate", 0));
						}
						if (savedInstanceState.containsKey("keySrCount")) {
								mSingleRoomCount = savedInstanceState.getInt("keySrCount", 1);
						}

						if (savedInstanceState.containsKey("keyDrCount")) {
								mDoubleRoomCount = savedInstanceState.getInt("keyDrCount", 0);
						}
				}

				// Guarantees at least one room when both counts end up 0.
				if (mSingleRoomCount == 0 && mDoubleRoomCount == 0) {
						setSingleRoomCount(1);
				}

				// If either date is missing, both are reset, so a lone stored check-in date is
				// dropped.
				if (mFromDate == null || mToDate == null) {
						mFromDate = Calendar.getInstance();
						mToDate = Calendar.getInstance();
						mToDate.add(Calendar.DATE, 1);
				}

				setTravelDates(mFromDate, mToDate);
				// Re-applied through the setters so the value texts and button enabled states
				// match the loaded counts.
				setSingleRoomCount(mSingleRoomCount);
				setDoubleRoomCount(mDoubleRoomCount);
				mAddedChildrenView.setChildren(children);
				refreshChildCount();
		}

		/**
		 * @param isChange true to show the texts for changing the search,
		 *                 false to show the texts for checking availability.
		 */
		public static AvailabilityDialogFragment newInstance(final Context context, final boolean isChange) {

				final AvailabilityDialogFragment availabilityDialogFragment = new AvailabilityDialogFragment();

				final Bundle arguments = new Bundle();
				if (isChange) {
						arguments.putString("arg_title", context.getString(R.string.Hotel_Detail_Check_Availability_Title));
						arguments.putString("arg_pos_button_text", context.getString(R.string.Availability_Dialog_Start_Button_Change));
				} else {
						arguments.putString("arg_title", context.getString(R.string.Hotel_Detail_Check_Availability_Button));
						arguments.putString("arg_pos_button_text", context.getString(R.string.Availability_Dialog_Start_Button_Check));
				}
				arguments.putString("arg_neg_button_text", context.getString(R.string.Dialog_cancelButton));
				availabilityDialogFragment.setArguments(arguments);
				return availabilityDialogFragment;
		}

		private void refreshChildCount() {

				// The count shown comes from the view, and the minus button is disabled at zero,
				// so `onClick` never removes from an empty list.
				mChildrenText.setText(String.valueOf(mAddedChildrenView.getChildCount()));
				if (mAddedChildrenView.getChildCount() == 0) {
						mChildSubButton.setEnabled(false);
				} else {
						mChildSubButton.setEnabled(true);
				}
		}

		/**
		 * At 0 only the minus button is disabled, and at 99 only the plus button. Any other value
		 * enables both, so going from 99 to 98 re-enables plus.
		 */
		private void setDoubleRoomCount(final int value) {
				mDoubleRoomCount = value;
				mDoubleRoomValueText.setText(String.valueOf(value));
				if (mDoubleRoomCount == 0) {
						mDoubleRoomSubButton.setEnabled(false);
				} else if (mDoubleRoomCount == 99) {
						mDoubleRoomAddButton.setEnabled(false);
				} else {
						mDoubleRoomSubButton.setEnabled(true);
						mDoubleRoomAddButton.setEnabled(true);
				}
		}

		/**
		 * Same button rules as `setDoubleRoomCount`, applied to single rooms.
		 */
		private void setSingleRoomCount(final int value) {
				mSingleRoomCount = value;
				mSingleRoomValueText.setText(String.valueOf(value));
				if (mSingleRoomCount == 0) {
						mSingleRoomSubButton.setEnabled(false);
				} else if (mSingleRoomCount == 99) {
						mSingleRoomAddButton.setEnabled(false);
				} else {
						mSingleRoomSubButton.setEnabled(true);
						mSingleRoomAddButton.setEnabled(true);
				}
		}

		/**
		 * Keeps the given `Calendar` references as they are and shows both dates through the date
		 * pattern string.
		 */
		private void setTravelDates(final Calendar fromDate, final Calendar toDate) {
				mFromDate = fromDate;
				mToDate = toDate;

				final String fromDateText = HotelUtils.formatCalendarWeekday(this.getActivity(), fromDate);
				final String toDateText = HotelUtils.formatCalendarWeekday(this.getActivity(), toDate);

				chosenDateText.setText(this.getString(R.string.Hotel_Search_Date_Pattern, fromDateText, toDateText));
		}

		private void showAddChildFragment() {
				ChildAddFragment childAddFragment = ChildAddFragment.newInstance(this.getContext());
				// Shown in the child fragment manager, so `onAttachFragment` sees it and attaches
				// the criterion listener.
				childAddFragment.show(this.getChildFragmentManager().beginTransaction(), ChildAddFragment.class.getSimpleName());
		}

		/**
		 * Loads the current parameter first so that fields this dialog does not edit keep their
		 * stored values. Only the dates, both counts and the children are overwritten.
		 */
		private void storeDataToUiPreferences() {
				SearchParameter searchParameter = searchParameterPersister.loadSearchParameter();
				searchParameter.setCheckInDate(mFromDate);
				searchParameter.setCheckOutDate(mToDate);
				searchParameter.setRoomCount(mSingleRoomCount);
				searchParameter.setAdultCount(mDoubleRoomCount);
				searchParameter.setChildCriteria(children);
				searchParameterPersister.saveSearchParameter(searchParameter);
		}

		@Override
		public void onAttach(final Context context) {
				// Injection runs before `super.onAttach`, so the injected fields are ready by the
				// time `onCreate` runs.
				FragmentInjection.injectDialogFragment(this, ModuleDependencyRootProvider.getInstance());
				super.onAttach(context);
		}

		@Override
		public void onAttachFragment(final Fragment fragment) {
				super.onAttachFragment(fragment);
				// Runs on every attach, including a `ChildAddFragment` restored after recreation,
				// so the listener is always reconnected.
				if (fragment instanceof ChildAddFragment) {
						ChildAddFragment childAddFragment = (ChildAddFragment) fragment;
						childAddFragment.setChildAddFragmentListener(mChildAddFragmentListener);
				}

		}

		@Override
		public void onCancel(final DialogInterface dialog) {
				if (availabilityDialogFragmentListener != null) {
						// Cancelling the sheet, for example with back, reports the same callback
						// as the negative button.
						availabilityDialogFragmentListener.onAvailabilityDialogFragmentCancelClicked();
				}

				super.onCancel(dialog);
		}

		@Override
		public void onClick(final View view) {

				// Plus and minus clicks are bounded to 0 to 99 before the setter refreshes the
				// views. Ids not handled here fall through to the base class.
				final int id = view.getId();

				if (id == R.id.searchSingleAddButton) {
						if (mSingleRoomCount < 99) {
								mSingleRoomCount++;
								setSingleRoomCount(mSingleRoomCount);
						}
				} else if (id == R.id.searchSingleSubButton) {
						if (mSingleRoomCount > 0) {
								mSingleRoomCount--;
								setSingleRoomCount(mSingleRoomCount);
						}
				} else if (id == R.id.searchDoubleAddButton) {
						if (mDoubleRoomCount < 99) {
								mDoubleRoomCount++;
								setDoubleRoomCount(mDoubleRoomCount);
						}
				} else if (id == R.id.searchDoubleSubButton) {
						if (mDoubleRoomCount > 0) {
								mDoubleRoomCount--;
								setDoubleRoomCount(mDoubleRoomCount);
						}
				} else if (id == R.id.searchChildAddButton) {
						showAddChildFragment();
				} else if (id == R.id.searchChildSubButton) {
						// Removes the last child from the view and the list in the same step to
						// keep the two aligned.
						mAddedChildrenView.removeLastChild();
						children.remove(children.size() - 1);
						refreshChildCount();
				} else if (id == R.id.searchCalendarButton) {
						// The guard stops a second tap from adding the calendar while it is
						// already shown.
						if (!mCalendarDialogFragment.isAdded()) {
								mCalendarDialogFragment.setDates(mFromDate, mToDate);
								// Shown on the same fragment manager that `onViewCreated` searches
								// by tag, so it can be found again after recreation.
								mCalendarDialogFragment.show(getFragmentManager(), CalendarDialogFragment.class.getSimpleName());
						}
				} else {
						super.onClick(view);
				}
		}

		@Override
		public void onCreate(Bundle savedInstanceState) {
				super.onCreate(savedInstanceState);
				// Created here so it exists before `onCreateCustomView` calls `initViews`.
				searchParameterPersister = searchParameterPersisterFactory.create(false);
		}

		@Override
		public View onCreateCustomView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {

				final View view = inflater.inflate(R.layout.detail_availability_dialog_view, container, false);
				// `connectViews` must come before `initViews`, because `initViews` writes into the
				// connected views.
				connectViews(view);
				initViews(savedInstanceState);
				return view;
		}

		@Override
		public void onDestroyView() {
				super.onDestroyView();
				// Detaches the date listener so a calendar dialog that outlives this view does not
				// call `setTravelDates` on views that no longer exist.
				if (mCalendarDialogFragment != null) {
						mCalendarDialogFragment.removeCalendarDialogFragmentListener();
				}
		}

		@Override
		public boolean onNegativeButtonClicked() {
				// Dismisses first, then notifies the listener; returning true marks the click as
				// handled.
				this.dismiss();

				if (availabilityDialogFragmentListener != null) {
						availabilityDialogFragmentListener.onAvailabilityDialogFragmentCancelClicked();
				}

				return true;

		}

		@Override
		public boolean onPositiveButtonClicked() {
				final int errorCode = hotelSearchMaskManager.getSearchErrorCode(mSingleRoomCount, mDoubleRoomCount, mFromDate, mToDate, children);

				// Only -1 and 1 let the search proceed; every other code goes to
				// `handleUserValidationError`.
				if (errorCode == -1 || errorCode == 1) {
						// storing data
						storeDataToUiPreferences();

						// passing data to listener
						if (availabilityDialogFragmentListener != null) {

								// The selection is built and the dialog dismissed only when a
								// listener exists; without one, the data is saved but the sheet
								// stays open.
								final AvailabilitySelection availabilitySelection = new AvailabilitySelection();
								availabilitySelection.setFromDate(mFromDate);
								availabilitySelection.setToDate(mToDate);
								availabilitySelection.setSingleRoomCount(mSingleRoomCount);
								availabilitySelection.setDoubleRoomCount(mDoubleRoomCount);
								// `setChildren` copies the list's contents, so later edits to
								// `children` do not reach the selection.
								availabilitySelection.setChildren(children);
								availabilityDialogFragmentListener.onAvailabilityDialogFragmentCheckClicked(availabilitySelection);
								this.getDialog().dismiss();
						}
				} else {
						handleUserValidationError(errorCode);
				}
				// Returns true on both paths, including after a validation error.
				return true;
		}

		@Override
		public void onSaveInstanceState(final Bundle outState) {
				super.onSaveInstanceState(outState);
				// These keys match the ones `initViews` reads back. The dates are stored as epoch
				// milliseconds.
				outState.putLong("keyFromDate", mFromDate.getTimeInMillis());
				outState.putLong("keyToDate", mToDate.getTimeInMillis());
				outState.putInt("keySrCount", mSingleRoomCount);
				outState.putInt("keyDrCount", mDoubleRoomCount);
				outState.putString("keyChildren", ChildAccommodationUtil.serializeCriteriaJson(children));
		}

		@Override
		public void onViewCreated(View view, Bundle savedInstanceState) {
				super.onViewCreated(view, savedInstanceState);

				// Reuses a calendar dialog that is still registered after recreation instead of
				// creating a second one.
				mCalendarDialogFragment = (CalendarDialogFragment) getFragmentManager().findFragmentByTag(CalendarDialogFragment.class.getSimpleName());

				if (mCalendarDialogFragment == null) {
						mCalendarDialogFragment = CalendarDialogFragment.newInstance(this.getActivity());
				}

				// Reattached on every view creation because `onDestroyView` removes it.
				mCalendarDialogFragment.setCalendarDialogFragmentListener(mCalendarDialogFragmentListener);

		}

		public void setAvailabilityDialogFragmentListener(
				final AvailabilityListener availabilityDialogFragmentListener) {
				this.availabilityDialogFragmentListener = availabilityDialogFragmentListener;
		}

		private final ChildAddFragment.CriterionListener mChildAddFragmentListener = new ChildAddFragment.CriterionListener() {

				@Override
				public void onCriterionSelected(final HRSHotelChildAccommodationCriterion criterion) {
						// The new child is checked against both current room counts and the
						// children already added.
						final int errorCode = ChildAccommodationUtil.computeChildAccommodationError(
								mSingleRoomCount,
								mDoubleRoomCount,
								criterion,
								children
						);

						// 10 means the child can be added
						if (errorCode == 10) {
								children.add(criterion);
								mAddedChildrenView.addChild(criterion);
								refreshChildCount();
						} else {
								new SimpleDialogFragment.Builder()
										.setTitle(getActivity().getString(R.string.Dialog_Hint_Title))
										.setMessage(ChildAccommodationUtil.getChildErrorMessage(
												getActivity(),
												errorCode))
										.setPositiveButtonText(getString(R.string.Dialog_okButton))
										.prepare()
										.build()
										.show(getActivity().getSupportFragmentManager(), TAG_ALERT_DIALOG);
						}
				}
		};

		/**
		 * Each date range picked in the calendar updates the fields and the date text through
		 * `setTravelDates`.
		 */
		private final CalendarDialogFragment.DateSelectionListener mCalendarDialogFragmentListener = (checkInDate, checkOutDate) -> setTravelDates(checkInDate, checkOutDate);

		/**
		 * Event bind to Dialogs Accept.
		 */
		public static class AvailabilitySelection {

				public Calendar fromDate;
				public Calendar toDate;
				public int singleRoomCount;
				public int doubleRoomCount;
				public List<HRSHotelChildAccommodationCriterion> children = new ArrayList<>();

				public List<HRSHotelChildAccommodationCriterion> getChildren() {
						// Returns a fresh list so callers cannot change the stored one.
						return new ArrayList<>(children);
				}

				public int getDoubleRoomCount() {
						return doubleRoomCount;
				}

				public Calendar getFromDate() {
						return fromDate;
				}

				public int getSingleRoomCount() {
						return singleRoomCount;
				}

				public Calendar getToDate() {
						return toDate;
				}

				public void setChildren(final List<HRSHotelChildAccommodationCriterion> children) {
						// Replaces the contents rather than the list itself; a null argument would
						// fail in `addAll`.
						this.children.clear();
						this.children.addAll(children);
				}

				public void setDoubleRoomCount(final int doubleRoomCount) {
						this.doubleRoomCount = doubleRoomCount;
				}

				public void setFromDate(final Calendar fromDate) {
						this.fromDate = fromDate;
				}

				public void setSingleRoomCount(final int singleRoomCount) {
						this.singleRoomCount = singleRoomCount;
				}

				public void setToDate(final Calendar toDate) {
						this.toDate = toDate;
				}
		}

		@Override
		public void onPostCreateCustomView(View view) {
		}

		public void _nr_setTrace(Trace trace) {
		}
}
