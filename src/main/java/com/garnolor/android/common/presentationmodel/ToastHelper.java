/*
 * Shows a short toast with a string resource's text in the given context; there is no state, just
 * one static call.
 */
package com.garnolor.android.common.presentationmodel;

import android.content.Context;
import android.widget.Toast;

public final class ToastHelper {

	private ToastHelper() {
	}

	public static void showToast(Context context, int messageResId) {
		Toast.makeText(context, messageResId, Toast.LENGTH_SHORT).show();
	}
}
