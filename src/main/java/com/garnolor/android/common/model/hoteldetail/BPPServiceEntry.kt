/*
 * Holds one service entry: a numeric type defaulting to 0 and an optional name.
 */
package com.garnolor.android.common.model.hoteldetail

open class BPPServiceEntry(var type: Int = 0, var name: String? = null)
