/*
 * Request body for the audit token refresh call; the refreshToken field keeps its camelCase name
 * when serialized.
 */
package com.garnolor.android.common.auditstatus.service

import com.google.gson.annotations.SerializedName

data class AuditAuthRefreshBody(
        @SerializedName("client_id")
        val clientId: String?,
        @SerializedName("client_secret")
        val clientSecret: String?,
        @SerializedName("refreshToken")
        val refreshToken: String?
)
