/*
 * Shows one filtering-log badge whose look comes from a fixed set of shared themes. Assigning type
 * picks a Theme for the flag and writes it into the data binding's theme variable, and the
 * inflated layout takes its appearance from that variable. Each Theme bundles a background
 * drawable, a point icon drawable, a text color and a label. The companion builds each theme
 * lazily from the application context on first use, so every badge showing the same theme shares
 * the same instances.
 */
package com.miletia.android.unicornpro.ui.filteringlog.detail.views

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import com.miletia.android.unicornpro.R
import com.miletia.android.unicornpro.databinding.FilteringStateBadgeBinding
import com.miletia.android.unicornpro.ui.common.views.BaseView
import com.miletia.android.unicornpro.ui.filteringlog.common.utils.FilteringLogType
import com.miletia.android.unicornpro.utils.App

class FilteringStateBadge : BaseView {

    /**
     * Inflated through BaseView's bind helper; its theme variable is the only state setTheme
     * changes.
     */
    private val dataBinding = bind<FilteringStateBadgeBinding>(R.layout.filtering_state_badge)

    /**
     * Reads back the bound theme and falls back to BLOCKED while the binding's theme is still
     * null, as it is before type is first assigned.
     */
    private val theme: Theme
        get() = dataBinding.theme ?: Theme.BLOCKED

    // Filtering state flag that selects the badge theme
    var type: Int = FilteringLogType.BLOCK
        set(value) {
            field = value
            // Each case is a single flag bit, and EXCEPT and WHITELIST both map to EXCEPTED. Any
            // other value, including combined flags such as BLOCK | EXCEPT, leaves the current
            // theme as it was. The initial BLOCK does not run this setter, so the binding holds no
            // theme until type is assigned.
            when (value) {
                FilteringLogType.BLOCK -> setTheme(Theme.BLOCKED)
                FilteringLogType.EXCEPT -> setTheme(Theme.EXCEPTED)
                FilteringLogType.MODIFY -> setTheme(Theme.MODIFIED)
                FilteringLogType.WHITELIST -> setTheme(Theme.EXCEPTED)
                FilteringLogType.BYPASS -> setTheme(Theme.BYPASSED)
                FilteringLogType.BLOCK_DOCUMENT -> setTheme(Theme.BLOCKED_DOCUMENT)
                FilteringLogType.EXCEPT_DOCUMENT -> setTheme(Theme.EXCEPTED_DOCUMENT)
                FilteringLogType.BLOCK_POPUP -> setTheme(Theme.BLOCKED_POPUP)
                FilteringLogType.EXCEPT_POPUP -> setTheme(Theme.EXCEPTED_POPUP)
                FilteringLogType.REDIRECTED -> setTheme(Theme.REDIRECTED)
                FilteringLogType.ERROR -> setTheme(Theme.ERROR)
            }
        }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Only writer of the binding's theme; the type setter calls it once for each recognised flag.
     */
    private fun setTheme(value: Theme) {
        dataBinding.theme = value
    }

