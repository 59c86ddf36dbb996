/*
 * Fetches the user's reservation profiles from a SOAP service and replaces the copy stored in the
 * MyHrs content provider with one applyBatch call. synchronize sends a request keyed by the main
 * customer key, then builds a batch that starts with a delete of every stored profile. Through
 * addProfileOperations it appends one insert per private profile and then per company profile.
 * Last come the child-table deletes and inserts, which find their parent row by back reference to
 * those inserts' batch positions. clearProfiles drops all profiles without any network call. Both
 * clearProfiles and synchronize are synchronized on the instance, so they never run at the same
 * time on one manager.
 */
package com.garnolor.android.myhrs.myprofiles;

import android.content.ContentProviderOperation;
import android.content.ContentValues;
import android.content.Context;
import android.content.OperationApplicationException;
import android.os.RemoteException;
import android.text.TextUtils;

import com.garnolor.android.common.corporate.CorporateManager;
import com.garnolor.android.common.myhrs.MyHrsContentProvider;
import com.garnolor.android.common.soapcore.baseclasses.HRSCIReservationInputField;
import com.garnolor.android.common.soapcore.baseclasses.HRSCreditCardOrganisationType;
import com.garnolor.android.common.soapcore.baseclasses.HRSMyHRSHotelOrdererPerson;
import com.garnolor.android.common.soapcore.baseclasses.HRSMyHRSHotelReservationBillingAddress;
import com.garnolor.android.common.soapcore.baseclasses.HRSMyHRSHotelReservationPerson;
import com.garnolor.android.common.soapcore.baseclasses.HRSMyHRSHotelReservationProfile;
import com.garnolor.android.common.soapcore.baseclasses.MyHRSCreditCard;
import com.garnolor.android.common.soapcore.baseclasses.error.HRSException;
import com.garnolor.android.common.soapcore.baseclasses.request.HRSCIRequest;
import com.garnolor.android.common.soapcore.baseclasses.request.HRSMyHRSHotelReservationProfilesRequest;
import com.garnolor.android.common.soapcore.baseclasses.response.HRSMyHRSHotelReservationProfilesResponse;
import com.garnolor.android.common.soapcore.controllings.SoapRequestManager;
import com.garnolor.android.common.util.CommonUtils;
import com.garnolor.android.common.util.encryption.EncryptionManager;

import java.util.ArrayList;
import java.util.List;

public class ProfileSyncManager {

    public final Context context;
    public final CorporateManager corporateManager;
    /**
     * Encrypts each stored credit card number before it goes into the provider.
     */
    public final EncryptionManager encryptor;
    public final SoapRequestManager soapController;

    public ProfileSyncManager(Context context, CorporateManager corporateManager, SoapRequestManager soapController, EncryptionManager encryptor) {
        // Keeps the application context rather than the passed one, so this manager does not hold
        // on to an Activity.
        this.context = context.getApplicationContext();
        this.corporateManager = corporateManager;
        this.soapController = soapController;
        this.encryptor = encryptor;
    }

