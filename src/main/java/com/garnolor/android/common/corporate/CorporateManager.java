/*
 * Holds the corporate account state: a logged-in flag kept in preferences, plus cached client,
 * branding, locations, cost centers, booking attributes and setup data, each mirrored in a
 * JSON-backed TypedStore and loaded in the constructor. login checks the auth data, saves setup
 * data and starts a client sync; that sync's success, after a SHA-256 check of the configuration
 * id, marks the account logged in and notifies session observers. requestProfileUpdate asks for a
 * last-profile-update date, and ProfileUpdateReceiver then runs one or all data syncs with it.
 * Each sync listener writes store and field, then reports a data id: 1 client, 2 cost centers, 3
 * locations, 4 branding, 5 booking attributes, and 0 for the date request. Each sync keeps a
 * single listener, so the latest setListener call decides how its results are handled.
 */
package com.garnolor.android.common.corporate;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.garnolor.android.common.corporate.dao.CorporateBookingAttributes;
import com.garnolor.android.common.corporate.dao.CorporateBranding;
import com.garnolor.android.common.corporate.dao.CorporateClient;
import com.garnolor.android.common.corporate.dao.CorporateClientBookingConfiguration;
import com.garnolor.android.common.corporate.dao.CorporateCostCenters;
import com.garnolor.android.common.corporate.dao.CorporateLocations;
import com.garnolor.android.common.corporate.dao.CorporateSetupData;
import com.garnolor.android.common.corporate.sync.CorporateBookingAttributesSync;
import com.garnolor.android.common.corporate.sync.CorporateBrandingSync;
import com.garnolor.android.common.corporate.sync.CorporateClientSync;
import com.garnolor.android.common.corporate.sync.CorporateLocationsSync;
import com.garnolor.android.common.corporate.sync.CorporateSyncBase;
import com.garnolor.android.common.corporate.sync.CostCenterSync;
import com.garnolor.android.common.corporate.util.CorporateConfigurationsKt;
import com.garnolor.android.common.corporate.util.CorporateRequests;
import com.garnolor.android.common.corporate.util.JsonTypedStore;
import com.garnolor.android.common.corporate.util.TypedStore;
import com.garnolor.android.common.remoteaccess.HRSResultReceiver;
import com.garnolor.android.common.remoteaccess.SyncDispatcher;
import com.garnolor.android.common.soapcore.baseclasses.error.HRSException;
import com.garnolor.android.common.soapcore.baseclasses.response.HRSCILastProfileUpdateResponse;
import com.garnolor.android.common.soapcore.baseclasses.response.base.HRSResponse;
import com.garnolor.android.common.util.CommonUtils;
import com.garnolor.android.common.util.Logger;
import com.garnolor.android.common.util.PreferencesHelper;

import java.security.MessageDigest;
import java.util.Arrays;
import java.util.ConcurrentModificationException;

/**
 * Extends DataChangeNotifier; the notifyDataChanged and notifyDataChangedFailed calls below report
 * results per data id.
 */
public class CorporateManager extends DataChangeNotifier {

    private static final String TAG = "d";
    private Context context;
    private CorporateUserSettings authStore;
    private CorporateSetupData setupData;
    /**
     * Observer registry behind addAccountListener and removeAccountListener; the login and logout
     * flows broadcast Activated, Failed or Deactivated through it.
     */
    private CorporateAccountStatusHandler session;
    private final SyncDispatcher remoteAccess;
    private CorporateBranding branding;
    private CorporateSyncBase brandingSync;
    private TypedStore<CorporateBranding> brandingStore;

    private CorporateClient client;
    private CorporateSyncBase clientSync;
    private TypedStore<CorporateClient> clientStore;

    private CorporateLocations locations;
    private CorporateSyncBase locationsSync;
    private TypedStore<CorporateLocations> locationsStore;

    private CorporateCostCenters costCenters;
    private CorporateSyncBase costCentersSync;
    private TypedStore<CorporateCostCenters> costCentersStore;

