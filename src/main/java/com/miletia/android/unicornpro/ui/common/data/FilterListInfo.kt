/*
 * Holds one filter list's local and remote state, built either from JSON through create and
 * creates or from a Parcel through CREATOR. writeToParcel writes the fields in the same order
 * CREATOR reads them. The name and description getters pick a localized Script by the current
 * language code and fall back to the default one. The updated getter returns the local updatedAt,
 * and onUpdated copies the remote date and version over the local ones.
 */
package com.miletia.android.unicornpro.ui.common.data

import android.os.Parcel
import android.os.Parcelable
import com.miletia.android.unicornpro.R
import com.miletia.android.unicornpro.context.FilterList
import com.miletia.android.unicornpro.utils.Utils
import com.miletia.android.unicornpro.utils.format
import com.miletia.android.unicornpro.utils.parseDate
import org.json.JSONArray
import org.json.JSONObject

/**
 * Local values (version, updatedAt) and remote values (remoteVersion, remoteUpdatedAt) are kept
 * side by side. id and version are handed to FilterList, and updatedAt is a var so that onUpdated
 * can replace it.
 */
class FilterListInfo(val isActivated: Boolean,
                     val index: Int,
                     id: Int,
                     val filterType: String,
                     version: String,
                     val site: String,
                     val isRecommended: Boolean,
                     val isOfficial: Boolean,
                     val shouldUpdate: Boolean,
                     val countries: Set<String>,
                     val languages: Set<String>,
                     val criteriaCountries: Set<String>,
                     val criteriaLanguages: Set<String>,
                     val localizedScript: HashMap<String, Script>,
                     val defaultScript: Script,
                     var updatedAt: String,
                     val remoteUpdatedAt: String,
                     val remoteVersion: String) : FilterList(1, id, version), Parcelable {
    companion object {
        /**
         * Every key read with json.get must be present and of the cast type, otherwise get throws
         * JSONException or the cast throws ClassCastException. Only localizations and the two
         * dates may be missing. The index argument is stored as given and is not read from the
         * JSON.
         */
        fun create(index: Int, json: JSONObject): FilterListInfo {
            val isActivated = json.get("activation") as Boolean
            val filterId = json.get("filterId") as Int
            val filterType = json.get("filterType") as String
            val localVersion = json.get("localVersion") as String
            val site = json.get("site") as String

            val shouldUpdate = json.get("shouldUpdate") as Boolean

            // Each JSON array of strings becomes a HashSet, so repeats collapse; for example
            // ["jp", "jp", "us"] gives a set of two.
            val countries = HashSet<String>()
            val countriesJSON = json.get("countries") as JSONArray
            for (i in 0 until countriesJSON.length()) {
                countries.add(countriesJSON.get(i) as String)
            }
            val languages = HashSet<String>()
            val languagesJSON = json.get("languages") as JSONArray
            for (i in 0 until languagesJSON.length()) {
                languages.add(languagesJSON.get(i) as String)
            }
            val standardCountries = HashSet<String>()
            val standardCountriesJSON = json.get("standardCountries") as JSONArray
            for (i in 0 until standardCountriesJSON.length()) {
                standardCountries.add(standardCountriesJSON.get(i) as String)
            }
            val standardLanguages = HashSet<String>()
            val standardLanguagesJSON = json.get("standardLanguages") as JSONArray
            for (i in 0 until standardLanguagesJSON.length()) {
                standardLanguages.add(standardLanguagesJSON.get(i) as String)
            }

            // Without a localizations object the map is empty, so name and description always come
            // from defaultScript.
            val localizedScript = if (json.has("localizations")) {
                Script.creates(json.get("localizations") as JSONObject)
            } else {
                hashMapOf()
            }

            // The default name and description are read from this same top-level object, not from
            // a nested one.
            val defaultScript = Script.create(json)
            // A missing or unparseable date yields null instead of failing the whole entry, and
            // the parsed value is formatted again below.
            val localFilterUpdatedAt = try {
                parseDate(json.get("localFilterUpdatedAt") as String, R.string.network_date_format)
            } catch (e: Exception) {
                null
            }
            val filterUpdatedAt = try {
                parseDate(json.get("filterUpdatedAt") as String, R.string.network_date_format)
            } catch (e: Exception) {
                null
            }

            // The top-level version key is the remote version, while localVersion above becomes
            // the FilterList version.
            val remoteVersion = json.get("version") as String

            val isRecommended = json.get("recommended") as Boolean
            val isOfficial = json.get("officialFilter") as Boolean

            // Each format call is followed by !!, so this throws NullPointerException if format
            // returns null. standardCountries and standardLanguages are stored as
            // criteriaCountries and criteriaLanguages.
            return FilterListInfo(isActivated,
                    index,
                    filterId,
                    filterType,
                    localVersion,
                    site,
                    isRecommended,
                    isOfficial,
                    shouldUpdate,
                    countries,
                    languages,
                    standardCountries,
                    standardLanguages,
                    localizedScript,
                    defaultScript,
                    localFilterUpdatedAt.format(R.string.filter_date_format)!!,
                    filterUpdatedAt.format(R.string.filter_date_format)!!,
                    remoteVersion)
        }

        /**
         * The map is keyed by filter id, not by array position, so a later entry with the same id
         * replaces an earlier one. For example, ids [5, 5] leave one entry, the second one, whose
         * index is 1.
         */
        fun creates(json: JSONArray): HashMap<Int, FilterListInfo> {
            val ret = HashMap<Int, FilterListInfo>()
            for (i in 0 until json.length()) {
                val filterList = create(i, json.get(i) as JSONObject)
                ret[filterList.id] = filterList
            }
            return ret
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<FilterListInfo> {
            // Fields are read in exactly the order writeToParcel writes them, so changing one side
            // alone shifts every later read. Booleans come back as ints where 1 means true, and
            // each collection is a count followed by that many strings.
            override fun createFromParcel(parcel: Parcel): FilterListInfo {
                val isActivated = parcel.readInt() == 1
                val index = parcel.readInt()
                val id = parcel.readInt()
                val filterType = parcel.readString()!!
                val version = parcel.readString()!!
                val site = parcel.readString()!!
                val isRecommended = parcel.readInt() == 1
                val isOfficial = parcel.readInt() == 1
                val shouldUpdate = parcel.readInt() == 1
                val countries = HashSet<String>()
                val countriesCount = parcel.readInt()
                for (i in 0 until countriesCount) {
                    countries.add(parcel.readString()!!)
                }
                val languages = HashSet<String>()
                val languagesCount = parcel.readInt()
                for (i in 0 until languagesCount) {
                    languages.add(parcel.readString()!!)
                }
                val criteriaCountries = HashSet<String>()
                val criteriaCountriesCount = parcel.readInt()
                for (i in 0 until criteriaCountriesCount) {
                    criteriaCountries.add(parcel.readString()!!)
                }
                val criteriaLanguages = HashSet<String>()
                val criteriaLanguagesCount = parcel.readInt()
                for (i in 0 until criteriaLanguagesCount) {
                    criteriaLanguages.add(parcel.readString()!!)
                }
                val localizedScript = HashMap<String, Script>()
                val localizedScriptCount = parcel.readInt()
                for (i in 0 until localizedScriptCount) {
                    // Each entry takes three strings in the order key, name, description, matching
                    // the write loop. The key is evaluated before the Script arguments.
                    localizedScript[parcel.readString()!!] = Script(parcel.readString()!!,
                            parcel.readString()!!)
                }
                val defaultScript = Script(parcel.readString()!!, parcel.readString()!!)
                val updatedAt = parcel.readString()!!
                val remoteUpdatedAt = parcel.readString()!!
                val remoteVersion = parcel.readString()!!

                return FilterListInfo(isActivated,
                        index,
                        id,
                        filterType,
                        version,
                        site,
                        isRecommended,
                        isOfficial,
                        shouldUpdate,
                        countries,
                        languages,
                        criteriaCountries,
                        criteriaLanguages,
                        localizedScript,
                        defaultScript,
                        updatedAt,
                        remoteUpdatedAt,
                        remoteVersion)
            }

            override fun newArray(size: Int): Array<FilterListInfo?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * The language code is read again on every access. For example, with code "ja" and a "ja"
     * entry in localizedScript the localized name is returned; otherwise the default name is
     * returned.
     */
    override val name: String
        get() {
            val language = Utils.languageCode
            return if (localizedScript.containsKey(language)) {
                localizedScript[language]!!.name
            } else {
                defaultScript.name
            }
        }
    /**
     * Uses the same lookup and fallback as name, applied to the description, which is empty when
     * the JSON had none.
     */
    val description: String
        get() {
            val language = Utils.languageCode
            return if (localizedScript.containsKey(language)) {
                localizedScript[language]!!.description
            } else {
                defaultScript.description
            }
        }
    override val updated: String
        get() = updatedAt

    /**
     * Moves the remote date and version into the local fields, so updated returns the remote date
     * afterwards. remoteUpdatedAt and remoteVersion are left as they were.
     */
    fun onUpdated() {
        updatedAt = remoteUpdatedAt
        version = remoteVersion
    }

    /**
     * The order of these writes defines the Parcel layout that CREATOR reads back. flags is not
     * used.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (isActivated) 1 else 0)
        parcel.writeInt(index)
        parcel.writeInt(id)
        parcel.writeString(filterType)
        parcel.writeString(version)
        parcel.writeString(site)
        parcel.writeInt(if (isRecommended) 1 else 0)
        parcel.writeInt(if (isOfficial) 1 else 0)
        parcel.writeInt(if (shouldUpdate) 1 else 0)
        // The size is written first so that the reader knows how many strings follow.
        parcel.writeInt(countries.size)
        for (result in countries) {
            parcel.writeString(result)
        }
        parcel.writeInt(languages.size)
        for (result in languages) {
            parcel.writeString(result)
        }
        parcel.writeInt(criteriaCountries.size)
        for (result in criteriaCountries) {
            parcel.writeString(result)
        }
        parcel.writeInt(criteriaLanguages.size)
        for (result in criteriaLanguages) {
            parcel.writeString(result)
        }
        parcel.writeInt(localizedScript.size)
        for ((key, value) in localizedScript) {
            parcel.writeString(key)
            parcel.writeString(value.name)
            parcel.writeString(value.description)
        }
        parcel.writeString(defaultScript.name)
        parcel.writeString(defaultScript.description)
        parcel.writeString(updatedAt)
        parcel.writeString(remoteUpdatedAt)
        parcel.writeString(remoteVersion)
    }

    override fun describeContents(): Int {
        return 0
    }
}
