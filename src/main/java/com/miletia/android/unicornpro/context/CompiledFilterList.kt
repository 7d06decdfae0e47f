/*
 * Holds the metadata of one compiled filter list, rebuilt from a JSON object string by create.
 */
package com.miletia.android.unicornpro.context

import org.json.JSONObject

class CompiledFilterList(
    val id: Int,
    val type: Int,
    val kind: String,
    val name: String,
    val isOfficial: Boolean
) {
    /**
     * Named integer constants 1 to 3; nothing here checks type or id against them.
     */
    class Group {
        companion object {
            val UNICORN = 1
            val EXTERNAL = 2
            val USER = 3
        }
    }

    companion object {
        /**
         * Every key is required, since JSONObject.get throws on a missing key; a value of another
         * JSON type fails its cast, e.g. an id above the Int range parses as Long.
         */
        fun create(serialized: String): CompiledFilterList {
            val json = JSONObject(serialized)
            val id = json.get("id") as Int
            val type = json.get("type") as Int
            val kind = json.get("kind") as String
            val name = json.get("name") as String
            val isOfficial = json.get("is_official") as Boolean

            return CompiledFilterList(id, type, kind, name, isOfficial)
        }
    }
}
