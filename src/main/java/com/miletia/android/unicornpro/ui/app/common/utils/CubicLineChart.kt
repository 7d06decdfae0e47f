package com.miletia.android.unicornpro.ui.app.common.utils

import android.content.Context
import android.util.AttributeSet

import com.github.mikephil.charting.charts.LineChart

/**
 * The traffic graph's chart. TrafficGraphView sets it up and gives its data sets the horizontal
 * bezier (cubic) mode.
 */
class CubicLineChart : LineChart {
	constructor(context: Context) : super(context)

	constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

	constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)
}
