/*
 * Gives read access to one native userscript header through JNI calls keyed by a handle. Text
 * fields come back as Java strings directly, list fields come back as handles of native vectors
 * that toList copies into new ArrayLists, and resources come back as a native map copied into a
 * HashMap. Nothing is cached, so each read returns a fresh copy, and changes to that copy never
 * reach the native header. The handle must stay valid for as long as any property is read, and
 * finalize releases it only when this wrapper owns it.
 */
package com.miletia.android.unicornpro.core.userscript

import com.miletia.android.unicornpro.core.std.NativeString
import com.miletia.android.unicornpro.core.std.UnorderedMapSS
import com.miletia.android.unicornpro.core.std.VectorLong

/**
 * Wraps a native userscript header (its ==UserScript== block). When isRef is true the handle is
 * borrowed, and this wrapper never deletes it. Every property reads native state again.
 */
class UserscriptHeader(private val handle: Long, private val isRef: Boolean = false) : IUserscriptHeader {
    /**
     * JNI entry points, each taking the header handle; the Long results are handles of native
     * objects that the getters wrap, not values.
     */
    companion object {
        private external fun native_delete(handle: Long)
        private external fun native_GetAuthor(handle: Long): String
        private external fun native_GetDescription(handle: Long): Long
        private external fun native_GetExcludes(handle: Long): Long
        private external fun native_GetGrants(handle: Long): Long
        private external fun native_GetHomepage(handle: Long): String
        private external fun native_GetIcon(handle: Long): String
        private external fun native_GetIcon64(handle: Long): String
        private external fun native_GetIncludes(handle: Long): Long
        private external fun native_GetLicense(handle: Long): String
        private external fun native_GetMatches(handle: Long): Long
        private external fun native_GetName(handle: Long): Long
        private external fun native_GetRequires(handle: Long): Long
        private external fun native_GetResources(handle: Long): Long
        private external fun native_GetRunAt(handle: Long): String
        private external fun native_GetSupport(handle: Long): String
        private external fun native_GetVersion(handle: Long): String
    }

    protected fun finalize() {
        // A borrowed header belongs to another native object, so deleting it here would free it
        // under its owner.
        if (!isRef) native_delete(handle)
    }

    override val author get() = native_GetAuthor(handle)

    // Localized texts and lists are borrowed from the header, so they never delete their handles.
    override val description: ILocalized get() = Localized(native_GetDescription(handle), true)

    override val excludes get() = toList(native_GetExcludes(handle))

    override val grants get() = toList(native_GetGrants(handle))

    override val homepage get() = native_GetHomepage(handle)

    override val icon get() = native_GetIcon(handle)

    override val icon64 get() = native_GetIcon64(handle)

    override val includes get() = toList(native_GetIncludes(handle))

    override val license get() = native_GetLicense(handle)

    override val matches get() = toList(native_GetMatches(handle))

    override val name: ILocalized get() = Localized(native_GetName(handle), true)

    override val requires get() = toList(native_GetRequires(handle))

    // Resource name to URL, in native order
    override val resources get() = HashMap<String, String>().apply {
        // Each read builds a new HashMap from the native map, which is wrapped with the borrow
        // flag, so callers can change the result without touching the header.
        UnorderedMapSS(native_GetResources(handle), true).forEach { (name, url) ->
            this[name] = url
        }
    }

    override val runAt get() = native_GetRunAt(handle)

    override val support get() = native_GetSupport(handle)

    override val version get() = native_GetVersion(handle)

    /**
     * A native vector of native string handles, copied in order.
     */
    private fun toList(handle: Long) = ArrayList<String>().also { list ->
        val vector = VectorLong(handle, true)
        // An empty vector gives an empty list. Each element is itself a string handle, wrapped
        // with the borrow flag because the vector holds it.
        for (index in 0 until vector.getSize()) {
            list.add(NativeString(vector.at(index), true).toString())
        }
    }
}
