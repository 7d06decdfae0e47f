/*
 * Key-value store over the app's private SharedPreferences file, which is named after the package
 * and opened through App.context. Each set or remove opens a new editor and commits synchronously,
 * so the call blocks until the value is written. Each typed get returns the stored value, or the
 * given default when the key is absent.
 */
package com.miletia.android.unicornpro.utils

import android.content.Context
import android.content.SharedPreferences

class LocalSession {

    companion object {
        /**
         * Created lazily on first use. The class keeps no fields, so any instance reads and writes
         * the same file.
         */
        val default by lazy { LocalSession() }
    }

    val preferences: SharedPreferences
        get() {
            return context.getSharedPreferences(
                context.packageName,
                Context.MODE_PRIVATE
            )
        }

    val editor: SharedPreferences.Editor
        get() {
            return preferences.edit()
        }

    val context: Context
        get() {
            return App.context
        }

    /**
     * Storing null removes the key, so later reads get their default.
     */
    operator fun set(key: String, value: String?) {
        editor.putString(key, value).commit()
    }

    operator fun set(key: String, value: Int) {
        editor.putInt(key, value).commit()
    }

    operator fun set(key: String, value: Float) {
        editor.putFloat(key, value).commit()
    }

    operator fun set(key: String, value: Long) {
        editor.putLong(key, value).commit()
    }

    operator fun set(key: String, value: Boolean) {
        editor.putBoolean(key, value).commit()
    }

    operator fun set(key: String, value: Set<String>) {
        editor.putStringSet(key, value).commit()
    }

    /**
     * Like the other typed getters, this throws ClassCastException if the key holds a different
     * type.
     */
    operator fun get(key: String, default: String?): String? {
        return preferences.getString(key, default) ?: default
    }

    operator fun get(key: String, default: Int): Int {
        return preferences.getInt(key, default)
    }

    operator fun get(key: String, default: Float): Float {
        return preferences.getFloat(key, default)
    }

    operator fun get(key: String, default: Long): Long {
        return preferences.getLong(key, default)
    }

    operator fun get(key: String, default: Boolean): Boolean {
        return preferences.getBoolean(key, default)
    }

    /**
     * Has no default and returns null when the key is absent.
     */
    operator fun get(key: String): Set<String>? {
        return preferences.getStringSet(key, null)
    }

    fun remove(key: String) {
        editor.remove(key).commit()
    }
}
