/*
 * Implements the reservation-profile store on two back ends. Reads go to the local content
 * provider through ContentResolver queries. Add, update and remove send save or delete requests to
 * the server through ProfileRequestSender, then call ProfileSyncManager.synchronize. The write
 * methods catch HRSException and return an int result code: 0 for success, 2 when the profile name
 * is already stored locally, 3 when the id has no stored row, and otherwise the value mapErrorCode
 * derives from the exception. updateReservation reuses removeReservation and addReservation when a
 * change needs the server profile replaced.
 */
package com.garnolor.android.myhrs.myprofiles;

import android.content.ContentResolver;
import android.database.Cursor;
import android.text.TextUtils;

import com.garnolor.android.common.model.MyHrsReservationProfile;
import com.garnolor.android.common.myhrs.MyHrsContentProvider;
import com.garnolor.android.common.myhrs.MyHrsReservationStore;
import com.garnolor.android.common.soapcore.baseclasses.error.HRSException;
import com.garnolor.android.common.util.CommonUtils;
import com.garnolor.android.common.util.ContentQueryHelper;
import com.garnolor.android.common.util.encryption.EncryptionManager;

import java.util.ArrayList;

/**
 * Reads reservation profiles from the content provider and sends profile changes to the server.
 */
public class ProfileRepository implements MyHrsReservationStore {

	/**
	 * Source for every local query in this class; tables are chosen by the MyHrsContentProvider
	 * URIs.
	 */
	public final ContentResolver resolver;
	public ProfileRequestSender requestSender;
	/**
	 * Called after each server save or delete request that returns without throwing.
	 */
	public final ProfileSyncManager syncManager;
	/**
	 * Used only to decrypt the stored credit card number column; every other column is read as
	 * stored.
	 */
	public EncryptionManager encryptor;

	public ProfileRepository(final ContentResolver resolver, final ProfileRequestSender requestSender,
			final ProfileSyncManager syncManager, final EncryptionManager encryptor) {
		this.resolver = resolver;
		this.requestSender = requestSender;
		this.syncManager = syncManager;
		this.encryptor = encryptor;
	}

