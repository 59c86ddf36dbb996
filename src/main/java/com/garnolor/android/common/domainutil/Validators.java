package com.garnolor.android.common.domainutil;

import android.util.Patterns;

public final class Validators {

	/**
	 * Valid if the checksum is zero
	 *
	 * @return true if the checksum is 0
	 */
	public static boolean isValidLuhn(String str) {
		// A non-digit or null input throws inside and gives false. An empty string sums to 0 and
		// counts as valid.
		try {
			int len = str.length();
			String[] c = new String[len];
			for(int j = 0; j < str.length(); j++) {
				c[j] = "" + str.charAt(j);
			}
			int sum = 0;
			// Walks right to left in pairs, doubling every second digit from the right. A doubled
			// value over 9 is replaced by its digit sum, for example 7*2=14 becomes 5.
			for(int j = len - 1; j >= 0; j -= 2) {
				if(j > 0) {
					int calc = Integer.parseInt(c[j - 1]) * 2;
					if(calc > 9) {
						String s = "" + calc;
						calc = Integer.parseInt(s.substring(0, 1)) + Integer.parseInt(s.substring(1));
					}
					sum = sum + calc + Integer.parseInt(c[j]);
				} else {
					sum = sum + Integer.parseInt(c[0]);
				}
			}
			return sum % 10 == 0;
		} catch(Exception e) {
			return false;
		}
	}

	/**
	 * Check if text will match the Android email address patterns
	 *
	 * @param text text to be checked
	 *
	 * @return true if text is a correct email address
	 */
	public static boolean isValidEmail(String text) {
		return Patterns.EMAIL_ADDRESS.matcher(text).matches();
	}
}
