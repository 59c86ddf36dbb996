/*
 * Dagger Android injector subcomponent for PartnerInstallReceiver, with a factory-style Builder
 * that creates it.
 */
package com.garnolor.android.common.partner.receiver;

import dagger.android.AndroidInjector;

public interface PartnerInstallReceiverSubcomponent  extends AndroidInjector<PartnerInstallReceiver>{
  public interface Builder extends AndroidInjector.Factory<PartnerInstallReceiver> {}
}
