/*
 * Shows one traffic statistic as a card whose title, on/off drawables and value text are held in a
 * data binding. The three properties read and write binding fields, falling back to false or an
 * empty string while a field is unset, and assigning amount also marks the card ready. Each
 * constructor copies optional XML attributes into the binding and then sets isReady to false, so a
 * new card stays not ready until a caller assigns amount.
 */
package com.miletia.android.unicornpro.ui.main.views

import android.content.Context
import android.util.AttributeSet

import com.miletia.android.unicornpro.R
import com.miletia.android.unicornpro.databinding.MainTrafficAmountViewBinding
import com.miletia.android.unicornpro.ui.common.views.CardView

class TrafficAmountView: CardView {

    /**
     * Initialized after the superclass constructor returns and before any secondary constructor
     * body runs, so every constructor below can already use it.
     */
    private val dataBinding: MainTrafficAmountViewBinding =
        bind(R.layout.main_traffic_amount_view)

    var state: Boolean
    get() = dataBinding.activated ?: false
    set(value) { dataBinding.activated = value }

    var amount: String
    get() = dataBinding.value ?: ""
    set(value) {
        dataBinding.value = value
        // Direct writes to dataBinding.value, as in the constructors, leave isReady unchanged;
        // only this setter flips it.
        isReady = true
    }

    var isReady: Boolean
        get() = dataBinding.isReady ?: false
        set(value) { dataBinding.isReady = value }

    constructor(context: Context) : super(context) {
        clipChildren = false
        clipToPadding = false

        // Uses the base class's attributeSet rather than the attrs parameter; when it is null no
        // binding field is set here, so state and amount read as false and an empty string.
        attributeSet?.let {
            with(context.obtainStyledAttributes(it, R.styleable.TrafficAmountView)) {
                val offResId = getResourceId(R.styleable.TrafficAmountView_off_src, R.drawable.ic_count_blocked_contents_gray)
                val onResId = getResourceId(R.styleable.TrafficAmountView_on_src, R.drawable.ic_count_blocked_contents_red)
                val stringResId = getResourceId(R.styleable.TrafficAmountView_android_text, R.string.count_blocked_contents)
                // All three ids are already copied into locals, so the typed array can be recycled
                // before they are used.
                recycle()
                // The on drawable is the first argument even though it is read second.
                dataBinding.backgroundSet = BackgroundSet(onResId, offResId)
                dataBinding.title = stringResId
                dataBinding.value = ""
            }
        }

        isReady = false
    }
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        clipChildren = false
        clipToPadding = false

        attributeSet?.let {
            with(context.obtainStyledAttributes(it, R.styleable.TrafficAmountView)) {
                val offResId = getResourceId(R.styleable.TrafficAmountView_off_src, R.drawable.ic_count_blocked_contents_gray)
                val onResId = getResourceId(R.styleable.TrafficAmountView_on_src, R.drawable.ic_count_blocked_contents_red)
                val stringResId = getResourceId(R.styleable.TrafficAmountView_android_text, R.string.count_blocked_contents)
                recycle()
                dataBinding.backgroundSet = BackgroundSet(onResId, offResId)
                dataBinding.title = stringResId
                dataBinding.value = ""
            }
        }

        isReady = false
    }
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        clipChildren = false
        clipToPadding = false

        attributeSet?.let {
            with(context.obtainStyledAttributes(it, R.styleable.TrafficAmountView)) {
                val offResId = getResourceId(R.styleable.TrafficAmountView_off_src, R.drawable.ic_count_blocked_contents_gray)
                val onResId = getResourceId(R.styleable.TrafficAmountView_on_src, R.drawable.ic_count_blocked_contents_red)
                val stringResId = getResourceId(R.styleable.TrafficAmountView_android_text, R.string.count_blocked_contents)
                recycle()
                dataBinding.backgroundSet = BackgroundSet(onResId, offResId)
                dataBinding.title = stringResId
                dataBinding.value = ""
            }
        }

        isReady = false
    }

    data class BackgroundSet(var on: Int, var off: Int)
}
