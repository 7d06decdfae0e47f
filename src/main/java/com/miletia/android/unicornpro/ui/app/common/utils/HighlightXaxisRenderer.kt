/*
 * Draws the chart's x-axis labels, darkening the label whose entry value matches highlightIndex
 * and dimming all the others. Entry values are turned into pixel positions through the
 * transformer. Each label inside the horizontal bounds is then formatted and drawn, and the last
 * label is pulled left when it would run past the chart.
 */
package com.miletia.android.unicornpro.ui.app.common.utils

import android.graphics.Canvas
import android.graphics.Color

import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.renderer.XAxisRenderer
import com.github.mikephil.charting.utils.MPPointF
import com.github.mikephil.charting.utils.Transformer
import com.github.mikephil.charting.utils.Utils
import com.github.mikephil.charting.utils.ViewPortHandler

class HighlightXaxisRenderer(viewPortHandler: ViewPortHandler, mXAxis: XAxis, trans: Transformer) : XAxisRenderer(viewPortHandler, mXAxis, trans) {
	/**
	 * Set from outside when a value is selected; -1, the default, stands for no selection.
	 */
	var highlightIndex  = -1

	override fun drawLabels(canvas: Canvas, pos: Float, anchor: MPPointF) {
		val labelRotationAngleDegrees = mXAxis.getLabelRotationAngle()
		val centeringEnabled = mXAxis.isCenterAxisLabelsEnabled()
		// Holds x, y pairs for the transformer, of which only the x slots are filled, so entry k
		// sits at index 2k.
		val positions = FloatArray(mXAxis.mEntryCount * 2)

		var i = 0
		while (i < positions.size) {
			if (centeringEnabled) positions[i] = mXAxis.mCenteredEntries[i / 2]
			else positions[i] = mXAxis.mEntries[i / 2]
			i += 2
		}

		mTrans.pointValuesToPixel(positions)

		i = 0
		while (i < positions.size) {
			var x = positions[i]
			if (mViewPortHandler.isInBoundsX(x)) {
				if (mXAxis.mEntries[i/2].toInt() == highlightIndex) mAxisLabelPaint.color = Color.parseColor("#000000")
				else mAxisLabelPaint.color = Color.parseColor("#61000000")
				val label = mXAxis.valueFormatter.getFormattedValue(mXAxis.mEntries[i / 2], mXAxis)
				val labelWidth = Utils.calcTextWidth(mAxisLabelPaint, label)
				// Only the last of several labels is shifted, by half its width, and only when it
				// is wider than twice the right offset and would pass the chart width.
				if (i / 2 == mXAxis.mEntryCount - 1 && mXAxis.mEntryCount > 1) {
					if (labelWidth > mViewPortHandler.offsetRight() * 2 && x + labelWidth > mViewPortHandler.getChartWidth()) x -= (labelWidth / 2).toFloat()
				}

				drawLabel(canvas, label, x, pos, anchor, labelRotationAngleDegrees)
			}
			i += 2
		}
	}
}