	/**
	 * Reads the profile row with this _id, then its guest rows and predefined wish rows, which
	 * link back through fk_reservation_profile_id. Returns null when the first query gives no
	 * cursor or no row. The guest and wish lists are set only when their query returns at least
	 * one row, so a profile with none keeps whatever those getters return by default. If a column
	 * lookup throws, the finally block closes whichever cursor is current.
	 */
	@Override
	public MyHrsReservationProfile getReservation(final int profileId) {

		Cursor reservationCursor = null;
		try {
			// profileId + "" turns the int into the string that equalTo takes; the other lookups
			// by id do the same.
			reservationCursor = ContentQueryHelper.newBuilder()
							.appendRaw("_id")
							.equalTo(profileId + "")
							.build()
							.query(resolver, MyHrsContentProvider.RESERVATION_PROFILES_URI);
			if (null == reservationCursor || !reservationCursor.moveToFirst()) return null;
			MyHrsReservationProfile profile = new MyHrsReservationProfile();

			profile.setId(reservationCursor.getInt(reservationCursor.getColumnIndexOrThrow("_id")));
			profile.setProfileName(reservationCursor.getString(reservationCursor.getColumnIndexOrThrow("profile_name")));

			profile.setOrdererFirstName(reservationCursor.getString(reservationCursor.getColumnIndexOrThrow("orderer_first_name")));
			profile.setOrdererLastName(reservationCursor.getString(reservationCursor.getColumnIndexOrThrow("orderer_last_name")));
			profile.setOrdererEmail(reservationCursor.getString(reservationCursor.getColumnIndexOrThrow("orderer_email")));
			profile.setOrdererPhone(reservationCursor.getString(reservationCursor.getColumnIndexOrThrow("orderer_phone")));

			profile.setBillingCity(reservationCursor.getString(reservationCursor.getColumnIndexOrThrow("billing_address_city")));
			profile.setBillingCompany(reservationCursor.getString(reservationCursor.getColumnIndexOrThrow("billing_address_company")));
			profile.setBillingCountry(reservationCursor.getString(reservationCursor.getColumnIndexOrThrow("billing_address_iso3_country")));
			profile.setBillingFirstName(reservationCursor.getString(reservationCursor.getColumnIndexOrThrow("billing_address_first_name")));
			profile.setBillingLastName(reservationCursor.getString(reservationCursor.getColumnIndexOrThrow("billing_address_last_name")));
			profile.setBillingStreet(reservationCursor.getString(reservationCursor.getColumnIndexOrThrow("billing_address_street")));
			profile.setBillingZip(reservationCursor.getString(reservationCursor.getColumnIndexOrThrow("billing_address_postal_code")));

			// The number is stored encrypted. hasCcData below is derived from the decrypted value,
			// so an empty decrypted number gives false.
			profile.setCcNumber(encryptor.decrypt(reservationCursor.getString(reservationCursor.getColumnIndexOrThrow("credit_card_number"))));
			profile.setCcHolder(reservationCursor.getString(reservationCursor.getColumnIndexOrThrow("credit_card_holder")));
			profile.setCcType(reservationCursor.getString(reservationCursor.getColumnIndexOrThrow("credit_card_organisation_type")));
			profile.setCcValidUntil(reservationCursor.getString(reservationCursor.getColumnIndexOrThrow("credit_card_valid")));
			profile.setCcKey(reservationCursor.getString(reservationCursor.getColumnIndexOrThrow("credit_card_key")));
			profile.setHasCcData(!TextUtils.isEmpty(profile.getCcNumber()));

			profile.setReservationWishes(reservationCursor.getString(reservationCursor.getColumnIndexOrThrow("reservation_wish")));
			profile.setConfirmationEmailAddress(reservationCursor.getString(reservationCursor.getColumnIndexOrThrow("confirmation_email")));
			profile.setConfirmationSmsNumber(reservationCursor.getString(reservationCursor.getColumnIndexOrThrow("confirmation_sms")));
			profile.setCostCenterId(reservationCursor.getString(reservationCursor.getColumnIndexOrThrow("costcenter_id")));

			// Stored as an integer; any nonzero value counts as a company profile.
			profile.setCompanyProfile(reservationCursor.getInt(reservationCursor.getColumnIndexOrThrow("is_company_profile")) != 0);

			// Close reservation cursor
			CommonUtils.closeCursor(reservationCursor);

			// Load guests table
			reservationCursor = ContentQueryHelper.newBuilder()
							.appendRaw("fk_reservation_profile_id")
							.equalTo(profileId + "")
							.build()
							.query(resolver, MyHrsContentProvider.RESERVATION_PROFILE_GUESTS_URI);
			// The do-while starts after moveToFirst, so the first row is read before moveToNext
			// advances.
			if (null != reservationCursor && reservationCursor.moveToFirst()) {
				profile.setGuests(new ArrayList<MyHrsReservationProfile.Guest>());
				do {
					MyHrsReservationProfile.Guest guest = new MyHrsReservationProfile.Guest();
					guest.setFirstName(reservationCursor.getString(reservationCursor.getColumnIndexOrThrow("first_name")));
					guest.setLastName(reservationCursor.getString(reservationCursor.getColumnIndexOrThrow("last_name")));
					profile.getGuests().add(guest);
				} while (reservationCursor.moveToNext());
			}
			// Each cursor is closed before the variable is reused for the next query, because the
			// finally block only sees the last one assigned.
			CommonUtils.closeCursor(reservationCursor);

			// Load predefined wishes
			reservationCursor = ContentQueryHelper.newBuilder()
							.appendRaw("fk_reservation_profile_id")
							.equalTo(profileId + "")
							.build()
							.query(resolver, MyHrsContentProvider.RESERVATION_PROFILE_PREDEFINED_WISHES_URI);
			if (null != reservationCursor && reservationCursor.moveToFirst()) {
				profile.setPredefinedReservationWishes(new ArrayList<String>());
				String wish;
				do {
					wish = reservationCursor.getString(reservationCursor.getColumnIndexOrThrow("wish"));
					profile.getPredefinedReservationWishes().add(wish);
				} while (reservationCursor.moveToNext());
			}
			CommonUtils.closeCursor(reservationCursor);

			return profile;

		} finally {
			CommonUtils.closeCursor(reservationCursor);
		}
	}

	/**
	 * The duplicate-name check runs before any request is sent. An HRSException from the save or
	 * from synchronize becomes a result code through mapErrorCode. 0 means both calls returned.
	 */
	@Override
	public int addReservation(final MyHrsReservationProfile profile) {
		try {
			// if profile with such a name already exists, don't add it
			if (isNameStored(profile)) return 2;

			requestSender.saveProfile(profile);
			syncManager.synchronize();

			return 0;
		} catch (HRSException e) {
			return mapErrorCode(e);
		}
	}

	/** Whether a locally stored profile has this profile's name; a null name is checked as "". */
	private boolean isNameStored(final MyHrsReservationProfile profile) {
		Cursor duplicateCursor = null;
		try {
			duplicateCursor = ContentQueryHelper.newBuilder()
							.columns("profile_name")
							.appendRaw("profile_name")
							.equalTo(CommonUtils.valueOrDefault(profile.getProfileName(), ""))
							.build()
							.query(resolver, MyHrsContentProvider.RESERVATION_PROFILES_URI);
			return duplicateCursor != null && duplicateCursor.moveToFirst();
		} finally {
			CommonUtils.closeCursor(duplicateCursor);
		}
	}

