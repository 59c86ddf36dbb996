/*
 * Holds the username and password fields of the login form, checks that neither is empty and then
 * passes both values to the listener. Login starts from the login button click, or from the done
 * or Enter action on the password field, and both paths end in submitLogin. bindViews must run
 * before any method that touches the fields, since it looks them up and attaches the text
 * watchers.
 */
package com.garnolor.android.myhrs.account.login;

import android.content.Context;
import android.content.res.Resources;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.garnolor.android.common.domainutil.HotelUtils;
import com.garnolor.android.common.util.SingleClickListenerKt;
import com.garnolor.enterprise.R;

/**
 * Binds the login form views, validates the input and forwards login requests to a listener.
 */
public class MyHrsLoginViewController implements View.OnClickListener {

	public final Context context;

	public EditText usernameField;
	public EditText passwordField;
	public LoginRequestListener listener;

	/**
	 * Watches one field chosen by fieldKind: 1 is the username and 2 is the password. Empty text
	 * is skipped. Otherwise, when HotelUtils reports a validation error for the text, that field's
	 * error is cleared.
	 */
	public class FieldTextWatcher implements TextWatcher {

		public int fieldKind = -1;

		public FieldTextWatcher(int fieldKind) {
			this.fieldKind = fieldKind;
		}

		@Override
		public void afterTextChanged(Editable s) {
			if (TextUtils.isEmpty(s.toString())) {
				return;
			}

			switch (fieldKind) {
				case 1: {
					boolean hasError = HotelUtils.hasValidationError(s.toString(), usernameField);
					if (hasError) {
						usernameField.setError(null);
					}
				}
				break;

				case 2: {
					boolean hasError = HotelUtils.hasValidationError(s.toString(), passwordField);
					if (hasError) {
						passwordField.setError(null);
					}
				}
			}
		}

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count, int after) { /* Not needed */ }

		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) { /* Not needed */ }
	}

	public interface LoginRequestListener {
		void onMyHrsLoginRequested(String username, String password);
	}

	public MyHrsLoginViewController(Context context) {
		this.context = context;
	}

	public void clearErrors() {
		passwordField.setError(null);
		usernameField.setError(null);
	}

	public final String getPassword() {
		return passwordField.getText().toString();
	}

	public final String getUsername() {
		return usernameField.getText().toString();
	}

	/**
	 * Enter or the IME done action submits the form. Returning false leaves the event unconsumed,
	 * so the system's default handling still applies.
	 */
	private boolean onEditorAction(TextView view, int actionId, KeyEvent keyEvent) {
		if ((keyEvent != null && keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER)
				|| actionId == EditorInfo.IME_ACTION_DONE) {
			submitLogin();
		}

		return false;
	}

	/**
	 * If validation fails, the field errors stay visible and the listener is not called. A null
	 * listener also means nothing is sent.
	 */
	public final void submitLogin() {
		if (!validateInputs()) {
			return;
		}

		if (listener != null) {
			listener.onMyHrsLoginRequested(getUsername(), getPassword());
		}
	}

	/**
	 * The password is checked first and the username second, so when both are empty each gets its
	 * own error but focus lands on the username field.
	 */
	public final boolean validateInputs() {
		Resources resources = context.getResources();
		View failedView = null;

		if (TextUtils.isEmpty(getPassword())) {
			failedView = passwordField;
			passwordField.setError(resources.getString(R.string.Dialog_Error_PasswordInvalid));
		}

		if (TextUtils.isEmpty(getUsername())) {
			failedView = usernameField;
			usernameField.setError(resources.getString(R.string.Dialog_Error_MyHRS_UsernameInvalid));
		}

		if (failedView != null) {
			failedView.requestFocusFromTouch();
			return false;
		}

		return true;
	}

	@Override
	public void onClick(View v) {
		submitLogin();
	}

	public void bindViews(View rootView) {
		usernameField = rootView.findViewById(R.id.myhrs_username_field);
		passwordField = rootView.findViewById(R.id.myhrs_password_field);
		Button loginButton = rootView.findViewById(R.id.myhrs_login_button);
		loginButton.setOnClickListener(SingleClickListenerKt.toSingleClickListener(this));
		setupListeners();
	}

	public void setListener(LoginRequestListener listener) {
		this.listener = listener;
	}

	/**
	 * Null or empty values are ignored, so any existing text stays in place.
	 */
	public void setPassword(@Nullable String password) {
		if (!TextUtils.isEmpty(password)) {
			passwordField.setText(password);
		}
	}

	/**
	 * Called from bindViews. Calling it again would add a second pair of text watchers.
	 */
	public final void setupListeners() {
		usernameField.addTextChangedListener(new FieldTextWatcher(1));
		passwordField.addTextChangedListener(new FieldTextWatcher(2));
		passwordField.setOnEditorActionListener((v, actionId, event) -> onEditorAction(v, actionId, event));
	}

	public void setUsername(@Nullable String userName) {
		if (!TextUtils.isEmpty(userName)) {
			usernameField.setText(userName);
		}
	}
}
