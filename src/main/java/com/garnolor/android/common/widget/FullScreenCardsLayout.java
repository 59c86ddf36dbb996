/*
 * A FrameLayout that inflates a title above a vertical list of cards that does not scroll on its
 * own, each card built from a CardItem of optional resource ids. setItems copies the items into
 * CardAdapter, and CardViewHolder binds each one. Any part whose id is Resources.ID_NULL is
 * hidden, and colors left over from an earlier item are reset. CardItem is a plain value holder,
 * and its Builder leaves unset ids at 0, which bind treats as absent.
 */
package com.garnolor.android.common.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garnolor.android.common_ui.Colors;
import com.garnolor.android.common_ui.Dimens;
import com.garnolor.android.common_ui.Ids;
import com.garnolor.android.common_ui.Layouts;

import java.util.ArrayList;
import java.util.List;

public class FullScreenCardsLayout extends FrameLayout {

  public TextView titleView;
  public CardAdapter cardAdapter;

  public FullScreenCardsLayout(@NonNull Context context) {
    super(context);
    initViews();
  }

  public FullScreenCardsLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    initViews();
  }

  public FullScreenCardsLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initViews();
  }

  public final void initViews() {
    // Passing this as root attaches the inflated layout here and returns this, so the lookups
    // search this layout.
    View inflate = inflate(getContext(), Layouts.full_screen_cards_layout, this);
    titleView = inflate.findViewById(Ids.title);
    RecyclerView itemsContainer = inflate.findViewById(Ids.item_list);
    cardAdapter = new CardAdapter();
    itemsContainer.setLayoutManager(
        new LinearLayoutManager(getContext()) {
          @Override
          public boolean canScrollVertically() {
            return false;
          }
        }
    );
    itemsContainer.setAdapter(cardAdapter);
    // Cards after the first get a light grey divider, inset from the left by the large dimension.
    itemsContainer.addItemDecoration(
        new DividerItemDecoration(
            new ColorDrawable(getResources().getColor(Colors.light_grey)),
            getResources().getDimensionPixelSize(Dimens.large)));
    itemsContainer.setOverScrollMode(View.OVER_SCROLL_NEVER);
  }

  public void setItems(List<CardItem> items) {
    cardAdapter.replaceItems(items);
  }

  public void setTitle(@StringRes int title) {
    // ID_NULL (0) hides the title rather than showing empty text.
    if (title != Resources.ID_NULL) {
      titleView.setText(title);
      titleView.setVisibility(VISIBLE);
    } else {
      titleView.setVisibility(GONE);
    }
  }

  public static class CardAdapter extends RecyclerView.Adapter<CardAdapter.CardViewHolder> {

    /**
     * Owned by the adapter: replaceItems copies the entries in, so later changes to the caller's
     * list are not seen until it is called again.
     */
    public final List<CardItem> items = new ArrayList<>();

    @Override
    public void onBindViewHolder(@NonNull CardViewHolder holder, int position) {
      holder.bind(items.get(position));
    }

    @NonNull
    @Override
    public CardViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
      View inflate =
          LayoutInflater.from(parent.getContext())
              .inflate(Layouts.full_screen_card_item, parent, false);
      return new CardViewHolder(inflate);
    }

    public void replaceItems(List<CardItem> newItems) {
      items.clear();
      items.addAll(newItems);
      // Every row is rebound, since no finer change is worked out.
      notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
      return items.size();
    }

    public static class CardViewHolder extends RecyclerView.ViewHolder {

      public final ImageView iconView;
      public final TextView titleTextView;
      public final TextView descriptionView;
      /**
       * The title's colors as inflated, kept so that a reused holder whose previous item set
       * titleColor gets them back.
       */
      private final ColorStateList defaultTitleColors;

      public CardViewHolder(@NonNull View itemView) {
        super(itemView);
        iconView = itemView.findViewById(Ids.item_icon);
        titleTextView = itemView.findViewById(Ids.item_title);
        descriptionView = itemView.findViewById(Ids.item_description);
        defaultTitleColors = titleTextView.getTextColors();
      }

      /**
       * Holders are reused, so each bind sets or resets every property. A view hidden for one item
       * is shown again for the next, and the tint and title color are cleared when the item has
       * none.
       */
      public void bind(final CardItem item) {
        if (CardItem.getTitleRes(item) != Resources.ID_NULL) {
          titleTextView.setText(CardItem.getTitleRes(item));
          titleTextView.setVisibility(VISIBLE);
        } else {
          titleTextView.setVisibility(GONE);
        }

        if (CardItem.getDescriptionRes(item) != Resources.ID_NULL) {
          descriptionView.setText(CardItem.getDescriptionRes(item));
          descriptionView.setVisibility(VISIBLE);
        } else {
          descriptionView.setVisibility(GONE);
        }

        if (CardItem.getIconRes(item) != Resources.ID_NULL) {
          iconView.setImageResource(CardItem.getIconRes(item));
          iconView.setVisibility(VISIBLE);
        } else {
          iconView.setVisibility(GONE);
        }
        if (CardItem.getIconTint(item) != Resources.ID_NULL) {
          iconView.setColorFilter(iconView.getResources().getColor(CardItem.getIconTint(item)));
        } else {
          iconView.clearColorFilter();
        }
        if (CardItem.getTitleColor(item) != Resources.ID_NULL) {
          titleTextView.setTextColor(titleTextView.getResources().getColor(CardItem.getTitleColor(item)));
        } else {
          titleTextView.setTextColor(defaultTitleColors);
        }
        // A null listener from the item replaces the previous item's listener.
        itemView.setOnClickListener(CardItem.getClickListener(item));
      }
    }
  }

  /**
   * Every id is a resource id, where 0 (Resources.ID_NULL) means that part of the card is left
   * out.
   */
  public static final class CardItem {

    @DrawableRes
    public int iconRes;
    @StringRes
    public int titleRes;
    @StringRes
    public int descriptionRes;
    @ColorRes
    public int titleColor;
    @ColorRes
    public int iconTint;
    public OnClickListener clickListener;

    public CardItem(
        @DrawableRes int iconRes,
        @StringRes int titleRes,
        @StringRes int descriptionRes,
        @ColorRes int titleColor,
        @ColorRes int iconTint,
        OnClickListener clickListener) {
      this.iconRes = iconRes;
      this.titleRes = titleRes;
      this.descriptionRes = descriptionRes;
      this.titleColor = titleColor;
      this.iconTint = iconTint;
      this.clickListener = clickListener;
    }

    /**
     * Fields never set stay 0, and clickListener stays null; build passes them on as held.
     */
    public static class Builder {

      @DrawableRes
      public int iconRes;
      @StringRes
      public int titleRes;
      @StringRes
      public int descriptionRes;
      @ColorRes
      public int titleColor;
      @ColorRes
      public int iconTint;
      public OnClickListener clickListener;

      @NonNull
      public Builder setIconRes(@DrawableRes int iconRes) {
        this.iconRes = iconRes;
        return this;
      }

      @NonNull
      public Builder setTitleRes(@StringRes int titleRes) {
        this.titleRes = titleRes;
        return this;
      }

      @NonNull
      public Builder setDescriptionRes(@StringRes int descriptionRes) {
        this.descriptionRes = descriptionRes;
        return this;
      }

      @NonNull
      public Builder setTitleColor(@ColorRes int titleColor) {
        this.titleColor = titleColor;
        return this;
      }

      @NonNull
      public Builder setClickListener(OnClickListener clickListener) {
        this.clickListener = clickListener;
        return this;
      }

      public CardItem build() {
        return new CardItem(iconRes, titleRes, descriptionRes, titleColor, iconTint, clickListener);
      }
    }

    /**
     * Accessors used by CardViewHolder.bind; the item must not be null.
     */
    public static int getTitleRes(CardItem item) {
      return item.titleRes;
    }

    public static int getDescriptionRes(CardItem item) {
      return item.descriptionRes;
    }

    public static int getIconRes(CardItem item) {
      return item.iconRes;
    }

    public static int getTitleColor(CardItem item) {
      return item.titleColor;
    }

    public static int getIconTint(CardItem item) {
      return item.iconTint;
    }

    public static OnClickListener getClickListener(CardItem item) {
      return item.clickListener;
    }
  }
}