	/**
	 * Compares the stored row with the edited profile to choose between an in-place save and a
	 * delete followed by an add. Returns 3 if no row has this id, 2 for a rename to a name already
	 * stored, the removal's code if that fails, otherwise the add's result or 0 after a plain
	 * save. The old-profile cursor stays open through the nested calls and is closed in finally.
	 */
	@Override
	public int updateReservation(final int profileId, final MyHrsReservationProfile profile) {
		Cursor oldProfileCursor = null;
		try {
			oldProfileCursor = ContentQueryHelper.newBuilder()
							.columns("profile_name",
											"credit_card_number",
											"is_company_profile")
							.appendRaw("_id")
							.equalTo(profileId + "")
							.build()
							.query(resolver, MyHrsContentProvider.RESERVATION_PROFILES_URI);
			if (null != oldProfileCursor && oldProfileCursor.moveToFirst()) {

				// remember the "old" profile name
				String oldProfileName = oldProfileCursor.getString(oldProfileCursor
								.getColumnIndexOrThrow("profile_name"));

                //decrypts the credit card number of the "old" profile
                String oldCreditCardNumber = encryptor.decrypt(oldProfileCursor
                        .getString(oldProfileCursor.getColumnIndexOrThrow("credit_card_number")));

                // determine if we turned the profile into a company profile
                boolean oldProfileIsCompanyProfile = oldProfileCursor
                        .getInt(oldProfileCursor.getColumnIndexOrThrow("is_company_profile")) != 0;
                // Only a private-to-company change counts here; turning a company profile private
                // falls through to the plain save.
                boolean profileBecomeCompanyProfile = !oldProfileIsCompanyProfile && profile.isCompanyProfile();

                // has the profile a credit card number, which must be removed?
                boolean removeCreditCard = (profile.hasCcData() && TextUtils.isEmpty(profile.getCcNumber()) && !TextUtils
                        .isEmpty(oldCreditCardNumber));

				// has the profile been renamed?
				boolean renamed = oldProfileName != null && !oldProfileName.equals(profile.getProfileName());
				
                // removeCreditCard is true when the edited profile is flagged as having card data
                // but its number is empty, while the stored number decrypts to non-empty text.
                // Setting the number to null makes saveProfile send an empty card list. renamed is
                // false when the stored name is null; a null new name against a stored name counts
                // as a rename.
                if (removeCreditCard) {
                    profile.setCcNumber(null);
                }

				// if we made the profile a company profile or renamed it or
				// removed the credit card data, the profile is deleted and
				// added again
				if (profileBecomeCompanyProfile || removeCreditCard || renamed) {
					// A failed removal is returned unchanged and nothing is added. addReservation
					// runs its own duplicate-name check.
					// A rename to a name that another stored profile uses is refused before
					// anything is deleted.
					if (renamed && isNameStored(profile)) return 2;
					// removeReservation looks the row up again by id and deletes the server
					// profile under its stored name and company flag, so the old entry goes even
					// when the name or type changed. The edited profile is then saved as a new
					// one.
					final int result = removeReservation(profileId);
					if (result == 0) {
						return addReservation(profile);
					} else {
						return result;
					}
				} else {
					// No change needs a replacement, so the profile is saved directly; the method
					// returns 0 unless an HRSException is caught.
					requestSender.saveProfile(profile);
					syncManager.synchronize();
				}

			} else {
				// Same not-found code as removeReservation.
				return 3;
			}
		} catch (HRSException e) {
			return mapErrorCode(e);
		} finally {
			CommonUtils.closeCursor(oldProfileCursor);
		}
		return 0;
	}

	/**
	 * Reads the stored name and company flag because the delete request identifies the server
	 * profile by those two values, not by id. Returns 3 without sending any request when the row
	 * is missing.
	 */
	@Override
	public int removeReservation(final int profileId) {
		Cursor cursor = null;
		try {
			cursor = ContentQueryHelper.newBuilder()
							.columns("profile_name", "is_company_profile")
							.appendRaw("_id")
							.equalTo(profileId + "")
							.build()
							.query(resolver, MyHrsContentProvider.RESERVATION_PROFILES_URI);
			if (null == cursor || !cursor.moveToFirst()) return 3;
			final boolean isCompanyProfile = cursor.getInt(cursor.getColumnIndexOrThrow("is_company_profile")) != 0;
			final String profileName = cursor.getString(cursor.getColumnIndexOrThrow("profile_name"));

			requestSender.deleteProfile(profileName, isCompanyProfile);
			syncManager.synchronize();
			return 0;
		} catch (HRSException e) {
			return mapErrorCode(e);
		} finally {
			CommonUtils.closeCursor(cursor);
		}
	}
	
	// Maps the server's error code to the result code returned by the store methods.
	public final int mapErrorCode(final HRSException e) {

		// A null code and any code not listed give 1. Example: an exception with code 6203 gives
		// 4, and 6310 gives 10.
		final Integer errorCode = e.getCode();
		if (errorCode == null) {
			return 1;
		} else {
			switch (errorCode) {
				case -7000:
					return 9;
				case 6201:
				case 6203:
					return 4;
				case 6303:
				case 6310:
					return 10;
				case 10100:
					return 7;
				case 6204:
					return 8;
				case 6300:
					return 6;
				case 6301:
					return 5;
				default:
					return 1;
			}
		}
	}
}
