/*
 * Horizontal pager of deal cards that switches among a progress indicator, an error view, an empty
 * view and the pager itself. setDeals chooses the visible view from the list it gets (null, empty
 * or filled) and hands the list to the inner DealPagerAdapter. The adapter builds pages in this
 * order: an optional account teaser, one DealView2 per deal, then a closing "more deals" page.
 * Listeners on the outer view are read when a click or teaser event happens, so they can be set
 * before or after pages exist. The Christmas flag and bell listener decide how the "more deals"
 * page is decorated.
 */
package com.garnolor.android.hrsdeals;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.garnolor.android.common.model.Deal;
import com.garnolor.android.common.model.FavoriteReservation;
import com.garnolor.android.common.util.SingleClickListenerKt;
import com.garnolor.android.common.widget.SensitiveViewPager;
import com.garnolor.android.common.widget.BellRotateAnimator;
import com.garnolor.android.hrsdeals.teaser.MyHrsTeaserView;
import com.garnolor.android.hrsdeals.teaser.OnFurtherDealsClickListener;
import com.garnolor.android.hrsdeals.teaser.OnDealActionListener;
import com.garnolor.android.hrsdeals.teaser.TeaserData;
import com.garnolor.android.myhrs.myreservations.ReservationActions;
import com.garnolor.enterprise.R;

import java.util.List;

public class DealsPager extends RelativeLayout {

  /**
   * Last list passed to setDeals; the adapter keeps its own reference, and that reference is what
   * the pages read.
   */
  public List<Deal> deals;

  public SensitiveViewPager viewPager;

  public View emptyView;

  public View progressWrapper;

  public View errorView;

  public OnDealActionListener dealSelectListener;

  public OnFurtherDealsClickListener furtherDealsButtonListener;

  public MyHrsTeaserListener myHrsTeaserListener;

  /**
   * Used in the "more deals" page text, and read only when that page is built.
   */
  public int totalNumberOfDeals;

  public BellRotateAnimator.AnimationListener bellRotateAnimationListener;

  public DealPagerAdapter adapter;

  /**
   * Current decoration mode; setChristmas compares against it to skip updates that change nothing,
   * and newly built "more deals" pages read it.
   */
  public boolean christmas;

  /**
   * Passed to each new DealView2, so a change affects only pages built afterwards.
   */
  public int viewPagerViewType = 1;

  /**
   * Only switches the visible views to the progress state; a later setDeals call replaces that
   * state with the pager, the empty view or the error view.
   */
  public final OnClickListener reloadClickListener = SingleClickListenerKt.toSingleClickListener(
      new OnClickListener() {
        @Override public void onClick(View v) {
          errorView.setVisibility(GONE);
          emptyView.setVisibility(GONE);
          viewPager.setVisibility(GONE);
          progressWrapper.setVisibility(VISIBLE);
        }
      });

  public DealsPager(Context context) {
    super(context);

    initViews();
  }

  public DealsPager(Context context, AttributeSet attrs) {
    super(context, attrs);

    initViews();
  }

  public DealsPager(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);

