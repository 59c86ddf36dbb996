/*
 * Maps the country of the current locale to a customer key string in two ways. getSoapCustomerKey
 * picks a fixed key from an in-code switch, where a device check on featureFlags chooses between
 * two keys for PL. It falls back to one shared default key for countries given an empty key, for
 * country codes the enum does not know, and on any exception. getB2bCustomerKey instead builds a
 * string resource name from the country and reads that resource from the given Resources in a
 * fixed library package. Both call getCurrentLocale on every call and cache nothing, so they can
 * be called in any order.
 */
package com.garnolor.android.common.prefs;

import android.content.res.Resources;
import android.text.TextUtils;

import com.garnolor.android.common.locale.LocaleProvider;

/**
 * Holds no state besides its two collaborators; each lookup starts from the locale again.
 */
public class CustomerKeyResolver {

    /**
     * Only the country code of the current locale is used, as the name of a CountryCodes enum
     * constant.
     */
    public final LocaleProvider locale;
    /**
     * Consulted only for PL in getSoapCustomerKey, where two checks on it choose between two keys.
     */
    public final SamsungDeviceChecker featureFlags;

    /**
     * Neither collaborator is checked for null here; a null locale fails later inside a lookup,
     * and each lookup's catch answers with its default.
     */
    public CustomerKeyResolver(LocaleProvider locale, SamsungDeviceChecker featureFlags) {
        this.locale = locale;
        this.featureFlags = featureFlags;
    }

    /**
     * Resolves the key without resources: the switch assigns a per-country string, an empty
     * assignment is replaced afterwards, and any exception yields the same default string, so the
     * result is never null or empty.
     */
    public String getSoapCustomerKey() {
        // Every branch of the switch, default included, overwrites this value, and the catch
        // returns the same literal itself.
        String customerKey = "1007882002";
        try {
            // valueOf needs the exact constant name, so an empty country (a locale with no region)
            // or one the enum lacks throws IllegalArgumentException, and a null name throws
            // NullPointerException; both land in the catch and return the default key.
            switch (B2BCustomerGroupStatics.CountryCodes.valueOf(this.locale.getCurrentLocale().getCountry())) {
                case BE:
                    customerKey = "1007892001";
                    break;
                case LU:
                    customerKey = "1007892001";
                    break;
                case NL:
                    customerKey = "1007892001";
                    break;
                case FR:
                    customerKey = "1007890001";
                    break;
                case ES:
                    customerKey = "1007893001";
                    break;
                case GB:
                    customerKey = "1007885001";
                    break;
                case DE:
                    customerKey = "424316557";
                    break;
                case IT:
                    customerKey = "1007882001";
                    break;
                case AT:
                    customerKey = "1004794001";
                    break;
                case CH:
                    customerKey = "1004794002";
                    break;
                case PL:
                    // Example: PL gets "1063139002" only when both device checks on featureFlags
                    // return true; && skips the second check when the first is false, and then
                    // "1007884001" is used.
                    customerKey = (this.featureFlags.isSamsungModel() && this.featureFlags.isXeoSalesCode()) ? "1063139002" : "1007884001";
                    break;
                case PT:
                    customerKey = "1007894001";
                    break;
                case RU:
                    customerKey = "1007891001";
                    break;
                case TR:
                    customerKey = "1007883999";
                    break;
                // These countries are assigned an empty key, which the emptiness check below
                // replaces. Example: country "US" gives "" here and then "1007882002", the same
                // value the default branch assigns directly.
                case AU:
                case BR:
                case BW:
                case BZ:
                case CA:
                case CN:
                case CZ:
                case DK:
                case GR:
                case HK:
                case IE:
                case IN:
                case JM:
                case JP:
                case KR:
                case LI:
                case MH:
                case MT:
                case NA:
                case NO:
                case NZ:
                case PH:
                case PK:
                case SG:
                case TT:
                case TW:
                case US:
                case VI:
                case ZA:
                case RO:
                case HU:
                case SI:
                case BG:
                case ME:
                case HR:
                case ZW:
                    customerKey = "";
                    break;
                // Reached for enum constants not listed above; it assigns the default key directly
                // instead of going through the emptiness check.
                default:
                    customerKey = "1007882002";
                    break;
            }
            // countries without a dedicated key fall back to the default key
            if (TextUtils.isEmpty(customerKey)) {
                customerKey = "1007882002";
            }
            return customerKey;
        } catch (Exception e) {
            return "1007882002";
        }
    }