    private CorporateBookingAttributes bookingAttributes;
    private CorporateSyncBase bookingAttributesSync;
    private TypedStore<CorporateBookingAttributes> bookingAttributesStore;

    private TypedStore<CorporateSetupData> setupDataStore;

    /**
     * In-memory copy of the corporate_is_logged_in preference; saveLoggedIn updates field and
     * preference together.
     */
    private boolean loggedIn;

    public CorporateManager(Context context, SyncDispatcher remoteAccess, CorporateAccountStatusHandler session) {
        this.context = context;
        this.remoteAccess = remoteAccess;
        this.session = session;

        // One sync per data type, all sharing the same dispatcher; each is given its listener,
        // date string and setup data just before requestIfStale.
        clientSync = new CorporateClientSync(this.context, remoteAccess);
        brandingSync = new CorporateBrandingSync(this.context, remoteAccess);
        locationsSync = new CorporateLocationsSync(this.context, remoteAccess);
        costCentersSync = new CostCenterSync(this.context, remoteAccess);
        bookingAttributesSync = new CorporateBookingAttributesSync(this.context, remoteAccess);

        // Each store has its own preferences name, and the value inside is keyed by the data
        // class's simple name, which every get, put and remove below reuses.
        brandingStore = new JsonTypedStore<CorporateBranding>(CorporateBranding.class, this.context, "corporate_branding_preferences");
        locationsStore = new JsonTypedStore<CorporateLocations>(CorporateLocations.class, this.context, "corporate_location_preferences");
        costCentersStore = new JsonTypedStore<CorporateCostCenters>(CorporateCostCenters.class, this.context, "corporate_costcenters_preferences");
        bookingAttributesStore = new JsonTypedStore<CorporateBookingAttributes>(CorporateBookingAttributes.class, this.context, "corporate_custom_booking_attr_preferences");
        // The setup data store uses the same preferences name as the logged-in flag read further
        // down.
        setupDataStore = new JsonTypedStore<CorporateSetupData>(CorporateSetupData.class, this.context,
                "corporate_base_data_preferences");
        clientStore = new JsonTypedStore<CorporateClient>(CorporateClient.class, this.context, "corporate_client_preferences");

        // Fields start from whatever the stores hold, so getters serve the last saved data before
        // any sync runs.
        locations = locationsStore.get(CorporateLocations.class.getSimpleName());
        branding = brandingStore.get(CorporateBranding.class.getSimpleName());
        costCenters = costCentersStore.get(CorporateCostCenters.class.getSimpleName());
        setupData = setupDataStore.get(CorporateSetupData.class.getSimpleName());
        bookingAttributes = bookingAttributesStore.get(CorporateBookingAttributes.class.getSimpleName());
        client = clientStore.get(CorporateClient.class.getSimpleName());

        // The flag defaults to false when it has never been written, so a first start is logged
        // out.
        PreferencesHelper preferencesHelper = new PreferencesHelper(this.context, "corporate_base_data_preferences");
        loggedIn = preferencesHelper.getBoolean("corporate_is_logged_in", false);
        authStore = new CorporateUserSettings(context);
    }

    public CorporateClient getClient() {
        return client;
    }

    public CorporateCostCenters getCostCenters() {
        return costCenters;
    }

    public CorporateBookingAttributes getBookingAttributes() {
        return bookingAttributes;
    }

    public CorporateLocations getLocations() {
        return locations;
    }

    public CorporateSetupData getSetupData() {
        return setupData;
    }

    public CorporateUserSettings getAuthStore() {
        return authStore;
    }

    /**
     * Public API
     */
    public boolean isCorporateUsable() {
        // All four conditions must hold: logged in, private mode off, a cached client, and that
        // client active. After logout the client is null, so the result is false.
        return isLoggedIn() && !getAuthStore().isPrivateMode() && client != null && client.isActive();
    }

    /**
     * Public API
     */
    public boolean isLoggedIn() {
        return this.loggedIn;
    }

