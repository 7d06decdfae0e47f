/*
 * Wraps a CustomRuleNote so that callers can treat its rules as a set of app entries keyed by
 * text. Each method hands the call straight to the note.
 */
package com.miletia.android.unicornpro.note

import com.miletia.android.unicornpro.core.CustomRuleNote
import com.miletia.android.unicornpro.core.ICustomRule

open class App(val note: CustomRuleNote) {
    fun apply(text: String) {
        note.apply(text)
    }

    fun enable(app: String, enabled: Boolean) {
        if (enabled) {
            // The check stops a second entry being added when an app that is already listed is
            // enabled again; disabling calls remove without such a check.
            if (!note.contains(app)) {
                note.add(app)
            }
        } else {
            note.remove(app)
        }
    }

    fun read(): ArrayList<ICustomRule> {
        return note.read()
    }

    fun enabled(app: String): Boolean {
        return note.contains(app)
    }

    fun contains(app: String): Boolean {
        return note.contains(app)
    }

    fun empty(): Boolean {
        return note.read().size == 0
    }

    fun ids(): ArrayList<ICustomRule> {
        return note.read()
    }

    fun remove(app: String) {
        note.remove(app)
    }

    fun clear() {
        note.clear()
    }
}
