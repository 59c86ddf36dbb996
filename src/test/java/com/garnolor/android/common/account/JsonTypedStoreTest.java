/*
 * Writes objects through JsonTypedStore and reads them back through a new instance with the same
 * class and container name, so values must survive in storage, not only in memory. It also covers
 * missing keys, another container, removal, a null object and a cost-centre tree whose children
 * point back to their parent.
 */
package com.garnolor.android.common.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.Context;

import com.garnolor.android.common.corporate.dao.CorporateCostCenters;
import com.garnolor.android.common.corporate.dao.CorporateCreditCard;
import com.garnolor.android.common.corporate.dao.CostCenterAddress;
import com.garnolor.android.common.corporate.util.JsonTypedStore;
import com.garnolor.android.common.corporate.util.TypedStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class JsonTypedStoreTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void storedObjectsRoundTripPerKeyAndContainerAndCanBeRemoved() {
        CostCenterAddress address = new CostCenterAddress();
        address.setCity("Cologne");
        address.setStreet("Main St 1");
        address.country = "Germany";

        // The third argument names the container; the key given to put and get selects the entry
        // within it.
        TypedStore<CostCenterAddress> store = new JsonTypedStore<>(CostCenterAddress.class, context, "corporate");
        store.put(address, "address");

        CostCenterAddress read = new JsonTypedStore<>(CostCenterAddress.class, context, "corporate").get("address");
        assertEquals("Cologne", read.getCity());
        assertEquals("Main St 1", read.getStreet());
        assertEquals("Germany", read.country);
        assertNull(store.get("other"));
        // Same key, null container: the entry written under corporate is not found.
        assertNull(new JsonTypedStore<>(CostCenterAddress.class, context, null).get("address"));

        store.remove("address");
        assertNull(store.get("address"));
    }

    @Test
    public void nullObjectReadsBackAsNothingStored() {
        TypedStore<CostCenterAddress> store = new JsonTypedStore<>(CostCenterAddress.class, context, "");
        // Putting null leaves the key without a readable object, just as if nothing had been
        // stored.
        store.put(null, "address");
        assertNull(store.get("address"));
    }

    @Test
    public void costCenterTreeRoundTripsWithoutItsParentLinks() {
        CorporateCostCenters root = new CorporateCostCenters();
        root.setNodeId("1");
        CorporateCostCenters child = new CorporateCostCenters();
        child.setNodeId("2");
        child.setParentNodeId("1");
        // The child refers to root and root lists the child, so the objects form a cycle.
        child.setParent(root);
        child.setCreditCards(new ArrayList<>(Collections.singletonList(new CorporateCreditCard())));
        root.setChildNodes(new ArrayList<>(Collections.singletonList(child)));

        new JsonTypedStore<>(CorporateCostCenters.class, context, "corporate_costcenters").put(root, "tree");
        CorporateCostCenters read = new JsonTypedStore<>(CorporateCostCenters.class, context, "corporate_costcenters").get("tree");

        CorporateCostCenters readChild = read.getChildNodes().get(0);
        assertEquals("2", readChild.getNodeId());
        assertEquals("1", readChild.getParentNodeId());
        // The parent object link is not rebuilt on reading, while the parent id string and the
        // credit card list come back.
        assertNull(readChild.getParent());
        assertEquals(1, readChild.getCreditCards().size());
    }
}
