/*
 * Numeric request content types with two lookups, a localized display name and a filter-rule
 * option keyword. Both maps are built lazily on first use and read strings through App.context, so
 * that context must be usable by the first call to toString or toOption.
 */
package com.miletia.android.unicornpro.context

import com.miletia.android.unicornpro.R
import com.miletia.android.unicornpro.utils.App

class ContentType {
    companion object {
        const val NO_TYPE = 0
        const val STYLESHEET = 1
        const val IMAGE = 2
        const val OBJECT = 3
        /**
         * Shares value 3 with OBJECT, so the two can't be told apart by value.
         */
        const val OBJECT_SUBREQUEST = 3
        const val SCRIPT = 4
        const val XMLHTTPREQUEST = 5
        const val SUB_FRAME = 6
        const val FONT = 7
        const val MEDIA = 8
        const val WEBSOCKET = 9
        const val OTHER = 10
        const val POPUP = 11
        const val POPUNDER = 12
        const val MAIN_FRAME = 13
        const val GENERICHIDE = 14
        const val INLINE_FONT = 15
        const val INLINE_SCRIPT = 16
        const val DATA = 17
        const val REDIRECT = 18
        const val WEBRTC = 19
        /**
         * An alias of XMLHTTPREQUEST (5), so it gets the same name and the option "xhr".
         */
        const val FETCH = XMLHTTPREQUEST
        const val UNSUPPORTED = 20

        /**
         * Names cover twelve types only; the rest fall back in toString. The strings are resolved
         * once, so a later locale change isn't reflected.
         */
        private val valueToNameMap: HashMap<Int, String> by lazy {
            hashMapOf(
                STYLESHEET to App.context.resources.getString(R.string.content_type_stylesheet),
                SCRIPT to App.context.resources.getString(R.string.content_type_script),
                IMAGE to App.context.resources.getString(R.string.content_type_image),
                OBJECT to App.context.resources.getString(R.string.content_type_object),
                XMLHTTPREQUEST to App.context.resources.getString(R.string.content_type_xmlhttprequest),
                SUB_FRAME to App.context.resources.getString(R.string.content_type_subdocument),
                FONT to App.context.resources.getString(R.string.content_type_font),
                MEDIA to App.context.resources.getString(R.string.content_type_media),
                WEBSOCKET to App.context.resources.getString(R.string.content_type_websocket),
                MAIN_FRAME to App.context.resources.getString(R.string.content_type_document),
                OTHER to App.context.resources.getString(R.string.content_type_other),
                POPUP to App.context.resources.getString(R.string.content_type_popup)
            )
        }

        /**
         * OTHER maps explicitly to null, which toOption returns just as it does for an unmapped
         * type such as POPUNDER (12).
         */
        private val valueToOptionMap: HashMap<Int, String?> by lazy {
            hashMapOf(
                STYLESHEET to "stylesheet",
                SCRIPT to "script",
                IMAGE to "image",
                OBJECT to "object",
                XMLHTTPREQUEST to "xhr",
                SUB_FRAME to "subdocument",
                FONT to "font",
                MEDIA to "media",
                WEBSOCKET to "ws",
                MAIN_FRAME to "document",
                OTHER to null,
                POPUP to "popup"
            )
        }

        /**
         * Unmapped ids, e.g. DATA (17) or UNSUPPORTED (20), get the same localized "other" string
         * as OTHER itself.
         */
        fun toString(id: Int): String {
            return valueToNameMap[id] ?: App.context.resources.getString(R.string.content_type_other)
        }

        /**
         * Returns null both for OTHER and for any id outside the map, so a caller can't tell these
         * cases apart.
         */
        fun toOption(id: Int): String? {
            return valueToOptionMap[id]
        }
    }
}
