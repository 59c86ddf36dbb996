/*
 * Writes the given HotlineDialer straight into the fragment's telephonyHelper field, with no null
 * check, so null is stored as given.
 */
package com.garnolor.android.common.components.dialogs;

import com.garnolor.android.common.domainutil.hotline.HotlineDialer;

public final class CallHotlineOnPositiveButtonClickDialogFragmentMembersInjector{

	public static void injectTelephonyHelper(CallHotlineOnPositiveButtonClickDialogFragment injectInstance, HotlineDialer telephonyHelper) {
		injectInstance.telephonyHelper = telephonyHelper;
	}
}
