/*
 * Stores reflow data under R.id.tag_reflow_data on the first TextView among the shared elements.
 * At transition start it uses the data that the navigator put in the intent. At transition end it
 * builds fresh data from the view as it now is.
 */
package com.garnolor.android.hoteldetail;

import android.app.SharedElementCallback;
import android.content.Intent;
import android.os.Parcelable;
import android.view.View;
import android.widget.TextView;

import com.garnolor.android.common.widget.transition.ReflowTextTransition;
import com.garnolor.enterprise.R;

import java.util.List;

public class HotelDetailsSharedElementCallback extends SharedElementCallback {

    public Intent intent;

    public HotelDetailsSharedElementCallback(Intent intent) {
        super();
        this.intent = intent;
    }

    /**
     * Only the first TextView counts. When there is none, null is returned and neither callback
     * sets a tag.
     */
    public final TextView findFirstTextView(List<View> views) {
        for (View view : views) {
            if (view instanceof TextView) {
                return (TextView) view;
            }
        }

        return null;
    }

    @Override
    public void onSharedElementEnd(List<String> sharedElementNames, List<View> sharedElements, List<View> sharedElementSnapshots) {
        TextView textView = findFirstTextView(sharedElements);
        if (textView != null) {

            ReflowTextTransition.TextViewWrapper args = new ReflowTextTransition.TextViewWrapper(textView);
            args.getView().setTag(R.id.tag_reflow_data, new ReflowTextTransition.ReflowData(args, "sans-serif-light", false));
        }
    }

    @Override
    public void onSharedElementStart(List<String> sharedElementNames, List<View> sharedElements, List<View> sharedElementSnapshots) {
        TextView textView = findFirstTextView(sharedElements);
        if (textView != null) {

            // This is null when the intent has no extra_reflow_data, for example when the starter
            // found the name view not fully visible, and the tag is then set to null.
            final Parcelable reflowData = intent.getParcelableExtra("extra_reflow_data");

            textView.setTag(R.id.tag_reflow_data, reflowData);
        }
    }
}
