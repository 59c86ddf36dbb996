/*
 * Copies a cost-center hierarchy and indexes every copied node by its customer key, so nodes can
 * later be found by key and their ancestor names collected. The constructor calls buildIndex,
 * which clears the index and walks the tree recursively through copyCostCenterTree. The
 * constructor discards the copied root, so only the map keeps the copies.
 */
package com.garnolor.android.reservationmask.corporate;

import android.text.TextUtils;

import com.garnolor.android.common.corporate.dao.CorporateCostCenters;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class CostCenterTree {

    public final HashMap<String, CorporateCostCenters> costCentersByKey = new HashMap<>();

    public CostCenterTree(CorporateCostCenters costCenterRoot) {
        buildIndex(costCenterRoot);
    }

    public static List<String> getCostCenterNames(CorporateCostCenters costCenterRoot) {
        // Returns null, not an empty list, when the root has no child list; only the names of
        // direct children are collected.
        if (costCenterRoot.getChildNodes() == null) {
            return null;
        }
        List<CorporateCostCenters> children = costCenterRoot.getChildNodes();
        List<String> firstLevelCostCenters = new ArrayList<>();
        for (CorporateCostCenters child : children) {
            firstLevelCostCenters.add(child.getNodeName());
        }
        return firstLevelCostCenters;
    }

    public static int getCostCenterNumber(CorporateCostCenters costCenter) {
        String costCenterNumberRaw = costCenter.getNodeType();
        // A null node type counts as 0; a non-numeric type makes parseInt throw
        // NumberFormatException.
        return costCenterNumberRaw != null ? Integer.parseInt(costCenterNumberRaw) : 0;
    }

    public CorporateCostCenters buildIndex(CorporateCostCenters costCenterRoot) {
        costCentersByKey.clear();
        return copyCostCenterTree(costCenterRoot);
    }

    public ArrayList<String> getCostCenterPath(CorporateCostCenters costCenter) {
        CorporateCostCenters cc = costCenter;
        ArrayList<String> result = new ArrayList<>();
        int counter = 0;
        // Climbs through parents until it reaches null or a node with an empty name, skipping the
        // start node (counter 0), then reverses the list. For example, C under B under A under an
        // unnamed root gives [A, B].
        while (cc != null && !TextUtils.isEmpty(cc.getNodeName())) {
            if (counter != 0) result.add(cc.getNodeName());
            cc = cc.getParent();
            counter++;
        }
        Collections.reverse(result);
        return result;
    }

    public CorporateCostCenters findCostCenter(String key) {
        return !TextUtils.isEmpty(key)
                ? costCentersByKey.get(key)
                : null;
    }

    public final CorporateCostCenters copyCostCenterTree(CorporateCostCenters costCenter) {
        if (costCenter == null) return null;
        CorporateCostCenters copy = new CorporateCostCenters();
        copy.setNodeName(costCenter.getNodeName());
        copy.setNodeType(costCenter.getNodeType());

        copy.setCreditCards(costCenter.getCreditCards());
        copy.setCustomerKey(costCenter.getCustomerKey());
        copy.setParent(costCenter.getParent());
        copy.setNodeId(costCenter.getNodeId());
        copy.setParentNodeId(costCenter.getParentNodeId());
        copy.setAddress(costCenter.getAddress());

        // Nodes that share a customer key overwrite each other, so the node visited last in
        // depth-first order wins. A null key is stored too, but findCostCenter never looks up null
        // or empty keys.
        costCentersByKey.put(copy.getCustomerKey(), copy);


        if (costCenter.getChildNodes() != null) {
            ArrayList<CorporateCostCenters> lst = new ArrayList<>();
            for (CorporateCostCenters costCenter1 : costCenter.getChildNodes()) {
                // Sets the parent on the source child before recursing, so the child's copy takes
                // the source parent through getParent. Copies therefore point to source nodes, not
                // to other copies.
                costCenter1.setParent(costCenter);
                lst.add(copyCostCenterTree(costCenter1));
            }
            // An empty child list leaves the copy's children unset rather than empty.
            if (lst.size() > 0) copy.setChildNodes(lst);
        }
        return copy;
    }
}
