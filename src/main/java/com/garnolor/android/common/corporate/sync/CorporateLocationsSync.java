/*
 * Downloads the customer's company location tree and converts it into nested CorporateLocations
 * objects. onResponse is reached through the inherited ticket handling. It resets the shared
 * flatLocations list, walks the tree from the root with parseNode, and attaches that list to the
 * root before notifying the listener. parseNode appends to flatLocations as it walks, so it must
 * run only after the list has been reset for the current response. Called on its own, it adds to
 * whatever an earlier walk left there.
 */
package com.garnolor.android.common.corporate.sync;

import android.content.Context;
import android.text.TextUtils;

import com.garnolor.android.common.corporate.CorporateSyncBase.SyncCallback;
import com.garnolor.android.common.corporate.dao.CorporateGeoPosition;
import com.garnolor.android.common.corporate.dao.CorporateLanguage;
import com.garnolor.android.common.corporate.dao.CorporateLocations;
import com.garnolor.android.common.corporate.dao.CorporateSetupData;
import com.garnolor.android.common.corporate.util.CorporateRequests;
import com.garnolor.android.common.remoteaccess.SyncDispatcher;
import com.garnolor.android.common.soapcore.baseclasses.HRSCICompanyLocationNode;
import com.garnolor.android.common.soapcore.baseclasses.HRSGeoPosition;
import com.garnolor.android.common.soapcore.baseclasses.HRSLanguage;
import com.garnolor.android.common.soapcore.baseclasses.request.base.HRSRequest;
import com.garnolor.android.common.soapcore.baseclasses.response.HRSCICompanyLocationsResponse;
import com.garnolor.android.common.soapcore.baseclasses.response.base.HRSResponse;
import com.garnolor.android.common.util.PreferencesHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Gets the locations from the customer-intelligence
 * server
 */
public class CorporateLocationsSync extends CorporateSyncBase {

    /**
     * Collects each node whose type is exactly "location" in pre-order, with a parent before its
     * children and siblings in server order; e.g. root "company" with child A "region", and A's
     * children B and C of type "location", yields [B, C].
     */
    public ArrayList<CorporateLocations> flatLocations = new ArrayList<CorporateLocations>();

    public interface LocationsCallback extends SyncCallback<CorporateLocations> {
    }

    public CorporateLocationsSync(Context ctx, SyncDispatcher client) {
        super(new PreferencesHelper(ctx, "corporate_location_preferences"), client);
    }

    @Override
    public HRSRequest createRequest(CorporateSetupData setupData) {
        // A null return when there is no customer key makes requestIfStale skip the download
        // entirely.
        if (setupData == null || TextUtils.isEmpty(setupData.getCustomerKey())) {
            return null;
        }
        return CorporateRequests.createLocationsRequest(setupData.getCustomerKey());
    }

    @Override
    public void onResponse(HRSResponse response) {
        if (response instanceof HRSCICompanyLocationsResponse) {
            HRSCICompanyLocationsResponse r = (HRSCICompanyLocationsResponse) response;
            // Stays null when the response carries no root node, so the listener then gets
            // onSuccess with null rather than an error.
            CorporateLocations locations = null;
            if (r.getRootCompanyLocationNode() != null) {
                // A fresh list per response keeps locations from an earlier sync out of this
                // result, while a list already handed out with a previous result is left
                // untouched.
                flatLocations = new ArrayList<CorporateLocations>();
                locations = parseNode(r.getRootCompanyLocationNode());
                locations.setFlatLocations(flatLocations);
            }
            notifyListener(locations);
        }
    }

    public final void notifyListener(CorporateLocations locations) {
        if (listener instanceof LocationsCallback) {
            LocationsCallback listener = (LocationsCallback) this.listener;
            listener.onSuccess(locations);
        }
    }

    /**
     * Parse the node recursive.
     * If any node has the type "location"
     * it is added to the {@link #flatLocations} list
     */
    public final CorporateLocations parseNode(HRSCICompanyLocationNode node) {
        if (node != null) {
            CorporateLocations location = new CorporateLocations();
            location.setNodeType(node.getCompanyLocationNodeType());
            location.setNodeName(node.getCompanyLocationNodeName());
            location.setStreet(node.getCompanyLocationStreet());
            location.setZip(node.getCompanyLocationZIP());
            location.setLocationName(node.getLocationName());

            // A language object is always attached, even when the node has none; its fields then
            // simply stay unset.
            CorporateLanguage lang = new CorporateLanguage();
            HRSLanguage hrsLang = node.getLocationLanguage();
            if (hrsLang != null) {
                lang.setIso3Language(hrsLang.getIso3Language());
                lang.setVariantISO3Country(hrsLang.getVariantISO3Country());
            }
            location.setLanguage(lang);
            location.setIso3Country(node.getIso3Country());
            location.setLocationId(node.getLocationId());
            location.setPoiId(node.getPoiId());

            // The geo position is set only when the node has one, so readers of the model must
            // expect it to be absent.
            HRSGeoPosition hrsGeo = node.getGeoPosition();
            if (hrsGeo != null) {
                CorporateGeoPosition geo = new CorporateGeoPosition();
                geo.setLatitude(hrsGeo.getLatitude());
                geo.setLongitude(hrsGeo.getLongitude());
                location.setGeoPosition(geo);
            }

            // Only the exact lowercase type "location" qualifies, and the node is added before its
            // children are visited, which gives the parent-before-child order.
            if (!TextUtils.isEmpty(location.getNodeType()) && "location".equals(location.getNodeType())) {
                flatLocations.add(location);
            }

            ArrayList<CorporateLocations> types = new ArrayList<CorporateLocations>();
            List<HRSCICompanyLocationNode> childNodes = node.getChildCompanyLocationNodes();
            // Children are parsed depth-first in server order; a null child entry becomes a null
            // entry in children, since parseNode returns null for null input.
            for (HRSCICompanyLocationNode childNode : childNodes) {
                types.add(parseNode(childNode));
            }
            location.setChildren(types);

            return location;

        }
        return null;
    }

}
