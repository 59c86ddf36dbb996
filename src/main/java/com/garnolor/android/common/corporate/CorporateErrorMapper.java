/*
 * Maps an HRSException code to a corporate error code: -6000 gives 201, 9900 and 10100 give 101,
 * 10200 gives 102, -6003 gives 202, and -6004 gives 300.
 */
package com.garnolor.android.common.corporate;

import com.garnolor.android.common.soapcore.baseclasses.error.HRSException;

public final class CorporateErrorMapper {

	public static int toErrorCode(final HRSException hrsException) {

		final Integer exceptionCode = hrsException == null || hrsException.getCode() == null ? null : hrsException.getCode();

		if (exceptionCode != null) {

			switch (exceptionCode) {
			case -6000:
				return 201;
			case 9900:
			case 10100:
				return 101;
			case 10200:
				return 102;
			case -6003:
				return 202;
			case -6004:
				return 300;
			default:
			}
		}

		// A null exception, a null code or any code not listed above falls through to 100.
		return 100;
	}

}
