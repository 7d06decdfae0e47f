/*
 * Builds a lookup of filter groups keyed by group id from a JSON array, passing each element's
 * array position to FilterListGroupInfo.create as its index.
 */
package com.miletia.android.unicornpro.ui.common.data

import org.json.JSONArray
import org.json.JSONObject

class FilterListGroupInfoMap(
        val map: HashMap<Int, FilterListGroupInfo>) {
    companion object {
        fun create(json: JSONArray): FilterListGroupInfoMap {
            val map = HashMap<Int, FilterListGroupInfo>()

            for (i in 0 until json.length()) {
                val filterListGroupInfo = FilterListGroupInfo.create(i, json.get(i) as JSONObject)
                // A later element with the same group id replaces the earlier one, although it
                // keeps its own index.
                map[filterListGroupInfo.id] = filterListGroupInfo
            }

            return FilterListGroupInfoMap(map)
        }
    }
}
