/*
 * Keeps the app's user and session settings as public fields, mirrored in one private
 * SharedPreferences file. initialize builds the single instance once. It creates the locale
 * provider and AES helper, opens the store and copies every key into its field, fills an empty
 * currency and the ISO3 country and language from the current locale, reads the web-service client
 * settings from string resources, and counts the launch. Most fields change only in memory and
 * reach storage when saveData writes them all in one batch, while a few setters and the
 * search-history methods write their own key at once through the shared editor.
 * LocaleChangeListener re-derives the country and language fields whenever the locale changes.
 */
package com.garnolor.android.common.prefs;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.garnolor.android.common.StringResources;
import com.garnolor.android.common.locale.LocaleProvider;
import com.garnolor.android.common.util.LocaleUtils;
import com.garnolor.android.common.util.Logger;
import com.garnolor.android.common.util.encryption.AesCrypto;

import java.util.Locale;
import java.util.UUID;

public class AppPreferences {

	/**
	 * Set once by initialize under the class lock and never cleared here; getInstance refuses to
	 * return it while it is still null.
	 */
	public static AppPreferences instance;

	// Web Service client information
	public String wsClientKey = "CLIENT_KEY_PLACEHOLDER";
	/**
	 * Replaced from string resources by loadClientConfig during initialize; wsClientPw keeps its
	 * initial value only when decrypting its resource throws.
	 */
	public String wsClientType = "470";
	public String wsClientPw = "CLIENT_PASSWORD_PLACEHOLDER";

	/**
	 * Both are filled by openPreferences; until then editor is null, which is why every writing
	 * method checks it before use.
	 */
	public SharedPreferences sharedPreferences;
	/**
	 * One editor is taken once and reused by every setter and by saveData, so each apply call also
	 * commits any edits still pending on it.
	 */
	public SharedPreferences.Editor editor;

	public LocaleProvider localeProvider;

	/**
	 * In this class it only decrypts the client password resource in loadClientConfig.
	 */
	public AesCrypto stringEncryptor;

	// User specific or session preferences.
	public String language = "ENG";
	public int languageId = 999;
	public String currency = "";
	public int currencyId = 0;
	public Boolean contacts = false;
	public String corporateId = "";

	public String lastBookingOrdererFirstName = "";
	public String lastBookingOrdererLastName = "";
	/**
	 * Unlike its neighbours it starts as null, but loadPreferences sets it to the empty string
	 * when the key is absent.
	 */
	public String lastBookingOrdererPhone;
	public String lastBookingOrdererEmail = "";
	public boolean lastBookingRateHotel = false;
	public boolean lastBookingSendSMS = false;
	public boolean lastBookingSendMail = true;

	/**
	 * Stored under the key oneTimeClearNotificationRunned, which differs in spelling from the
	 * field name.
	 */
	public boolean oneTimeClearNotificationRan = false;

    /**
     * Either read from the store or, when absent, "miles" for a US locale and "km" otherwise, see
     * defaultDistanceUnit.
     */
    public String distanceUnit;
    public String firstLaunchDate = "";
    /** App starts so far, this one included (counted when the preferences are first initialized). */
    public int visitCount;

    public String iso3Country;
    public String iso3Language;

    public boolean hasOpenedUserSurvey;
    public boolean milesAndMoreEnabled;
    public boolean bahnBonusEnabled;
    public boolean smartPayBookingEnabled;
    public boolean smartPayDigitalInvoiceEnabled;
    public boolean installReferrerFetched;

    /**
     * When the key is absent, loadPreferences fills this with a new random UUID, so it stays the
     * same across launches only after saveData has stored it.
     */
    public String logzioDeviceId;

    public boolean reloginNeeded;

    public String auditAuthToken;
    public String auditAuthRefreshToken;

    public boolean isReloginNeeded() {
        return reloginNeeded;
    }

