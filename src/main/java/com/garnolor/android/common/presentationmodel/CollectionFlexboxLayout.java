/*
 * Flexbox layout whose children are built from one item layout. setCount hands the count, the
 * stored model and the binding state to ChildViewsBinder.rebuildChildren, so setModel must come
 * first. Unlike the other collection layouts, it reads no refresh-suppression attribute and always
 * passes false.
 */
package com.garnolor.android.common.presentationmodel;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.google.android.flexbox.FlexboxLayout;
import com.garnolor.android.common.StyleableResources;

public class CollectionFlexboxLayout extends FlexboxLayout implements CountedModelView {

    public Object model;
    public ViewBindings.PresentationModel2 bindingState;
    public int layoutRes;

    public CollectionFlexboxLayout(Context context) {
        super(context);
        init(context, null, 0, 0);
    }

    public CollectionFlexboxLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0, 0);
    }

    public CollectionFlexboxLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr, 0);
    }

    public void init(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        // This also works with null attrs, as in the single-argument constructor. The item layout
        // id is 0 when not set, and the array is recycled once it has been read.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, StyleableResources.CollectionFlexboxLayout, defStyleAttr, defStyleRes);
        layoutRes = typedArray.getResourceId(StyleableResources.CollectionFlowLayout_layout, 0);
        typedArray.recycle();

        bindingState = new ViewBindings.PresentationModel2();

        // In the layout preview, a placeholder model and eight children take the place of real
        // data.
        if (isInEditMode()) {
            model = new Object();
            setCount(8);
        }
    }

    @Override
    public void setCount(int count) {
        ChildViewsBinder.rebuildChildren(count, this,bindingState, false, layoutRes, model);
    }

    @Override
    public void setModel(Object model) {
        this.model = model;
    }
}