    /**
     * Resolves the key from string resources: the country selects the resource name
     * B2B_CUSTOMERKEY_<country>, and enum constants not listed use B2B_CUSTOMERKEY_DEFAULT. Unlike
     * getSoapCustomerKey, this method can return an empty string. resources is used inside the
     * catch too, so a null argument throws to the caller.
     */
    public String getB2bCustomerKey(Resources resources) {
        try {
            String devCustomerKey;
            // 0 is what getIdentifier returns when no resource with that name, type and package
            // exists, and the check after the switch relies on it.
            int stringId = 0;
            // Same country parsing as getSoapCustomerKey: an unknown or empty country code throws
            // here and is handled by the catch below.
            switch (B2BCustomerGroupStatics.CountryCodes.valueOf(this.locale.getCurrentLocale().getCountry())) {
                case BE:
                    stringId = resources.getIdentifier("B2B_CUSTOMERKEY_BE", "string", "b2b.hrs.android.lib");
                    break;
                case LU:
                    stringId = resources.getIdentifier("B2B_CUSTOMERKEY_LU", "string", "b2b.hrs.android.lib");
                    break;
                case NL:
                    stringId = resources.getIdentifier("B2B_CUSTOMERKEY_NL", "string", "b2b.hrs.android.lib");
                    break;
                case FR:
                    stringId = resources.getIdentifier("B2B_CUSTOMERKEY_FR", "string", "b2b.hrs.android.lib");
                    break;
                case ES:
                    stringId = resources.getIdentifier("B2B_CUSTOMERKEY_ES", "string", "b2b.hrs.android.lib");
                    break;
                case GB:
                    stringId = resources.getIdentifier("B2B_CUSTOMERKEY_GB", "string", "b2b.hrs.android.lib");
                    break;
                case DE:
                    stringId = resources.getIdentifier("B2B_CUSTOMERKEY_DE", "string", "b2b.hrs.android.lib");
                    break;
                case IT:
                    stringId = resources.getIdentifier("B2B_CUSTOMERKEY_IT", "string", "b2b.hrs.android.lib");
                    break;
                case AT:
                    stringId = resources.getIdentifier("B2B_CUSTOMERKEY_AT", "string", "b2b.hrs.android.lib");
                    break;
                case CH:
                    stringId = resources.getIdentifier("B2B_CUSTOMERKEY_CH", "string", "b2b.hrs.android.lib");
                    break;
                case PL:
                    stringId = resources.getIdentifier("B2B_CUSTOMERKEY_PL", "string", "b2b.hrs.android.lib");
                    break;
                case PT:
                    stringId = resources.getIdentifier("B2B_CUSTOMERKEY_PT", "string", "b2b.hrs.android.lib");
                    break;
                case RU:
                    stringId = resources.getIdentifier("B2B_CUSTOMERKEY_RU", "string", "b2b.hrs.android.lib");
                    break;
                case TR:
                    stringId = resources.getIdentifier("B2B_CUSTOMERKEY_TR", "string", "b2b.hrs.android.lib");
                    break;
                // US and every country after it have their own resource names here, whereas
                // getSoapCustomerKey maps all of them to its default key.
                case US:
                    stringId = resources.getIdentifier("B2B_CUSTOMERKEY_US", "string", "b2b.hrs.android.lib");
                    break;
                case AU:
                    stringId = resources.getIdentifier("B2B_CUSTOMERKEY_AU", "string", "b2b.hrs.android.lib");
                    break;
                case BR:
                    stringId = resources.getIdentifier("B2B_CUSTOMERKEY_BR", "string", "b2b.hrs.android.lib");
                    break;
                case BW:
                    stringId = resources.getIdentifier("B2B_CUSTOMERKEY_BW", "string", "b2b.hrs.android.lib");
                    break;
                case BZ:
                    stringId = resources.getIdentifier("B2B_CUSTOMERKEY_BZ", "string", "b2b.hrs.android.lib");
                    break;
                case CA:
                    stringId = resources.getIdentifier("B2B_CUSTOMERKEY_CA", "string", "b2b.hrs.android.lib");
                    break;
                case CN:
                    stringId = resources.getIdentifier("B2B_CUSTOMERKEY_CN", "string", "b2b.hrs.android.lib");
                    break;
                case CZ:
                    stringId = resources.getIdentifier("B2B_CUSTOMERKEY_CZ", "string", "b2b.hrs.android.lib");
                    break;
                case DK:
                    stringId = resources.getIdentifier("B2B_CUSTOMERKEY_DK", "string", "b2b.hrs.android.lib");
                    break;
                case GR:
                    stringId = resources.getIdentifier("B2B_CUSTOMERKEY_GR", "string", "b2b.hrs.android.lib");
                    break;
                case HK:
                    stringId = resources.getIdentifier("B2B_CUSTOMERKEY_HK", "string", "b2b.hrs.android.lib");
                    break;
                case IE:
                    stringId = resources.getIdentifier("B2B_CUSTOMERKEY_IE", "string", "b2b.hrs.android.lib");
                    break;
                case IN:
                    stringId = resources.getIdentifier("B2B_CUSTOMERKEY_IN", "string", "b2b.hrs.android.lib");
                    break;
                case JM:
                    stringId = resources.getIdentifier("B2B_CUSTOMERKEY_JM", "string", "b2b.hrs.android.lib");
                    break;
                case JP:
                    stringId = resources.getIdentifier("B2B_CUSTOMERKEY_JP", "string", "b2b.hrs.android.lib");
                    break;
                case KR:
                    stringId = resources.getIdentifier("B2B_CUSTOMERKEY_KR", "string", "b2b.hrs.android.lib");
                    break;
                case LI:
                    stringId = resources.getIdentifier("B2B_CUSTOMERKEY_LI", "string", "b2b.hrs.android.lib");
                    break;
                case MH:
                    stringId = resources.getIdentifier("B2B_CUSTOMERKEY_MH", "string", "b2b.hrs.android.lib");
                    break;
                case MT:
                    stringId = resources.getIdentifier("B2B_CUSTOMERKEY_MT", "string", "b2b.hrs.android.lib");
                    break;
                case NA:
                    stringId = resources.getIdentifier("B2B_CUSTOMERKEY_NA", "string", "b2b.hrs.android.lib");
                    break;
                case NO:
                    stringId = resources.getIdentifier("B2B_CUSTOMERKEY_NO", "string", "b2b.hrs.android.lib");
                    break;
                case NZ:
                    stringId = resources.getIdentifier("B2B_CUSTOMERKEY_NZ", "string", "b2b.hrs.android.lib");
                    break;
                case PH:
                    stringId = resources.getIdentifier("B2B_CUSTOMERKEY_PH", "string", "b2b.hrs.android.lib");
                    break;
                case PK:
                    stringId = resources.getIdentifier("B2B_CUSTOMERKEY_PK", "string", "b2b.hrs.android.lib");
                    break;
                case SG:
                    stringId = resources.getIdentifier("B2B_CUSTOMERKEY_SG", "string", "b2b.hrs.android.lib");
                    break;
                case TT:
                    stringId = resources.getIdentifier("B2B_CUSTOMERKEY_TT", "string", "b2b.hrs.android.lib");
                    break;
                case TW:
                    stringId = resources.getIdentifier("B2B_CUSTOMERKEY_TW", "string", "b2b.hrs.android.lib");
                    break;
                case VI:
                    stringId = resources.getIdentifier("B2B_CUSTOMERKEY_VI", "string", "b2b.hrs.android.lib");
                    break;
                case ZA:
                    stringId = resources.getIdentifier("B2B_CUSTOMERKEY_ZA", "string", "b2b.hrs.android.lib");
                    break;
                case RO:
                    stringId = resources.getIdentifier("B2B_CUSTOMERKEY_RO", "string", "b2b.hrs.android.lib");
                    break;
                case HU:
                    stringId = resources.getIdentifier("B2B_CUSTOMERKEY_HU", "string", "b2b.hrs.android.lib");
                    break;
                case SI:
                    stringId = resources.getIdentifier("B2B_CUSTOMERKEY_SI", "string", "b2b.hrs.android.lib");
                    break;
                case BG:
                    stringId = resources.getIdentifier("B2B_CUSTOMERKEY_BG", "string", "b2b.hrs.android.lib");
                    break;
                case ME:
                    stringId = resources.getIdentifier("B2B_CUSTOMERKEY_ME", "string", "b2b.hrs.android.lib");
                    break;
                case HR:
                    stringId = resources.getIdentifier("B2B_CUSTOMERKEY_HR", "string", "b2b.hrs.android.lib");
                    break;
                case ZW:
                    stringId = resources.getIdentifier("B2B_CUSTOMERKEY_ZW", "string", "b2b.hrs.android.lib");
                    break;
                default:
                    stringId = resources.getIdentifier("B2B_CUSTOMERKEY_DEFAULT", "string", "b2b.hrs.android.lib");
                    break;
            }
            // Example: country DE with a defined, non-empty B2B_CUSTOMERKEY_DE returns that
            // string. If that resource is defined but empty, B2B_CUSTOMERKEY_DEFAULT is used. If
            // it is not defined at all, stringId stays 0 and "" is returned.
            if (stringId != 0) {
                String resourceKey = resources.getString(stringId);
                if (!TextUtils.isEmpty(resourceKey)) {
                    devCustomerKey = resourceKey;
                } else {
                    // This lookup is not checked for 0; if the default resource is missing,
                    // getString throws Resources.NotFoundException, and the catch repeats the same
                    // lookup, so the exception reaches the caller.
                    devCustomerKey = resources.getString(resources.getIdentifier("B2B_CUSTOMERKEY_DEFAULT", "string", "b2b.hrs.android.lib"));
                }
            } else {
                // No resource exists for the chosen name, so an empty string is returned without
                // trying the default resource; callers can receive "".
                devCustomerKey = "";
            }
            return devCustomerKey;
        } catch (Exception e) {
            // Any exception in the try, such as an unknown country, returns the default resource.
            // This lookup sits outside the try, so if it throws, the exception reaches the caller.
            return resources.getString(resources.getIdentifier("B2B_CUSTOMERKEY_DEFAULT", "string", "b2b.hrs.android.lib"));
        }
    }
}
