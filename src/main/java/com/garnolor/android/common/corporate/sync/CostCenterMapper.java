/*
 * Converts a cost-center node tree from a response into CorporateCostCenters and then prunes it.
 * mapNodeRecursively maps a node's own fields, then its children depth first, then its address.
 * pruneAll then keeps removing childless nodes that have no customer key until a pass removes
 * nothing. The root node itself is never removed.
 */
package com.garnolor.android.common.corporate.sync;

import android.text.TextUtils;

import com.garnolor.android.common.corporate.dao.CorporateCostCenters;
import com.garnolor.android.common.corporate.dao.CorporateCreditCard;
import com.garnolor.android.common.corporate.dao.CostCenterAddress;
import com.garnolor.android.common.soapcore.baseclasses.HRSCICompanyCostCenterNode;
import com.garnolor.android.common.soapcore.baseclasses.HRSCICompanyCostCenterNodeAddress;
import com.garnolor.android.common.soapcore.baseclasses.HRSCICreditCard;
import com.garnolor.android.common.util.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public class CostCenterMapper {
    public CostCenterMapper() {
    }

    public CorporateCostCenters mapCostCenters(HRSCICompanyCostCenterNode node) {
        CorporateCostCenters costCenters = mapNodeRecursively(node);
        pruneAll(costCenters);
        return costCenters;
    }

    // Removes leaf nodes without customer key; returns whether anything was removed.
    public final boolean pruneEmptyNodes(CorporateCostCenters costCenters) {
        boolean z = false;
        ArrayList<CorporateCostCenters> childNodes = costCenters.getChildNodes();
        if (childNodes != null) {
            // Walking backwards means that removing an index never shifts a child that has not
            // been visited yet.
            for (int size = childNodes.size() - 1; size >= 0; size--) {
                CorporateCostCenters child = childNodes.get(size);
                if (CommonUtils.isCollectionEmpty(child.getChildNodes()) && TextUtils.isEmpty(child.getCustomerKey())) {
                    childNodes.remove(size);
                    z = true;
                }
                // A removed child has no children, so it is never recursed into; a child emptied
                // by this recursion is removed only on a later pass.
                if (!CommonUtils.isCollectionEmpty(child.getChildNodes())) {
                    z |= pruneEmptyNodes(child);
                }
            }
        }
        return z;
    }

    // Repeats pruning until parents that became empty leaves are removed as well.
    public final void pruneAll(CorporateCostCenters costCenters) {
        // Example: root, then A without a key, then B without a key under A. Pass one removes B
        // and leaves A with an empty list; pass two removes A; pass three removes nothing and ends
        // the loop.
        while (pruneEmptyNodes(costCenters)) {
        }
    }

    public final CostCenterAddress toAddress(HRSCICompanyCostCenterNodeAddress nodeAddress) {
        if (nodeAddress == null) {
            return null;
        }
        CostCenterAddress costCenterAddress = new CostCenterAddress();
        costCenterAddress.setCity(nodeAddress.getCity());
        costCenterAddress.setCountry(nodeAddress.getCountry());
        costCenterAddress.setStreet(nodeAddress.getStreet());
        costCenterAddress.setZipCode(nodeAddress.getZipCode());
        costCenterAddress.setCompanyName(nodeAddress.getCompanyName());
        costCenterAddress.setCountryIsoCode(nodeAddress.getCountryIsoCode());
        return costCenterAddress;
    }

    public final CorporateCostCenters mapNodeRecursively(HRSCICompanyCostCenterNode node) {
        // A null source node yields a node with all fields null rather than null itself.
        return node != null ? attachChildren(mapNodeFields(node), node) : new CorporateCostCenters();
    }

    public final CorporateCostCenters attachChildren(CorporateCostCenters costCenters, HRSCICompanyCostCenterNode node) {
        ArrayList<CorporateCostCenters> arrayList = new ArrayList<>();
        for (HRSCICompanyCostCenterNode childNode : node.getChildCompanyCostCenterNodes()) {
            arrayList.add(mapNodeRecursively(childNode));
        }
        // The list is set only when non-empty, so leaves keep childNodes null.
        if (arrayList.size() > 0) {
            costCenters.setChildNodes(arrayList);
        }
        costCenters.setAddress(toAddress(node.getAddress()));
        return costCenters;
    }

    public final ArrayList<CorporateCreditCard> toCreditCards(List<HRSCICreditCard> list) {
        ArrayList<CorporateCreditCard> arrayList = new ArrayList<>();
        for (HRSCICreditCard creditCard : list) {
            // Null cards are skipped; only the key and description are copied.
            if (creditCard != null) {
                CorporateCreditCard corporateCreditCard = new CorporateCreditCard();
                corporateCreditCard.setCreditCardKey(creditCard.getCreditCardKey());
                corporateCreditCard.setDescription(creditCard.getDescription());
                arrayList.add(corporateCreditCard);
            }
        }
        return arrayList;
    }

    public final CorporateCostCenters mapNodeFields(HRSCICompanyCostCenterNode node) {
        CorporateCostCenters costCenters = new CorporateCostCenters();
        // CostCenterSync clears the root's type beforehand, so the root always ends up with "0".
        costCenters.setNodeType(node.getCompanyCostCenterNodeType() != null ? node.getCompanyCostCenterNodeType() : "0");
        costCenters.setCustomerKey(node.getCustomerKey());
        costCenters.setNodeId(node.getNodeId());
        costCenters.setParentNodeId(node.getParentNodeId());
        costCenters.setNodeName(node.getCompanyCostCenterNodeName());
        // Cards are set only when present, so a node without cards keeps a null list rather than
        // an empty one.
        if (node.getCreditCards().size() > 0) {
            costCenters.setCreditCards(toCreditCards(node.getCreditCards()));
        }
        return costCenters;
    }
}
