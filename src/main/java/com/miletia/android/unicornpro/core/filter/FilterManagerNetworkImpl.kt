/*
 * Wraps a native filter manager, reached through a raw Long handle and JNI external functions, and
 * adds access to its custom-rule section. Custom and NoteBox are lightweight wrappers that each
 * hold their own handle and forward every property read straight to native code, so nothing is
 * cached on the Kotlin side. The isRef flag records ownership: only a non-reference outer wrapper
 * deletes its handle when it is finalized.
 */
package com.miletia.android.unicornpro.core.filter

import com.miletia.android.unicornpro.core.CustomRuleNote
import com.miletia.android.unicornpro.core.ICustomRuleNote
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class FilterManagerNetworkImpl(handle: Long, private val isRef: Boolean = false)
    : FilterManagerImpl(handle)
    , IFilterManagerNetworkImpl {
    /**
     * Each read asks native code for a fresh handle and wraps it in a new Custom marked as a
     * reference, so two reads give two distinct objects.
     */
    override val custom: IFilterManagerNetworkImpl.ICustom
        get() = Custom(native_GetCustom(handle), true);

    companion object {
        private external fun native_GetCustom(handle: Long): Long;
        private external fun native_delete(handle: Long)
    }

    // Frees the native object unless this only wraps a borrowed reference
    protected fun finalize() {
        if ( !isRef )
            native_delete(handle)
    }

    class Custom(private val handle: Long, private val isRef: Boolean = false): IFilterManagerNetworkImpl.ICustom {
        companion object  {
            private external fun native_GetEnabled(handle: Long): Boolean
            private external fun native_SetEnabled(handle: Long, enabled: Boolean)
            private external fun native_GetNote(handle: Long): Long
        }

        override val enabled: Boolean
            get() = native_GetEnabled(handle)

        /**
         * The native call runs synchronously inside the suspendCoroutine block and the
         * continuation resumes right after it returns, on the caller's thread.
         */
        override suspend fun setEnabled(enabled: Boolean) = suspendCoroutine<Unit> {
            native_SetEnabled(handle, enabled)
            it.resume(Unit)
        }

        /**
         * A new NoteBox is built on every read around the handle returned by native_GetNote.
         */
        override val noteBox: IFilterManagerNetworkImpl.ICustom.INoteBox
            get() = NoteBox(native_GetNote(handle), false)

        class NoteBox(private val handle: Long, private val isRef: Boolean = false): IFilterManagerNetworkImpl.ICustom.INoteBox {
            companion object {
                private external fun native_Get(handle: Long): Long
                private external fun native_delete(handle: Long)
            }

            // Each read builds a new CustomRuleNote around the handle native_Get returns, so
            // callers should keep the result rather than read it repeatedly.
            override val note: ICustomRuleNote
                get() = CustomRuleNote(native_Get(handle), true)
        }
    }
}
