/*
 * Builds ProfileSyncManager instances from four providers. The constructor only stores the
 * providers; get pulls one value from each and passes them to newInstance, and create is a static
 * alias for the constructor. Each get asks every provider again and constructs a new manager, so
 * any sharing of one manager has to come from a scope around this factory.
 */
package com.garnolor.android.myhrs.myprofiles;

import android.content.Context;

import com.garnolor.android.common.corporate.CorporateManager;
import com.garnolor.android.common.soapcore.controllings.SoapRequestManager;
import com.garnolor.android.common.util.encryption.EncryptionManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ProfileSyncManagerFactory implements Factory<ProfileSyncManager> {
    /**
     * Providers are read only inside get, not at construction, so their values need not exist yet
     * when the factory is built.
     */
    public final Provider<Context> contextProvider;

    public final Provider<CorporateManager> corporateManagerProvider;

    public final Provider<SoapRequestManager> soapControllerProvider;

    public final Provider<EncryptionManager> encryptorProvider;

    public ProfileSyncManagerFactory(Provider<Context> contextProvider, Provider<CorporateManager> corporateManagerProvider, Provider<SoapRequestManager> soapControllerProvider, Provider<EncryptionManager> encryptorProvider) {
        this.contextProvider = contextProvider;
        this.corporateManagerProvider = corporateManagerProvider;
        this.soapControllerProvider = soapControllerProvider;
        this.encryptorProvider = encryptorProvider;
    }

    @Override
    public ProfileSyncManager get() {
        return newInstance(contextProvider.get(), corporateManagerProvider.get(), soapControllerProvider.get(), encryptorProvider.get());
    }

    public static ProfileSyncManagerFactory create(Provider<Context> contextProvider, Provider<CorporateManager> corporateManagerProvider, Provider<SoapRequestManager> soapControllerProvider, Provider<EncryptionManager> encryptorProvider) {
        return new ProfileSyncManagerFactory(contextProvider, corporateManagerProvider, soapControllerProvider, encryptorProvider);
    }

    /**
     * Calls the manager's constructor directly, which keeps the application context of the given
     * context.
     */
    public static ProfileSyncManager newInstance(Context context, CorporateManager corporateManager, SoapRequestManager soapController, EncryptionManager encryptor) {
        return new ProfileSyncManager(context, corporateManager, soapController, encryptor);
    }
}
