/*
 * Shows a progress dialog whose cancel flags and optional message travel through the fragment
 * arguments. The nested Builder adds three keys to the base builder's bundle. onCreateDialog reads
 * the two flags and applies them to both the Dialog and the fragment. onPostCreateCustomView
 * copies the message into the view it is given. Both methods skip their work when no arguments are
 * set.
 */
package com.garnolor.android.common.components.dialogs;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garnolor.android.common.IdResources;
import com.garnolor.android.common.LayoutIds;

public class SimpleProgressDialogFragment extends CustomDialogFragment {

	public static class Builder extends SimpleDialogFragment.AbstractBuilder<SimpleProgressDialogFragment, Builder> {

		private String loadingMessage;
		/**
		 * Both flags start false and the builder has no setter for either, so every built dialog
		 * carries false for them.
		 */
		private boolean canceledOnTouchOutside = false;
		private boolean cancelable = false;

		@Override
		public SimpleProgressDialogFragment createFragment() {
			return new SimpleProgressDialogFragment();
		}

		@Override
		public Bundle createArguments() {
			// Extends the base builder's bundle, so its keys are kept alongside these three.
			Bundle args = super.createArguments();
			args.putBoolean(ARG_CANCELED_ON_TOUCH_OUTSIDE, canceledOnTouchOutside);
			args.putBoolean(ARG_CANCELABLE, cancelable);
			args.putString(ARG_LOADING_MESSAGE, loadingMessage);
			return args;
		}
		
		public Builder setLoadingMessage(String loadingMessage) {
			this.loadingMessage = loadingMessage;
			return this;
		}

		/** The dialog's spinner is always indeterminate and a new builder holds the defaults: these state it. */
		public Builder indeterminate() {
			return this;
		}

		public Builder setIndeterminate() {
			return this;
		}

		public Builder applyProgressDefaults() {
			return this;
		}
	}

	/**
	 * Typsafe public constructor.<br/>
	 * Use the {@link Builder} instead to create a new {@link SimpleProgressDialogFragment}
	 * 
	 */
	public SimpleProgressDialogFragment() {
		super();
	}
	
	
	public static final String ARG_CANCELED_ON_TOUCH_OUTSIDE = "arg_canceled_on_touch_outside";
	public static final String ARG_CANCELABLE = "arg_cancelable";
	public static final String ARG_LOADING_MESSAGE = "arg_loading_message";

	@Override
	public int getLayout() {
		return LayoutIds.dialog_progress_fragment_simple;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		Dialog dialog = super.onCreateDialog(savedInstanceState);

		Bundle args = getArguments();
		if(args != null){
			// Missing keys read as false.
			boolean cancelOnTouch = args.getBoolean(ARG_CANCELED_ON_TOUCH_OUTSIDE);
			boolean cancelable = args.getBoolean(ARG_CANCELABLE);
			dialog.setCanceledOnTouchOutside(cancelOnTouch);
			dialog.setCancelable(cancelable);
			// Keeps the fragment's own cancelable flag in step with the dialog's.
			this.setCancelable(cancelable);
		}

		return dialog;
	}

	@Override
	public View onCreateCustomView(LayoutInflater inflater,
			ViewGroup container, Bundle savedInstanceState) {
		return null;
	}

	@Override
	public void onPostCreateCustomView(View layout) {
		Bundle args = getArguments();
		if(args != null){
			String message = args.getString(ARG_LOADING_MESSAGE);
			// A null or empty message leaves the view untouched, so the label only changes when
			// text is given.
			if(!TextUtils.isEmpty(message)){
				// The view must contain this id; otherwise findViewById returns null and setText
				// throws.
				TextView title = (TextView) layout.findViewById(IdResources.loadingMessage);
				title.setText(message);
				title.setVisibility(View.VISIBLE);
			}
		}
	}
}