    /**
     * Updates the field and, once the store is open, writes the key immediately with apply, so the
     * value survives without a later saveData.
     */
    public void setReloginNeeded(boolean reloginNeeded) {
        this.reloginNeeded = reloginNeeded;
        if (editor != null) {
            editor.putBoolean("reloginNeeded", reloginNeeded).apply();
        }
    }

    public boolean isInstallReferrerFetched() {
        return installReferrerFetched;
    }

    public void setInstallReferrerFetched(boolean installReferrerFetched) {
        this.installReferrerFetched = installReferrerFetched;
        if (editor != null) {
            editor.putBoolean("installReferrerFetched", installReferrerFetched).apply();
        }
    }

    public String getLogzioDeviceId() {
        return logzioDeviceId;
    }

    public String getAuditAuthToken() {
        return auditAuthToken;
    }

    /**
     * Written at once like setReloginNeeded; a null token removes the key, as
     * SharedPreferences.Editor.putString does for null, and then loads back as the empty string.
     */
    public void setAuditAuthToken(String auditAuthToken) {
        this.auditAuthToken = auditAuthToken;
        if (editor != null) {
            editor.putString("auditAuthToken", auditAuthToken).apply();
        }
    }

    public String getAuditAuthRefreshToken() {
        return auditAuthRefreshToken;
    }

    public void setAuditAuthRefreshToken(String auditAuthRefreshToken) {
        this.auditAuthRefreshToken = auditAuthRefreshToken;
        if (editor != null) {
            editor.putString("auditAuthRefreshToken", auditAuthRefreshToken).apply();
        }
    }

    public boolean hasOpenedUserSurvey() {
        return hasOpenedUserSurvey;
    }

    /**
     * Unlike the neighbouring setters this only changes the field; the value reaches storage on
     * the next saveData.
     */
    public void setHasOpenedUserSurvey(boolean hasOpenedUserSurvey) {
        this.hasOpenedUserSurvey = hasOpenedUserSurvey;
    }

	public boolean isMilesAndMoreEnabled() {
		return milesAndMoreEnabled;
	}

	public void setMilesAndMoreEnabled(final boolean milesAndMoreEnabled) {
		this.milesAndMoreEnabled = milesAndMoreEnabled;
		if (editor != null) {
			// The stored key carries an "is" prefix unlike the field; loadPreferences and saveData
			// use the same spelling.
			editor.putBoolean("isMilesAndMoreEnabled", milesAndMoreEnabled).apply();
		}
	}

    public boolean isBahnBonusEnabled() {
        return bahnBonusEnabled;
    }

    public void setBahnBonusEnabled(boolean bahnBonusEnabled) {
        this.bahnBonusEnabled = bahnBonusEnabled;
        if (editor != null) {
            editor.putBoolean("isBahnBonusEnabled", bahnBonusEnabled).apply();
        }
    }

    public int hrsRecommendationHintShownCount = 0;

	public int lastUsedAutoCompletionSelectionType = 0;
	public String lastUsedAutoCompletionCategoryType;

	public int bestMatchMinStars = 0;
	public int bestMatchMaxStars = 0;
	public float bestMatchMinRating = 0.0f;
	public float bestMatchMaxRating = 0.0f;
	public int bestMatchMaxDistance = 0;
    public float bestMatchMaxPrice = 0.0f;
	public int bestMatchStarsAnswerId = 0;
	public int bestMatchRatingAnswerId = 0;
	public int bestMatchDistanceAnswerId = 0;
    public int bestMatchPriceAnswerId = 0;

	public String defaultSorting;
	public boolean askMyHRSReservation = true;

	public String uniqueAppId = "";

	/**
	 * google Advertising ID
	 */
	public String googleAdvertisingId = "";

	/**
	 * Preference string with the stored widget shortcut configurations.
	 */
	public String widgetShortCutConfigurations;

	/**
	 * Loaded and saved but never changed in this class, unlike visitCount, which initialize
	 * increments on every start.
	 */
	public int numberOfVisit = 0;

