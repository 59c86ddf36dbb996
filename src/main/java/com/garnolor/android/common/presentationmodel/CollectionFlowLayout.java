/*
 * Flow layout whose children are rebuilt from one item layout on each setCount call. That call
 * passes the count, the stored model, the binding state and the suppress flag to
 * ChildViewsBinder.rebuildChildren. Because setCount reads the model field when it is called,
 * setModel has to run before it.
 */
package com.garnolor.android.common.presentationmodel;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.garnolor.android.common.StyleableResources;
import com.garnolor.android.common.widget.FlowLayout;

public class CollectionFlowLayout extends FlowLayout implements CountedModelView {

    public Object model;
    public ViewBindings.PresentationModel2 bindingState;
    public int layoutRes;
    public boolean suppressRefresh;

    public CollectionFlowLayout(Context context) {
        super(context);
        readAttributes(context, null, 0, 0);
    }

    public CollectionFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs, 0, 0);
    }

    public CollectionFlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs, defStyleAttr, 0);
    }

    @Override
    public void readAttributes(Context context, AttributeSet attrs, int style, int defStyleRes) {
        // The base flow layout reads its attributes first. Then the item layout id (0 if absent)
        // and the suppressRefreshWithSameCount flag (false if absent) are read here.
        super.readAttributes(context, attrs, style, defStyleRes);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, StyleableResources.CollectionFlowLayout, style, defStyleRes);
        layoutRes = typedArray.getResourceId(StyleableResources.CollectionFlowLayout_layout, 0);
        suppressRefresh = typedArray.getBoolean(StyleableResources.CollectionColumnLayout_suppressRefreshWithSameCount, false);
        typedArray.recycle();

        // Created once per instance and reused by every rebuild.
        bindingState = new ViewBindings.PresentationModel2();

        // The layout preview gets a placeholder model and eight children.
        if (isInEditMode()) {
            model = new Object();
            setCount(8);
        }
    }

    @Override
    public void setCount(int count) {
        ChildViewsBinder.rebuildChildren(count, this,bindingState, suppressRefresh, layoutRes, model);
    }

    @Override
    public void setModel(Object model) {
        this.model = model;
    }
}
