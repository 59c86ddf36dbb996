package com.garnolor.android.common.app;

/**
 * The last known state of one permission, stored as JSON by PermissionManager.
 */
public class PermissionHolder {

	private final String name;
	private int state;
	private boolean deniedOnRequest;

	public PermissionHolder(String name) {
		this.name = name;
	}

	public int getState() {
		return state;
	}

	public void setState(int state) {
		this.state = state;
	}

	public boolean isDeniedOnRequest() {
		return deniedOnRequest;
	}

	public void setDeniedOnRequest(boolean deniedOnRequest) {
		this.deniedOnRequest = deniedOnRequest;
	}
}
