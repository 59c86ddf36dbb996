/*
 * Unchecked exception that carries only a message and has a fixed serialization version id.
 */
package com.garnolor.android.settings;

public class CrashReportingException extends RuntimeException {

	private static final long serialVersionUID = 1L;

	public CrashReportingException(String detailMessage) {
		super(detailMessage);
	}
}
