/*
 * Keeps the signed-in account's credentials and profile in the PREF_ACCOUNT preferences file,
 * wrapped by SecureSharedPreferences with the injected AesCrypto. Construction first moves
 * credentials out of the older "hrs" file, then treats the user as logged in when KEY_USER is
 * stored and rebuilds the cached profile from the stored keys. The user, password and token
 * getters read preferences on each call, while myHrsProfile and isLoggedIn return in-memory state
 * that only the constructor, clearAccount, updateProfile and setLoggedIn change. saveProfile and
 * readProfile must use the same keys and encodings so that a saved profile reads back intact on
 * the next start.
 */
package com.garnolor.android.common.myhrs.account

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.garnolor.android.common.model.MyHrsProfile
import com.garnolor.android.common.model.loyaltyprogram.BonusCard
import com.garnolor.android.common.prefs.SecureSharedPreferences
import com.garnolor.android.common.util.PriceCardUtils
import com.garnolor.android.common.util.encryption.AesCrypto

class MyHrsAccountStore(
    private val context: Context,
    private val gson: Gson,
    aesEncryptor: AesCrypto
) {

    /**
     * Assigned in init before anything else uses it; all account reads and writes go through this
     * wrapper rather than the raw preferences file.
     */
    private val accountPrefs: SharedPreferences

    /**
     * Cached copy of the profile, null when nobody was logged in at construction or after
     * clearAccount; saveProfile alone does not refresh it.
     */
    private var profile: MyHrsProfile? = null
    /**
     * In-memory only: setLoggedIn changes it without writing anything, and each new instance
     * recomputes it from whether KEY_USER is stored.
     */
    private var loggedIn: Boolean = false
    /**
     * Read from preferences on every access, so it reflects the last saveProfile even when the
     * cached profile is older.
     */
    val conichiToken: String?
        get() = accountPrefs.getString(KEY_CONICHI_TOKEN, null)

    val myHrsProfile: MyHrsProfile?
        get() = profile

    val password: String?
        get() = accountPrefs.getString(KEY_PASSWORD, null)

    val user: String?
        get() = accountPrefs.getString(KEY_USER, null)

    init {
        // The wrapper must exist before migrateLegacyPrefs runs, because migration writes the
        // copied credentials through saveCredentials into this file.
        accountPrefs = SecureSharedPreferences(context.getSharedPreferences(PREF_ACCOUNT, Context.MODE_PRIVATE),
                aesEncryptor)

        migrateLegacyPrefs()

        // Checked after migration, so credentials copied from the legacy file already count as a
        // login on the first start.
        loggedIn = accountPrefs.contains(KEY_USER)
        profile = if (loggedIn) {
            readProfile(accountPrefs)
        } else {
            null
        }
    }

    /**
     * Copies user and password only when the legacy myHrsIsLoggedIn flag was true, then always
     * removes the six legacy keys; later starts find the flag absent (false) and copy nothing.
     */
    private fun migrateLegacyPrefs() {
        val oldPrefs = context.getSharedPreferences("hrs", Context.MODE_PRIVATE)
        val loggedIn = oldPrefs.getBoolean("myHrsIsLoggedIn", false)
        val user = oldPrefs.getString("myHrsUser", null)
        val password = oldPrefs.getString("myHrsPassword", null)
        if (loggedIn) {
            this.saveCredentials(user, password)
        }
        // apply() writes in the background, so this method returns before the removal reaches
        // disk.
        oldPrefs.edit()
            .remove("myHrsBusinessUser")
            .remove("myHrsEmail")
            .remove("myHrsAccount")
            .remove("myHrsIsLoggedIn")
            .remove("myHrsUser")
            .remove("myHrsPassword")
            .apply()
    }

    /**
     * clear() wipes every key in the account file, including password, token and bonus cards, not
     * just the profile fields.
     */
    fun clearAccount() {
        loggedIn = false
        profile = null
        accountPrefs.edit().clear().apply()
    }

    fun isBusinessProfile(): Boolean {
        // Returns false when no profile is cached; otherwise the cached profile's isBusinessUser
        // flag.
        return profile != null && profile!!.isBusinessUser
    }

    fun isLoggedIn(): Boolean {
        return loggedIn
    }

    /**
     * Absent keys fall back to null, -1 for userId and 99 for accountType; -1 is also what
     * saveProfile writes for a null userId, so a missing id round-trips as -1.
     */
    private fun readProfile(accountPrefs: SharedPreferences): MyHrsProfile {
        val profile = MyHrsProfile()
        profile.userName = accountPrefs.getString(KEY_USER, null)
        profile.conichiToken = accountPrefs.getString(KEY_CONICHI_TOKEN, null)
        profile.customerKey = accountPrefs.getString(KEY_CUSTOMER_KEY, null)
        profile.ciMainCustomerKey = accountPrefs.getString(KEY_CI_MAIN_CUSTOMER_KEY, null)
        profile.userId = accountPrefs.getInt(KEY_USER_ID, -1)
        profile.title = accountPrefs.getString(KEY_TITLE, null)
        profile.firstName = accountPrefs.getString(KEY_FIRST_NAME, null)
        profile.lastName = accountPrefs.getString(KEY_LAST_NAME, null)
        profile.middleName = accountPrefs.getString(KEY_MIDDLE_NAME, null)
        profile.dateOfBirth = accountPrefs.getString(KEY_DATE_OF_BIRTH, null)
        profile.street = accountPrefs.getString(KEY_STREET, null)
        profile.postalCode = accountPrefs.getString(KEY_POSTAL_CODE, null)
        profile.city = accountPrefs.getString(KEY_CITY, null)
        profile.iso3Country = accountPrefs.getString(KEY_ISO_3_COUNTRY, null)
        profile.phoneShort = accountPrefs.getString(KEY_PHONE, null)
        profile.mobileShort = accountPrefs.getString(KEY_MOBILE, null)
        profile.faxShort = accountPrefs.getString(KEY_FAX, null)
        profile.phoneCountry = accountPrefs.getString(KEY_PHONE_COUNTRY, null)
        profile.mobileCountry = accountPrefs.getString(KEY_MOBILE_COUNTRY, null)
        profile.faxCountry = accountPrefs.getString(KEY_FAX_COUNTRY, null)
        profile.email = accountPrefs.getString(KEY_EMAIL, null)
        profile.newsletter = accountPrefs.getString(KEY_NEWSLETTER, null)
        profile.companyName = accountPrefs.getString(KEY_COMPANY_NAME, null)
        profile.companyVat = accountPrefs.getString(KEY_COMPANY_VAT, null)
        profile.companyCity = accountPrefs.getString(KEY_COMPANY_CITY, null)
        profile.companyIso3Country = accountPrefs.getString(KEY_COMPANY_ISO_3_COUNTRY, null)
        profile.companyWebpage = accountPrefs.getString(KEY_COMPANY_WEBPAGE, null)
        profile.companyAreaCode = accountPrefs.getString(KEY_COMPANY_AREA_CODE, null)
        profile.companyPhone = accountPrefs.getString(KEY_COMPANY_PHONE, null)
        profile.isBusinessUser = accountPrefs.getBoolean(KEY_IS_BUSINESS_USER, false)
        profile.accountType = accountPrefs.getInt(KEY_ACCOUNT_TYPE, 99)
        val smeStatusStr = accountPrefs.getString(KEY_SME_STATUS, null)
        // An absent or empty value leaves smeStatus at whatever MyHrsProfile sets by default; a
        // string matching no SmeStatus constant makes valueOf throw IllegalArgumentException out
        // of the constructor.
        if (smeStatusStr != null && smeStatusStr.isNotEmpty()) {
            // The stored value is the enum name written by saveProfile, which is what valueOf
            // parses.
            profile.smeStatus = MyHrsProfile.SmeStatus.valueOf(smeStatusStr)
        }
        val bonusCardJson = accountPrefs.getString(KEY_USER_BONUS_CARDS, null)
        if (bonusCardJson != null) {
            // The JSON comes from saveProfile; toMutableList gives the profile a list it can
            // change.
            profile.bonusCards = gson.fromJson<List<BonusCard>>(bonusCardJson, BonusCardListReadType().type).toMutableList()
        }
        // The stored program string is passed through PriceCardUtils.normalizeProgram before it
        // reaches the profile.
        profile.lastUsedBonusCard = PriceCardUtils.normalizeProgram(accountPrefs.getString(KEY_LAST_USED_BONUS_CARD, null))
        return profile
    }

    /**
     * Writes only user and password; the cached profile and the loggedIn flag stay as they are.
     */
    fun saveCredentials(user: String?, password: String?) {
        accountPrefs.edit()
            .putString(KEY_USER, user)
            .putString(KEY_PASSWORD, password)
            .apply()
    }

    /**
     * Changes only the in-memory flag; nothing is persisted.
     */
    fun setLoggedIn(isLoggedIn: Boolean) {
        loggedIn = isLoggedIn
    }

    /**
     * Always replaces the cached profile, but persists it (and the password) only when
     * withPassword is true; otherwise the stored keys keep their old values until saveProfile is
     * called.
     */
    fun updateProfile(newProfile: MyHrsProfile, password: String?, withPassword: Boolean) {
        this.profile = newProfile

        if (withPassword) {
            saveProfileWithPassword(newProfile, password)
        }
    }

    /**
     * Two separate edits: the password is applied first, then the profile fields in their own
     * apply().
     */
    fun saveProfileWithPassword(profile: MyHrsProfile, password: String?) {
        savePassword(password)
        saveProfile(profile)
    }

    fun savePassword(password: String?) {
        accountPrefs.edit().putString(KEY_PASSWORD, password).apply()
    }

    /**
     * Writes every key that readProfile reads in one editor, so a single apply() stores them
     * together; it does not touch the password or the cached profile.
     */
    fun saveProfile(profile: MyHrsProfile) {
        val bonusCards = profile.bonusCards
        // Serialised with the write TypeToken so Gson knows the element type of the list.
        val bonusCardsJson = gson.toJson(bonusCards, BonusCardListWriteType().type)

        accountPrefs.edit()
            .putString(KEY_USER, profile.userName)
            .putString(KEY_CONICHI_TOKEN, profile.conichiToken)
            .putString(KEY_CUSTOMER_KEY, profile.customerKey)
            .putString(KEY_CI_MAIN_CUSTOMER_KEY, profile.ciMainCustomerKey)
            .putInt(KEY_USER_ID, profile.userId ?: -1)
            .putString(KEY_TITLE, profile.title)
            .putString(KEY_FIRST_NAME, profile.firstName)
            .putString(KEY_LAST_NAME, profile.lastName)
            .putString(KEY_MIDDLE_NAME, profile.middleName)
            .putString(KEY_DATE_OF_BIRTH, profile.dateOfBirth)
            .putString(KEY_STREET, profile.street)
            .putString(KEY_POSTAL_CODE, profile.postalCode)
            .putString(KEY_CITY, profile.city)
            .putString(KEY_ISO_3_COUNTRY, profile.iso3Country)
            .putString(KEY_PHONE, profile.phoneShort)
            .putString(KEY_PHONE_COUNTRY, profile.phoneCountry)
            .putString(KEY_MOBILE, profile.mobileShort)
            .putString(KEY_MOBILE_COUNTRY, profile.mobileCountry)
            .putString(KEY_FAX, profile.faxShort)
            .putString(KEY_FAX_COUNTRY, profile.faxCountry)
            .putString(KEY_EMAIL, profile.email)
            .putString(KEY_NEWSLETTER, profile.newsletter)
            .putString(KEY_COMPANY_NAME, profile.companyName)
            .putString(KEY_COMPANY_VAT, profile.companyVat)
            .putString(KEY_COMPANY_CITY, profile.companyCity)
            .putString(KEY_COMPANY_ISO_3_COUNTRY, profile.companyIso3Country)
            .putString(KEY_COMPANY_WEBPAGE, profile.companyWebpage)
            .putString(KEY_COMPANY_AREA_CODE, profile.companyAreaCode)
            .putString(KEY_COMPANY_PHONE, profile.companyPhone)
            .putBoolean(KEY_IS_BUSINESS_USER, profile.isBusinessUser)
            .putInt(KEY_ACCOUNT_TYPE, profile.accountType)
            .putString(KEY_SME_STATUS, profile.smeStatus?.name)
            .putString(KEY_USER_BONUS_CARDS, bonusCardsJson)
            .putString(KEY_LAST_USED_BONUS_CARD, profile.lastUsedBonusCard)
            .apply()
    }

    /**
     * Subclassing TypeToken keeps the generic ArrayList<BonusCard> type available to Gson at
     * runtime; both tokens describe the same type.
     */
    private class BonusCardListWriteType : TypeToken<ArrayList<BonusCard>>()

    private class BonusCardListReadType : TypeToken<ArrayList<BonusCard>>()

    companion object {

        /**
         * These strings are stored on the device, so renaming one leaves existing values
         * unreadable under the new name.
         */
        private val PREF_ACCOUNT = "myHrsAccount"

        private val KEY_CONICHI_TOKEN = "key_conichi_token"
        private val KEY_CUSTOMER_KEY = "key_customer_key"
        private val KEY_CI_MAIN_CUSTOMER_KEY = "key_ci_main_customer_key"
        private val KEY_ISO_3_COUNTRY = "key_iso_3_country"
        private val KEY_IS_BUSINESS_USER = "isBusinessUser"
        private val KEY_USER = "key_user"
        private val KEY_USER_ID = "key_user_id"
        private val KEY_PASSWORD = "key_password"
        private val KEY_TITLE = "key_title"
        private val KEY_FIRST_NAME = "key_first_name"
        private val KEY_LAST_NAME = "key_last_name"
        private val KEY_MIDDLE_NAME = "key_middle_name"
        private val KEY_DATE_OF_BIRTH = "key_date_of_birth"
        private val KEY_STREET = "key_street"
        private val KEY_CITY = "key_city"
        private val KEY_POSTAL_CODE = "key_postal_code"
        private val KEY_EMAIL = "key_email"
        private val KEY_PHONE = "key_phone"
        private val KEY_PHONE_COUNTRY = "key_phone_country"
        private val KEY_MOBILE = "key_mobile"
        private val KEY_MOBILE_COUNTRY = "key_mobile_country"
        private val KEY_FAX = "key_fax"
        private val KEY_FAX_COUNTRY = "key_fax_country"
        private val KEY_NEWSLETTER = "key_newsletter"

        private val KEY_COMPANY_NAME = "key_company_name"
        private val KEY_COMPANY_VAT = "key_company_vat"
        private val KEY_COMPANY_CITY = "key_company_city"
        private val KEY_COMPANY_ISO_3_COUNTRY = "key_company_iso_3_country"
        private val KEY_COMPANY_WEBPAGE = "key_company_webpage"
        private val KEY_COMPANY_AREA_CODE = "key_company_area_code"
        private val KEY_COMPANY_PHONE = "key_company_phone"

        private val KEY_ACCOUNT_TYPE = "key_account_type"
        private val KEY_SME_STATUS = "key_sme_status"
        private val KEY_USER_BONUS_CARDS = "bonus_cards"
        private val KEY_LAST_USED_BONUS_CARD = "last_used_bonus_card"
    }
}
