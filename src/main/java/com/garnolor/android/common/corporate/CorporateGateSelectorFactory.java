/*
 * Dagger factory for CorporateGateSelector. Each get call fetches a manager from the provider and
 * wraps it in a new selector. The static create and newInstance helpers take either a provider or
 * a ready manager.
 */
package com.garnolor.android.common.corporate;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CorporateGateSelectorFactory implements Factory<CorporateGateSelector> {
    private final Provider<CorporateManager> managerProvider;

    public CorporateGateSelectorFactory(Provider<CorporateManager> managerProvider) {
        this.managerProvider = managerProvider;
    }

    @Override
    public CorporateGateSelector get() {
        return new CorporateGateSelector(this.managerProvider.get());
    }

    public static CorporateGateSelectorFactory create(Provider<CorporateManager> managerProvider) {
        return new CorporateGateSelectorFactory(managerProvider);
    }

    public static CorporateGateSelector newInstance(CorporateManager manager) {
        return new CorporateGateSelector(manager);
    }
}
