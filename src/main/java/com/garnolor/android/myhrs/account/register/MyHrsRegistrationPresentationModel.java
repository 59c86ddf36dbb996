/*
 * Holds the registration screen's mode and serves the values that views bind to by property name:
 * the e-mail hint, its content description, the company hint text and its visibility, and the
 * newsletter panel visibility. applyClosedShopCompany with a non-empty key switches to closed-shop
 * mode, which turns off the regular flow and sets userMode to 0. resetToRegularFlow goes back to
 * userMode 1 and the regular flow only while no key is stored. Every state change names the
 * affected properties in notifyPropertyChanged, so bound views refresh.
 */
package com.garnolor.android.myhrs.account.register;

import com.garnolor.android.common.presentationmodel.PresentationAnnotations;
import com.garnolor.android.common.presentationmodel.PresentationModel;
import com.garnolor.android.common.util.CommonUtils;
import com.garnolor.enterprise.R;

import java.io.Serializable;

public class MyHrsRegistrationPresentationModel extends PresentationModel implements Serializable {
  private static final long serialVersionUID = 8354217185804661267L;

  /**
   * 1 in the regular flow and 0 after a closed-shop key is applied. The fragment treats any value
   * other than 0 as SME.
   */
  private int userMode = 1;
  /**
   * Read by isNewsletterEnabled, which controls newsletter panel visibility and the newsletter
   * flag in the request.
   */
  private boolean regularRegistrationFlow = true;
  private String closedShopCompanyKey;
  private String closedShopCompanyName;

  @PresentationAnnotations.BindHint(id = R.id.input_email_layout, property = "propertyEmailHintText")
  public String emailHint() {
    // The company label is chosen whenever a company name is stored, whether or not a key is
    // stored.
    if (CommonUtils.isEmptyText(closedShopCompanyName)) {
      return uiListener.getString(R.string.MyHRS_Signup_Email);
    }
    return uiListener.getString(R.string.MyHRS_SME_Company_Email_Label);
  }

  @PresentationAnnotations.BindText(id = R.id.email_company_hint, property = "propertyEmailCompanyNameHintText")
  public String emailCompanyHintText() {
    // Displayed only when isEmailCompanyHintVisible finds a company name.
    return uiListener.getFormattedString(R.string.myhrs_registration_email_company_hint, closedShopCompanyName);
  }

  @PresentationAnnotations.BindContentDescription(id = R.id.input_email, property = "propertyEmailContentDescription")
  public String getEmailContentDescription() {
    // Returns an empty description when accessibility is off.
    if (uiListener.isAccessibilityEnabled()) {
      return CommonUtils.isEmptyText(closedShopCompanyName)
          ? uiListener.getString(R.string.content_description_private_email)
          : uiListener.getString(R.string.content_description_business_email);
    } else {
      return "";
    }
  }

  @PresentationAnnotations.BindVisibility(id = R.id.email_company_hint, property = "propertyEmailCompanyNameHintVisibility")
  public boolean isEmailCompanyHintVisible() {
    return !CommonUtils.isEmptyText(closedShopCompanyName);
  }

  /**
   * Apply special registration case for SME. The register process will be parameterized with
   * closedShopCompanyKey.
   *
   * @param closedShopCompanyKey closed shop company key
   * @param closedShopCompanyName closed shop company name
   */
  public void applyClosedShopCompany(String closedShopCompanyKey, String closedShopCompanyName) {
    this.closedShopCompanyKey = closedShopCompanyKey;
    this.closedShopCompanyName = closedShopCompanyName;

    // The name is stored even with an empty key. For example, key "" and name "Acme" make the
    // company hint visible while the newsletter stays enabled and userMode stays unchanged.
    if (!CommonUtils.isEmptyText(closedShopCompanyKey)) {
      regularRegistrationFlow = false;
      setUserMode(0);
    }

    // These notifications are sent on every call, even if no mode changed.
    notifyPropertyChanged("PROPERTY_NEWSLETTER_VISIBILITY");
    notifyPropertyChanged("propertyEmailCompanyNameHintVisibility");
    notifyPropertyChanged("propertyEmailCompanyNameHintText");
  }

  public String getClosedShopCompanyKey() {
    return closedShopCompanyKey;
  }

  public int getUserMode() {
    return userMode;
  }

  @PresentationAnnotations.BindVisibility(id = R.id.newsletter_panel, property = "PROPERTY_NEWSLETTER_VISIBILITY")
  public boolean isNewsletterEnabled() {
    return regularRegistrationFlow;
  }

  /**
   * Sets the mode of the user and refreshes the email hint and content description.
   *
   * @param userMode user mode to set
   */
  public final void setUserMode(final int userMode) {
    this.userMode = userMode;
    notifyPropertyChanged("propertyEmailHintText");
    notifyPropertyChanged("propertyEmailContentDescription");
  }

  public void resetToRegularFlow() {
    // Does nothing once a closed-shop key is stored, so the fragment's applyExtras call cannot
    // undo closed-shop mode.
    if (CommonUtils.isEmptyText(closedShopCompanyKey)) {
      regularRegistrationFlow = true;
      setUserMode(1);
      notifyPropertyChanged("PROPERTY_NEWSLETTER_VISIBILITY");
    }
  }
}
