package com.garnolor.android.common.util;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.content.Context;
import android.widget.Toast;

import com.garnolor.android.common.modulehelpers.ModuleHelpers;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Suppressed because isUiAutomationRunning reflects into android.os.SystemProperties, a hidden
 * platform class.
 */
@SuppressLint("PrivateApi")
public final class DeviceUtil {

	/**
	 * Checks whether the current user is not a monkey. For a monkey it throws if the flag in
	 * {@link ModuleHelpers} is set, otherwise it shows a Toast.
	 * @param ctx Context
	 * @return - True iff the user is not a monkey
	 */
	public static boolean checkNotMonkey(Context ctx) {
		// Despite its name, this is true when the user is not a monkey.
		boolean isMonkeysAllowed = !ActivityManager.isUserAMonkey();
		if (!isMonkeysAllowed) {
			// Debug builds fail hard. Other builds only show a Toast and return false.
			if (ModuleHelpers.isDebug) {
				throw new RuntimeException("Monkeys are not allowed to do this");
			}
			Toast.makeText(ctx, "ACTION NOT ALLOWED FOR MONKEY", Toast.LENGTH_SHORT).show();
		}
		return isMonkeysAllowed;
	}

	/**
	 * Checks if UIAutomator tests are running.
	 * @return - True iff UIAutomator tests are running
	 */
	public static boolean isUiAutomationRunning() {
		try {
			Class systemProperties = Class.forName("android.os.SystemProperties");
			Method get = systemProperties.getDeclaredMethod("get", String.class);
			// An unset property reads as empty and a null result parses as false, so both give
			// false.
			return Boolean.parseBoolean((String) get.invoke(null, "debug.uiautomation"));
		} catch (ClassNotFoundException
				| InvocationTargetException
				| NoSuchMethodException
				| IllegalAccessException e) {
			// Any reflection failure is reported as "not running".
			return false;
		}
	}
}
