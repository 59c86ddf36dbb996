/*
 * Dagger factory that assembles an AWSCognitoAfterLoginHelper from eight providers: the Android
 * context, SOAP request manager, account store, corporate manager, AWSCognitoHelper, app and
 * Cognito preferences, and the NewRelic tracker. The constructor only stores the providers. Each
 * get() resolves all eight and builds a new helper through newInstance, so whether those
 * dependencies are shared across helpers depends on how the providers are scoped.
 */
package com.garnolor.android.common.cognito;

import android.content.Context;

import com.garnolor.android.common.corporate.CorporateManager;
import com.garnolor.android.common.myhrs.MyHrsAccountStore;
import com.garnolor.android.common.newrelic.NewRelicTracker;
import com.garnolor.android.common.prefs.AppPreferences;
import com.garnolor.android.common.soapcore.controllings.SoapRequestManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AWSCognitoAfterLoginHelperFactory implements Factory<AWSCognitoAfterLoginHelper> {
   /**
    * Providers are public final, set once in the constructor and read only by get().
    */
   public final Provider<Context> contextProvider;
   public final Provider<SoapRequestManager> soapRequestManagerProvider;
   public final Provider<MyHrsAccountStore> myHrsAccountStoreProvider;
   public final Provider<CorporateManager> corporateManagerProvider;
   public final Provider<AWSCognitoHelper> awsCognitoHelperProvider;
   public final Provider<AppPreferences> appPreferencesProvider;
   public final Provider<CognitoPreferences> cognitoPreferencesProvider;
   public final Provider<NewRelicTracker> newRelicTrackerProvider;

   /**
    * No provider is called here, so building the factory never creates dependencies.
    */
   public AWSCognitoAfterLoginHelperFactory(Provider<Context> contextProvider, Provider<SoapRequestManager> soapRequestManagerProvider, Provider<MyHrsAccountStore> myHrsAccountStoreProvider, Provider<CorporateManager> corporateManagerProvider, Provider<AWSCognitoHelper> awsCognitoHelperProvider, Provider<AppPreferences> appPreferencesProvider, Provider<CognitoPreferences> cognitoPreferencesProvider, Provider<NewRelicTracker> newRelicTrackerProvider) {
      this.contextProvider = contextProvider;
      this.soapRequestManagerProvider = soapRequestManagerProvider;
      this.myHrsAccountStoreProvider = myHrsAccountStoreProvider;
      this.corporateManagerProvider = corporateManagerProvider;
      this.awsCognitoHelperProvider = awsCognitoHelperProvider;
      this.appPreferencesProvider = appPreferencesProvider;
      this.cognitoPreferencesProvider = cognitoPreferencesProvider;
      this.newRelicTrackerProvider = newRelicTrackerProvider;
   }

   @Override
   public AWSCognitoAfterLoginHelper get() {
      // Java evaluates the arguments left to right, so the providers are resolved in field order.
      // If one throws, the later ones are not called and no helper is built.
      return newInstance(this.contextProvider.get(), this.soapRequestManagerProvider.get(), this.myHrsAccountStoreProvider.get(), this.corporateManagerProvider.get(), this.awsCognitoHelperProvider.get(), this.appPreferencesProvider.get(), this.cognitoPreferencesProvider.get(), this.newRelicTrackerProvider.get());
   }

   /**
    * Returns a new factory on every call, unlike the parameterless factories in this package,
    * which share a singleton.
    */
   public static AWSCognitoAfterLoginHelperFactory create(Provider<Context> contextProvider, Provider<SoapRequestManager> soapRequestManagerProvider, Provider<MyHrsAccountStore> myHrsAccountStoreProvider, Provider<CorporateManager> corporateManagerProvider, Provider<AWSCognitoHelper> awsCognitoHelperProvider, Provider<AppPreferences> appPreferencesProvider, Provider<CognitoPreferences> cognitoPreferencesProvider, Provider<NewRelicTracker> newRelicTrackerProvider) {
      return new AWSCognitoAfterLoginHelperFactory(contextProvider, soapRequestManagerProvider, myHrsAccountStoreProvider, corporateManagerProvider, awsCognitoHelperProvider, appPreferencesProvider, cognitoPreferencesProvider, newRelicTrackerProvider);
   }

   /**
    * Builds the helper directly from ready instances, without providers, in the same argument
    * order as the constructor.
    */
   public static AWSCognitoAfterLoginHelper newInstance(Context context, SoapRequestManager soapRequestManager, MyHrsAccountStore myHrsAccountStore, CorporateManager corporateManager, AWSCognitoHelper awsCognitoHelper, AppPreferences appPreferences, CognitoPreferences cognitoPreferences, NewRelicTracker newRelicTracker) {
      return new AWSCognitoAfterLoginHelper(context, soapRequestManager, myHrsAccountStore, corporateManager, awsCognitoHelper, appPreferences, cognitoPreferences, newRelicTracker);
   }
}
