/*
 * Token pair; an empty accessToken means no usable token.
 */
package com.garnolor.android.common.auditstatus.service

data class AuditAuthTokenData(var accessToken: String = "", val refreshToken: String = "")
