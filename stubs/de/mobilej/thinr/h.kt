// Stand-in for the Thinr library's background-step type (de.mobilej.thinr.h).
package de.mobilej.thinr

import android.content.Context

fun interface h {
    fun b(context: Context, inputArgs: Any?, task: a): Any?
}
