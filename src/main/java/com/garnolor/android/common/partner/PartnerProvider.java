/*
 * Customer key source where refresh resolves again, hasPartner checks, clear empties and get
 * returns the stored key.
 */
package com.garnolor.android.common.partner;

public interface PartnerProvider {
  public void refresh();

  public boolean hasPartner();

  public void clear();

  String get();
}
