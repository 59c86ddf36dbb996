package com.garnolor.android.common.cognito

import com.amazonaws.mobile.client.AWSMobileClient

/** Drops the tokens the SDK keeps on the device (a local sign-out, no call to the pool). */
fun AWSMobileClient.clearCache() = signOut()
