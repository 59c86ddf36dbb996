/*
 * Subclass of TwoColumnMaxWidthCenteredLayout whose children are rebuilt from one item layout.
 * Each setCount call hands the count, the stored model, the binding state and the suppress flag to
 * ChildViewsBinder.rebuildChildren. setModel must run first, because the model field is read at
 * that moment. Attributes are read once at construction through initAttributes.
 */
package com.garnolor.android.common.presentationmodel;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.garnolor.android.common.StyleableResources;
import com.garnolor.android.common.widget.TwoColumnMaxWidthCenteredLayout;

public class CollectionTwoColumnMaxWidthCenteredLayout extends TwoColumnMaxWidthCenteredLayout implements CountedModelView {

    public Object model;
    public ViewBindings.PresentationModel2 bindingState;
    public int layoutRes;
    public boolean suppressRefresh;

    public CollectionTwoColumnMaxWidthCenteredLayout(Context context) {
        super(context);
        initAttributes(context, null, 0, 0);
    }

    public CollectionTwoColumnMaxWidthCenteredLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs, 0, 0);
    }

    public CollectionTwoColumnMaxWidthCenteredLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs, defStyleAttr, 0);
    }

    @Override
    public void initAttributes(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        // The base class reads its own attributes first. Then the item layout id and the
        // suppressRefreshWithSameCount flag are read, and absent attributes give 0 and false.
        super.initAttributes(context, attrs, defStyleAttr, defStyleRes);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, StyleableResources.CollectionTwoColumnMaxWidthCenteredLayout, defStyleAttr, defStyleRes);
        layoutRes = typedArray.getResourceId(StyleableResources.CollectionTwoColumnMaxWidthCenteredLayout_layout, 0);
        suppressRefresh = typedArray.getBoolean(StyleableResources.CollectionTwoColumnMaxWidthCenteredLayout_suppressRefreshWithSameCount, false);
        typedArray.recycle();

        bindingState = new ViewBindings.PresentationModel2();
        // In the layout preview, a placeholder Object and three children take the place of real
        // data.
        if (isInEditMode()) {
            model = new Object();
            setCount(3);
        }
    }

    @Override
    public void setCount(int count) {
        ChildViewsBinder.rebuildChildren(count, this, bindingState, suppressRefresh, layoutRes, model);
    }

    @Override
    public void setModel(Object model) {
        this.model = model;
    }
}
