/*
 * Works out a customer key from several sources and saves it through the preinstall preferences
 * store. The constructor loads the stored preinstall and receiver keys. It then runs
 * resolvePartner only if the saved checked flag is not yet set, and refresh runs it again on
 * demand. Resolution works on the partnerKey field, and storePartner copies that field into
 * storage, which get and hasPartner read.
 */
package com.garnolor.android.common.partner;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.database.Cursor;
import android.net.Uri;

import com.garnolor.android.common.modulehelpers.ModuleHelpers;
import com.garnolor.android.common.partner.receiver.ReceiverCustomerKeyPreferences;
import com.garnolor.android.common.prefs.CustomerKeyResolver;
import com.garnolor.android.common.util.CommonUtils;

public class PartnerManager implements PartnerProvider {
  /**
   * Marker value meaning the real key has to be looked up through the resolver instead of being
   * used as it stands.
   */
  private static final String CUSTOMER_GROUP = "customerGroup";

  public final Context context;
  public final CustomerKeyResolver prefs;
  public final ReceiverCustomerKeyPreferences receiverStore;

  public PreinstallCustomerKeyPreferences storage;
  public String partnerKey = "";

  public PartnerManager(Context context, PreinstallCustomerKeyPreferences storage, CustomerKeyResolver prefs, ReceiverCustomerKeyPreferences receiverStore) {
    this.context = context;
    this.storage = storage;
    this.prefs = prefs;
    this.receiverStore = receiverStore;

    initPartner();

    // The flag is saved before resolving, so an exception thrown inside resolvePartner still stops
    // a retry on the next construction.
    if (!storage.isAllTimeOnceChecked()) {
      storage.markAllTimeOnceChecked();
      resolvePartner();
    }
  }

  @Override
  public void refresh() {
    resolvePartner();
  }

  @Override
  public boolean hasPartner() {
    return !CommonUtils.isEmptyText(storage.getCustomerKey());
  }

  @Override
  public void clear() {
    storage.setCustomerKey("");
    storage.savePreinstallCustomerKey();
  }

  /**
   * Returns the first non-empty value in the token column of the provider's rows. On a caught
   * security, state or argument exception it returns what was read so far (empty if nothing),
   * which includes the case where the column does not exist. The finally block closes the cursor
   * on every path.
   */
  public final String readTokenFromProvider() {
    String tokenKey = "";
    Cursor tokenCursor = null;

    try {
      final Uri tokenProvider = Uri.parse("content://de.telekom.tsc.tokenprovider/token");
      tokenCursor = context.getContentResolver().query(tokenProvider, null, null, null, null);

      if (!CommonUtils.isCursorEmpty(tokenCursor)) {
        while (tokenCursor.moveToNext()) {
          tokenKey = tokenCursor.getString(tokenCursor.getColumnIndexOrThrow("token"));
          if (!CommonUtils.isEmptyText(tokenKey)) {
            break;
          }
        }
      }
    } catch (SecurityException | IllegalStateException | IllegalArgumentException ignored) {
    } finally {
      CommonUtils.closeCursor(tokenCursor);
    }
    return tokenKey;
  }

  /**
   * The module key applies only when nothing has been resolved yet and the module key is a real
   * key, not the group marker.
   */
  public final boolean shouldUseModuleKey() {
    return CommonUtils.isEmptyText(partnerKey)
        && !CommonUtils.isEmptyText(ModuleHelpers.moduleCustomerKey)
        && !CUSTOMER_GROUP.equals(ModuleHelpers.moduleCustomerKey);
  }

  public final boolean shouldUseCustomerGroup() {
    return CommonUtils.isEmptyText(partnerKey)
        && CUSTOMER_GROUP.equals(ModuleHelpers.moduleCustomerKey);
  }


  public boolean hasPartnerKey() {
    return !CommonUtils.isEmptyText(partnerKey);
  }

  public final boolean bothNotEmpty(String key1, String key2) {
    return !CommonUtils.isEmptyText(key1) && !CommonUtils.isEmptyText(key2);
  }

  @Override
  public String get() {
    return storage.getCustomerKey();
  }

  public final void storePartner() {
    storage.setCustomerKey(partnerKey);
    storage.savePreinstallCustomerKey();
  }

  public final void initPartner() {
    storage.loadPreinstallCustomerKey();
    receiverStore.loadReceiverCustomerKey();
    partnerKey = storage.getCustomerKey();
  }

  /**
   * Order of sources: module key, then group lookup, then resources, then token, then receiver
   * key. Example: module key empty, resources give A and the token gives B. partnerKey becomes A,
   * then B, then A again because both are non-empty. So the token wins only when every earlier
   * source came up empty.
   */
  public final void resolvePartner() {
    if (shouldUseModuleKey()) {
      partnerKey = ModuleHelpers.moduleCustomerKey;
    }

    if (shouldUseCustomerGroup()) {
      partnerKey = prefs.getSoapCustomerKey();
    }

    if (!hasPartnerKey()) {
      partnerKey = readPartnerFromResources();
    }

    final String preinstallCustomerKey = partnerKey;
    final String tokenCustomerKey = readTokenFromProvider();

    if (!CommonUtils.isEmptyText(tokenCustomerKey)) {
      partnerKey = tokenCustomerKey;
    }

    if (bothNotEmpty(tokenCustomerKey, preinstallCustomerKey)) {
      // Prioritize the preinstallCustomerKey
      partnerKey = preinstallCustomerKey;
    }

    if (CommonUtils.isEmptyText(partnerKey)) {
      partnerKey = receiverStore.getReceiverCustomerKey();
    }

    // The result is saved even when it is empty, so storage matches this run.
    storePartner();
  }

  /**
   * Looks up a string resource by name in another installed package. A package or resource that
   * cannot be found yields an empty string. When the value is the group marker, the lookup passes
   * to the resolver along with that package's resources.
   */
  public final String readPartnerFromResources() {
    String keyCustomerKey = "";

    try {
      final int resId;
      Resources resources = context.getPackageManager().getResourcesForApplication("b2b.hrs.android.lib");
      if (resources != null && (resId = resources.getIdentifier("b2bCustomerKey", "string", "b2b.hrs.android.lib")) != 0) {
        keyCustomerKey = resources.getString(resId);

        if (CUSTOMER_GROUP.equals(keyCustomerKey)) {
          keyCustomerKey = prefs.getB2bCustomerKey(resources);
        } else if (CommonUtils.isEmptyText(keyCustomerKey)) {
          return "";
        }
      }
    } catch (Resources.NotFoundException | PackageManager.NameNotFoundException ignored) {
    }
    return keyCustomerKey;
  }
}
