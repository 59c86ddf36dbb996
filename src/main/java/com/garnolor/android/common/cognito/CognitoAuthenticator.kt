package com.garnolor.android.common.cognito

import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * Picks the browser that shows the Cognito hosted sign-in page.
 */
class CognitoAuthenticator {

    /**
     * Package of a browser that opens web pages, or null when none is installed.
     */
    fun getFederatedProviderName(context: Context): String? {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://"))
        return context.packageManager.queryIntentActivities(intent, 0)
            .firstOrNull()?.activityInfo?.packageName
    }
}
