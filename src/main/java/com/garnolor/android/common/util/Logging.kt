/*
 * Top-level shortcuts forwarding to CharsetHolder.utf8 and Logger.logErrorThrowable; the getter
 * rereads the holder on each access.
 */
package com.garnolor.android.common.util

import java.nio.charset.Charset

val utf8Charset: Charset get() = CharsetHolder.utf8

fun logErrorThrowable(tag: String, message: String, throwable: Throwable) = Logger.logErrorThrowable(tag, message, throwable)
