/*
 * Page indicator that keeps one dot ImageView per page in pointContainer, matched by the layout's
 * container of the same name. Setting maxPage adds or removes dots at the end. Setting page
 * recolours every dot so that only the dot at that index is red. The two can be set in either
 * order, because new dots take their colour from the current page.
 */
package com.miletia.android.unicornpro.ui.intro.views

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import com.miletia.android.unicornpro.R
import com.miletia.android.unicornpro.databinding.IntroPagingViewBinding
import com.miletia.android.unicornpro.ui.common.utils.UiUtils
import com.miletia.android.unicornpro.ui.common.views.BaseView

class IntroPagingView : BaseView {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    private val binding = bind<IntroPagingViewBinding>(R.layout.intro_paging_view)

    private val pointContainer = ArrayList<ImageView>()

    /**
     * Shrinking removes dots from the end and growing appends them. For example, with maxPage 3
     * and page 1, dots 0 and 2 are gray and dot 1 is red. A value of zero or below removes all
     * dots.
     */
    var maxPage : Int = 0
        set(value) {
            value.apply {
                field = this
                while(pointContainer.size > this) {
                    val view = pointContainer.removeLast()
                    binding.pointContainer.removeView(view)
                }
                while(pointContainer.size < this) {
                    val view = createPoint(pointContainer.size == page)
                    pointContainer.add(view)
                    binding.pointContainer.addView(view)
                }
            }
        }

    /**
     * A page outside 0 until maxPage leaves every dot gray, since no index matches it.
     */
    var page : Int = 0
        set(value) {
            value.apply {
                field = this

                pointContainer.forEachIndexed { index, view ->
                    if(index == this)
                        setRed(view)
                    else
                        setGray(view)
                }
            }
        }

    private fun createPoint(isCurrentPage: Boolean): ImageView {
        val view = ImageView(context)
        // Each dot is 8dp square. Every dot except the one at index 0 gets an 8dp left gap.
        val params = LinearLayout.LayoutParams(UiUtils.dpToPx(8), UiUtils.dpToPx(8))
        if(pointContainer.size > 0)
            params.setMargins(UiUtils.dpToPx(8), 0, 0, 0)
        if(isCurrentPage)
            setRed(view)
        else {
            setGray(view)
        }
        view.layoutParams = params

        return view
    }

    private fun setRed(point: ImageView) {
        point.setImageResource(R.drawable.ic_point_red)
    }

    private fun setGray(point: ImageView) {
        point.setImageResource(R.drawable.ic_point_gray)
    }

}
