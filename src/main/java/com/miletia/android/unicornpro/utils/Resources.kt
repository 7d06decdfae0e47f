/*
 * Static shortcuts that resolve strings, colors, drawables and display metrics through
 * App.context, so they only work once that context is set.
 */
package com.miletia.android.unicornpro.utils

import android.graphics.drawable.Drawable
import android.util.DisplayMetrics
import androidx.core.content.ContextCompat
import io.sentry.android.core.SentryLogcatAdapter

class Resources {
    companion object {
        fun string(id: Int): String {
            return App.context.getString(id)
        }

        fun string(id: Int, vararg formatArgs: Any?): String {
            return App.context.getString(id, *formatArgs)
        }

        fun color(id: Int): Int {
            return ContextCompat.getColor(App.context, id)
        }

        fun drawable(name: String): Drawable? {
            try {
                // getIdentifier returns 0 when no drawable has this name in the fixed package;
                // getDrawable then throws, and that exception is logged and turned into a null
                // result.
                val id = App.context.getResources().getIdentifier(
                    name,
                    "drawable",
                    "com.miletia.android.unicornpro"
                )
                return ContextCompat.getDrawable(App.context, id)
            } catch (e: Exception) {
                SentryLogcatAdapter.e("Resources", "GetDrawable $name", e.fillInStackTrace())
            }
            return null
        }

        fun drawable(id: Int): Drawable? {
            return ContextCompat.getDrawable(App.context, id)
        }

        val displayMetrics: DisplayMetrics
            get() = App.context.resources.displayMetrics
    }
}
