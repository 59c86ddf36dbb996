package com.garnolor.android.common.prefs;

/** Fixed values of the business customer groups. */
public final class B2BCustomerGroupStatics {

    /** ISO 3166 alpha-2 codes of the countries that have a customer key of their own. */
    public enum CountryCodes {
        AT, AU, BE, BG, BR, BW, BZ, CA, CH, CN, CZ, DE, DK, ES, FR, GB, GR, HK, HR, HU, IE, IN, IT, JM, JP,
        KR, LI, LU, ME, MH, MT, NA, NL, NO, NZ, PH, PK, PL, PT, RO, RU, SG, SI, TR, TT, TW, US, VI, ZA, ZW
    }

    private B2BCustomerGroupStatics() {
    }
}