    /**
     * For each profile, appends one insert of its flattened fields to operations. It also appends
     * to deleteOperations the profile's child rows: custom input fields, guests and predefined
     * wishes, each group preceded by a delete on that table. Children refer to the profile insert
     * by its index in operations. That index matches its batch position only because operations is
     * applied first and deleteOperations is appended after it. Both lists must therefore be
     * appended to in this order and not reordered afterwards. An empty profiles list adds nothing.
     */
    public final void addProfileOperations(List<ContentProviderOperation> operations, ArrayList<ContentProviderOperation> deleteOperations, List<HRSMyHRSHotelReservationProfile> profiles, boolean isCompanyProfile) {

        for (HRSMyHRSHotelReservationProfile profile : profiles) {

            ContentValues values = new ContentValues();
            values.put("profile_name", profile.getProfileName());
            // A null standard-profile flag counts as false; the boolean is stored as 1 or 0.
            values.put("is_default_profile", CommonUtils.firstNonNull(profile.getStandardProfile(), false) ? 1 : 0);

            HRSMyHRSHotelOrdererPerson orderer = profile.getMyHRSHotelOrdererPerson();
            if (orderer != null) {
                values.put("orderer_title", orderer.getTitle());
                values.put("orderer_first_name", orderer.getFirstName());
                values.put("orderer_middle_name", orderer.getMiddleName());
                values.put("orderer_last_name", orderer.getLastName());
                // The bare number is written first and is overwritten below when a country prefix
                // is also present.
                values.put("orderer_phone", orderer.getPhone());

                String phoneCountry = orderer.getPhoneCountry();
                String phone = orderer.getPhone();

                // The prefix and number are joined only when both exist, and any "++" in the
                // result becomes "+". For example, country "+49" and phone "301234" give
                // "+49301234", while "+" and "+49301234" collapse to "+49301234".
                if(phoneCountry != null && phone != null) {
                    values.put("orderer_phone", (phoneCountry + phone).replace("++", "+"));
                }

                values.put("orderer_email", orderer.getEmail());
            }

            // When the profile has no orderer or no billing address, those columns are simply
            // absent from this insert's values.
            HRSMyHRSHotelReservationBillingAddress billingAddress = profile.getMyHRSHotelReservationBillingAddress();
            if (billingAddress != null) {
                values.put("billing_address_company", billingAddress.getCompany());
                values.put("billing_address_title", billingAddress.getTitle());
                values.put("billing_address_first_name", billingAddress.getFirstName());
                values.put("billing_address_middle_name", billingAddress.getMiddleName());
                values.put("billing_address_last_name", billingAddress.getLastName());
                values.put("billing_address_street", billingAddress.getStreet());
                values.put("billing_address_postal_code", billingAddress.getPostalCode());
                values.put("billing_address_city", billingAddress.getCity());
                values.put("billing_address_iso3_country", billingAddress.getIso3Country());
            }

            values.put("reservation_wish", profile.getReservationWish());
            // A null flag counts as false here too, stored as 1 or 0.
            values.put("confirmation_in_destination_language", CommonUtils.firstNonNull(profile.getConfirmationInDestinationLanguage(), false) ? 1 : 0);
            values.put("confirmation_fax", profile.getConfirmationFax());
            values.put("confirmation_email", profile.getConfirmationEmail());
            values.put("confirmation_sms", profile.getConfirmationSMS());
            values.put("costcenter_id", profile.getCostCenterId());
            // Records which response list the profile came from, so private and company profiles
            // share one table.
            values.put("is_company_profile", isCompanyProfile ? 1 : 0);

            List<MyHRSCreditCard> creditCards = profile.getMyHRSCreditCards();
            // Only the first card of a profile is stored; any further cards are not written.
            if (!CommonUtils.isCollectionEmpty(creditCards)) {
                MyHRSCreditCard creditCard = creditCards.get(0);
                values.put("credit_card_key", creditCard.getCreditCardKey());
                values.put("credit_card_holder", creditCard.getCardHolder());
                // The card number is written only in encrypted form.
                values.put("credit_card_number", encryptor.encrypt(creditCard.getNumber()));
                HRSCreditCardOrganisationType organisationType = creditCard.getOrganisation();
                values.put("credit_card_organisation_type", organisationType != null ? organisationType.getValue() : null);
                values.put("credit_card_valid", creditCard.getValid());

                // A card with no holder, number or validity has its organisation type cleared to
                // null, even if the service sent one.
                if (TextUtils.isEmpty(creditCard.getCardHolder()) && (TextUtils.isEmpty(creditCard.getNumber())) && TextUtils.isEmpty(creditCard.getValid()))
                    values.put("credit_card_organisation_type", (String) null);
            }

            // This is the position the insert will take in operations, and so in the applied
            // batch. The back references below use the result at this position to get the new
            // profile row's id.
            int insertOperationIndex = operations.size();
            operations.add(ContentProviderOperation.newInsert(MyHrsContentProvider.RESERVATION_PROFILES_URI)
                    .withValues(values)
                    .build());

            // we delete all the children before re-inserting
            deleteOperations.add(ContentProviderOperation
                    .newDelete(MyHrsContentProvider.PROFILE_CI_ATTRIBUTE_VALUES_URI)
                    .withSelection("fk_reservation_profile_id=?", new String[1])
                    .withSelectionBackReference(0, insertOperationIndex)
                    .build());
            // Each input field becomes a row whose fk_reservation_profile_id is filled, when the
            // batch is applied, from the profile insert's result.
            for (HRSCIReservationInputField ciReservationInputField : profile.getCiReservationInputFields()) {
                ContentValues fieldValues = new ContentValues();
                fieldValues.put("input_field_description_key", ciReservationInputField.getInputFieldDescriptionKey());
                fieldValues.put("value", ciReservationInputField.getValue());
                fieldValues.put("select_list_value_key", ciReservationInputField.getSelectListValueKey());

                deleteOperations.add(ContentProviderOperation
                        .newInsert(MyHrsContentProvider.PROFILE_CI_ATTRIBUTE_VALUES_URI)
                        .withValues(fieldValues)
                        .withValueBackReference("fk_reservation_profile_id", insertOperationIndex)
                        .build());
            }

            // The single empty selection argument is replaced at apply time by the id from the
            // profile insert, so this delete is scoped to that profile id.
            deleteOperations.add(ContentProviderOperation
                    .newDelete(MyHrsContentProvider.RESERVATION_PROFILE_GUESTS_URI)
                    .withSelection("fk_reservation_profile_id=?", new String[1])
                    .withSelectionBackReference(0, insertOperationIndex)
                    .build());
            // Only the first and last name of each guest are stored.
            for (HRSMyHRSHotelReservationPerson hotelReservationPerson : profile.getMyHRSHotelReservationPersons()) {
                ContentValues guestValues = new ContentValues();
                guestValues.put("first_name", hotelReservationPerson.getFirstName());
                guestValues.put("last_name", hotelReservationPerson.getLastName());

                deleteOperations.add(ContentProviderOperation
                        .newInsert(MyHrsContentProvider.RESERVATION_PROFILE_GUESTS_URI)
                        .withValues(guestValues)
                        .withValueBackReference("fk_reservation_profile_id", insertOperationIndex)
                        .build());
            }

            deleteOperations.add(ContentProviderOperation
                    .newDelete(MyHrsContentProvider.RESERVATION_PROFILE_PREDEFINED_WISHES_URI)
                    .withSelection("fk_reservation_profile_id=?", new String[1])
                    .withSelectionBackReference(0, insertOperationIndex)
                    .build());
            // Each predefined wish becomes its own row linked to the profile by the same back
            // reference.
            for (String predefinedWish : profile.getPredefinedReservationWishes()) {
                ContentValues wishValues = new ContentValues();
                wishValues.put("wish", predefinedWish);

                deleteOperations.add(ContentProviderOperation
                        .newInsert(MyHrsContentProvider.RESERVATION_PROFILE_PREDEFINED_WISHES_URI)
                        .withValues(wishValues)
                        .withValueBackReference("fk_reservation_profile_id", insertOperationIndex)
                        .build());
            }
        }
    }

