/*
 * LinearLayout whose children come from one item layout. setCount passes the count, the stored
 * model, the binding state and the suppress flag to ChildViewsBinder.rebuildChildren. The model
 * field is read when setCount runs, so setModel must be called first for the new children to get
 * it.
 */
package com.garnolor.android.common.presentationmodel;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.garnolor.android.common.StyleableResources;

public class CollectionLinearLayout extends LinearLayout implements CountedModelView {

    public Object model;
    public ViewBindings.PresentationModel2 bindingState;
    public int layoutRes;
    public boolean suppressRefresh;

    public CollectionLinearLayout(Context context) {
        super(context);
        init(context, null, 0, 0);
    }

    public CollectionLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0, 0);
    }

    public CollectionLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr, 0);
    }

    /**
     * Final so that no subclass can override it, since it runs from the constructors. attrs is
     * null for the one-argument constructor, which gives layout id 0 and flag false.
     */
    public final void init(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, StyleableResources.CollectionLinearLayout, defStyleAttr, defStyleRes);
        layoutRes = typedArray.getResourceId(StyleableResources.CollectionLinearLayout_layout, 0);
        suppressRefresh = typedArray.getBoolean(StyleableResources.CollectionLinearLayout_suppressRefreshWithSameCount, false);
        typedArray.recycle();

        bindingState = new ViewBindings.PresentationModel2();

        // The layout preview shows two children bound to a placeholder model.
        if (isInEditMode()) {
            model = new Object();
            setCount(2);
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
