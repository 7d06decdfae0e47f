/*
 * Chart tooltip that shows a selected entry's y value, as a formatted size for traffic or as a
 * whole number otherwise, and places itself above the touched point.
 */
package com.miletia.android.unicornpro.ui.app.common.views

import android.content.Context
import android.widget.TextView

import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF
import com.miletia.android.unicornpro.R
import com.miletia.android.unicornpro.ui.common.utils.UiUtils
import com.miletia.android.unicornpro.utils.Utils

class MarkerView(context: Context, private val isTraffic: Boolean) : com.github.mikephil.charting.components.MarkerView(context, R.layout.marker_view) {
	val textView: TextView
		get() = findViewById<TextView>(R.id.text_view)!!

	override fun refreshContent(e: Entry, highlight: Highlight) {
		val amount = e.y

		if (isTraffic) textView.text = Utils.sizeToFormedSize(amount.toDouble())
		else textView.text = amount.toInt().toString()

        super.refreshContent(e, highlight)
	}

	/**
	 * Ignores the point, so placement comes only from getOffset.
	 */
	override fun getOffsetForDrawingAtPoint(posX: Float, posY: Float): MPPointF {
		return offset
	}

	override fun getOffset(): MPPointF {
		// The base offset is copied so its object is not changed. The copy is moved left by
		// right/2 and up by bottom minus 4 dp, which centers the marker on the point with its
		// bottom 4 dp below it when it is laid out at the origin.
		val offset = super.getOffset()
		val result = MPPointF(offset.x, offset.y)
		result.x -= (this.right / 2).toFloat()
		result.y -= (this.bottom - UiUtils.dpToPx(4)).toFloat()
		return result
	}
}