    /**
     * Holds everything a badge shows for one state: background, dot icon, label color as a packed
     * ARGB int, and label text.
     */
    class Theme(val background: Drawable, val point: Drawable, @ColorInt val textColor: Int, val text: String) {
        companion object {
            /**
             * Resources are resolved against the application context rather than a badge's own
             * context, so each lazy theme below can be built without a view and does not depend on
             * which screen first asks for it.
             */
            private val context: Context
                get() = App.appContext

            /**
             * Each lazy value is computed once on first access and then reused for the life of the
             * process; the non-null assertions throw NullPointerException if a drawable resource
             * cannot be loaded.
             */
            @JvmStatic
            val REDIRECTED by lazy {
                Theme(ContextCompat.getDrawable(context, R.drawable.bg_filtering_state_badge_redirected)!!, ContextCompat.getDrawable(context, R.drawable.ic_point_redirected)!!, ContextCompat.getColor(context, R.color.text_filtering_state_badge_redirected), context.getString(R.string.log_detail_badge_redirected))
            }
            @JvmStatic
            val BLOCKED by lazy {
                Theme(ContextCompat.getDrawable(context, R.drawable.bg_filtering_state_badge_blocked)!!, ContextCompat.getDrawable(context, R.drawable.ic_point_blocked)!!, ContextCompat.getColor(context, R.color.text_filtering_state_badge_blocked), context.getString(R.string.log_detail_badge_blocked))
            }
            @JvmStatic
            val BLOCKED_POPUP by lazy {
                // Reuses the blocked drawables and color; only the label differs, filling the
                // content-type placeholder of the blocked string with the popup name.
                Theme(ContextCompat.getDrawable(context, R.drawable.bg_filtering_state_badge_blocked)!!, ContextCompat.getDrawable(context, R.drawable.ic_point_blocked)!!, ContextCompat.getColor(context, R.color.text_filtering_state_badge_blocked), context.getString(R.string.log_detail_badge_blocked_with_content_type, context.getString(R.string.content_type_popup)))
            }
            @JvmStatic
            val BLOCKED_DOCUMENT by lazy {
                // Same as BLOCKED_POPUP but with the document content type in the label.
                Theme(ContextCompat.getDrawable(context, R.drawable.bg_filtering_state_badge_blocked)!!, ContextCompat.getDrawable(context, R.drawable.ic_point_blocked)!!, ContextCompat.getColor(context, R.color.text_filtering_state_badge_blocked), context.getString(R.string.log_detail_badge_blocked_with_content_type, context.getString(R.string.content_type_document)))
            }
            @JvmStatic
            val EXCEPTED by lazy {
                Theme(ContextCompat.getDrawable(context, R.drawable.bg_filtering_state_badge_excepted)!!, ContextCompat.getDrawable(context, R.drawable.ic_point_excepted)!!, ContextCompat.getColor(context, R.color.text_filtering_state_badge_excepted), context.getString(R.string.log_detail_badge_excepted))
            }
            @JvmStatic
            val EXCEPTED_POPUP by lazy {
                // Excepted counterpart of BLOCKED_POPUP: excepted visuals, with the label
                // formatted using the popup content type.
                Theme(ContextCompat.getDrawable(context, R.drawable.bg_filtering_state_badge_excepted)!!, ContextCompat.getDrawable(context, R.drawable.ic_point_excepted)!!, ContextCompat.getColor(context, R.color.text_filtering_state_badge_excepted), context.getString(R.string.log_detail_badge_excepted_with_content_type, context.getString(R.string.content_type_popup)))
            }
            @JvmStatic
            val EXCEPTED_DOCUMENT by lazy {
                // Excepted visuals with the document content type in the label.
                Theme(ContextCompat.getDrawable(context, R.drawable.bg_filtering_state_badge_excepted)!!, ContextCompat.getDrawable(context, R.drawable.ic_point_excepted)!!, ContextCompat.getColor(context, R.color.text_filtering_state_badge_excepted), context.getString(R.string.log_detail_badge_excepted_with_content_type, context.getString(R.string.content_type_document)))
            }
            @JvmStatic
            val BYPASSED by lazy {
                Theme(ContextCompat.getDrawable(context, R.drawable.bg_filtering_state_badge_bypassed)!!, ContextCompat.getDrawable(context, R.drawable.ic_point_bypassed)!!, ContextCompat.getColor(context, R.color.text_filtering_state_badge_bypassed), context.getString(R.string.log_detail_badge_bypassed))
            }
            @JvmStatic
            val MODIFIED by lazy {
                Theme(ContextCompat.getDrawable(context, R.drawable.bg_filtering_state_badge_modified)!!, ContextCompat.getDrawable(context, R.drawable.ic_point_modified)!!, ContextCompat.getColor(context, R.color.text_filtering_state_badge_modified), context.getString(R.string.log_detail_badge_modified))
            }
            @JvmStatic
            val ERROR by lazy {
                // Borrows the blocked background, dot and color, so an error badge differs from a
                // blocked one only by its label.
                Theme(ContextCompat.getDrawable(context, R.drawable.bg_filtering_state_badge_blocked)!!, ContextCompat.getDrawable(context, R.drawable.ic_point_blocked)!!, ContextCompat.getColor(context, R.color.text_filtering_state_badge_blocked), context.getString(R.string.log_detail_badge_error))
            }
        }
    }
}
