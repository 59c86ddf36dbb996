/*
 * Builds one text report from an exception message, a request serialized to filtered JSON, a
 * throwable message and labelled fields. Each part is appended in call order to a single
 * StringBuilder. Every append returns the builder so calls can chain, and build returns the text
 * gathered so far. The buffer is never cleared, so one instance collects exactly one report.
 */
package com.garnolor.android.common.tracking.gtm.customwarning

import com.google.gson.ExclusionStrategy
import com.google.gson.FieldAttributes
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonNull
import com.google.gson.JsonSerializer
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import com.garnolor.android.common.soapcore.baseclasses.error.HRSException
import com.garnolor.android.common.soapcore.baseclasses.request.base.HRSRequest
import com.garnolor.android.common.util.CommonUtils

class ErrorReportBuilder {
    companion object {
        private val gson = Gson()
        /**
         * Serializer for request reports: drops fields with the listed names in any class at any
         * depth, writes empty collections and maps as null, and writes strings containing "info
         * removed" as null.
         */
        private val filteredGson =
                GsonBuilder()
                        .setExclusionStrategies(object : ExclusionStrategy {
                            override fun shouldSkipField(attributes: FieldAttributes?) =
                                    listOf(
                                            "credentials",
                                            "myHRSCredentials",
                                            "genericCriteria",
                                            "session",
                                            "locale",
                                            "transactionId",
                                    ).contains(attributes?.name)

                            override fun shouldSkipClass(clazz: Class<*>?) = false

                        })
                        // empty collections and maps are not serialized
                        .registerTypeHierarchyAdapter(
                                Collection::class.java,
                                JsonSerializer<Collection<*>?> { list, _, _ ->
                                    if (list.isNullOrEmpty())
                                        // A null result is treated by Gson as a JSON null, which
                                        // default settings leave out of an object. Non-empty
                                        // collections are handed to the plain gson, so the field
                                        // exclusions and the string rule do not reach their
                                        // elements.
                                        null
                                    else
                                        gson.toJsonTree(list, list.javaClass)
                                })
                        .registerTypeHierarchyAdapter(
                                Map::class.java,
                                JsonSerializer<Map<*, *>?> { map, _, _ ->
                                    if (map.isNullOrEmpty())
                                        JsonNull.INSTANCE
                                    else
                                        gson.toJsonTree(map, map.javaClass)
                                })
                        .registerTypeAdapter(String::class.java, object : TypeAdapter<String>() {
                            override fun read(reader: JsonReader?): String = reader.toString()

                            override fun write(writer: JsonWriter?, value: String?) {
                                // do not serialize the "filtered (info removed) value"
                                if (value?.contains("info removed") != false) {
                                    writer?.nullValue()
                                } else {
                                    writer?.value(value)
                                }
                            }
                        })
                        .create()

        // removes empty object values ("key":{}) together with one neighbouring comma; keys are assumed to consist of simple characters only
        private val emptyBracesPattern =
                ("(," +
                        "[\"][a-zA-Z0-9_]*[\"]:\\{\\}" + // ,"someKey":{}
                        "(?!,)|" +
                        "[\"][a-zA-Z0-9_]*[\"]:\\{\\}" + // "someKey":{},
                        ",?)").toRegex()
    }

    private val builder = StringBuilder()

    fun appendException(exception: HRSException?) = apply {
        // Appended with no label or separator, so the next part follows the message directly.
        exception?.message?.let { builder.append(it) }
    }

    fun appendRequest(request: HRSRequest?) = apply {
        // Round-trips the request through plain JSON into a new instance of the same runtime
        // class, so that removePersonalData below changes this copy rather than the caller's
        // request.
        val json = request
                ?.let { req ->
                    with(req.javaClass) {
                        gson.toJson(req).let {
                            gson.fromJson(it, this)
                        }
                    }
                }
        val gsonString = json?.let {
            // Runs before the filtered serialization, so whatever it changes is what gets
            // serialized.
            it.removePersonalData(true)
            filteredGson.toJson(it)
        }
        // Removes empty objects in one pass; for example {"a":{},"b":"x"} becomes {"b":"x"}, while
        // {"o":{"a":{}}} becomes {"o":{}} and stays that way. A result of exactly {} appends
        // nothing.
        gsonString
                ?.replace(emptyBracesPattern, "")
                ?.takeIf { it != "{}" }
                ?.apply { builder.append("Request:$this,") }
    }

    fun appendThrowable(throwable: Exception?) = apply {
        // Adds the message with no label or trailing comma, unlike appendField.
        throwable?.let { builder.append(CommonUtils.firstNonNull(it.message, "")) }
    }

    fun appendField(label: String, value: Any?) = apply {
        // A null value adds nothing; appendField("code", 42) adds code:42, with the trailing
        // comma.
        value?.apply { builder.append("$label:$this,") }
    }

    fun build() = builder.toString()

}
