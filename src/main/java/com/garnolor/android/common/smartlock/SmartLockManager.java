/*
 * Keeps one shared client for the Google Play services Credentials API and runs save, request,
 * delete and auto sign-in opt-out through it. Every operation first calls connect, which builds
 * the client lazily and connects it by blocking, so these calls belong off the main thread. The
 * synchronized operations wait up to 30 seconds for each result. A successful credential request
 * is cached until a save, delete or auto sign-in opt-out clears it.
 */
package com.garnolor.android.common.smartlock;

import android.content.Context;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.credentials.Credential;
import com.google.android.gms.auth.api.credentials.CredentialRequest;
import com.google.android.gms.auth.api.credentials.CredentialRequestResult;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;

import java.util.concurrent.TimeUnit;

public final class SmartLockManager {
	/**
	 * Shared instance, also returned by getInstance, so every caller sees the same client, cache
	 * and failure flag.
	 */
	public static final SmartLockManager INSTANCE = new SmartLockManager();

	public GoogleApiClient apiClient;
	/**
	 * Once set, connect returns false at once for the rest of the process, and every operation
	 * returns null or does nothing.
	 */
	public boolean connectFailed;
	public CredentialRequestResult lastCredentialResult;

	public static SmartLockManager getInstance() {
		return INSTANCE;
	}

	public synchronized Status saveCredential(Context context, Credential credential) {
		// Cleared before connecting, so even a failed save drops the cache and the next request
		// reads the changed store.
		this.lastCredentialResult = null;
		if (!connect(context)) {
			return null;
		}
		PendingResult<Status> pendingResult =
				Auth.CredentialsApi.save(apiClient, credential);
		// Waits at most 30 seconds; null comes back only when connecting failed.
		return pendingResult.await(30000, TimeUnit.MILLISECONDS);
	}

	public synchronized void disableAutoSignIn(Context context) {
		this.lastCredentialResult = null;
		if (!connect(context)) {
			return;
		}
		Auth.CredentialsApi.disableAutoSignIn(apiClient);
	}

	// Connects once; a failed connection is remembered and never retried.
	public final boolean connect(Context context) {
		if (connectFailed) {
			return false;
		}
		if (apiClient == null) {
			// Uses the application context so the long-lived singleton holds no activity.
			apiClient = new GoogleApiClient.Builder(context.getApplicationContext())
					.addApi(Auth.CREDENTIALS_API)
					.build();
			ConnectionResult result = apiClient.blockingConnect();
			if (!result.isSuccess()) {
				connectFailed = true;
				return false;
			}
		}
		return true;
	}

	public synchronized CredentialRequestResult requestCredential(
			Context context) {
		if (!connect(context)) {
			return null;
		}
		// A cached success is returned without contacting the service again.
		if (lastCredentialResult != null) {
			return lastCredentialResult;
		}
		CredentialRequest credentialRequest =
				new CredentialRequest.Builder().setPasswordLoginSupported(true).build();
		PendingResult<CredentialRequestResult> result =
				Auth.CredentialsApi.request(apiClient, credentialRequest);
		CredentialRequestResult requestResult = result.await(30000, TimeUnit.MILLISECONDS);
		// Only successful results are cached, so a failed or empty request is retried on the next
		// call.
		if (requestResult != null && requestResult.getStatus().isSuccess()) {
			lastCredentialResult = requestResult;
		}
		return requestResult;
	}

	public synchronized Status deleteCredential(Context context, Credential credential) {
		this.lastCredentialResult = null;
		if (!connect(context)) {
			return null;
		}
		PendingResult<Status> pendingResult =
				Auth.CredentialsApi.delete(apiClient, credential);
		return pendingResult.await(30000, TimeUnit.MILLISECONDS);
	}
}
