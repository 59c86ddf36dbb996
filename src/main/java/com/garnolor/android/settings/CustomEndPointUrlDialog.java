/*
 * Dialog for editing the SOAP custom endpoint kept in DevOptionsPreferences. onCreateCustomView
 * fills the field from the stored value and attaches a UrlTextWatcher. The watcher runs
 * URLUtil.isValidUrl on each edit and passes the result to handleUrlStatus, which updates
 * isUrlValid, the positive button state and the error text on the layout. Pressing the positive
 * button writes the field's text back to the preferences.
 */
package com.garnolor.android.settings;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.garnolor.android.common.components.dialogs.CustomDialogFragment;
import com.garnolor.android.common.prefs.DevOptionsPreferences;
import com.garnolor.enterprise.R;

public class CustomEndPointUrlDialog extends CustomDialogFragment {

	private TextInputEditText customUrlEditText;
	private TextInputLayout customUrlLayout;
	/**
	 * Starts true, and only handleUrlStatus changes it; updatePositiveButtonState reads this
	 * field.
	 */
	private boolean isUrlValid = true;

	private final DevOptionsPreferences devOptionsPreferences = DevOptionsPreferences.initInstance(getContext());


	@Override
	public View onCreateCustomView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.dev_options_custom_endpoint_url_dialog, container, false);
		customUrlLayout = view.findViewById(R.id.dev_options_custom_url_layout);
		customUrlEditText = view.findViewById(R.id.dev_options_custom_url);
		customUrlEditText.setText(String.valueOf(devOptionsPreferences.getSoapCustomEndpoint()));

		// The watcher is added after setText, so the prefilled value is not checked; only later
		// edits are validated.
		customUrlEditText.addTextChangedListener(new UrlTextWatcher(this::handleUrlStatus, URLUtil::isValidUrl));
		return view;
	}

	@Override
	public void onPostCreateCustomView(View view) {
		//nothing to do here
	}

	@Override
	public boolean onPositiveButtonClicked() {
		// Saves the text exactly as typed, with no trimming.
		devOptionsPreferences.setSoapCustomEndpoint(customUrlEditText.getText().toString());
		return false;
	}

	private void handleUrlStatus(boolean enable) {
		isUrlValid = enable;
		// isUrlValid must be set before handleViewError, because updatePositiveButtonState reads
		// the field and not the argument.
		handleViewError(customUrlLayout, isUrlValid, "Incorrect URL");
	}

	private void handleViewError(TextInputLayout textInputLayout, boolean enabled, String errorText) {
		updatePositiveButtonState();
		if (enabled) {
			textInputLayout.setErrorEnabled(false);
		} else {
			textInputLayout.setErrorEnabled(true);
			textInputLayout.setError(errorText);
		}
	}

	private void updatePositiveButtonState() {
		setPositiveButtonEnabled(isUrlValid);
	}

	public static CustomEndPointUrlDialog newInstance() {
		CustomEndPointUrlDialog fragment = new CustomEndPointUrlDialog();

		Bundle arguments = new Bundle();
		// Title, button text and the full-width flag go into the fragment arguments, which Android
		// keeps when the fragment is recreated.
		arguments.putString("arg_title", "Set custom endpoint URL");
		arguments.putString("arg_pos_button_text", "Apply");
		arguments.putBoolean("arg_is_full_width", true);
		fragment.setArguments(arguments);

		return fragment;
	}

	public static class UrlTextWatcher implements TextWatcher {
		public final ValidityListener validityListener;
		public final UrlValidator urlValidator;

		public UrlTextWatcher(ValidityListener listener, UrlValidator validator) {
			validityListener = listener;
			urlValidator = validator;
		}

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count, int after) {//NOPMD
		}

		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {//NOPMD
			try {
				// For example, "example.com" has no scheme, so URLUtil.isValidUrl returns false;
				// the error then shows and the button is disabled. A NumberFormatException thrown
				// by a validator is reported as invalid in the same way.
				validityListener.onValidityChanged(urlValidator.isValidUrl(s.toString()));
			} catch (NumberFormatException e) {
				validityListener.onValidityChanged(false);
			}
		}

		@Override
		public void afterTextChanged(Editable s) {//NOPMD
		}

		public interface UrlValidator {
			boolean isValidUrl(String url);
		}

		public interface ValidityListener {
			void onValidityChanged(boolean urlvalid);
		}
	}
}
