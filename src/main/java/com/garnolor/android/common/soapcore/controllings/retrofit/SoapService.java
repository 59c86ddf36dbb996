/*
 * Retrofit endpoint that POSTs a SOAP request envelope and returns a Call that yields the response
 * envelope.
 */
package com.garnolor.android.common.soapcore.controllings.retrofit;

import com.garnolor.android.common.soapcore.baseclasses.request.base.HRSRequestEnvelope;
import com.garnolor.android.common.soapcore.baseclasses.response.base.HRSResponseEnvelope;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface SoapService {

    @Headers({"Content-Type: application/soap+xml;charset=UTF-8","Accept-Charset: utf-8"})
    @POST
    Call<HRSResponseEnvelope> postEnvelope(@Url String urlOrSlug,
                                           @Body HRSRequestEnvelope envelope);
}
