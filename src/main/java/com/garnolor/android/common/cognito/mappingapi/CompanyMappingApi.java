package com.garnolor.android.common.cognito.mappingapi;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Path;

/**
 * Configured Retrofit service for company mapping.
 */
public interface CompanyMappingApi {

	/**
	 * Queries the company info for a given company code.
	 * Needs to be sent as a <code>GET</code> request to
	 * <code>{companyCode}</code>.
	 *
	 * @param companyCode path param
	 * @param bearerToken Authorization header
	 * @return A Call to asynchronously execute the request
	 */
	@GET("{companyCode}")
	Call<CompanyModel> fetchCompany(@Path("companyCode") String companyCode, @Header("Authorization") String bearerToken);
}
