/*
 * Base class that forwards rule edits to an ICustomRuleNote and calls the onModify hook after add
 * and after both remove overloads, so subclasses can react to changes.
 */
package com.miletia.android.unicornpro.note

import com.miletia.android.unicornpro.core.ICustomRule
import com.miletia.android.unicornpro.core.ICustomRuleNote

abstract class RuleCustomizable(val note: ICustomRuleNote) {

    open fun apply(text: String): ArrayList<ICustomRule> {
        return note.apply(text)
    }

    open fun add(rule: String): ICustomRule {
        val rule = note.add(rule)
        onModify()
        return rule
    }

    /**
     * Empty by default. apply, clear and the bulk calls never reach it, so a subclass hears
     * nothing from those.
     */
    open fun onModify() {}

    fun remove(rule: ICustomRule) {
        note.remove(rule)
        onModify()
    }

    open fun remove(text: String) {
        note.remove(text)
        onModify()
    }

    open fun contains(rule: String): Boolean =
        note.contains(rule)

    fun read(): ArrayList<ICustomRule> {
        return note.read()
    }

    fun clear() {
        note.clear()
    }

    /**
     * startBulk and commitBulk only forward to the note, which decides how the batch of edits
     * between them is handled.
     */
    fun startBulk() {
        note.startBulk()
    }

    fun commitBulk() {
        note.commitBulk()
    }
}
