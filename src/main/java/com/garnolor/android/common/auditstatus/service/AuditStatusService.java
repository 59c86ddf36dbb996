/*
 * Retrofit interface for the audit status API. It has a GET of v2/audits that sends the access
 * token as a header and filters by hkeys, include and exclude, plus JSON login and refresh posts
 * that return string maps. AuditStatusServiceDefaults supplies default include and exclude values
 * chosen by a bit mask.
 */
package com.garnolor.android.common.auditstatus.service;

import com.garnolor.android.common.auditstatus.model.AuditStatus;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface AuditStatusService {

    @GET("v2/audits")
    @Headers({"Content-Type: application/json"})
    Call<Map<String, List<AuditStatus>>> getAuditStatus(@Header("x-access-token") String token, @Query("hkeys") String pms, @Query("include") String includeType, @Query("exclude") String excludeType);

    @Headers({"Content-Type: application/json"})
    @POST("auth/login")
    Call<Map<String, String>> login(@Body AuditAuthLoginBody credentials);

    @Headers({"Content-Type: application/json"})
    @POST("auth/refresh")
    Call<Map<String, String>> refresh(@Body AuditAuthRefreshBody tokens);

    public static final class AuditStatusServiceDefaults {

        // Bit 4 of the mask selects the default include value, bit 8 the default exclude value
        public static Call getAuditStatusDefault(AuditStatusService service, String token, String pms, String includeType,
                String excludeType, int mask, Object superCall) {
            // Any non-null superCall throws, so callers must pass null.
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getAuditStatus");
            }
            // Example: mask 12 sends include "cleansafe,green" and exclude "touchless,geosure";
            // mask 4 replaces only include and passes excludeType through; mask 0 forwards both
            // arguments unchanged. Other bits are ignored.
            return service.getAuditStatus(token, pms, (mask & 4) != 0 ? "cleansafe,green" : includeType,
                    (mask & 8) != 0 ? "touchless,geosure" : excludeType);
        }
    }

}
