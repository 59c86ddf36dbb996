package com.garnolor.android.common.presentationmodel

import android.widget.Spinner
import androidx.core.util.Pair

/**
 * Selects the position the getter returns whenever key is refreshed; a null position keeps the
 * current selection.
 */
fun Spinner.bindSpinnerSelectedIndexGetter(key: String, getter: () -> Int?, presentationModel: ViewBindings.PresentationModel2) {
    presentationModel.register(key, { getter()?.let { setSelection(it) } }, this)
}

/**
 * Hands each selection (position and item) to the setter.
 */
fun Spinner.bindSpinnerSelectionSetter(key: String, setter: (Pair<Int, Any?>) -> Unit, presentationModel: ViewBindings.PresentationModel2) {
    ViewBindings.bindSpinnerSelectionSetter<Any?>(this, key, { setter(it) }, presentationModel)
}
