/*
 * Shows a userscript's name, description and icon in a shared heading layout. The title,
 * description and icon properties read and write straight through the data binding. The userscript
 * binding adapter fills them from the script header. It loads the icon off the main thread and
 * assigns it when the load finishes.
 */
package com.miletia.android.unicornpro.ui.userscript.views

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.databinding.BindingAdapter
import com.miletia.android.unicornpro.context.Glides
import com.miletia.android.unicornpro.core.userscript.IUserscriptManager
import com.miletia.android.unicornpro.databinding.UserscriptHeadingViewBinding
import com.miletia.android.unicornpro.ui.common.views.BaseView
import kotlin.jvm.JvmStatic
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

open class UserscriptHeadingView : BaseView {

    private val binding = UserscriptHeadingViewBinding.inflate(inflater, root, true)

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(
        context,
        attrs
    )

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    )

    var title: String?
        get() = binding.title
        set(value) {
            binding.title = value
        }

    var description: String?
        get() = binding.description
        set(value) {
            binding.description = value
        }

    var icon: Drawable?
        get() = binding.icon
        set(value) {
            binding.icon = value
        }

    /**
     * Exposes the inner layout so callers or subclasses can add their own content inside the
     * heading.
     */
    val contentLayout: LinearLayout get() = binding.contentLayout

    companion object {

        @BindingAdapter("userscript")
        @JvmStatic
        fun bindUserscript(view: UserscriptHeadingView, userscript: IUserscriptManager.IInfo?) {
            // A null userscript leaves every field as it was.
            if (userscript != null) {
                view.title = userscript.header.name?.toString()
                val description = userscript.header.description
                // A missing description keeps the text the view already had, instead of clearing
                // it.
                if (description != null) {
                    view.description = description.toString()
                }
                // icon64 is used when present, and icon is the fallback.
                val iconUrl = userscript.header.icon64 ?: userscript.header.icon
                if (iconUrl != null) {
                    // The coroutine starts on the main dispatcher and runs the load on the IO
                    // dispatcher. The result is then assigned back on the main thread, where view
                    // properties must be set.
                    MainScope().launch {
                        var icon: Drawable? = null
                        try {
                            icon = withContext(Dispatchers.IO) {
                                Glides.load(
                                    view.context,
                                    iconUrl
                                )
                            }
                        } catch (e: Exception) {
                            // A failed load leaves the icon empty
                        }
                        // A failed load assigns null here, which clears any icon shown before.
                        view.icon = icon
                    }
                } else {
                    view.icon = null
                }
            }
        }
    }
}
