/*
 * Returns a favicon Drawable for each domain and caches it in a map. "*" gets the global icon, an
 * empty domain gets the default icon, and any other domain is fetched from a favicon service at
 * size 32. The mutex guards only reads and writes of the map, not the fetch, so two callers that
 * miss on the same domain at once may each fetch it.
 */
package com.miletia.android.unicornpro.utils

import android.content.Context
import android.graphics.drawable.Drawable
import com.miletia.android.unicornpro.R
import com.miletia.android.unicornpro.context.Glides
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class FaviconLoader(private val context: Context) {

    private val default =
        Resources.drawable(R.drawable.ic_userscript_favicon_default)!!
    private val global =
        Resources.drawable(R.drawable.ic_userscript_favicon_global)!!
    private val favicons = HashMap<String, Drawable>()
    private val mutex = Mutex()

    suspend fun load(domain: String): Drawable {
        val serverUrl = "https://s2.googleusercontent.com/s2/favicons?domain=${domain}&sz=32"
        var drawable = mutex.withLock {
            favicons[domain]
        }
        if (drawable != null) {
            return drawable
        }
        if (domain == "*") {
            mutex.withLock {
                favicons[domain] = global
            }
            return global
        } else if (domain.isEmpty()) {
            mutex.withLock {
                favicons[domain] = default
            }
            return default
        }
        try {
            drawable = Glides.load(context, serverUrl)
        } catch (e: Exception){
            drawable = default
        }
        mutex.withLock {
            favicons[domain] = drawable
        }
        return drawable
    }
}
