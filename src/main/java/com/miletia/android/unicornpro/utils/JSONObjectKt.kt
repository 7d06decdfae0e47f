/*
 * Walks a JSONArray in index order and casts each element to the reified T. An element of another
 * type throws ClassCastException partway through.
 */
@file:JvmName("JSONObjectKt")

package com.miletia.android.unicornpro.utils

import org.json.JSONArray
import org.json.JSONException

@Throws(JSONException::class)
internal inline fun <reified T : Any> JSONArray.forEach(each : (json: T) -> Unit) {
    for (i in 0 until this.length()) {
        each(this[i] as T)
    }
}

/**
 * Takes the array as an argument and passes the same callback to the extension.
 */
@Throws(JSONException::class)
@JvmName("forEachOf")
internal inline fun <reified T : Any> forEach(array: JSONArray, each: (json: T) -> Unit) = array.forEach(each)
