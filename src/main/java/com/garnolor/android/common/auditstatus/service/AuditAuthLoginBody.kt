/*
 * Request body for the audit login call, serialized by Gson using snake_case client keys.
 */
package com.garnolor.android.common.auditstatus.service

import com.google.gson.annotations.SerializedName

data class AuditAuthLoginBody(
        @SerializedName("client_id")
        val clientId: String?,
        @SerializedName("client_secret")
        val clientSecret: String?
)
