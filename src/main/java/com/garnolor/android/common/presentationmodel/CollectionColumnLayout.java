/*
 * Column layout whose children are rebuilt from a single item layout. setCount passes the count,
 * the stored model, the binding state and the suppress flag to ChildViewsBinder.rebuildChildren.
 * setModel must be called before setCount, because setCount reads the model field at that moment.
 * The layout preview shows a placeholder model with three children.
 */
package com.garnolor.android.common.presentationmodel;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.garnolor.android.common.StyleableResources;
import com.garnolor.android.common.widget.ColumnLayout;

public class CollectionColumnLayout extends ColumnLayout implements CountedModelView {

    public Object model;
    public ViewBindings.PresentationModel2 bindingState;
    public int layoutRes;
    public boolean suppressRefresh;

    public CollectionColumnLayout(Context context) {
        super(context);
        applyAttributes(context, null, 0, 0);
    }

    public CollectionColumnLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyAttributes(context, attrs, 0, 0);
    }

    public CollectionColumnLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyAttributes(context, attrs, defStyleAttr, 0);
    }

    @Override
    public void applyAttributes(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        // The base layout reads its own attributes first. This override then reads the item layout
        // and the suppressRefreshWithSameCount flag, which default to 0 and false when absent.
        super.applyAttributes(context, attrs, defStyleAttr, defStyleRes);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, StyleableResources.CollectionColumnLayout, defStyleAttr, defStyleRes);
        layoutRes = typedArray.getResourceId(StyleableResources.CollectionColumnLayout_layout, 0);
        suppressRefresh = typedArray.getBoolean(StyleableResources.CollectionColumnLayout_suppressRefreshWithSameCount, false);
        typedArray.recycle();

        // Each instance gets its own binding state, which is passed on every rebuild.
        bindingState = new ViewBindings.PresentationModel2();

        if (isInEditMode()) {
            model = new Object();
            setCount(3);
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
