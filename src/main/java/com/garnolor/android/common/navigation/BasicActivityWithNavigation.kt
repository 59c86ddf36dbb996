package com.garnolor.android.common.navigation

import androidx.annotation.CallSuper
import com.garnolor.android.common.app.HrsBaseFragmentActivity
import javax.inject.Inject
import ru.terrakok.cicerone.Navigator
import ru.terrakok.cicerone.NavigatorHolder

/**
 * This base class contains functionality that integrates [navigatorHolder] and [AppNavigator].
 */
abstract class BasicActivityWithNavigation : HrsBaseFragmentActivity() {

    /**
     * Sets the navigator on [navigatorHolder]; it is removed again in [onPause] so this activity does not leak.
     */
    @CallSuper
    override fun onResumeFragments() {
        super.onResumeFragments()
        navigatorHolder.setNavigator(createNavigator())
    }

    /**
     * Subclasses override this to supply another navigator; the default builds AppNavigator with
     * container id 0.
     */
    open fun createNavigator(): Navigator = AppNavigator(this, 0)

    @Inject
    lateinit var router: AppRouter

    @Inject
    lateinit var navigatorHolder: NavigatorHolder

    @CallSuper
    override fun onPause() {
        navigatorHolder.removeNavigator()
        super.onPause()
    }

    @CallSuper
    override fun onBackPressed() {
        // super.onBackPressed() is never called, so the activity's default back handling does not
        // run here.
        router.exit()
    }
}
