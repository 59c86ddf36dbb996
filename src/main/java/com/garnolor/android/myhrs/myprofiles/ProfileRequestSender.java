/*
 * Turns profile data into SOAP request objects and hands them to SoapRequestManager.send.
 * deleteProfile identifies the server profile only by its name and a "company" or "private" type
 * value. saveProfile copies a MyHrsReservationProfile field by field into an
 * HRSMyHRSHotelReservationProfile, with orderer, guests, billing address, credit card, wishes and
 * custom booking attributes as nested objects. Neither method catches anything, so an exception
 * from send reaches the caller; ProfileRepository catches HRSException around these calls.
 */
package com.garnolor.android.myhrs.myprofiles;

import android.text.TextUtils;

import com.garnolor.android.common.corporate.model.CustomBookingAttributeValueModel;
import com.garnolor.android.common.model.MyHrsReservationProfile;
import com.garnolor.android.common.soapcore.baseclasses.HRSCIReservationInputField;
import com.garnolor.android.common.soapcore.baseclasses.HRSCreditCardOrganisationType;
import com.garnolor.android.common.soapcore.baseclasses.HRSMyHRSHotelOrdererPerson;
import com.garnolor.android.common.soapcore.baseclasses.HRSMyHRSHotelReservationBillingAddress;
import com.garnolor.android.common.soapcore.baseclasses.HRSMyHRSHotelReservationPerson;
import com.garnolor.android.common.soapcore.baseclasses.HRSMyHRSHotelReservationProfile;
import com.garnolor.android.common.soapcore.baseclasses.HRSMyHRSHotelReservationProfileType;
import com.garnolor.android.common.soapcore.baseclasses.MyHRSCreditCard;
import com.garnolor.android.common.soapcore.baseclasses.request.HRSMyHRSHotelReservationProfileDeleteRequest;
import com.garnolor.android.common.soapcore.baseclasses.request.HRSMyHRSHotelReservationProfileSaveRequest;
import com.garnolor.android.common.soapcore.controllings.SoapRequestManager;
import com.garnolor.android.common.util.CountryCodeResolver;

import java.util.ArrayList;

public class ProfileRequestSender {

	/**
	 * Splits the orderer phone into a country part and the rest for saveProfile.
	 */
	public final CountryCodeResolver phoneParser;
	public final SoapRequestManager requestExecutor;

	public ProfileRequestSender(final CountryCodeResolver phoneParser, final SoapRequestManager requestExecutor) {
		this.phoneParser = phoneParser;
		this.requestExecutor = requestExecutor;
	}

	/**
	 * Uses the same type mapping as saveProfile: true gives "company", false gives "private".
	 */
	public void deleteProfile(final String profileName, final boolean isCompanyProfile) {
		final HRSMyHRSHotelReservationProfileDeleteRequest request = new HRSMyHRSHotelReservationProfileDeleteRequest();
		request.setProfileName(profileName);
		HRSMyHRSHotelReservationProfileType hrsProfileType = new HRSMyHRSHotelReservationProfileType();
		if (isCompanyProfile) {
			hrsProfileType.setValue("company");
		} else {
			hrsProfileType.setValue("private");
		}
		request.setMyHRSHotelReservationProfileType(hrsProfileType);
		requestExecutor.send(request);
	}

