/*
 * A concrete SoapRetrofitClient that passes its constructor arguments through unchanged and
 * overrides nothing, so it behaves exactly like the base class.
 */
package com.garnolor.android.common.soapcore.controllings.retrofit

import android.content.Context
import com.garnolor.android.common.prefs.DevOptionsPreferences
import com.garnolor.android.common.tracking.appcenter.DiagnosticReport
import com.garnolor.android.common.tracking.gtm.customwarning.CustomWarningReporter

class DefaultSoapRetrofitClient(
    crashContext: DiagnosticReport,
    customWarningTracker: CustomWarningReporter,
    devOptionsPreferences: DevOptionsPreferences,
    context: Context
) : SoapRetrofitClient(crashContext, customWarningTracker, devOptionsPreferences, context)
