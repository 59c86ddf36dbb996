/*
 * Resolves support contact details for the user's region. Country codes from TelephonyLocale, the
 * SIM country and the device locale country, are upper-cased and looked up in regionIds to get a
 * region number, which regionContacts maps to a RegionContact holding a phone and an email.
 * Support links use a separate country-to-link table, so a country can have a contact but no link.
 * The constructor fills all three tables before any lookup, and every getter repeats the lookups
 * so it follows the current SIM and locale.
 */
package com.garnolor.android.common.domainutil.support;

import android.util.SparseArray;

import com.garnolor.android.common.domainutil.hotline.TelephonyLocale;
import com.garnolor.android.common.util.CommonUtils;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class SupportContacts {

    public TelephonyLocale hotlineLocale;
    /**
     * Region numbers 1 to 7 here must match the keys initContacts puts into regionContacts; a
     * number with no contact resolves to null.
     */
    public Map<String, Integer> regionIds = new HashMap<>();
    public Map<String, String> regionUrls = new HashMap<>();
    public SparseArray<RegionContact> regionContacts = new SparseArray<>();

    public SupportContacts(TelephonyLocale hotlineLocale) {
        this.hotlineLocale = hotlineLocale;
        initRegionIds();
        initRegionUrls();
        initContacts();
    }

    public String getEmail() {
        return findContact().email;
    }

    public String getLink() {
        // The link table covers fewer countries than regionIds: "ARG" has region 2 but no link
        // entry, so its lookup gives null and firstNonEmpty has to choose among the other
        // candidates.
        return CommonUtils.firstNonEmpty("https://goo.gl/crryLG",
                regionUrls.get(hotlineLocale.getCountry().toUpperCase(Locale.US)),
                regionUrls.get(hotlineLocale.getLocale().toUpperCase(Locale.US)));
    }

    public String getPhone() {
        return findContact().phone;
    }

    public final RegionContact findContact() {
        // The two region ids and -1 go to firstNonNullOf; no contact is stored under -1, so
        // SparseArray.get returns null for it, leaving RegionContact.groups as the other
        // candidate. Example: a SIM country of "PER" finds region 2, whose contact is brazil.
        return CommonUtils.firstNonNullOf(RegionContact.groups,
                regionContacts.get(
                        CommonUtils.firstNonNullOf(-1,
                                regionIds.get(hotlineLocale.getCountry().toUpperCase(Locale.US)),
                                regionIds.get(hotlineLocale.getLocale().toUpperCase(Locale.US)))));
    }

    /**
     * Keys are upper-case three-letter codes because every lookup upper-cases with Locale.US; a
     * lower-case key would never match.
     */
    public final void initRegionIds() {
        // France, Belgium, Luxembourg, Algeria, Morocco
        regionIds.put("FRA", 1);
        regionIds.put("BEL", 1);
        regionIds.put("LUX", 1);
        regionIds.put("DZA", 1);
        regionIds.put("MAR", 1);

        // Brazil, Argentina, Bolivia, Chile, Colombia, Ecuador, Guyana, Paraguay, Peru, Suriname, Uruguay, Venezuela
        regionIds.put("BRA", 2);
        regionIds.put("ARG", 2);
        regionIds.put("BOL", 2);
        regionIds.put("CHL", 2);
        regionIds.put("COL", 2);
        regionIds.put("ECU", 2);
        regionIds.put("GUY", 2);
        regionIds.put("PRY", 2);
        regionIds.put("PER", 2);
        regionIds.put("SUR", 2);
        regionIds.put("URY", 2);
        regionIds.put("VEN", 2);

        // UK, Ireland
        regionIds.put("GBR", 3);
        regionIds.put("IRL", 3);

        // China, India and Far East
        regionIds.put("CHN", 4);
        regionIds.put("IND", 4);
        regionIds.put("THA", 4);
        regionIds.put("SGP", 4);
        regionIds.put("JPN", 4);
        regionIds.put("KOR", 4);

        // USA, Canada
        regionIds.put("USA", 5);
        regionIds.put("CAN", 5);

        // Germany, Austria, Switzerland
        regionIds.put("DEU", 6);
        regionIds.put("AUT", 6);
        regionIds.put("CHE", 6);

        // Poland, Russian Federation, Czech Rep, Hungary
        regionIds.put("POL", 7);
        regionIds.put("RUS", 7);
        regionIds.put("CZE", 7);
        regionIds.put("HUN", 7);
    }

    public final void initRegionUrls() {
        // France - Belgium - Luxemburg - Algeria - Morrocco
        regionUrls.put("FRA", "https://goo.gl/n3LR5V");
        regionUrls.put("BEL", "https://goo.gl/n3LR5V");
        regionUrls.put("LUX", "https://goo.gl/n3LR5V");
        regionUrls.put("DZA", "https://goo.gl/n3LR5V");
        regionUrls.put("MAR", "https://goo.gl/n3LR5V");

        // Brazil
        regionUrls.put("BRA", "https://goo.gl/o4nZC8");

        // UK - Ireland
        regionUrls.put("GBR", "https://goo.gl/tsdnju");
        regionUrls.put("IRL", "https://goo.gl/tsdnju");

        // China
        regionUrls.put("CHN", "https://goo.gl/dDDLqb");

        // USA - Canada
        regionUrls.put("USA", "https://goo.gl/xpVZmb");
        regionUrls.put("CAN", "https://goo.gl/xpVZmb");

        // Germany - Austria - Switzerland
        regionUrls.put("DEU", "https://goo.gl/VCghX1");
        regionUrls.put("AUT", "https://goo.gl/VCghX1");
        regionUrls.put("CHE", "https://goo.gl/VCghX1");

        // Poland
        regionUrls.put("POL", "https://goo.gl/n63e72");
    }

    /**
     * Each region number from initRegionIds gets one shared static RegionContact; adding a region
     * means adding both the country mappings and a contact here.
     */
    public final void initContacts() {
        regionContacts.put(1, RegionContact.france);
        regionContacts.put(2, RegionContact.brazil);
        regionContacts.put(3, RegionContact.uk);
        regionContacts.put(4, RegionContact.china);
        regionContacts.put(5, RegionContact.usa);
        regionContacts.put(6, RegionContact.germany);
        regionContacts.put(7, RegionContact.poland);
    }

    /**
     * Pairs a phone number with an email address; the static instances are shared by every
     * SupportContacts object, one per region.
     */
    public static class RegionContact {
        public static final RegionContact france = new RegionContact("+33 1 00000011", "seminars-fr@travel.example");
        public static final RegionContact brazil = new RegionContact("+55 11 00000012", "events-br@travel.example");
        public static final RegionContact uk = new RegionContact("+44 208 0000013", "mice-uk@travel.example");
        public static final RegionContact china = new RegionContact("+86 21 00000014", "mice-cn@travel.example");
        public static final RegionContact usa = new RegionContact("+1 631 5550015", "events-us@travel.example");
        public static final RegionContact germany = new RegionContact("+49 221 0000016", "groups-de@travel.example");
        public static final RegionContact poland = new RegionContact("+48 22 0000017", "events-pl@travel.example");
        /**
         * Shares its phone number with germany but has a general email; findContact passes it
         * alongside the region lookup result.
         */
        public static final RegionContact groups = new RegionContact("+49 221 0000016", "groups@travel.example");

        public String phone;
        public String email;

        public RegionContact(String phone, String email) {
            this.phone = phone;
            this.email = email;
        }
    }
}