	public boolean askForMyHRSPassword = false;

	public String getCorporateId() {
		return corporateId;
	}

	/**
	 * Changes only memory; hasCorporateId treats both null and the empty string as no id, via
	 * TextUtils.isEmpty.
	 */
	public void setCorporateId(String corpId) {
		this.corporateId = corpId;
	}

	public boolean hasCorporateId() {
		return !TextUtils.isEmpty(corporateId);
	}

	/**
	 * Returns the singleton object; {@link #initialize(Context)} must have been called before.
	 */
	public static synchronized AppPreferences getInstance() {
		if (instance == null) {
			throw new IllegalStateException("Call getInstance with parameter first");
		}
		return instance;
	}

	/**
	 * The order matters: localeProvider must exist before openPreferences, whose load and default
	 * steps ask it for the current locale, and stringEncryptor before loadClientConfig, which
	 * decrypts with it. A later call returns the existing instance and ignores its context.
	 */
	public static synchronized AppPreferences initialize(final Context context) {
		if (instance == null) {
			instance = new AppPreferences();
			instance.localeProvider = new LocaleProvider(context);
			instance.stringEncryptor = new AesCrypto();
			instance.openPreferences(context);
			instance.loadClientConfig(context);
			// Counts this start on top of the loaded total, for example a stored 4 becomes 5; the
			// new number is kept only if saveData runs later.
			instance.visitCount++;
		}
		return instance;
	}

	/**
	 * Removes only the searchHistory key; the newSearchHistory key written by setNewSearchHistory
	 * stays.
	 */
	public void clearSearchHistory() {
		if (editor != null) {
			editor.remove("searchHistory").apply();
		}
	}

	/**
	 * Reads the store directly instead of a cached field and returns the empty string when the key
	 * is absent.
	 */
	public String getSearchHistory() {
		return sharedPreferences.getString("searchHistory", "");
	}

	public void setNewSearchHistory(final String value) {
		if (editor != null) {
			editor.putString("newSearchHistory", value).apply();
		}
	}

	public String getNewSearchHistory() {
		return sharedPreferences.getString("newSearchHistory", "");
	}

	public String getCurrency() {
		return currency;
	}

	public void setDistanceUnit(final String distanceUnit) {
		this.distanceUnit = distanceUnit;
	}

    public String getDistanceUnit() {
        return distanceUnit;
    }

    /**
     * Exact, case-sensitive match, so "Miles" or a null unit both return false.
     */
    public boolean isDistanceUnitMiles() {
        return "miles".equals(distanceUnit);
    }

	public void setCurrency(final String newCurrency) {
		currency = newCurrency;
	}

	public String getDefaultSorting() {
		return defaultSorting;
	}

	public void setDefaultSorting(final String defaultSorting) {
		this.defaultSorting = defaultSorting;
	}

