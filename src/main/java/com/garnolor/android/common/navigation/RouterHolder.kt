/*
 * Gives subclasses an AppRouter that is filled in by field injection.
 */
package com.garnolor.android.common.navigation

import javax.inject.Inject

open class RouterHolder {
    @Inject
    lateinit var router: AppRouter
}
