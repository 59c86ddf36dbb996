/*
 * Returns the customer key from the manager's setup data while a corporate user is logged in, and
 * null when nobody is logged in or no setup data exists.
 */
package com.garnolor.android.common.corporate.util;

import com.garnolor.android.common.corporate.CorporateManager;
import com.garnolor.android.common.corporate.dao.CorporateSetupData;

public class CorporateCustomerKeyProvider {
    public final CorporateManager manager;

    public CorporateCustomerKeyProvider(CorporateManager manager){
        this.manager = manager;
    }
    public String getCustomerKey(){
        String cKey = null;
        if(manager.isLoggedIn()){
            CorporateSetupData setupData = manager.getSetupData();
            if(setupData != null){
                cKey = setupData.getCustomerKey();
            }
        }
        return cKey;
    }

}