	/**
	 * Fields are copied as they are, nulls included, except the phone, which may be split, and the
	 * credit card, which is sent only when its number is non-empty.
	 */
	public void saveProfile(final MyHrsReservationProfile profile) {
		final HRSMyHRSHotelReservationProfileSaveRequest request = new HRSMyHRSHotelReservationProfileSaveRequest();

		// Compile set or properties in the request body
		HRSMyHRSHotelReservationProfileType hrsProfileType = new HRSMyHRSHotelReservationProfileType();
		if (profile.isCompanyProfile()) {
			hrsProfileType.setValue("company");
		} else {
			hrsProfileType.setValue("private");
		}
		request.setMyHRSHotelReservationProfileType(hrsProfileType);

		HRSMyHRSHotelReservationProfile hrsRprofile = new HRSMyHRSHotelReservationProfile();
		hrsRprofile.setProfileName(profile.getProfileName());
		hrsRprofile.setStandardProfile(profile.isDefaultProfile());
		hrsRprofile.setConfirmationSMS(profile.getConfirmationSmsNumber());
		hrsRprofile.setConfirmationEmail(profile.getConfirmationEmailAddress());
		hrsRprofile.setReservationWish(profile.getReservationWishes());

		HRSMyHRSHotelOrdererPerson ordererPerson = new HRSMyHRSHotelOrdererPerson();
		ordererPerson.setFirstName(profile.getOrdererFirstName());
		ordererPerson.setLastName(profile.getOrdererLastName());
		ordererPerson.setEmail(profile.getOrdererEmail());
		ordererPerson.setPhone(profile.getOrdererPhone());

		// The full phone string set above is kept unless the parser returns exactly two parts.
		// Example: a result of {"49", "301234567"} sets the country to "+49" and the phone to
		// "301234567"; a null or three-part result leaves the country unset.
		String[] numbers = phoneParser.splitPhoneNumber(profile.getOrdererPhone());

		if (numbers != null && numbers.length == 2) {
			ordererPerson.setPhoneCountry("+" + numbers[0]);
			ordererPerson.setPhone(numbers[1]);
		}

		hrsRprofile.setMyHRSHotelOrdererPerson(ordererPerson);

		// The person list is set before the loop, so it is empty rather than null when the profile
		// has no guests.
		hrsRprofile.setMyHRSHotelReservationPersons(new ArrayList<HRSMyHRSHotelReservationPerson>());
		final ArrayList<MyHrsReservationProfile.Guest> guests = profile.getGuests();
		if (guests != null) {
			for (MyHrsReservationProfile.Guest guest : guests) {
				HRSMyHRSHotelReservationPerson resPerson = new HRSMyHRSHotelReservationPerson();
				resPerson.setFirstName(guest.getFirstName());
				resPerson.setLastName(guest.getLastName());
				hrsRprofile.getMyHRSHotelReservationPersons().add(resPerson);
			}
		}

		HRSMyHRSHotelReservationBillingAddress billAddress = new HRSMyHRSHotelReservationBillingAddress();
		billAddress.setCompany(profile.getBillingCompany());
		billAddress.setFirstName(profile.getBillingFirstName());
		billAddress.setLastName(profile.getBillingLastName());
		billAddress.setStreet(profile.getBillingStreet());
		billAddress.setPostalCode(profile.getBillingZip());
		billAddress.setCity(profile.getBillingCity());
		billAddress.setIso3Country(profile.getBillingCountry());

		hrsRprofile.setMyHRSHotelReservationBillingAddress(billAddress);

		// With no number, an empty list is sent, not null; updateReservation sets the number to
		// null to get this empty list and so drop a stored card.
		ArrayList<MyHRSCreditCard> ccList = new ArrayList<MyHRSCreditCard>();
		if (!TextUtils.isEmpty(profile.getCcNumber())) {
			MyHRSCreditCard cc = new MyHRSCreditCard();
			cc.setCardHolder(profile.getCcHolder());
			cc.setNumber(profile.getCcNumber());
			cc.setValid(profile.getCcValidUntil());

			HRSCreditCardOrganisationType ccType = new HRSCreditCardOrganisationType();
			ccType.setValue(profile.getCcType());
			cc.setOrganisation(ccType);
			ccList.add(cc);
		}
		hrsRprofile.setMyHRSCreditCards(ccList);

		// The wishes are copied into a new list, so later changes to the profile's list do not
		// alter the request. A null list leaves the field unset.
		if (profile.getPredefinedReservationWishes() != null)
			hrsRprofile.setPredefinedReservationWishes(new ArrayList<String>(profile.getPredefinedReservationWishes()));

		// Each custom booking attribute becomes one input field. A null list leaves the field
		// unset, while an empty list sends an empty one.
		if (profile.getCustomBookingAttributeValueModels() != null) {
			ArrayList<HRSCIReservationInputField> ciReservationInputFields = new ArrayList<HRSCIReservationInputField>();
			for (CustomBookingAttributeValueModel model : profile.getCustomBookingAttributeValueModels()) {
				HRSCIReservationInputField inputField = new HRSCIReservationInputField();
				inputField.setInputFieldDescriptionKey(model.getInputFieldDescriptionKey());
				inputField.setSelectListValueKey(model.getSelectListValueKey());
				inputField.setValue(model.getValue());
				ciReservationInputFields.add(inputField);
			}
			hrsRprofile.setCiReservationInputFields(ciReservationInputFields);
		}

		hrsRprofile.setCostCenterId(profile.getCostCenterId());

		// The main customer key goes on the request itself, not inside the profile object.
		request.setMainCustomerKey(profile.getMainCustomerKey());
		request.setMyHRSHotelReservationProfile(hrsRprofile);

		// Send the request
		requestExecutor.send(request);
	}
}