	/**
	 * Copies each stored key into its field with a default for absent keys; the key strings must
	 * stay identical to those in saveData, and several differ from the field names, such as
	 * languageid and corporateid. Without an open store it changes nothing.
	 */
	public void loadPreferences() {

		try {
			if (sharedPreferences != null) {
				language = sharedPreferences.getString("language", "ENG");
				languageId = sharedPreferences.getInt("languageid", 999);
				currency = sharedPreferences.getString("currency", "");
				// The default is computed from the locale on every load, so it only takes effect
				// while no unit has been saved.
				distanceUnit = sharedPreferences.getString("distanceUnit", defaultDistanceUnit());

				contacts = sharedPreferences.getBoolean("contacts", false);
				corporateId = sharedPreferences.getString("corporateid", "");
				currencyId = sharedPreferences.getInt("currencyid", 0);

				lastBookingOrdererFirstName = sharedPreferences.getString("lastBookingOrdererFirstName", "");
				lastBookingOrdererLastName = sharedPreferences.getString("lastBookingOrdererLastName", "");
				lastBookingOrdererPhone = sharedPreferences.getString("lastBookingOrdererPhone", "");
				lastBookingOrdererEmail = sharedPreferences.getString("lastBookingOrdererEmail", "");
				lastBookingRateHotel = sharedPreferences.getBoolean("lastBookingRateHotel", false);
				lastBookingSendSMS = sharedPreferences.getBoolean("lastBookingSendSMS", false);
				lastBookingSendMail = sharedPreferences.getBoolean("lastBookingSendMail", true);

				iso3Country = sharedPreferences.getString("iso3Country", "");
				iso3Language = sharedPreferences.getString("iso3Language", "");

				lastUsedAutoCompletionSelectionType = sharedPreferences.getInt("lastUsedAutoCompletionSelectionType", 0);
				lastUsedAutoCompletionCategoryType = sharedPreferences.getString("lastUsedAutoCompletionCategoryType", "");

				defaultSorting = sharedPreferences.getString("defaultSorting", "");
				bestMatchMaxDistance = sharedPreferences.getInt("bestMatchMaxDistance", 0);
				bestMatchMinStars = sharedPreferences.getInt("bestMatchMinStars", 0);
				bestMatchMaxStars = sharedPreferences.getInt("bestMatchMaxStars", 0);
				bestMatchMaxRating = sharedPreferences.getFloat("bestMatchMaxRating", 0.0f);
				bestMatchMinRating = sharedPreferences.getFloat("bestMatchMinRating", 0.0f);
				bestMatchMaxPrice = sharedPreferences.getFloat("bestMatchMaxPrice", 0.0f);

				numberOfVisit = sharedPreferences.getInt("numberOfVisit", 0);

				widgetShortCutConfigurations = sharedPreferences.getString("widgetShortCutConfigurations", "");

				bestMatchStarsAnswerId = sharedPreferences.getInt("bestMatchStarsAnswerId", 0);
				bestMatchRatingAnswerId = sharedPreferences.getInt("bestMatchRatingAnswerId", 0);
				bestMatchDistanceAnswerId = sharedPreferences.getInt("bestMatchDistanceAnswerId", 0);
				bestMatchPriceAnswerId = sharedPreferences.getInt("bestMatchPriceAnswerId", 0);

				askMyHRSReservation = sharedPreferences.getBoolean("askMyHRSReservation", true);
				askForMyHRSPassword = sharedPreferences.getBoolean("askForMyHRSPassword", false);
				hrsRecommendationHintShownCount = sharedPreferences.getInt("hrsRecommendationHintShownCount", 0);
				uniqueAppId = sharedPreferences.getString("uniqueAppId", "");
				googleAdvertisingId = sharedPreferences.getString("googleAdvertisingId", "");
				hasOpenedUserSurvey = sharedPreferences.getBoolean("hasOpenedUserSurvey", false);
				oneTimeClearNotificationRan = sharedPreferences.getBoolean("oneTimeClearNotificationRunned", false);
				firstLaunchDate	= sharedPreferences.getString("firstLaunchDate", "");
				// Loaded here and then incremented by initialize after openPreferences returns.
				visitCount = sharedPreferences.getInt("visitCount", 0);
				// Both flags default to true when absent, even though the fields start false.
				bahnBonusEnabled = sharedPreferences.getBoolean("isBahnBonusEnabled", true);
				milesAndMoreEnabled = sharedPreferences.getBoolean("isMilesAndMoreEnabled", true);
				smartPayBookingEnabled = sharedPreferences.getBoolean("smartPayBookingToggle", false);
				smartPayDigitalInvoiceEnabled = sharedPreferences.getBoolean("smartPayDigitalInvoiceToggle", false);
				// The UUID is generated on every call, even when the stored value is the one
				// returned.
				logzioDeviceId = sharedPreferences.getString("logzioDeviceId", UUID.randomUUID().toString());
				installReferrerFetched = sharedPreferences.getBoolean("installReferrerFetched", false);
				reloginNeeded = sharedPreferences.getBoolean("reloginNeeded", false);
                auditAuthToken = sharedPreferences.getString("auditAuthToken", "");
                auditAuthRefreshToken = sharedPreferences.getString("auditAuthRefreshToken", "");
			}
		} catch (Exception e) {
			Logger.logErrorThrowable("Preferences", "Exception during loading preferences", e);
		}
	}

