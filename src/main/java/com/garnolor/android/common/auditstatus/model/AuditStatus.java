/*
 * Marker interface for audit statuses; its only member is a constant referring to the
 * AuditStatusHolder singleton.
 */
package com.garnolor.android.common.auditstatus.model;

public interface AuditStatus {

    AuditStatus.AuditStatusHolder holder = AuditStatus.AuditStatusHolder.INSTANCE;

	public static final class AuditStatusHolder {
		public static final AuditStatus.AuditStatusHolder INSTANCE = new AuditStatus.AuditStatusHolder();
	}

}
