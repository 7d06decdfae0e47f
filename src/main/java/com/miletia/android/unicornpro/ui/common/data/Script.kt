/*
 * Holds a trimmed name and description read from a JSON object; creates maps each key of a
 * localizations object to its Script.
 */
package com.miletia.android.unicornpro.ui.common.data

import org.json.JSONObject

class Script(val name: String, val description: String) {
    companion object {
        fun create(json: JSONObject): Script {
            val name = json.get("name") as String
            // A missing description becomes an empty string, while name is required and get throws
            // if it is absent.
            val description = if (json.has("description")) {
                json.get("description") as String
            } else {
                ""
            }
            return Script(name.trim(), description.trim())
        }

        fun creates(json: JSONObject): HashMap<String, Script> {
            val ret = HashMap<String, Script>()
            json.keys().forEach { language ->
                ret[language] = create(json.get(language) as JSONObject)
            }
            return ret
        }
    }
}
