/*
 * Carries the generic type ArrayDeque<String> so Gson can deserialize a string deque.
 */
package com.garnolor.android.common.search.filter

import com.google.gson.reflect.TypeToken
import java.util.ArrayDeque

class ArrayDequeTypeToken : TypeToken<ArrayDeque<String>>()
