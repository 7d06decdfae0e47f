/*
 * Shows a labelled row with an icon that hands a link to Utils.open when the row or the icon is
 * tapped; all data comes in through the data-binding adapter, which fills the binding and sets
 * both click listeners.
 */
package com.miletia.android.unicornpro.ui.userscript.views

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet

import androidx.databinding.BindingAdapter

import com.miletia.android.unicornpro.databinding.UserscriptInfoLinkViewBinding
import com.miletia.android.unicornpro.ui.common.views.BaseView
import com.miletia.android.unicornpro.utils.Utils

class UserscriptInfoLinkView : BaseView {

    /**
     * Inflated into BaseView's root and attached there, so the binding's views exist before any
     * adapter call.
     */
    private val binding = UserscriptInfoLinkViewBinding.inflate(inflater, root, true)

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle)

    companion object {
        @BindingAdapter("key", "link", "icon")
        @JvmStatic fun bindKeyValue(view: UserscriptInfoLinkView, key: String, link: String?, icon: Drawable) {
            view.binding.key = key
            view.binding.icon = icon
            view.binding.root.setOnClickListener {
                // A null link still installs the listeners, but taps then do nothing; each adapter
                // call replaces the earlier listeners.
                link?.let {
                    Utils.open(view.context, it)
                }
            }
            // The icon gets its own listener, so a tap on it does the same as a tap on the row.
            view.binding.iconImageView.setOnClickListener {
                link?.let {
                    Utils.open(view.context, it)
                }
            }
        }
    }
}
