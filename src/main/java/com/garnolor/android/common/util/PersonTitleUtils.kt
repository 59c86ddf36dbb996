package com.garnolor.android.common.util

/** Maps a profile's stored title to the title spinner's positions (unknown, Mr, Ms) and back. */
object PersonTitleUtils {

    enum class Title { UNKNOWN, MR, MS }

    @JvmStatic
    fun getTitle(title: String?): Title =
        Title.values().firstOrNull { it != Title.UNKNOWN && it.name.equals(title?.trim(), ignoreCase = true) } ?: Title.UNKNOWN

    /** Unknown is stored as no title. */
    @JvmStatic
    fun getTitleString(title: Title): String? = if (title == Title.UNKNOWN) null else title.name
}
