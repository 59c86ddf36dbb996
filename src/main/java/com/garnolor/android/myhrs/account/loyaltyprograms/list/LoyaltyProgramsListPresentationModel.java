/*
 * Exposes the program list to position-based bindings: row count, logo, name and transition name.
 * A row tap sends the program's type and position to the view. The list is a private copy that
 * setLoyaltyProgramList replaces. isTablet picks which of the two transition-name bindings yields
 * a name, while the other returns null.
 */
package com.garnolor.android.myhrs.account.loyaltyprograms.list;

import com.garnolor.android.common.model.loyaltyprogram.HRSLoyaltyProgram;
import com.garnolor.android.common.presentationmodel.PresentationAnnotations.BindCount;
import com.garnolor.android.common.presentationmodel.PresentationAnnotations.BindText;
import com.garnolor.android.common.presentationmodel.PresentationAnnotations.BindTransitionName;
import com.garnolor.android.common.presentationmodel.PresentationAnnotations.ClickBinding;
import com.garnolor.android.common.presentationmodel.PresentationAnnotations.ImageBinding;
import com.garnolor.android.common.presentationmodel.PresentationModel;
import com.garnolor.enterprise.R;

import java.util.ArrayList;
import java.util.List;

public class LoyaltyProgramsListPresentationModel extends PresentationModel<LoyaltyProgramsListView> {

    private List<HRSLoyaltyProgram> loyaltyProgramList = new ArrayList<>();
    private boolean isTablet = false;

    public LoyaltyProgramsListPresentationModel() {
    }

    @BindCount(
            id = R.id.bonus_cards_list,
            property = "cardListCount"
    )
    public int getBonusCardsCount() {
        // Drives how many rows the bound list creates. Every other getter here is indexed within
        // this size.
        return loyaltyProgramList.size();
    }

    @ImageBinding(
            id = R.id.bonus_card_image,
            property = "cardImage"
    )
    public int getProgramImage(int position) {
        return loyaltyProgramList.get(position).getLogoResId();
    }

    @BindText(
            id = R.id.bonus_card_name,
            property = "cardTitle"
    )
    public String getProgramTitle(int position) {
        return loyaltyProgramList.get(position).getName();
    }

    @BindTransitionName(
            id = R.id.bonus_card_view,
            property = "transitionName"
    )
    public String getTransitionName(int position) {
        // The format string from R.string.transition_bonus_card is filled with the row's program
        // type, so each row gets a distinct name derived from that type.
        if (!isTablet) {
            return String.format(uiListener.getString(R.string.transition_bonus_card), loyaltyProgramList.get(position).getProgramType());
        } else {
            return null;
        }
    }

    @BindTransitionName(
            id = R.id.bonus_card_view_tablet,
            property = "transitionName"
    )
    public String getTransitionNameTablet(int position) {
        // Mirror of getTransitionName for the tablet view id, active only when isTablet is true.
        if (isTablet) {
            return String.format(uiListener.getString(R.string.transition_bonus_card), loyaltyProgramList.get(position).getProgramType());
        } else {
            return null;
        }
    }


    public void setTablet(boolean tablet) {
        isTablet = tablet;
    }

    /**
     * Clears, then copies, so the caller's list is not kept. A null argument makes addAll throw
     * after the old entries are already cleared.
     */
    public void setLoyaltyProgramList(List<HRSLoyaltyProgram> loyaltyProgramList) {
        this.loyaltyProgramList.clear();
        this.loyaltyProgramList.addAll(loyaltyProgramList);
    }

    /**
     * The click is bound only to the phone row id, bonus_card_view. The program type is passed as
     * the programCode argument.
     */
    @ClickBinding(id = R.id.bonus_card_view)
    public void openLoyaltyCard(int position) {
        model.openCard(loyaltyProgramList.get(position).getProgramType(), position);
    }
}
