/*
 * Holds one filter group: its id, type, priority, localized and default names, and its filter
 * lists keyed by id. A group is built either from a JSON object through create or from a Parcel
 * through CREATOR. writeToParcel emits fields in exactly the order createFromParcel reads them
 * back, so the two must change together. getName picks the name for the current language code and
 * falls back to the default script, while the count methods summarize the contained filter lists.
 */
package com.miletia.android.unicornpro.ui.common.data

import android.os.Parcel
import android.os.Parcelable

import com.miletia.android.unicornpro.utils.Utils

import org.json.JSONArray
import org.json.JSONObject

/**
 * index is the group's position in its source array and is kept apart from id, which identifies
 * the group itself.
 */
class FilterListGroupInfo(
        val index: Int,
        val id: Int,
        val type: String,
        val priorty: Int,
        val localizedScript: HashMap<String, Script>,
        val defaultScript: Script,
        val filterListInfos: HashMap<Int, FilterListInfo>): Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FilterListGroupInfo> = object: Parcelable.Creator<FilterListGroupInfo> {
            override fun createFromParcel(parcel: Parcel): FilterListGroupInfo {
                val index: Int = parcel.readInt()
                val id = parcel.readInt()
                val type = parcel.readString()!!
                val priorty = parcel.readInt()

                // Localized names arrive as a count followed by language, name and description
                // strings per entry, so a count of 2 means six strings come before the default
                // script.
                val localizedScriptCount = parcel.readInt()
                val localizedScript = HashMap<String, Script>()
                for (i in 0 until localizedScriptCount) {
                    val language = parcel.readString()!!
                    val name = parcel.readString()!!
                    val description = parcel.readString()!!
                    localizedScript[language] = Script(name, description)
                }
                val defaultScriptName = parcel.readString()!!
                val defaultScriptDescription = parcel.readString()!!
                val defaultScript = Script(defaultScriptName, defaultScriptDescription)

                val filterListInfosCount = parcel.readInt()
                val filterListInfos = HashMap<Int, FilterListInfo>()
                for (i in 0 until filterListInfosCount) {
                    // Entries are re-keyed by each FilterListInfo's own id, so when two share an
                    // id only the later one survives.
                    val filterListInfo = parcel.readParcelable<FilterListInfo>(FilterListInfo::class.java.classLoader)!!
                    filterListInfos[filterListInfo.id] = filterListInfo
                }
                return FilterListGroupInfo(index, id, type, priorty, localizedScript, defaultScript, filterListInfos)
            }

            override fun newArray(size: Int): Array<FilterListGroupInfo>? {
                return null
            }
        }

        /**
         * The casts throw if a key is missing, since JSONObject.get throws JSONException, or if
         * the key holds another type. This makes groupId, filterGroupType, priority and
         * localizations required, while filters is optional.
         */
        fun create(index: Int, json: JSONObject): FilterListGroupInfo {
            val id = json.get("groupId") as Int
            val type = json.get("filterGroupType") as String
            val priorty = json.get("priority") as Int
            val localizedScript = Script.creates(json.get("localizations") as JSONObject)
            val defaultScript = Script.create(json)
            // Any failure while reading filters, including an absent key, gives an empty map
            // instead of failing the whole group.
            val filterListInfos = try {
                FilterListInfo.creates(json.get("filters") as JSONArray)
            } catch(e: Exception) {
                HashMap<Int, FilterListInfo>()
            }

            return FilterListGroupInfo(index, id, type, priorty, localizedScript, defaultScript, filterListInfos)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order here is the parcel layout that createFromParcel depends on: ints and strings
     * first, then counted localized triples, the default script, and counted filter lists.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // リストのインデックス
        parcel.writeInt(index)
        // フィルタグループID
        parcel.writeInt(id)
        // フィルタグループ種別
        parcel.writeString(type)
        // フィルタグループ優先順位
        parcel.writeInt(priorty)
        // フィルタグループローカライズ名称情報
        // フィルタグループローカライズ名称数
        parcel.writeInt(localizedScript.size)
        // ローカライズされた名称毎に書き込み
        for ((key, value) in localizedScript) {
            parcel.writeString(key)
            parcel.writeString(value.name)
            parcel.writeString(value.description)
        }
        // デフォルトの名称
        parcel.writeString(defaultScript.name)
        parcel.writeString(defaultScript.description)

        // フィルタグループのフィルタリスト数
        parcel.writeInt(filterListInfos.size)
        // フィルタリストの数だけ書き込み
        for ((_, value) in filterListInfos) {
            // Each FilterListInfo writes itself with flags 0 and is read back by readParcelable in
            // createFromParcel.
            parcel.writeParcelable(value, 0)
        }
    }

    fun getName(): String {
        val languageCode = Utils.languageCode
        // With only an "en" entry and any other language code, defaultScript.name is returned.
        return if (localizedScript.containsKey(languageCode)) {
            localizedScript[languageCode]!!.name
        } else {
            defaultScript.name
        }
    }

    fun getFilterCount(): Int {
        return filterListInfos.size
    }

    /**
     * Counts the filter lists whose isActivated is true, so an empty group yields 0.
     */
    fun getActivatedFilterCount(): Int {
        var count = 0
        for ((_, filterListInfo) in filterListInfos) {
            if (filterListInfo.isActivated) {
                count++
            }
        }
        return count
    }
}
