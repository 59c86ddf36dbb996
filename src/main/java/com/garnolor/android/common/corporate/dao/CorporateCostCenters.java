/*
 * One node of a Gson-mapped cost-center tree: name, type, ids, customer key, address and credit
 * cards, plus the child nodes below it. The child list points down the tree, while parentNodeId
 * and the transient parent reference point back up. Because it is transient, the parent link is
 * left out of serialisation, which keeps the JSON free of cycles.
 */
package com.garnolor.android.common.corporate.dao;

import com.garnolor.android.common.util.Gsonable;

import java.util.ArrayList;

public class CorporateCostCenters implements Gsonable {
    /**
     * A shared node with every field null; since it has setters, any change to it is seen by every
     * user of EMPTY.
     */
    public static final CorporateCostCenters EMPTY = new CorporateCostCenters();
    /**
     * Stays null rather than empty for a leaf built by the mapper, which only sets a non-empty
     * list.
     */
    private ArrayList<CorporateCostCenters> childCompanyCostCenterNodes;
    private String companyCostCenterNodeName;
    private String companyCostCenterNodeType;
    private CostCenterAddress costCenterAddress;
    /**
     * Null when the source node had no credit cards.
     */
    private ArrayList<CorporateCreditCard> creditCards;
    private String customerKey;
    private String nodeId;
    /**
     * The mapper does not set it, so it is null unless a caller links nodes with setParent.
     */
    private transient CorporateCostCenters parent;
    private String parentNodeId;

    public ArrayList<CorporateCostCenters> getChildNodes() {
        return this.childCompanyCostCenterNodes;
    }

    public String getNodeName() {
        return this.companyCostCenterNodeName;
    }

    public String getNodeType() {
        return this.companyCostCenterNodeType;
    }

    public CostCenterAddress getAddress() {
        return this.costCenterAddress;
    }

    public ArrayList<CorporateCreditCard> getCreditCards() {
        return this.creditCards;
    }

    public String getCustomerKey() {
        return this.customerKey;
    }

    public String getNodeId() {
        return this.nodeId;
    }

    public CorporateCostCenters getParent() {
        return this.parent;
    }

    public String getParentNodeId() {
        return this.parentNodeId;
    }

    public void setChildNodes(ArrayList<CorporateCostCenters> childCompanyCostCenterNodes) {
        this.childCompanyCostCenterNodes = childCompanyCostCenterNodes;
    }

    public void setNodeName(String companyCostCenterNodeName) {
        this.companyCostCenterNodeName = companyCostCenterNodeName;
    }

    public void setNodeType(String companyCostCenterNodeType) {
        this.companyCostCenterNodeType = companyCostCenterNodeType;
    }

    public void setAddress(CostCenterAddress costCenterAddress) {
        this.costCenterAddress = costCenterAddress;
    }

    public void setCreditCards(ArrayList<CorporateCreditCard> creditCards) {
        this.creditCards = creditCards;
    }

    public void setCustomerKey(String customerKey) {
        this.customerKey = customerKey;
    }

    public void setNodeId(String nodeId) {
        this.nodeId = nodeId;
    }

    public void setParent(CorporateCostCenters parent) {
        this.parent = parent;
    }

    public void setParentNodeId(String parentNodeId) {
        this.parentNodeId = parentNodeId;
    }

    /**
     * Only the parent's nodeId is printed, because printing the parent in full would print its
     * children again, including this node, without end.
     */
    @Override
    public String toString() {
        // Prints the whole subtree plus the parent's node id.
        return "CorporateCostCenters{companyCostCenterNodeType='" + this.companyCostCenterNodeType + '\'' + ", companyCostCenterNodeName='" + this.companyCostCenterNodeName + '\'' + ", nodeId='" + this.nodeId + '\'' + ", parentNodeId='" + this.parentNodeId + '\'' + ", customerKey='" + this.customerKey + '\'' + ", costCenterAddress=" + this.costCenterAddress + ", parent=" + (this.parent != null ? this.parent.nodeId : null) + ", creditCards=" + this.creditCards + ", childCompanyCostCenterNodes=" + this.childCompanyCostCenterNodes + '}';
    }
}
