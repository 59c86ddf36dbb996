/*
 * Resolves a client key by priority. It first uses the corporate customer key, then the stored
 * corporate id, then the partner value. If none is found, it can fall back to a default string
 * read from resources.
 */
package com.garnolor.android.common.domainutil;

import android.content.Context;
import android.text.TextUtils;

import com.garnolor.android.common.StringResources;
import com.garnolor.android.common.corporate.CorporateGateSelector;
import com.garnolor.android.common.corporate.CorporateManager;
import com.garnolor.android.common.partner.PartnerProvider;
import com.garnolor.android.common.prefs.AppPreferences;

public class ClientKeyResolver {
  public final PartnerProvider partnerInfo;
  public final AppPreferences preferences;
  public final CorporateManager corporateSettings;
  public CorporateGateSelector corporateProfile;
  public String defaultClientKey;

  public ClientKeyResolver(
        PartnerProvider partnerInfo,
        AppPreferences prefs,
        CorporateManager corporateSettings,
        CorporateGateSelector corporateProfile,
        Context context) {
    this.partnerInfo = partnerInfo;
    this.preferences = prefs;
    this.corporateSettings = corporateSettings;
    this.corporateProfile = corporateProfile;
    // The default key is read once here, so it stays fixed for the life of this object.
    this.defaultClientKey = context.getString(StringResources.ws_clientKey);
  }

  public String getClientKey(boolean getDefault) {
    String clientKey = getCorporateClientKey();
    // A corporate key that is null or "" both fall through to the preference and partner checks.
    if (TextUtils.isEmpty(clientKey)) {
      if (preferences.hasCorporateId()) {
        clientKey = preferences.getCorporateId();
      } else if (partnerInfo.hasPartner()) {
        clientKey = partnerInfo.get();
      } else {
        clientKey = null;
      }
    }

    // Only null is replaced by the default; an empty corporate id or partner value is returned as
    // is. For example, with no corporate key, id or partner, getClientKey(false) gives null and
    // getClientKey(true) gives defaultClientKey.
    if (clientKey == null && getDefault)
      clientKey = defaultClientKey;

    return clientKey;
  }

  public String getCorporateClientKey() {
    // All three conditions must hold: the selected gate is enabled, setup data exists, and no
    // login is required. Only then is the setup's customer key used.
    if ( corporateProfile.selectGate(false).isEnabled()
      && corporateSettings.getSetupData() != null
      && !corporateSettings.isLoginRequired()) {
      return corporateSettings.getSetupData().getCustomerKey();
    }

    return null;
  }
}
