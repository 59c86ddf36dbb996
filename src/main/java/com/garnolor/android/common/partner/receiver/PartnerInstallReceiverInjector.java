/*
 * Static member injectors for PartnerInstallReceiver, each assigning one dependency. The target
 * fields are named differently from the injector methods and their parameters.
 */
package com.garnolor.android.common.partner.receiver;

import com.garnolor.android.common.partner.PartnerProvider;

public final class PartnerInstallReceiverInjector {
  public static void injectPartnerProvider(PartnerInstallReceiver instance, PartnerProvider __partnerProvider){
    instance.customerKeyProvider = __partnerProvider;
  }

  public static void injectReceiverStore(PartnerInstallReceiver instance, SamsungCustomerKeyPreferences __receiverStore){
    instance.samsungCustomerKeyPreferences = __receiverStore;
  }
}
