/*
 * Builds the account payload from the app's MyHrsProfile. The constructor copies the user name,
 * wraps the person details in an HRSMyHRSUserPerson and turns each BonusCard into an HRSBonusCard.
 * Simple XML then maps user, password, person and bonus cards as optional elements.
 */
package com.garnolor.android.common.soapcore.baseclasses;

import com.garnolor.android.common.model.MyHrsProfile;
import com.garnolor.android.common.model.loyaltyprogram.BonusCard;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;

import java.util.ArrayList;

/**
 * Login and person of an account.
 */
@Default(value = DefaultType.FIELD, required = false)
public class HRSMyHRSUserAccount {

    private String user;
    private String password;
    private HRSMyHRSUserPerson myHRSUserPerson;
    /**
     * Starts empty, so an account whose profile has no cards holds an empty list rather than null.
     */
    private ArrayList<HRSBonusCard> bonusCards = new ArrayList<>();

    public HRSMyHRSUserAccount() {
    }

    /**
     * The account of the given profile with the given password.
     */
    public HRSMyHRSUserAccount(MyHrsProfile profile, String password) {
        // The profile must not be null, because its getters are called directly here.
        this.user = profile.getUserName();
        this.password = password;
        myHRSUserPerson = new HRSMyHRSUserPerson(profile);
        // A null card list is skipped and bonusCards stays empty. Each card is copied field by
        // field (type, number, first and last name) in the order of the profile's list.
        if (profile.getBonusCards() != null) {
            for (BonusCard card : profile.getBonusCards()) {
                HRSBonusCard bonusCard = new HRSBonusCard();
                bonusCard.setCardType(card.getCardType());
                bonusCard.setCardNumber(card.getCardNumber());
                bonusCard.setFirstName(card.getFirstName());
                bonusCard.setLastName(card.getLastName());
                bonusCards.add(bonusCard);
            }
        }
    }

    public String getUser() {
        return user;
    }

    public void setUser(String user) {
        this.user = user;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public HRSMyHRSUserPerson getMyHRSUserPerson() {
        return myHRSUserPerson;
    }

    public void setMyHRSUserPerson(HRSMyHRSUserPerson myHRSUserPerson) {
        this.myHRSUserPerson = myHRSUserPerson;
    }

    /** The loyalty cards kept with the account. */
    public ArrayList<HRSBonusCard> getBonusCards() {
        return bonusCards;
    }
}
