package com.garnolor.android.corporatesetup;

import com.garnolor.android.corporatesetup.CorporateConfigurationProcessManager;
import dagger.android.AndroidInjector;

/** Dagger Android injector for CorporateConfigurationProcessManager.LogoutReceiver; the component builds it through its nested factory. */
public interface LogoutReceiverComponent extends AndroidInjector<CorporateConfigurationProcessManager.LogoutReceiver> {
  interface Builder extends AndroidInjector.Factory<CorporateConfigurationProcessManager.LogoutReceiver> {}
}
