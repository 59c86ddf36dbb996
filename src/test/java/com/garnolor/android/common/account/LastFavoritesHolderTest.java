/*
 * Inserts favourite hotels into a real content provider in order and checks what
 * LastFavoritesHolder keeps: at most three, newest first, each hotel key once, mapped to its name.
 * The holder is built after the rows exist, and the test polls for its map instead of reading it
 * at once.
 */
package com.garnolor.android.common.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.ContentValues;
import android.content.pm.ProviderInfo;

import com.garnolor.android.common.modulehelpers.ModuleHelpers;
import com.garnolor.android.common.myhrs.MyHrsContentProvider;
import com.garnolor.android.common.myhrs.MyHrsContentProvider.Favorite;
import com.garnolor.android.common.myhrs.favorites.LastFavoritesHolder;
import com.garnolor.android.common.util.encryption.EncryptionManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LastFavoritesHolderTest {

    private MyHrsContentProvider provider;

    @Before
    public void setUp() throws Exception {
        // Robolectric has no AndroidKeyStore: an encryptor built without keys (only upgrades encrypt).
        Field unsafeField = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe");
        unsafeField.setAccessible(true);
        Object unsafe = unsafeField.get(null);
        EncryptionManager.Companion.setInstance((EncryptionManager) unsafe.getClass()
                .getMethod("allocateInstance", Class.class).invoke(unsafe, EncryptionManager.class));
        // Registering under this authority lets resolver queries for the provider's URIs reach
        // this instance.
        ProviderInfo info = new ProviderInfo();
        info.authority = ModuleHelpers.AUTHORITY;
        provider = Robolectric.buildContentProvider(MyHrsContentProvider.class).create(info).get();
    }

    private void addFavorites(String... hotelKeys) {
        for (String key : hotelKeys) {
            ContentValues values = new ContentValues();
            values.put(Favorite.HOTEL_KEY, key);
            // Each row gets the name "Hotel " plus its key, which the tests read back as map
            // values.
            values.put(Favorite.HOTEL_NAME, "Hotel " + key);
            provider.insert(MyHrsContentProvider.FAVORITES_URI, values);
        }
    }

    private Map<String, String> loadedFavorites() throws InterruptedException {
        LastFavoritesHolder holder = new LastFavoritesHolder(RuntimeEnvironment.getApplication());
        // Waits up to 100 rounds of 50 ms, about 5 seconds, for three entries; with fewer
        // favourites the full wait runs before the map is returned.
        for (int i = 0; i < 100 && holder.getFavorites().size() < 3; i++) {
            Thread.sleep(50);
        }
        return holder.getFavorites();
    }

    @Test
    public void holdsTheThreeNewestFavoritesNewestFirst() throws Exception {
        addFavorites("1", "2", "3", "4");
        Map<String, String> favorites = loadedFavorites();
        // Of rows 1 to 4, the newest three are 4, 3 and 2, and the map iterates in that order.
        assertEquals(Arrays.asList("4", "3", "2"), new ArrayList<>(favorites.keySet()));
        assertEquals("Hotel 4", favorites.get("4"));
    }

    @Test
    public void aRepeatedHotelDoesNotTakeASecondPlace() throws Exception {
        addFavorites("1", "2", "3", "2");
        Map<String, String> favorites = loadedFavorites();
        // Rows 1, 2, 3, 2: hotel 2 takes only one place, so 1 is still among the three.
        assertEquals(3, favorites.size());
        assertTrue(favorites.keySet().containsAll(Arrays.asList("1", "2", "3")));
    }
}