    /**
     * Deletes every row at the profiles URI through the content resolver; only that URI is
     * addressed here, and the service is not called.
     */
    public synchronized void clearProfiles() {
        context.getContentResolver().delete(MyHrsContentProvider.RESERVATION_PROFILES_URI, null, null);
    }

    /**
     * Returns null when corporate setup data is missing, and the request is then sent with a null
     * customer key.
     */
    public final String getCustomerKey() {
        return corporateManager.getSetupData() != null ? corporateManager.getSetupData().getMainCustomerKey() : null;
    }

    /**
     * Nothing is written when the response is null, so the stored profiles stay as they were.
     */
    public synchronized void synchronize() throws HRSException {

        HRSCIRequest request = new HRSMyHRSHotelReservationProfilesRequest();
        request.setMainCustomerKey(getCustomerKey());

        // The cast requires the controller to return the matching response type for this request;
        // any other type throws ClassCastException.
        HRSMyHRSHotelReservationProfilesResponse response = (HRSMyHRSHotelReservationProfilesResponse) soapController.send(request);

        if (response != null) {
            ArrayList<ContentProviderOperation> operations = new ArrayList<>();

            ArrayList<ContentProviderOperation> deleteOperations = new ArrayList<>();
            // The delete of all profiles is operation 0, so profile inserts start at index 1. With
            // two private and one company profile, the inserts sit at 1, 2 and 3, and every child
            // operation follows from 4.
            operations.add(ContentProviderOperation.newDelete(MyHrsContentProvider.RESERVATION_PROFILES_URI).build());

            // Private profiles go first and company profiles second; both calls append to the same
            // two lists, so the indices keep counting up across them.
            addProfileOperations(operations, deleteOperations, response.getPrivateMyHRSHotelReservationProfiles(), false);
            addProfileOperations(operations, deleteOperations, response.getCompanyMyHRSHotelReservationProfiles(), true);
            // Child operations are added only after every profile insert, which keeps the recorded
            // back-reference indices pointing at the right inserts.
            operations.addAll(deleteOperations);
            try {
                // The operations run in list order against this authority.
                context.getContentResolver().applyBatch("com.garnolor.enterprise.myhrs", operations);
            } catch (RemoteException | OperationApplicationException e) {
                // Both provider failure types are rethrown as HRSException with a fixed code and
                // the original message, so callers handle one exception type.
                throw new HRSException(-99999, e.getMessage());
            }
        }
    }

}