	/**
	 * Compares the current locale's country with that of Locale.US, ignoring case: en_US gives
	 * miles, de_DE gives km, and a locale without a country gives km.
	 */
	public final String defaultDistanceUnit() {
		String currentCountryIso2 = localeProvider.getCurrentLocale().getCountry();
		return Locale.US.getCountry().equalsIgnoreCase(currentCountryIso2) ? "miles" : "km";
	}

	/**
	 * Opens the store through the application context and loads it before applying defaults, so a
	 * saved currency is seen before initDefaults decides whether one is missing.
	 */
	@SuppressLint("CommitPrefEdits")
	public final void openPreferences(final Context context) {
		sharedPreferences = context.getApplicationContext().getSharedPreferences("hrs", Context.MODE_PRIVATE);
		editor = sharedPreferences.edit();

		loadPreferences();
		// Runs on every open and overwrites the loaded iso3Country and iso3Language with values
		// from the current locale.
		initDefaults(context);
	}

	public final void initDefaults(final Context context) {

		// Use the default currency of the device's country if none is set
		if (currency == null || "".equals(currency)) {
			// getDefaultCurrency uses the default locale's currency, falling back to EUR when the
			// JDK has none for it or the code is not in the currencies resource array.
			currency = PreferenceMappingHelper.getDefaultCurrency(context);
		}

		updateCountryAndLanguage(context);
	}

	/**
	 * Writes every field, under the same keys loadPreferences reads, into the shared editor and
	 * commits them together with a single apply; a null string value removes its key. Exceptions
	 * are logged, not thrown.
	 */
	public void saveData() {
		try {
			if (editor != null) {
				editor.putString("language", language);
				editor.putInt("languageid", languageId);
				editor.putString("currency", currency);
				editor.putString("distanceUnit", distanceUnit);
				editor.putBoolean("contacts", contacts);
				editor.putString("corporateid", corporateId);
				editor.putInt("currencyid", currencyId);

				editor.putString("lastBookingOrdererFirstName", lastBookingOrdererFirstName);
				editor.putString("lastBookingOrdererLastName", lastBookingOrdererLastName);
				editor.putString("lastBookingOrdererPhone", lastBookingOrdererPhone);
				editor.putString("lastBookingOrdererEmail", lastBookingOrdererEmail);
				editor.putBoolean("lastBookingRateHotel", lastBookingRateHotel);
				editor.putBoolean("lastBookingSendSMS", lastBookingSendSMS);
				editor.putBoolean("lastBookingSendMail", lastBookingSendMail);

				editor.putString("iso3Country", iso3Country);
				editor.putString("iso3Language", iso3Language);

				editor.putInt("lastUsedAutoCompletionSelectionType", lastUsedAutoCompletionSelectionType);
				editor.putString("lastUsedAutoCompletionCategoryType", lastUsedAutoCompletionCategoryType);

				editor.putInt("bestMatchMaxDistance", bestMatchMaxDistance);
				editor.putInt("bestMatchMaxStars", bestMatchMaxStars);
				editor.putInt("bestMatchMinStars", bestMatchMinStars);
				editor.putFloat("bestMatchMaxPrice", bestMatchMaxPrice);
				editor.putFloat("bestMatchMinRating", bestMatchMinRating);
				editor.putFloat("bestMatchMaxRating", bestMatchMaxRating);
				editor.putInt("bestMatchStarsAnswerId", bestMatchStarsAnswerId);
				editor.putInt("bestMatchRatingAnswerId", bestMatchRatingAnswerId);
				editor.putInt("bestMatchDistanceAnswerId", bestMatchDistanceAnswerId);
				editor.putInt("bestMatchPriceAnswerId", bestMatchPriceAnswerId);

				editor.putString("defaultSorting", defaultSorting);

				editor.putString("widgetShortCutConfigurations", widgetShortCutConfigurations);

				editor.putBoolean("askMyHRSReservation", askMyHRSReservation);
				editor.putBoolean("askForMyHRSPassword", askForMyHRSPassword);

				editor.putInt("numberOfVisit", numberOfVisit);

                editor.putString("uniqueAppId", uniqueAppId);

				editor.putString("googleAdvertisingId", googleAdvertisingId);

                editor.putInt("hrsRecommendationHintShownCount", hrsRecommendationHintShownCount);
				editor.putBoolean("hasOpenedUserSurvey", hasOpenedUserSurvey);
				editor.putBoolean("oneTimeClearNotificationRunned", oneTimeClearNotificationRan);
				editor.putString("firstLaunchDate", firstLaunchDate);
				editor.putInt("visitCount", visitCount);
				editor.putBoolean("isBahnBonusEnabled", bahnBonusEnabled);
				editor.putBoolean("isMilesAndMoreEnabled", milesAndMoreEnabled);
				editor.putBoolean("smartPayBookingToggle", smartPayBookingEnabled);
				editor.putBoolean("smartPayDigitalInvoiceToggle", smartPayDigitalInvoiceEnabled);
				editor.putString("logzioDeviceId", logzioDeviceId);
				editor.putBoolean("installReferrerFetched", installReferrerFetched);
				editor.putBoolean("reloginNeeded", reloginNeeded);
                editor.putString("auditAuthToken", auditAuthToken);
                editor.putString("auditAuthRefreshToken", auditAuthRefreshToken);

				// apply updates the in-memory store at once and writes to disk in the background,
				// without reporting failure.
				editor.apply();
			}
		} catch (Exception e) {
			Logger.logErrorThrowable("Preferences", "Exception during saveData", e);
		}
	}

