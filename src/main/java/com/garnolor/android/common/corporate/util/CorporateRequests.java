package com.garnolor.android.common.corporate.util;

import com.garnolor.android.common.soapcore.baseclasses.HRSCredentials;
import com.garnolor.android.common.soapcore.baseclasses.request.HRSCIClientConfigurationRequest;
import com.garnolor.android.common.soapcore.baseclasses.request.HRSCICompanyCostCentersRequest;
import com.garnolor.android.common.soapcore.baseclasses.request.HRSCICompanyLocationsRequest;
import com.garnolor.android.common.soapcore.baseclasses.request.HRSCILastProfileUpdateRequest;
import com.garnolor.android.common.soapcore.baseclasses.request.HRSCILayoutRequest;

/**
 * Static factories for customer-intelligence requests. Each returns a new request with the main
 * customer key set. The key is not checked, so a null or empty key is passed through unchanged.
 */
public final class CorporateRequests {

    /**
     * Creates a CIRequest used to sync CIClientConfiguration
     *
     * @param customerKey unique key used to identify the corporate
     * @return configuration request
     */
    public static HRSCIClientConfigurationRequest createClientConfigRequest(final String customerKey) {
        HRSCIClientConfigurationRequest clientConfigRequest = new HRSCIClientConfigurationRequest();
        clientConfigRequest.setMainCustomerKey(customerKey);
        // Only the client-configuration request also carries credentials. They hold the same
        // customer key as the main customer key.
        HRSCredentials credentials = new HRSCredentials();
        credentials.setCustomerKey(customerKey);
        clientConfigRequest.setCredentials(credentials);

        return clientConfigRequest;
    }

    /**
     * Creates a CICostCentersRequest used to sync the cost center data
     *
     * @param customerKey unique key used to identify the corporate
     * @return request
     */
    public static HRSCICompanyCostCentersRequest createCostCentersRequest(final String customerKey) {
        HRSCICompanyCostCentersRequest ciCostCentersRequest = new HRSCICompanyCostCentersRequest();
        ciCostCentersRequest.setMainCustomerKey(customerKey);
        return ciCostCentersRequest;
    }

    /**
     * Creates a CILastProfileUpdateRequest used to sync the last profile update
     *
     * @param customerKey unique key used to identify the corporate
     * @return request
     */
    public static HRSCILastProfileUpdateRequest createLastProfileUpdateRequest(final String customerKey) {
        HRSCILastProfileUpdateRequest lastProfileUpdateRequest = new HRSCILastProfileUpdateRequest();
        lastProfileUpdateRequest.setMainCustomerKey(customerKey);
        return lastProfileUpdateRequest;
    }

    /**
     * Creates a CILayoutRequest used to request the layout for a specific corporate-customer
     *
     * @param customerKey unique key used to identify the corporate
     * @return request
     */
    public static HRSCILayoutRequest createLayoutRequest(final String customerKey) {
        final HRSCILayoutRequest request = new HRSCILayoutRequest();
        request.setMainCustomerKey(customerKey);
        return request;
    }

    /**
     * Creates a HRSCICompanyLocationsRequest used to request company-locations for a specific corporate.
     * @param customerKey unique key used to identify the corporate
     * @return request
     */
    public static HRSCICompanyLocationsRequest createLocationsRequest(final String customerKey){
        // CorporateLocationsSync calls this only after checking that the key is non-empty.
        final HRSCICompanyLocationsRequest request = new HRSCICompanyLocationsRequest();
        request.setMainCustomerKey(customerKey);
        return request;
    }
    
}
