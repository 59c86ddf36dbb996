/*
 * Checks that AnimatingAdapterWrapper, when it wraps an adapter that is both a
 * FeatureIntroductionListener and a BindableAdapter, triggers both kinds of binding for one row.
 * The wrapper must call bindReservation with the row's position, and it must also call the
 * adapter's onBindViewHolder, which passes the row view on to the introduction host. The test
 * adapter records the positions it is bound at, and the host collects the anchor views in a list.
 */
package com.garnolor.android.common.widget.featureintroduction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.garnolor.android.common.widget.AnimatingAdapterWrapper;
import com.garnolor.android.common.widget.BindableAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FeatureIntroductionListenerTest {

    static class Holder extends RecyclerView.ViewHolder {
        Holder(View view) {
            super(view);
        }
    }

    /** Binds rows apart from onBindViewHolder and anchors the introduction on each row. */
    static class RowsAdapter extends FeatureIntroductionListener<Holder> implements BindableAdapter<Holder> {
        /**
         * Holds the positions passed to bindReservation, in call order; the test expects exactly
         * [2].
         */
        final List<Integer> bound = new ArrayList<>();

        @Override
        public void bindReservation(Holder holder, int position) {
            bound.add(position);
        }

        @Override
        public void onBindViewHolder(Holder holder, int position) {
            // Passes the row's own view as the anchor. The test expects this view to reach the
            // host exactly once, as the same object.
            showIntroductionIfNeeded(holder.itemView);
        }

        @Override
        public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new Holder(new FrameLayout(parent.getContext()));
        }

        @Override
        public int getItemCount() {
            // There are three rows, so position 2, which is bound below, is the last valid one.
            return 3;
        }
    }

    @Test
    public void wrappedRowIsBoundAndAnchorsTheIntroduction() {
        RowsAdapter adapter = new RowsAdapter();
        List<View> anchors = new ArrayList<>();
        // The host is just a callback that appends each anchor view it receives to anchors.
        adapter.setIntroductionHost(anchors::add);
        AnimatingAdapterWrapper<Holder> wrapper = new AnimatingAdapterWrapper<>(adapter);
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());

        // The anchor check compares against this holder's itemView. So the holder the wrapper
        // returns must carry the view that RowsAdapter created.
        RecyclerView.ViewHolder holder = wrapper.onCreateViewHolder(parent, 0);
        wrapper.onBindViewHolder(holder, 2);

        assertEquals(List.of(2), adapter.bound);
        assertEquals(1, anchors.size());
        assertSame(holder.itemView, anchors.get(0));
    }
}