	/**
	 * Fills the client key and type from string resources and decrypts the password resource with
	 * stringEncryptor; a decryption failure is logged and the previous wsClientPw stays.
	 */
	public final void loadClientConfig(Context context) {
		wsClientKey = context.getString(StringResources.ws_clientKey);
		wsClientType = context.getString(StringResources.ws_clientType);
		try {
			wsClientPw = stringEncryptor.decrypt(context.getString(StringResources.ws_clientPw));
		} catch (Exception e) {
			Logger.logErrorThrowable("Preferences", "Password decryption failed, we'll use the default one", e);
		}
	}

	public void updateCountryAndLanguage(final Context context) {
		// Locale.toString joins language and country with an underscore, so en_XA and ar_XB match
		// the two pseudo locales exactly.
		Locale currentLocale = localeProvider.getCurrentLocale();
		if ("en_XA".equals(currentLocale.toString()) || "ar_XB".equals(currentLocale.toString())) {
			// Do not save the pseudo locale to the shared preferences
			currentLocale = Locale.US;
		}

		// getValidIso3Country lowercases the code and returns it only if it appears in the
		// iso3countries resource array, otherwise deu.
		iso3Country = PreferenceMappingHelper.getValidIso3Country(context, LocaleUtils.getIso3Country(currentLocale));
		iso3Language = LocaleUtils.getIso3Language(currentLocale);
	}

	/**
	 * Calls back into updateCountryAndLanguage on each locale change; the new values stay in
	 * memory until saveData runs.
	 */
	public static class LocaleChangeListener implements com.garnolor.android.common.locale.LocaleChangeListener {

		public final Context context;
		public final AppPreferences appPreferences;

		public LocaleChangeListener(final Context context, final AppPreferences appPreferences) {
			this.context = context;
			this.appPreferences = appPreferences;
		}

		@Override
		public void onLocaleChanged() {
			appPreferences.updateCountryAndLanguage(context);
		}
	}

}
