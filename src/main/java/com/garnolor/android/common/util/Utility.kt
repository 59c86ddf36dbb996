package com.garnolor.android.common.util

import android.content.Context

/** The date-of-birth formatter under the name the personal-details factories inject. */
class Utility(context: Context) : DateFormatHelper(context)
