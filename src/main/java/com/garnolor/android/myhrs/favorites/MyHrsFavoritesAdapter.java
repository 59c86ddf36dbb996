/*
 * Feeds a RecyclerView of favourite hotels from a MyHrsFavoritesPresentationModel that callers set
 * after construction; until then the list has no items. View type 0 is a sync header that shows
 * the last-sync text. Any other type is a hotel card with an image, category, name, location,
 * rating, an optional label and an overflow menu. Each card binds click listeners that capture its
 * position and call back into the model to open details, remove, share or create a shortcut.
 * setPresentationModel swaps the model and refreshes every row.
 */
package com.garnolor.android.myhrs.favorites;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.garnolor.android.common.smarthotel.SmartHotelWhitelist;
import com.garnolor.android.common.util.CommonUtils;
import com.garnolor.android.common.util.ImageLoader;
import com.garnolor.android.common.util.SingleClickListenerKt;
import com.garnolor.android.common.widget.CategoryView;
import com.garnolor.android.common.widget.UserRatingCircleView;
import com.garnolor.android.common.widget.ViewHolderAdapter;
import com.garnolor.android.common.widget.featureintroduction.FeatureIntroductionListener;
import com.garnolor.enterprise.R;

public class MyHrsFavoritesAdapter extends FeatureIntroductionListener<
    MyHrsFavoritesAdapter.FavoritesViewHolder>
    implements ViewHolderAdapter<MyHrsFavoritesAdapter.FavoritesViewHolder> {

  public final Context context;
  /**
   * Used only as a fallback source of a venue id when the model has none for a hotel.
   */
  public final SmartHotelWhitelist smarthotelWhitelistManager;
  /**
   * Null until setPresentationModel runs. getItemViewType reads it without a check, which holds
   * because a null model reports zero items, so no positions exist to ask about.
   */
  public MyHrsFavoritesPresentationModel presentationModel;

  public MyHrsFavoritesAdapter(
      final Context context, final SmartHotelWhitelist smarthotelWhitelistManager) {
    this.context = context;
    this.smarthotelWhitelistManager = smarthotelWhitelistManager;
  }

  /**
   * Only rows of view type 1 register their overflow button as a feature-introduction target; the
   * header (type 0) and any other type register nothing.
   */
  @Override
  public void bindFeatureIntroduction(final FavoritesViewHolder holder, final int position) {
    if (getItemViewType(position) == 1) {
      addFeatureIntroductionTarget(FavoritesViewHolder.getOverflowButton(holder));
    }
  }

  @Override
  public void bindFavorite(FavoritesViewHolder holder, int position) {
    // With no model nothing is bound, so the holder keeps whatever it showed before.
    if (presentationModel != null) {
      // Every model lookup below, and the position captured by both click listeners, uses the
      // bound position.
      int adapterPosition = position;
      // Any non-zero view type is treated as a card, which matches onCreateViewHolder inflating
      // the card layout for every type except 0.
      if (presentationModel.getViewType(adapterPosition) != 0) {
        // RESOURCE disk caching keeps the transformed image, and dontAnimate shows it without a
        // transition when a recycled view gets a new hotel.
        ImageLoader
            .getInstance()
            .with(context)
            .load(presentationModel.getMainMediaUrl(adapterPosition))
            .centerCrop()
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            .target(FavoritesViewHolder.getHotelImageView(holder))
            .dontAnimate()
            .start();

        // show conichi label depending on smarthotel or whitelist status
        String conichiHotel = presentationModel.getConichiHotel(adapterPosition);
        // The venue id comes from the model, or from a whitelist lookup by hotel key when the
        // model's value is empty. Despite its name, inWhitelist is true when that id is empty. For
        // example, a model id of "" with a lookup that returns a non-empty id gives false, so the
        // label is shown.
        boolean inWhitelist = CommonUtils.isEmptyText(
            CommonUtils.isEmptyText(conichiHotel)
                ? smarthotelWhitelistManager.lookupConichiVenueId(
                presentationModel.getHotelKey(adapterPosition))
                : conichiHotel);
        // The label is visible only when a venue id was found; GONE rather than INVISIBLE lets the
        // card close the gap.
        if (!inWhitelist) {
          FavoritesViewHolder.getLabelContainer(holder).setVisibility(View.VISIBLE);
        } else {
          FavoritesViewHolder.getLabelContainer(holder).setVisibility(View.GONE);
        }

        FavoritesViewHolder.getCategoryView(holder).setCategory(
            presentationModel.getCategory(adapterPosition));
        // The listener captures the model instance and the position of this bind, and keeps
        // pointing at them until the row is bound again.
        FavoritesViewHolder.getOverflowButton(holder)
            .setOnClickListener(
                SingleClickListenerKt.toSingleClickListener(
                    new OverflowMenuClickListener(presentationModel, adapterPosition, context)));
        FavoritesViewHolder.getHotelTitleTextView(holder).setText(
            presentationModel.getHotelName(adapterPosition));
        FavoritesViewHolder.getHotelLocationTextView(holder).setText(
            presentationModel.getLocationLabel(adapterPosition));

        // When hasRating is false, INVISIBLE hides the circle but keeps its space, so the rest of
        // the card does not shift.
        FavoritesViewHolder.getAvgRatingCircleView(holder)
            .setRatingValue(presentationModel.getAverageRating(adapterPosition).doubleValue());
        FavoritesViewHolder.getAvgRatingCircleView(holder).setVisibility(
            !presentationModel.hasRating(adapterPosition) ? View.INVISIBLE : View.VISIBLE);

        holder.itemView.setOnClickListener(
            SingleClickListenerKt.toSingleClickListener(
                itemView -> onFavoriteClicked(adapterPosition, itemView)));
        // Subtracts one from the position, so the card at position 1 is labelled favorite_0 and
        // the card at position 3 is labelled favorite_2.
        holder.itemView.setContentDescription("favorite_" + (adapterPosition - 1));
      } else {
        // Header rows only get the last-sync text; every card view in a header holder is left
        // untouched.
        FavoritesViewHolder.getHeaderText(holder).setText(presentationModel.getLastSyncText());
      }
    }
  }

  /**
   * The clicked view is ignored; only the position captured at bind time is passed to the model.
   */
  private void onFavoriteClicked(int adapterPosition, View itemView) {
    presentationModel.openHotelDetail2(adapterPosition);
  }

  /**
   * Only viewType 0 picks the header layout, and both layouts go through the same holder
   * constructor.
   */
  @Override
  public FavoritesViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    final int layoutResId;
    if (viewType == 0) {
      layoutResId = R.layout.my_favorites_sync_header;
    } else {
      layoutResId = R.layout.my_favorites_list_card;
    }
    final View view =
        LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false);
    return new FavoritesViewHolder(view);
  }

  /**
   * notifyDataSetChanged rebinds the rows, which also replaces click listeners that still hold the
   * previous model.
   */
  public void setPresentationModel(MyHrsFavoritesPresentationModel presentationModel) {
    this.presentationModel = presentationModel;
    notifyDataSetChanged();
  }

  @Override
  public int getItemCount() {
    return presentationModel != null ? presentationModel.getItemCount() : 0;
  }

  @Override
  public int getItemViewType(int position) {
    return presentationModel.getViewType(position);
  }

  /**
   * The id is the position itself, so a row's id changes whenever items before it are added or
   * removed.
   */
  @Override
  public long getItemId(final int position) {
    return position;
  }

  /**
   * Looks up every view once. findViewById returns null for ids absent from the inflated layout,
   * so a holder can have null fields for views its layout lacks.
   */
  public class FavoritesViewHolder extends RecyclerView.ViewHolder {

    public final TextView headerText;
    public final ImageView hotelImageView;
    public final View labelContainer;
    public final CategoryView categoryView;
    public final View overflowButton;
    public final TextView hotelTitleTextView;
    public final TextView hotelLocationTextView;
    public final UserRatingCircleView avgRatingCircleView;

    public FavoritesViewHolder(View itemView) {
      super(itemView);

      headerText = (TextView) itemView.findViewById(R.id.text);

      hotelImageView = (ImageView) itemView.findViewById(R.id.hotel_image_view);
      categoryView = (CategoryView) itemView.findViewById(R.id.category_view);
      // Guarded because the view is null in a layout without category_view.
      if (categoryView != null) {
        categoryView.setType(2);
      }
      overflowButton = itemView.findViewById(R.id.overflow);
      labelContainer = itemView.findViewById(R.id.conichi_hotel_label_container);
      hotelTitleTextView = (TextView) itemView.findViewById(R.id.hotel_title_textview);
      hotelLocationTextView = (TextView) itemView.findViewById(R.id.hotel_location_textview);
      avgRatingCircleView = (UserRatingCircleView) itemView.findViewById(R.id.avg_rating_circle_view);
    }

    /**
     * These static accessors take the holder explicitly and return its fields unchanged, including
     * null ones.
     */
    public static TextView getHeaderText(FavoritesViewHolder holder) {
      return holder.headerText;
    }

    public static ImageView getHotelImageView(FavoritesViewHolder holder) {
      return holder.hotelImageView;
    }

    public static View getLabelContainer(FavoritesViewHolder holder) {
      return holder.labelContainer;
    }

    public static CategoryView getCategoryView(FavoritesViewHolder holder) {
      return holder.categoryView;
    }

    public static View getOverflowButton(FavoritesViewHolder holder) {
      return holder.overflowButton;
    }

    public static TextView getHotelTitleTextView(FavoritesViewHolder holder) {
      return holder.hotelTitleTextView;
    }

    public static TextView getHotelLocationTextView(FavoritesViewHolder holder) {
      return holder.hotelLocationTextView;
    }

    public static UserRatingCircleView getAvgRatingCircleView(FavoritesViewHolder holder) {
      return holder.avgRatingCircleView;
    }
  }

  /**
   * Static, so it holds no reference to the adapter; its model and position are fixed when it is
   * created.
   */
  public static class OverflowMenuClickListener implements View.OnClickListener {

    public final Context context;
    public final int position;
    public final MyHrsFavoritesPresentationModel presentationModel;

    public OverflowMenuClickListener(
        MyHrsFavoritesPresentationModel presentationModel, int position, Context context) {
      this.presentationModel = presentationModel;
      this.position = position;
      this.context = context;
    }

    /**
     * A new popup is inflated on each click and anchored to the clicked overflow button.
     */
    @Override
    public void onClick(View view) {
      PopupMenu menu = new PopupMenu(context, view);
      menu.inflate(R.menu.my_hrs_favorites_list_overflow_menu);
      menu.setOnMenuItemClickListener(getMenuItemClickListener());
      menu.show();
    }

    public final PopupMenu.OnMenuItemClickListener getMenuItemClickListener() {
      return item -> handleMenuItem(item);
    }

    /**
     * Returns false for unknown ids so the popup treats them as unhandled. Each known id calls the
     * model once with the stored position.
     */
    private boolean handleMenuItem(MenuItem item) {
      boolean handled = true;
      switch (item.getItemId()) {
        case R.id.menu_remove:
          presentationModel.removeFavoriteAt(position);
          break;
        case R.id.menu_share:
          presentationModel.shareHotelAt(position);
          break;
        case R.id.menu_shortcut:
          presentationModel.createShortcutForPosition(position);
          break;
        default:
          handled = false;
          break;
      }

      return handled;
    }
  }
}
