/*
 * Checks ChangeMyHrsPasswordUseCase and its coroutine wrapper against FakeStore, whose
 * storeCredentials either records its two arguments or throws a preset exception. The holder's two
 * values must reach storeCredentials in order, and an HRSException must come back as the failure
 * value of the Result2. Any other exception must escape execute. outcome() folds a Result2 into
 * one value that an assertion can compare.
 */
package com.garnolor.android.myhrs.account.logindetails

import com.garnolor.android.common.model.MyHrsProfile
import com.garnolor.android.common.myhrs.MyHrsAccountStore
import com.garnolor.android.common.soapcore.baseclasses.error.HRSException
import com.garnolor.android.common.usecase.Result2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import kotlinx.coroutines.runBlocking

// Robolectric, since the coroutine form's dispatchers load Android classes.
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ChangeMyHrsPasswordUseCaseTest {

    /** Records storeCredentials; throws [error] from it when given. */
    private class FakeStore(private val error: Exception? = null) : MyHrsAccountStore {
        /**
         * Stays null when the preset exception is thrown, since the throw comes before the
         * assignment.
         */
        var stored: Pair<String?, String?>? = null
        override fun storeCredentials(loginName: String?, password: String?) {
            error?.let { throw it }
            stored = loginName to password
        }
        /**
         * The remaining members return fixed values or throw UnsupportedOperationException, so a
         * call by the use case to a throwing one fails the test.
         */
        override val isLoggedIn get() = true
        override val isAutoLogin get() = false
        override fun setAutoLogin(autoLogin: Boolean) = throw UnsupportedOperationException()
        override fun login(user: String, password: String) = throw UnsupportedOperationException()
        override fun clear() = throw UnsupportedOperationException()
        override val profile: MyHrsProfile? get() = null
        override fun saveProfile(myHrsProfile: MyHrsProfile) = throw UnsupportedOperationException()
        override fun getAccessToken(): String? = null
        override fun checkPassword(myHrsProfile: MyHrsProfile, password: String?) = throw UnsupportedOperationException()
        override fun refreshSession() = throw UnsupportedOperationException()
        override fun storeSessionData(loginName: String?, password: String?) = throw UnsupportedOperationException()
        override fun getCustomerId(customerKey: String?) = throw UnsupportedOperationException()
        override val password: String? get() = null
        override val userName get() = "user"
        override val secret: String? get() = null
    }

    @Test
    fun coroutineFormPassesTheResultThrough() {
        val store = FakeStore()
        // runBlocking runs the suspending execute on the test thread and returns its Result2.
        val result = runBlocking {
            ChangeMyHrsPasswordWithCoroutinesUseCase(ChangeMyHrsPasswordUseCase(store)).execute(MyHrsPasswordHolder("a", "b"))
        }
        // The holder's first value arrives as storeCredentials' loginName and the second as its
        // password.
        assertEquals("a" to "b", store.stored)
        assertEquals("success", result.outcome())
    }

    /**
     * Returns the string "success" or the failure value itself, and stays null if dispatch calls
     * neither callback before returning.
     */
    private fun Result2<Unit, HRSException>.outcome(): Any? {
        var outcome: Any? = null
        dispatch({ outcome = "success" }, { outcome = it })
        return outcome
    }

    @Test
    fun storesOldThenNewPasswordAndSucceeds() {
        val store = FakeStore()
        val result = ChangeMyHrsPasswordUseCase(store).execute(MyHrsPasswordHolder("old-secret", "New-secret1"))
        assertEquals("old-secret" to "New-secret1", store.stored)
        assertEquals("success", result.outcome())
    }

    @Test
    fun serviceErrorBecomesFailureAndOtherErrorsAreRethrown() {
        val wrongPassword = HRSException(42, "wrong password")
        val store = FakeStore(wrongPassword)
        // assertSame requires the very exception object as the failure value, not a wrapper around
        // it.
        assertSame(wrongPassword, ChangeMyHrsPasswordUseCase(store).execute(MyHrsPasswordHolder("old", "new")).outcome())
        assertNull(store.stored)

        val other = IllegalStateException()
        // runCatching catches what escapes execute; if execute returned instead, exceptionOrNull
        // is null and assertSame fails.
        val thrown = runCatching { ChangeMyHrsPasswordUseCase(FakeStore(other)).execute(MyHrsPasswordHolder("old", "new")) }
        assertSame(other, thrown.exceptionOrNull())
    }
}