    initViews();
  }

  public ViewPager getPager() {
    return viewPager;
  }

  /**
   * Inflates the layout into this view and caches its child views. Every constructor calls it, so
   * the fields are set before any setter runs. An offscreen limit of 6 keeps up to six pages on
   * each side of the current one attached, so nearby pages are not rebuilt while swiping.
   */
  public final void initViews() {
    LayoutInflater.from(getContext()).inflate(R.layout.view_deals_pager, this);

    viewPager = findViewById(R.id.switched_pager);

    adapter = new DealPagerAdapter();
    viewPager.setAdapter(adapter);
    viewPager.setOffscreenPageLimit(6);

    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
      // keep drawing the pages from their drawing cache on older platforms
      viewPager.setAlwaysDrawnWithCacheEnabled(true);
    }

    progressWrapper = findViewById(R.id.progress_wrapper);

    errorView = findViewById(R.id.error);

    emptyView = findViewById(android.R.id.empty);

    ((Button) findViewById(R.id.reload)).setOnClickListener(reloadClickListener);
  }

  /**
   * Hides all four decorations before showing one pair, so repeated calls leave exactly one pair
   * visible. In Christmas mode the bell and its pin are shown, and the bell is animated with the
   * registered listener. Otherwise the percentage label and its pin are shown, and the label is
   * animated with no listener. The animator is passed to the pager as its swipe listener. A null
   * view, for example when the page has not been built, does nothing.
   */
  public final void updateDecorations(boolean christmas, View moreDealsView) {
    if (moreDealsView != null) {
      moreDealsView.findViewById(R.id.christmas_bell).setVisibility(GONE);
      moreDealsView.findViewById(R.id.christmas_pin).setVisibility(GONE);
      moreDealsView.findViewById(R.id.percentage_label).setVisibility(GONE);
      moreDealsView.findViewById(R.id.percentage_pin).setVisibility(GONE);
      BellRotateAnimator bellTrans;
      if (christmas) {
        moreDealsView.findViewById(R.id.christmas_bell).setVisibility(VISIBLE);
        moreDealsView.findViewById(R.id.christmas_pin).setVisibility(VISIBLE);
        bellTrans =
            new BellRotateAnimator(moreDealsView.findViewById(R.id.christmas_bell));
        bellTrans.setAnimationListener(bellRotateAnimationListener);
      } else {
        moreDealsView.findViewById(R.id.percentage_label).setVisibility(VISIBLE);
        moreDealsView.findViewById(R.id.percentage_pin).setVisibility(VISIBLE);
        bellTrans = new BellRotateAnimator(moreDealsView.findViewById(R.id.percentage_label));
      }
      viewPager.setOnSensitiveViewPagerSwipeListener(bellTrans);
    }
  }

  public void setBellRotateAnimationListener(BellRotateAnimator.AnimationListener listener) {
    bellRotateAnimationListener = listener;
  }

  /**
   * Only a real change touches the live page, which is found by the tag that instantiateItem sets.
   * The field is stored afterwards, so pages built later pick up the new mode.
   */
  public void setChristmas(boolean christmas) {
    if (this.christmas != christmas) {
      View moreDealsView = findViewWithTag("MoreDealsViewTag");
      updateDecorations(christmas, moreDealsView);
    }
    this.christmas = christmas;
  }

  public void setDealSelectListener(OnDealActionListener dealSelectListener) {
    this.dealSelectListener = dealSelectListener;
  }

  /**
   * There are three states: null shows the error view, an empty list shows the empty view, and
   * anything else shows the pager. The adapter is updated and notified in every case, so stale
   * pages are dropped even while the pager is hidden.
   */
  public void setDeals(List<Deal> deals) {

    if (deals == null) {
      this.deals = null;
      adapter.updateDeals(null);
      progressWrapper.setVisibility(GONE);
      viewPager.setVisibility(GONE);
      emptyView.setVisibility(GONE);
      adapter.notifyDataSetChanged();
      errorView.setVisibility(VISIBLE);
    } else if (deals.size() < 1) {
      this.deals = deals;
      adapter.updateDeals(deals);
      adapter.notifyDataSetChanged();
      progressWrapper.setVisibility(GONE);
      viewPager.setVisibility(GONE);
      errorView.setVisibility(GONE);
      emptyView.setVisibility(VISIBLE);
    } else {
      // show the viewPager with the list
      this.deals = deals;
      adapter.updateDeals(deals);
      adapter.notifyDataSetChanged();
      progressWrapper.setVisibility(GONE);
      errorView.setVisibility(GONE);
      emptyView.setVisibility(GONE);
      viewPager.setVisibility(VISIBLE);
    }
  }

  public void setFurtherDealsButtonClicked(OnFurtherDealsClickListener listener) {
    this.furtherDealsButtonListener = listener;
  }

  /**
   * Stored without notifying the adapter, so only teaser pages built afterwards get the new
   * handler.
   */
  public void setMyHrsReservationClickHandler(ReservationActions reservationClickHandler) {
    adapter.updateReservationClickHandler(reservationClickHandler);
  }

  /**
   * Notifies the adapter because the teaser changes the page count and shifts every deal page by
   * one.
   */
  public void setMyHrsTeaserData(TeaserData teaserSource) {
    adapter.updateTeaserData(teaserSource);
    adapter.notifyDataSetChanged();
  }

  public void setMyHrsTeaserListener(MyHrsTeaserListener listener) {
    this.myHrsTeaserListener = listener;
  }

  public void setTotalNumberOfDeals(int totalNumberOfDeals) {
    this.totalNumberOfDeals = totalNumberOfDeals;
  }

  public void setTouchEnabled(boolean touchEnabled) {
    viewPager.setTouchEnabled(touchEnabled);
  }

  public void setViewPagerViewType(int viewPagerViewType) {
    this.viewPagerViewType = viewPagerViewType;
  }

  /**
   * With a teaser, position 0 is the teaser, positions 1 to n are the deals and the last position
   * is "more deals". Without a teaser, the deals start at position 0.
   */
  public class DealPagerAdapter extends PagerAdapter {

    public List<Deal> deals;

    public TeaserData teaser;

    public ReservationActions reservationHandler;

    /**
     * The extra 1 is the "more deals" page, counted only when a list exists; the teaser adds one
     * more. For example, 3 deals with a teaser give 5 pages. A null list gives 0 pages without a
     * teaser and 1 with one.
     */
    @Override public int getCount() {

      int count = 0;
      if (deals != null) {
        count += deals.size() + 1;
      }

      if (hasTeaser()) {
        count++;
      }

      return count;
    }

    @Override public Object instantiateItem(ViewGroup container, int position) {
      // The teaser check comes first, so with a null list and a teaser the only page is the
      // teaser. Each teaser page gets its own relay, which forwards events to the outer listener.
      if (position == 0 && hasTeaser()) {
        MyHrsTeaserView teaserView = new MyHrsTeaserView(getContext(), teaser, reservationHandler);
        TeaserEventRelay teaserEventRelay = new TeaserEventRelay();
        teaserView.setOnMyHrsLoginClickListener(teaserEventRelay);
        teaserView.setOnFavoriteClickListener(teaserEventRelay);
        addPageView(container, teaserView);
        return teaserView;
      } else if (deals != null && position == getCount() - 1) {
        // last deal: instead of a real deal view, a "more deals" view is shown
        View moreDealsView =
            LayoutInflater.from(getContext()).inflate(R.layout.jolo_view_more_deals, container,
                false);
        addPageView(container, moreDealsView);
        moreDealsView.findViewById(R.id.explore_now_button)
            .setOnClickListener(SingleClickListenerKt.toSingleClickListener(view -> {
              onFurtherDealsClicked(view);
            }));
        TextView firstLine = (TextView) moreDealsView.findViewById(R.id.more_deals_text_first_line);
        TextView secondLine =
            (TextView) moreDealsView.findViewById(R.id.more_deals_text_second_line);

        // The resource text is formatted with totalNumberOfDeals and split at every \n or \r\n,
        // and the first two pieces fill the two lines. The formatted text must therefore contain a
        // line break, or splittedString[1] throws ArrayIndexOutOfBoundsException.
        String[] splittedString = String.format(
            getResources().getString(R.string.Deal_More_Deals_Available_Text), totalNumberOfDeals)
            .split("\\r?\\n");
        firstLine.setText(splittedString[0]);
        secondLine.setText(splittedString[1]);
        // Decorations and the tag are applied when the page is built, so that setChristmas can
        // later find this page with findViewWithTag.
        updateDecorations(christmas, moreDealsView);
        moreDealsView.setTag("MoreDealsViewTag");

        return moreDealsView;
      } else {
        // Turns the pager position into an index into deals by skipping the teaser page; for
        // example, with a teaser, position 1 is deal 0.
        int itemPosition = position;

        if (hasTeaser()) {
          itemPosition--;
        }

        if (deals == null) {
          return null;
        }
        DealView2 v = new DealView2(getContext(), viewPagerViewType);
        // The first deal is bound with type 0 and every later deal with type 3.
        int dealType = itemPosition == 0 ? 0 : 3;
        v.bind(deals.get(itemPosition), dealType);
        // The listeners capture the index and look up the deal in the adapter's current list only
        // when clicked.
        final int dealPosition = itemPosition;
        v.setOnClickListener(
            SingleClickListenerKt.toSingleClickListener(view -> onDealClicked(dealPosition, view)));
        v.setShareDealListener((view) -> onShareDealClicked(dealPosition, view));
        addPageView(container, v);
        return v;
      }
    }

    @Override public boolean isViewFromObject(View view, Object object) {
      return view.equals(object);
    }

    /**
     * Each page takes three quarters of the pager width, so part of the next page shows beside the
     * current one.
     */
    @Override public float getPageWidth(int position) {
      return 0.75f;
    }

    /**
     * POSITION_NONE makes ViewPager destroy and rebuild every page on notifyDataSetChanged. This
     * is what lets setDeals and setMyHrsTeaserData refresh positions and text.
     */
    @Override public int getItemPosition(Object object) {
      return POSITION_NONE;
    }

    /**
     * Pages are added at full width and content height; any container other than a ViewPager
     * throws IllegalArgumentException.
     */
    public final void addPageView(View container, View page) {
      if (container instanceof ViewPager) {
        ((ViewPager) container).addView(page, new ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
      } else {
        throw new IllegalArgumentException("pager is not instanceof HRSViewPager");
      }
    }

    /**
     * Mirrors addPageView: it removes the view that instantiateItem returned and throws for a
     * container that is not a ViewPager.
     */
    @Override public void destroyItem(ViewGroup container, int position, Object object) {
      if (container instanceof ViewPager) {
        ((ViewPager) container).removeView((View) object);
      } else {
        throw new IllegalArgumentException("pager is not instanceof HRSViewPager");
      }

      // release Glide's hold on the image of the removed page
      if (object != null) {
        // Only pages containing a view with id image have a load to clear; other pages return null
        // here and are skipped.
        ImageView image = (ImageView) ((View) object).findViewById(R.id.image);
        if (image != null) {
          Glide.with(image).clear(image);
        }
      }
    }

    public final void updateDeals(List<Deal> deals) {
      this.deals = deals;
    }

    public final void updateTeaserData(TeaserData teaserSource) {
      this.teaser = teaserSource;
    }

    public final void updateReservationClickHandler(ReservationActions reservationClickHandler) {
      reservationHandler = reservationClickHandler;
    }

    /**
     * A teaser exists only when teaser data is set and that data asks to be shown.
     */
    public final boolean hasTeaser() {
      return teaser != null && teaser.shouldShowTeaser();
    }

    /**
     * Listeners are optional; when none is set, clicks are ignored.
     */
    private void onDealClicked(int postion, View view) {
      if (dealSelectListener != null) {
        dealSelectListener.onDealSelected(deals.get(postion));
      }
    }

    private void onFurtherDealsClicked(View view) {
      if (furtherDealsButtonListener != null) {
        furtherDealsButtonListener.onFurtherDealsButtonClicked();
      }
    }

    private void onShareDealClicked(int postion, View view) {
      if (dealSelectListener != null) {
        dealSelectListener.shareDeal(deals.get(postion));
      }
    }
  }

  /**
   * Reads myHrsTeaserListener when each event arrives, so a relay created for a teaser page still
   * works after the outer listener is replaced or set later.
   */
  public class TeaserEventRelay
      implements MyHrsTeaserView.OnMyHrsLoginClickListener, MyHrsTeaserView.OnFavoriteClickListener {

    @Override public void onLoginRequested() {
      if (myHrsTeaserListener != null) {
        myHrsTeaserListener.onLoginRequested();
      }
    }

    @Override public void onFavoriteToggled(FavoriteReservation favoriteReservation) {
      if (myHrsTeaserListener != null) {
        myHrsTeaserListener.onFavoriteToggled(favoriteReservation);
      }
    }
  }

  public interface MyHrsTeaserListener {

    void onLoginRequested();

    void onFavoriteToggled(FavoriteReservation teaserReservation);
  }

}
