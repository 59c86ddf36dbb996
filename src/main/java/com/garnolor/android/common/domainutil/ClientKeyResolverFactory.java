/*
 * Dagger factory that gathers a partner provider, app preferences, the corporate manager, the gate
 * selector and a Context from five providers, and builds a ClientKeyResolver from them.
 */
package com.garnolor.android.common.domainutil;

import android.content.Context;

import com.garnolor.android.common.corporate.CorporateGateSelector;
import com.garnolor.android.common.corporate.CorporateManager;
import com.garnolor.android.common.partner.PartnerProvider;
import com.garnolor.android.common.prefs.AppPreferences;

import dagger.internal.Factory;
import javax.inject.Provider;

@SuppressWarnings ( "unchecked" )
public final class ClientKeyResolverFactory implements Factory<ClientKeyResolver> {
  public final Provider<PartnerProvider> partnerProvider;
  
  public final Provider<AppPreferences> preferencesProvider;
  
  public final Provider<CorporateManager> corporateSettingsProvider;
  
  public final Provider<CorporateGateSelector> corporateProfileProvider;
  
  // The Context is only needed so the resolver's constructor can read the default client key
  // string.
  public final Provider<Context> contextProvider;
  
  public ClientKeyResolverFactory(
                                  Provider<PartnerProvider> partnerProvider,
                                  Provider<AppPreferences> preferencesProvider,
                                  Provider<CorporateManager> corporateSettingsProvider,
                                  Provider<CorporateGateSelector> corporateProfileProvider,
                                  Provider<Context> contextProvider) {
    this.partnerProvider = partnerProvider;
    this.preferencesProvider = preferencesProvider;
    this.corporateSettingsProvider = corporateSettingsProvider;
    this.corporateProfileProvider = corporateProfileProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ClientKeyResolver get() {
    // Each get resolves all five providers and constructs a new resolver, which reads its default
    // key from the supplied Context right away.
    return newInstance(
        partnerProvider.get(),
        preferencesProvider.get(),
        corporateSettingsProvider.get(),
        corporateProfileProvider.get(),
        contextProvider.get());
  }

  // create only stores the providers; none of them is queried until get is called.
  public static ClientKeyResolverFactory create(
        Provider<PartnerProvider> partnerProvider,
        Provider<AppPreferences> preferencesProvider,
        Provider<CorporateManager> corporateSettingsProvider,
        Provider<CorporateGateSelector> corporateProfileProvider,
        Provider<Context> contextProvider) {
    return new ClientKeyResolverFactory(
        partnerProvider,
        preferencesProvider,
        corporateSettingsProvider,
        corporateProfileProvider,
        contextProvider);
  }

  // newInstance lets code that already holds the dependencies skip the providers. The argument
  // order must match the resolver's constructor: partner, preferences, corporate manager, gate
  // selector, context.
  public static ClientKeyResolver newInstance(
        PartnerProvider partnerInfo,
        AppPreferences prefs,
        CorporateManager corporateSettings,
        CorporateGateSelector corporateProfile,
        Context context) {
    return new ClientKeyResolver(partnerInfo, prefs, corporateSettings, corporateProfile, context);
  }
}
