package com.garnolor.android.common.util

/** Class tags for log lines, for Java (ClassTagUtil.getClassTag(x)) and Kotlin (x.getClassTag()). */
object ClassTagUtil {
    @JvmStatic
    fun getClassTag(any: Any): String = any.javaClass.simpleName

    @JvmStatic
    fun getTag(any: Any): String = getClassTag(any)
}

fun Any.getClassTag(): String = ClassTagUtil.getClassTag(this)

@JvmName("classTagOf")
fun getClassTag(any: Any): String = ClassTagUtil.getClassTag(any)
