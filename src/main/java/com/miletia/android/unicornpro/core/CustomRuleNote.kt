/*
 * Kotlin side of a native rule collection identified by a handle: every call forwards to a native
 * function, and rule handles returned by native code are wrapped in CustomRule objects. Changes
 * made across several calls, as in enable and the list form of remove, are bracketed by
 * native_StartBulk and native_CommitBulk. The note frees its native handle when finalized unless
 * it was built as a reference.
 */
package com.miletia.android.unicornpro.core

/**
 * isRef marks a note that borrows an existing handle; only notes with isRef false delete it in
 * finalize.
 */
open class CustomRuleNote(private var handle:Long, private var isRef:Boolean = false)
    : ICustomRuleNote {

    constructor(filepath:String, hasEnabled:Boolean, shouldPushFront:Boolean
                          , shouldEncrypt:Boolean, onStore:((CustomRuleNote) -> Unit))
            : this(0) {
        handle = native_new(filepath, hasEnabled, shouldPushFront, shouldEncrypt, CallbackV {
            onStore(this)
        })
    }

    protected fun finalize() {
        if (!isRef) native_delete(handle)
    }

    override fun exists() = native_Exists(handle)
    override fun load() = native_Load(handle)
    override fun read() = toRules(native_Read(handle))
    override fun find(rule:String) = CustomRule(native_Find(handle, rule))
    /**
     * After the native apply, rereads the whole collection and returns new CustomRule wrappers for
     * it.
     */
    override fun apply(rules:String): ArrayList<ICustomRule> {
        native_Apply(handle, rules)
        return read()
    }
    override fun add(rule:String) = CustomRule(native_Add(handle, rule))
    override fun enable(rules:ArrayList<ICustomRule>, enabled:Boolean) {
        native_StartBulk(handle)
        rules.forEach {
            it.enabled = enabled
        }
        native_CommitBulk(handle)
    }
    /**
     * rule must be a CustomRule because its handle is read after a cast; any other ICustomRule
     * implementation throws ClassCastException.
     */
    override fun remove(rule:ICustomRule) =
            native_Remove(handle, (rule as CustomRule).handle)
    override fun remove(rules:ArrayList<ICustomRule>) {
        native_StartBulk(handle)
        rules.forEach {
            native_Remove(handle, (it as CustomRule).handle)
        }
        native_CommitBulk(handle)
    }
    override fun remove(text:String) = native_RemoveText(handle, text)
    override fun contains(text:String) = native_Contains(handle, text)
    override fun match(text:String) = native_Match(handle, text)
    override fun clear() = native_Clear(handle)
    override fun toRules(ruleHandles:LongArray): ArrayList<ICustomRule> {
        val list = ArrayList<ICustomRule>()
        ruleHandles.forEach {
            list.add(CustomRule(it))
        }
        return list
    }
    override fun startBulk() = native_StartBulk(handle)
    override fun commitBulk() = native_CommitBulk(handle)

    companion object {
        private external fun native_new(filepath:String, hasEnabled:Boolean
                                        , shouldPushFront:Boolean
                                        , shouldEncrypt:Boolean, onStore:CallbackV):Long
        private external fun native_delete(handle:Long)
        private external fun native_Exists(handle:Long): Boolean
        private external fun native_Load(handle:Long)
        private external fun native_Read(handle:Long): LongArray
        private external fun native_Find(handle:Long, rule:String): Long
        private external fun native_Apply(handle:Long, rules:String)
        private external fun native_Add(handle:Long, rule:String): Long
        private external fun native_Remove(handle:Long, ruleHandle:Long)
        private external fun native_RemoveText(handle:Long, text:String)
        private external fun native_Contains(handle:Long, text:String): Boolean
        private external fun native_Match(handle:Long, text:String): Boolean
        private external fun native_Clear(handle:Long)
        private external fun native_StartBulk(handle:Long)
        private external fun native_CommitBulk(handle:Long)
    }
}
