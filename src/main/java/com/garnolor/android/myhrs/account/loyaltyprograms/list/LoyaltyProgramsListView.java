/*
 * Single callback through which the list model asks its host to open the tapped program's card.
 */
package com.garnolor.android.myhrs.account.loyaltyprograms.list;

public interface LoyaltyProgramsListView {

    void openCard(String programCode, int position);

}
