/*
 * Contract for a rule collection that can be loaded, queried, edited and cleared; startBulk and
 * commitBulk bracket grouped edits, and CustomRuleNote implements every call over a native handle.
 */
package com.miletia.android.unicornpro.core

interface ICustomRuleNote {
    fun exists(): Boolean
    fun load()
    fun read(): ArrayList<ICustomRule>
    fun find(rule:String): ICustomRule?
    fun apply(rules:String): ArrayList<ICustomRule>
    fun add(rule:String): ICustomRule
    fun enable(rules:ArrayList<ICustomRule>, enabled:Boolean)
    fun remove(rule:ICustomRule)
    fun remove(rules:ArrayList<ICustomRule>)
    fun remove(text:String)
    fun contains(text:String): Boolean
    fun match(text:String): Boolean
    fun clear()
    fun toRules(ruleHandles:LongArray): ArrayList<ICustomRule>
    fun startBulk()
    fun commitBulk()
}
