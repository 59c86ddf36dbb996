/*
 * Simple XML bean for one node of a cost center tree. Children are nested nodes of the same type,
 * each with its own children, and parentNodeId names the parent by id. Both lists start empty, and
 * the setters keep each one either an ArrayList or null.
 */
package com.garnolor.android.common.soapcore.baseclasses;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;

/**
 * A cost center of the company tree with its address, cards and children.
 */
@Default(value = DefaultType.FIELD, required = false)
public class HRSCICompanyCostCenterNode {

    private String nodeId;
    private String parentNodeId;
    private String customerKey;
    private String companyCostCenterNodeName;
    private String companyCostCenterNodeType;
    private HRSCICompanyCostCenterNodeAddress address;
    /**
     * Starts empty, so a node built in code has an empty list until a setter replaces it.
     */
    private ArrayList<HRSCICreditCard> creditCards = new ArrayList<>();
    private ArrayList<HRSCICompanyCostCenterNode> childCompanyCostCenterNodes = new ArrayList<>();

    public String getNodeId() {
        return nodeId;
    }

    public void setNodeId(String nodeId) {
        this.nodeId = nodeId;
    }

    public String getParentNodeId() {
        return parentNodeId;
    }

    public void setParentNodeId(String parentNodeId) {
        this.parentNodeId = parentNodeId;
    }

    public String getCustomerKey() {
        return customerKey;
    }

    public void setCustomerKey(String customerKey) {
        this.customerKey = customerKey;
    }

    public String getCompanyCostCenterNodeName() {
        return companyCostCenterNodeName;
    }

    public void setCompanyCostCenterNodeName(String companyCostCenterNodeName) {
        this.companyCostCenterNodeName = companyCostCenterNodeName;
    }

    public String getCompanyCostCenterNodeType() {
        return companyCostCenterNodeType;
    }

    public void setCompanyCostCenterNodeType(String companyCostCenterNodeType) {
        this.companyCostCenterNodeType = companyCostCenterNodeType;
    }

    public HRSCICompanyCostCenterNodeAddress getAddress() {
        return address;
    }

    public void setAddress(HRSCICompanyCostCenterNodeAddress address) {
        this.address = address;
    }

    /**
     * Returns the stored list itself, so changes made through it change this node.
     */
    public List<HRSCICreditCard> getCreditCards() {
        return creditCards;
    }

    public void setCreditCards(List<HRSCICreditCard> creditCards) {
        // A null or exactly-ArrayList argument is stored by reference and stays shared with the
        // caller. Any other List, including an ArrayList subclass or Arrays.asList(...), is copied
        // into a new ArrayList. A null is stored as is, so the getter can then return null.
        this.creditCards = creditCards == null || creditCards.getClass() == ArrayList.class ? (ArrayList<HRSCICreditCard>) creditCards : new ArrayList<>(creditCards);
    }

    public List<HRSCICompanyCostCenterNode> getChildCompanyCostCenterNodes() {
        return childCompanyCostCenterNodes;
    }

    public void setChildCompanyCostCenterNodes(List<HRSCICompanyCostCenterNode> childCompanyCostCenterNodes) {
        // Follows the same rule as setCreditCards: null or an exact ArrayList is kept by
        // reference, and any other list is copied.
        this.childCompanyCostCenterNodes = childCompanyCostCenterNodes == null || childCompanyCostCenterNodes.getClass() == ArrayList.class ? (ArrayList<HRSCICompanyCostCenterNode>) childCompanyCostCenterNodes : new ArrayList<>(childCompanyCostCenterNodes);
    }
}
