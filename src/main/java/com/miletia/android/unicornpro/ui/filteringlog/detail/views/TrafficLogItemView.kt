/*
 * Shows one pair of upload and download traffic counts through a data-bound layout inflated with
 * bind. The two properties read and write the binding's variables directly, and reads fall back to
 * zero while a variable is unset. The create factory builds the view in code and sets both counts.
 * It then gives the view full-width LinearLayout params with margins converted from dp to pixels.
 */
package com.miletia.android.unicornpro.ui.filteringlog.detail.views

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.miletia.android.unicornpro.R
import com.miletia.android.unicornpro.databinding.TrafficLogItemViewBinding
import com.miletia.android.unicornpro.ui.common.utils.UiUtils
import com.miletia.android.unicornpro.ui.common.views.BaseView

class TrafficLogItemView : BaseView {

    /**
     * Being a property initializer, the binding is ready before any constructor body runs, so
     * every accessor below can rely on it.
     */
    private val dataBinding = bind<TrafficLogItemViewBinding>(R.layout.traffic_log_item_view)

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * Returns 0 when the binding holds null for this variable, for example before any value has
     * been set.
     */
    var uploadTraffic: Long
        get() = dataBinding.uploadTraffic ?: 0
        set(value) {
            dataBinding.uploadTraffic = value
        }

    var downloadTraffic: Long
        get() = dataBinding.downloadTraffic ?: 0
        set(value) {
            dataBinding.downloadTraffic = value
        }

    companion object {
        fun create(
            context: Context,
            uploadTraffic: Long,
            downloadTraffic: Long,
            marginTop: Int = 0,
            marginBottom: Int = 0,
            marginLeft: Int = 0,
            marginRight: Int = 0
        ): TrafficLogItemView {
            return TrafficLogItemView(context).apply {
                this.uploadTraffic = uploadTraffic
                this.downloadTraffic = downloadTraffic
                // Width fills the parent and height wraps the content; each margin is given in dp
                // and converted, so marginTop = 8 becomes 8 dp expressed in pixels.
                this.layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                ).apply {
                    // setMargins takes left, top, right and bottom in that order, so the arguments
                    // differ from the factory's top, bottom, left, right parameter order.
                    setMargins(
                        UiUtils.dpToPx(marginLeft),
                        UiUtils.dpToPx(marginTop),
                        UiUtils.dpToPx(marginRight),
                        UiUtils.dpToPx(marginBottom)
                    )
                }
            }
        }
    }

}
