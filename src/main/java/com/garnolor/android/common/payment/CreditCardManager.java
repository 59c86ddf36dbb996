/*
 * Builds a list of card entries from three parallel resource arrays, then answers which entries or
 * card numbers are acceptable for a list of allowed card types. Entry type codes and detected card
 * types map to the enum by id. isAllowed holds the one acceptance rule that filtering and number
 * checks share. Entries also act as image-and-text items for an adapter.
 */
package com.garnolor.android.common.payment;

import android.content.res.Resources;
import android.content.res.TypedArray;

import com.garnolor.android.common.ArrayResources;
import com.garnolor.android.common.reservations.reservationmask.CardTypeDetector;
import com.garnolor.android.common.widget.ImageTextAdapter;

import java.util.ArrayList;
import java.util.List;

public class CreditCardManager {
  public final List<CreditCardEntry> cardTypes;

  public CreditCardManager(Resources resources) {
	  // The arrays are matched by index, and the localized array sets the count, so a shorter id
	  // array would throw inside the loop.
	  final String[] cardTypesLocalized = resources.getStringArray(ArrayResources.creditcardtypeslocalized);
	  final String[] cardTypesId = resources.getStringArray(ArrayResources.creditcardtypes);
	  final TypedArray creditCardTypesImageResources = resources.obtainTypedArray(ArrayResources.creditCardTypesImageResources);

    cardTypes = new ArrayList<>();
    for (int i = 0; i < cardTypesLocalized.length; i++) {
      // getResourceId falls back to 0 when the item at i is not a resource reference.
      cardTypes.add(new CreditCardEntry(creditCardTypesImageResources.getResourceId(i, 0), cardTypesLocalized[i], cardTypesId[i]));
    }

    // A TypedArray must be recycled after use; the entries keep only the ids taken from it.
    creditCardTypesImageResources.recycle();
  }

  /**
   * Linear search by type code that returns 0 when no entry matches, a null code included.
   */
  public int getImageResourceId(String typeCode) {
    for (CreditCardEntry card : cardTypes) {
      if (card.getTypeCode().equals(typeCode)) {
        return card.getImageRes();
      }
    }

    return 0;
  }

  public List<CreditCardEntry> filterByTypes(List<CreditCardType> allowedCardTypes) {
    ArrayList<CreditCardEntry> result = new ArrayList<>();
    for (CreditCardEntry creditCardEntry : cardTypes) {
      // Unrecognized codes become UNKNOWN, which is never suppressed, so those entries always
      // pass.
      CreditCardType creditCardType = CreditCardType.getByType(CreditCardEntry.typeCodeOf(creditCardEntry));
      if (isAllowed(allowedCardTypes, creditCardType)) {
        result.add(creditCardEntry);
      }
    }
    return result;
  }

  public boolean isSupported(List<CreditCardType> allowedCreditCards, String cardNumber) {
    return isAllowed(allowedCreditCards, CreditCardType.getByType(CardTypeDetector.detectCardType(cardNumber)));
  }

  /**
   * An allowed type passes, and a type not in the list is rejected only if it is flagged for
   * suppression. Example: allowed [VISA] keeps MASTER (flag false) but drops CUP (flag true).
   */
  public final boolean isAllowed(List<CreditCardType> allowedCardTypes, CreditCardType creditCardType) {
    return allowedCardTypes.contains(creditCardType) || !creditCardType.isSuppressIfNotSupported();
  }

  public static class CreditCardEntry implements ImageTextAdapter.Item {
    public int imageResId;
    public String typeCode;
    public String localizedName;

    public CreditCardEntry(int imageResId, String localizedName, String typeCode) {
      this.imageResId = imageResId;
      this.typeCode = typeCode;
      this.localizedName = localizedName;
    }

    @Override
    public int getImageRes() {
      return imageResId;
    }

    public String getTypeCode() {
      return typeCode;
    }

    @Override
    public String getText() {
      return localizedName;
    }

    public static String typeCodeOf(CreditCardEntry creditCardEntry) {
      return creditCardEntry.typeCode;
    }
  }

  /**
   * Maps card type ids from resources and from detection to types. The flag marks types that stay
   * hidden unless explicitly allowed.
   */
  public enum CreditCardType {

    VISA("VISA", false),
    MASTER("MASTER", false),
    AMEX("AMEX", false),
    DINERS("DINERS", false),
    JCB("JCB Int", false),
    CUP("CUP-Debit", true),
    UNKNOWN("UNKNOWN", false);

    private final String id;
    private final boolean suppressIfNotSupported;

    CreditCardType(String id, boolean suppressIfNotSupported) {
      this.id = id;
      this.suppressIfNotSupported = suppressIfNotSupported;
    }

    /**
     * Exact, case-sensitive id match; a null or unknown id yields UNKNOWN rather than null.
     */
    public static CreditCardType getByType(String id) {
      for (CreditCardType creditCardType : values()) {
        if (creditCardType.id.equals(id)) {
          return creditCardType;
        }
      }
      return UNKNOWN;
    }

    public boolean isSuppressIfNotSupported() {
      return suppressIfNotSupported;
    }
  }
}