    /**
     * Public API
     */
    public boolean isLoginRequired() {
        // Example: logged in with login forced and private mode on gives true; logged in with
        // private mode off gives false whatever forceLogin is; logged out always gives true.
        final CorporateClientBookingConfiguration bookingConfiguration = CorporateConfigurationsKt.getBookingConfiguration(this);

        final boolean forceLogin = (bookingConfiguration != null && bookingConfiguration.isLoginForced());

        return !isLoggedIn() || (forceLogin && getAuthStore().isPrivateMode());

    }

    /**
     * Public API
     */
    public void addAccountListener(CorporateAccountListener listener) {
        session.addObserver(listener);
    }

    /**
     * Public API
     */
    public void logout() {
        // Persisted data is removed first, then the cached copies are cleared, so neither the
        // stores nor the getters serve the old account afterwards.
        brandingStore.remove(CorporateBranding.class.getSimpleName());
        locationsStore.remove(CorporateLocations.class.getSimpleName());
        costCentersStore.remove(CorporateCostCenters.class.getSimpleName());
        bookingAttributesStore.remove(CorporateBookingAttributes.class.getSimpleName());
        setupDataStore.remove(CorporateSetupData.class.getSimpleName());
        clientStore.remove(CorporateClient.class.getSimpleName());

        branding = null;
        locations = null;
        costCenters = null;
        setupData = null;
        bookingAttributes = null;
        client = null;
        loggedIn = false;

        // Writes false to preferences so the next constructor also starts logged out.
        saveLoggedIn(loggedIn);

        getAuthStore().setCustomerKey(null);

        // cancelSyncs only clears last-update markers, so the tickets are reset separately here.
        cancelSyncs();
        clientSync.resetTicket();
        locationsSync.resetTicket();
        brandingSync.resetTicket();
        costCentersSync.resetTicket();
        bookingAttributesSync.resetTicket();

        // Observers are notified last, when every field and store already reflects the logged-out
        // state.
        session.notifyObservers(CorporateAccountStatusHandler.Status.Deactivated.INSTANCE);
    }

    /**
     * Enqueues the request with priority -1 and then gives the receiver the returned request id,
     * which onReceiveResult uses to look up the ticket's response or exception.
     */
    private void sendLastProfileUpdateRequest(String customerKey, int syncTarget) {

        final ProfileUpdateReceiver profileUpdateReceiver = new ProfileUpdateReceiver(syncTarget);

        long requestId = remoteAccess.enqueueWithPriority(CorporateRequests.createLastProfileUpdateRequest(customerKey), profileUpdateReceiver
                .getReceiver(), -1);

        profileUpdateReceiver.setRequestId(requestId);
    }

    /**
     * Public API
     */
    public void cancelSyncs() {
        // Only calls clearLastUpdate on the five syncs; listeners, tickets and cached data are
        // left in place.
        clientSync.clearLastUpdate();
        locationsSync.clearLastUpdate();
        brandingSync.clearLastUpdate();
        costCentersSync.clearLastUpdate();
        bookingAttributesSync.clearLastUpdate();
    }

    /**
     * Public API
     */
    public void setBookingAttributesAndSave(CorporateBookingAttributes corporateBookingAttributes) {
        // Replaces the cached attributes and persists them without notifying data-change
        // listeners, unlike the sync path.
        this.bookingAttributes = corporateBookingAttributes;
        bookingAttributesStore.put(corporateBookingAttributes, CorporateBookingAttributes.class.getSimpleName());
    }

    private void saveLoggedIn(boolean loggedIn) {
        // Opens a fresh PreferencesHelper on the same file the constructor reads, keeping field
        // and stored flag in step.
        this.loggedIn = loggedIn;
        PreferencesHelper preferencesHelper = new PreferencesHelper(context, "corporate_base_data_preferences");
        preferencesHelper.putBoolean("corporate_is_logged_in", this.loggedIn);
    }

    /**
     * Public API
     */
    public void updateBookingRestriction(boolean status) {
        // Without a booking configuration nothing changes and nothing is saved; otherwise the
        // configuration is changed in place and the cached client is persisted again under its
        // key.
        CorporateClientBookingConfiguration bookingConfiguration = CorporateConfigurationsKt.getBookingConfiguration(this);

        if (bookingConfiguration != null) {
            bookingConfiguration.setBookingRestriction(status);
            clientStore.put(client, CorporateClient.class.getSimpleName());
        }
    }

