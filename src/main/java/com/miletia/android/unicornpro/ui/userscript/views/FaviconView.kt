/*
 * Shows a favicon at a fixed small size and tells one registered listener when a non-null icon is
 * shown. Assigning favicon does all the work, so the listener has to be registered before the
 * assignment it should hear about.
 */
package com.miletia.android.unicornpro.ui.userscript.views

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.util.AttributeSet
import androidx.core.graphics.drawable.toBitmap
import com.miletia.android.unicornpro.databinding.UserscriptFaviconViewBinding
import com.miletia.android.unicornpro.ui.common.utils.dp
import com.miletia.android.unicornpro.ui.common.views.BaseView
import com.miletia.android.unicornpro.utils.DrawableWrapper

class FaviconView : BaseView {

    val binding = UserscriptFaviconViewBinding.inflate(inflater, root, true)
    private var onLoadFavicon: (() -> Unit)? = null

    var favicon: DrawableWrapper? = null
        set(value) {
            field = value
            // A null favicon hides the image and does not call the listener.
            if (value == null) binding.imageView.visibility = GONE
            else {
                binding.imageView.visibility = VISIBLE
                // Any source drawable is turned into a 16 by 16 dp bitmap, so icons of every size
                // show at the same size.
                binding.imageView.setImageDrawable(BitmapDrawable(resources, value.drawable.toBitmap(dp(16), dp(16))))
                onLoadFavicon?.invoke()
            }
        }

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(
        context,
        attrs
    )

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    )

    var loaded = false

    /**
     * Replaces any earlier listener, because only one is held.
     */
    fun listenOnLoadFavicon(listener: () -> Unit) {
        onLoadFavicon = listener
    }
}
