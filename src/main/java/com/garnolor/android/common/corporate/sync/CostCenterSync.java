/*
 * Requests the cost-center tree for the customer key in the setup data, maps a cost-center
 * response through CostCenterMapper, and hands the pruned tree to the listener when it is a
 * CostCenterListener. Responses of any other type are ignored.
 */
package com.garnolor.android.common.corporate.sync;

import android.content.Context;
import android.text.TextUtils;

import com.garnolor.android.common.corporate.dao.CorporateCostCenters;
import com.garnolor.android.common.corporate.dao.CorporateSetupData;
import com.garnolor.android.common.corporate.util.CorporateRequests;
import com.garnolor.android.common.remoteaccess.SyncDispatcher;
import com.garnolor.android.common.soapcore.baseclasses.HRSCICompanyCostCenterNode;
import com.garnolor.android.common.soapcore.baseclasses.request.base.HRSRequest;
import com.garnolor.android.common.soapcore.baseclasses.response.HRSCICompanyCostCentersResponse;
import com.garnolor.android.common.soapcore.baseclasses.response.base.HRSResponse;
import com.garnolor.android.common.util.PreferencesHelper;

public class CostCenterSync extends CorporateSyncBase {

    public interface CostCenterListener extends CorporateSyncBase.SyncCallback<CorporateCostCenters> {
    }

    public CostCenterSync(Context context, SyncDispatcher syncDispatcher) {
        super(new PreferencesHelper(context, "corporate_costcenters_preferences"), syncDispatcher);
    }

    @Override
    public HRSRequest createRequest(CorporateSetupData corporateSetupData) {
        // Without setup data or a non-empty customer key no request is built, and null is
        // returned.
        if (corporateSetupData == null || TextUtils.isEmpty(corporateSetupData.getCustomerKey())) {
            return null;
        }
        return CorporateRequests.createCostCentersRequest(corporateSetupData.getCustomerKey());
    }

    @Override
    public void onResponse(HRSResponse response) {
        if (response != null && (response instanceof HRSCICompanyCostCentersResponse)) {
            HRSCICompanyCostCentersResponse costCentersResponse = (HRSCICompanyCostCentersResponse) response;
            CostCenterMapper costCenterMapper = new CostCenterMapper();
            HRSCICompanyCostCenterNode rootCompanyCostCenterNode = costCentersResponse.getRootCompanyCostCenterNode();
            // The root's type and name are cleared on the response object itself before mapping,
            // so the mapped root gets type "0" and a null name.
            if (rootCompanyCostCenterNode != null) {
                rootCompanyCostCenterNode.setCompanyCostCenterNodeType(null);
                rootCompanyCostCenterNode.setCompanyCostCenterNodeName(null);
            }
            // This also runs when the root is missing: the mapper then returns a node with all
            // fields null, which is still delivered as a success.
            notifyCostCenters(costCenterMapper.mapCostCenters(rootCompanyCostCenterNode));
        }
    }

    public final void notifyCostCenters(CorporateCostCenters corporateCostCenters) {
        // Checking the listener's type keeps the tree away from other kinds of callback; a null
        // listener receives nothing.
        if (this.listener instanceof CostCenterListener) {
            this.listener.onSuccess(corporateCostCenters);
        }
    }
}