    /**
     * Null authData is ignored. The data needs a non-empty customer key plus either a non-empty
     * company name or the ci.state.login flag; for example key K with an empty name and the flag
     * false does nothing. Accepted setup data is saved at once, but the logged-in flag only
     * changes once the client sync reports back.
     */
    public void login(final Bundle authData) {

        if (authData != null) {

            final CorporateSetupData newSetupData = new CorporateSetupData();
            newSetupData.setCustomerKey(authData.getString("ci.maincustomer.key"));
            newSetupData.setCompanyName(authData.getString("ci.name.key"));

            boolean oneOfThemIsAvailable = !TextUtils.isEmpty(newSetupData.getCompanyName()) || authData.getBoolean("ci.state.login");

            if (oneOfThemIsAvailable && !TextUtils.isEmpty(newSetupData.getCustomerKey())) {
                this.setupData = newSetupData;
                setupDataStore.put(newSetupData, CorporateSetupData.class.getSimpleName());

                // This listener replaces any earlier one on clientSync, including the one set by
                // syncClient.
                clientSync.setListener(new CorporateClientSync.Listener() {
                    @Override
                    public void onError(int errorCode) {
                        // Any failure, including a failed hash check, persists logged out,
                        // broadcasts Failed with the code and reports data id 1 as failed.
                        saveLoggedIn(false);
                        session.notifyObservers(new CorporateAccountStatusHandler.Status.Failed(errorCode));
                        notifyDataChangedFailed(1, errorCode);

                    }

                    @Override
                    public void onSuccess(CorporateClient corporateClient) {

                        // verify the client configuration id against the hash passed with the login data
                        final boolean primaryClientConfigurationIdAuthCheck = matchConfigIdHash(authData
                                .getByteArray("ci.name.verify"), corporateClient.getPrimaryClientConfigurationId());

                        // On a match the company name is taken from the client only when the auth
                        // data gave none, and the setup data is then stored again.
                        if (primaryClientConfigurationIdAuthCheck) {

                            if (CommonUtils.isEmptyText(newSetupData.getCompanyName())) {
                                newSetupData.setCompanyName(corporateClient.getName());
                                setupDataStore.put(newSetupData, CorporateSetupData.class.getSimpleName());
                            }
                            // The flag and the client are saved before observers run, so an
                            // observer that queries this manager sees the active account.
                            saveLoggedIn(true);
                            clientStore.put(corporateClient, CorporateClient.class.getSimpleName());
                            client = corporateClient;
                            // Exceptions thrown by observers are caught and printed, so
                            // notifyDataChanged(1) still runs.
                            try {
                                session.notifyObservers(CorporateAccountStatusHandler.Status.Activated.INSTANCE);
                            } catch (ConcurrentModificationException e) {
                                e.printStackTrace();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            notifyDataChanged(1);

                        } else {
                            // A mismatch takes the same failure path as a sync error, with code
                            // 999.
                            onError(999);
                        }

                    }

                });

                // No date string is set here, unlike the refresh syncs; only the new setup data is
                // handed to the client sync.
                clientSync.setSetupData(newSetupData);
                clientSync.requestIfStale();

            }

        }

    }

    /**
     * Returns true when no verify array was sent. Otherwise it hashes the UTF-8 bytes of id with
     * SHA-256 and compares all 32 bytes with Arrays.equals, so a verify array of any other length
     * never matches. Any exception, including the NullPointerException from a null id, is logged
     * and yields false.
     */
    private boolean matchConfigIdHash(final byte[] verifyHash, final String id) {

        if (verifyHash == null) {
            return true;
        }

        try {

            Logger.logVerbose(TAG, "Verifying primaryClientConfigurationId. primaryClientConfigurationId: " + id);

            final MessageDigest digest = MessageDigest.getInstance("SHA-256");
            digest.update(id.getBytes("UTF-8"));
            final byte[] sha256 = digest.digest();
            Logger.logVerbose(TAG, "Verifying primaryClientConfigurationId:\nprimaryClientConfigurationId.sha256: " + Arrays
                    .toString(sha256) + "\n                    verify (sha256): " + Arrays.toString(verifyHash));

            return Arrays.equals(verifyHash, sha256);

        } catch (final Exception ex) {
            Logger.logErrorThrowable(TAG, "Unexpected exception.", ex);
            return false;
        }
    }

    /**
     * Starts all five syncs with the same date, client first and the rest in fixed order; each
     * reports success or failure on its own.
     */
    private void refreshAll(final String dateString) {
        syncClient(dateString);

        syncBranding(dateString);
        syncLocations(dateString);
        syncCostCenters(dateString);
        syncBookingAttributes(dateString);

    }

    private void syncBranding(final String dateString) {
        // Success writes the store before the field and notifies id 4; a failure only reports id 4
        // and leaves the cached branding unchanged.
        brandingSync.setListener(new CorporateBrandingSync.BrandingListener() {

            @Override
            public void onError(int errorCode) {
                notifyDataChangedFailed(4, errorCode);
            }

            @Override
            public void onSuccess(CorporateBranding corporateBranding) {
                brandingStore.put(corporateBranding, CorporateBranding.class.getSimpleName());
                branding = corporateBranding;
                notifyDataChanged(4);
            }
        });
        brandingSync.setDateString(dateString);
        brandingSync.setSetupData(setupData);
        brandingSync.requestIfStale();

    }

    private void syncClient(final String dateString) {
        // Unlike the login listener, this one neither checks the configuration hash nor changes
        // the logged-in flag; it only replaces the cached client and reports id 1.
        this.clientSync.setListener(new CorporateClientSync.Listener() {

            @Override
            public void onError(int errorCode) {
                notifyDataChangedFailed(1, errorCode);

            }

            @Override
            public void onSuccess(CorporateClient corporateClient) {
                clientStore.put(corporateClient, CorporateClient.class.getSimpleName());
                client = corporateClient;
                notifyDataChanged(1);

            }

        });
        this.clientSync.setDateString(dateString);
        this.clientSync.setSetupData(setupData);
        this.clientSync.requestIfStale();

    }

    private void syncCostCenters(final String dateString) {
        this.costCentersSync.setListener(new CostCenterSync.CostCenterListener() {

            @Override
            public void onError(int errorCode) {
                // no cost centers available: store the empty set
                if (errorCode == 300) {
                    // The shared CorporateCostCenters.EMPTY instance is what
                    // CorporateRestrictedGate compares by reference to turn off cost center
                    // selection; the failure is still reported with id 2.
                    costCentersStore.put(CorporateCostCenters.EMPTY, CorporateCostCenters.class.getSimpleName());
                    costCenters = CorporateCostCenters.EMPTY;
                }
                notifyDataChangedFailed(2, errorCode);
            }

            @Override
            public void onSuccess(CorporateCostCenters corporateCostCenters) {
                costCentersStore.put(corporateCostCenters, CorporateCostCenters.class.getSimpleName());
                costCenters = corporateCostCenters;
                notifyDataChanged(2);

            }

        });
        this.costCentersSync.setDateString(dateString);
        this.costCentersSync.setSetupData(setupData);
        this.costCentersSync.requestIfStale();
    }

    private void syncBookingAttributes(final String dateString) {
        // Success replaces store and field and notifies id 5; errors only report id 5 and keep the
        // old attributes.
        bookingAttributesSync.setListener(new CorporateBookingAttributesSync.BookingAttributesCallback() {
            @Override
            public void onError(int errorCode) {
                notifyDataChangedFailed(5, errorCode);
            }

            @Override
            public void onSuccess(CorporateBookingAttributes corporateBookingAttributes) {
                bookingAttributesStore.put(corporateBookingAttributes, CorporateBookingAttributes.class.getSimpleName());
                bookingAttributes = corporateBookingAttributes;
                notifyDataChanged(5);
            }
        });

        bookingAttributesSync.setDateString(dateString);
        bookingAttributesSync.setSetupData(setupData);
        bookingAttributesSync.requestIfStale();
    }

    private void syncLocations(final String dateString) {
        // Same pattern for locations with id 3; a failure leaves the cached locations as they
        // were.
        locationsSync.setListener(new CorporateLocationsSync.LocationsCallback() {
            @Override
            public void onError(int errorCode) {
                notifyDataChangedFailed(3, errorCode);

            }

            @Override
            public void onSuccess(CorporateLocations corporateLocations) {
                locationsStore.put(corporateLocations, CorporateLocations.class.getSimpleName());
                locations = corporateLocations;
                notifyDataChanged(3);

            }
        });
        locationsSync.setDateString(dateString);
        locationsSync.setSetupData(setupData);
        locationsSync.requestIfStale();
    }

    /**
     * Public API
     */
    public void requestProfileUpdate(final int syncTargets) {
        // Does nothing without setup data, while logged out, or with an empty customer key.
        // syncTargets picks what to refresh once the date arrives: 0 all, 1 client, 2 cost
        // centers, 3 locations, 4 branding, 5 booking attributes. Any other value still requests
        // the date but refreshes nothing.
        if (setupData != null && loggedIn) {
            String customerKey = setupData.getCustomerKey();
            if (!TextUtils.isEmpty(customerKey)) {
                sendLastProfileUpdateRequest(customerKey, syncTargets);
            }
        }
    }

    /**
     * Public API
     */
    public void removeAccountListener(CorporateAccountListener listener) {
        session.removeObserver(listener);
    }

    public CorporateBranding getBranding() {
        return this.branding;
    }

    /**
     * Ties one last-profile-update request to the sync target chosen by the caller; requestId
     * starts at 0 and is set right after enqueueing.
     */
    private class ProfileUpdateReceiver implements HRSResultReceiver.ResultListener {
        HRSResultReceiver receiver;
        int syncTarget;
        long requestId;

        public ProfileUpdateReceiver(int syncTarget) {
            this.requestId = 0;
            this.syncTarget = syncTarget;
            receiver = new HRSResultReceiver(null);
            // Registers itself as the receiver's listener, so results arrive in onReceiveResult.
            receiver.setListener(this);
        }

        public HRSResultReceiver getReceiver() {
            return receiver;
        }

        public void setRequestId(long requestId) {
            this.requestId = requestId;
        }

        @Override
        public void onReceiveResult(int resultCode, Bundle resultData) {
            // Result code 2 is handled as a failure and every other code as a completed request.
            // Each path in the default branch breaks, so it never falls into case 2.
            switch (resultCode) {
                default:
                    // Looks up the response by request id; a response of another type or an empty
                    // date ends with no sync and no notification.
                    HRSResponse response = remoteAccess.getTicketState(requestId).getResponse();
                    if (response instanceof HRSCILastProfileUpdateResponse) {
                        String lastUpdate = ((HRSCILastProfileUpdateResponse) response).getLastProfileUpdate();
                        if (!TextUtils.isEmpty(lastUpdate)) {
                            // Example: syncTarget 2 with date D runs only syncCostCenters(D).
                            switch (syncTarget) {
                                case 0:
                                    refreshAll(lastUpdate);
                                    break;
                                case 1:
                                    syncClient(lastUpdate);
                                    break;
                                case 2:
                                    syncCostCenters(lastUpdate);
                                    break;
                                case 3:
                                    syncLocations(lastUpdate);
                                    break;
                                case 4:
                                    syncBranding(lastUpdate);
                                    break;
                                case 5:
                                    syncBookingAttributes(lastUpdate);
                                    break;
                            }
                            break;
                        } else {
                            break;
                        }
                    } else {
                        break;
                    }
                case 2:
                    // The ticket's exception goes through CorporateErrorMapper, so a null
                    // exception reports 100, and the failure is reported with data id 0.
                    HRSException exception = remoteAccess.getTicketState(requestId).getException();
                    notifyDataChangedFailed(0, CorporateErrorMapper.toErrorCode(exception));
                    break;
            }

        }

    }
}
