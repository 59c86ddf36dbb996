// Stand-in for the Thinr library's background-step type, ThinrFunctionInBackground.
package de.mobilej.thinr

import android.content.Context

fun interface ThinrFunctionInBackground {
    fun function(context: Context, inputArgs: Any?, task: FlowControl): Any?
}
