/*
 * Card that plots amounts over dates or times as a filled line chart. Callers parse JSON with
 * createTrafficData, pass the list to setBlockedTrafficData and then call draw. draw builds a data
 * set, rebuilds the chart on the main scope and marks the card ready, while ready() clears both
 * the data and the ready flag. Selecting a point stores its x index in the custom axis renderer,
 * so the matching label is darkened. isTraffic chooses byte-size or plain integer text for the
 * left axis and the marker.
 */
package com.miletia.android.unicornpro.ui.app.common.views

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet

import androidx.core.content.ContextCompat

import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.miletia.android.unicornpro.R
import com.miletia.android.unicornpro.databinding.TrafficGraphViewBinding
import com.miletia.android.unicornpro.ui.app.common.utils.CubicLineChart
import com.miletia.android.unicornpro.ui.app.common.utils.HighlightXaxisRenderer
import com.miletia.android.unicornpro.ui.common.utils.UiUtils
import com.miletia.android.unicornpro.ui.common.views.CardView
import com.miletia.android.unicornpro.utils.Utils

import java.util.LinkedList

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

import org.json.JSONArray

class TrafficGraphView : CardView {
	private var binding = bind<TrafficGraphViewBinding>(R.layout.traffic_graph_view)
	/**
	 * Backed by the binding's nullable flag, and null reads as false.
	 */
	var isReady: Boolean
		get() = binding.isReady ?: false
		set(value) { binding.isReady = value }
	private var blockedTraffics: LinkedList<Traffic>? = null
	private lateinit var xAxisRenderer: HighlightXaxisRenderer
	/**
	 * Read when draw rebuilds the chart. The marker takes its value at that moment, while the
	 * left-axis formatter reads it each time it formats a value.
	 */
	var isTraffic = true

	/**
	 * Each constructor clears the data and the ready flag, turns off child and padding clipping
	 * and resets isTraffic to true.
	 */
	constructor(context: Context) : super(context) {
		ready()
		clipChildren = false
		clipToPadding = false
		isTraffic = true
	}

	constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
		ready()
		clipChildren = false
		clipToPadding = false
		isTraffic = true
	}

	constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
		ready()
		clipChildren = false
		clipToPadding = false
		isTraffic = true
	}

	/**
	 * Called on every draw after clear(), so the renderer, listener, marker and axis styling are
	 * created anew each time.
	 */
	private fun initChart() {
		binding.chart.apply {
			init()
			xAxisRenderer = HighlightXaxisRenderer(viewPortHandler, xAxis, getTransformer(YAxis.AxisDependency.LEFT))
			setXAxisRenderer(xAxisRenderer)
			setOnChartValueSelectedListener(object : OnChartValueSelectedListener {
				override fun onValueSelected(e: Entry?, h: Highlight?) {
					// A null entry resets the highlight to -1. x equals the data index assigned in
					// createDataSet.
					xAxisRenderer.highlightIndex = e?.x?.toInt() ?: -1
				}

				override fun onNothingSelected() {
				}
			})

			axisRight.apply {
				isEnabled = false
			}
			axisLeft.apply {
				setDrawAxisLine(false)
				textColor = Color.parseColor("#61000000")
				gridLineWidth = 1.2f
				gridColor = Color.parseColor("#14212121")
				setDrawGridLines(true)
				setLabelCount(5, false)
			}
			xAxis.apply {
				position = XAxis.XAxisPosition.BOTTOM
				setDrawGridLines(false)
				textColor = Color.parseColor("#61000000")
				setDrawAxisLine(false)
				granularity = 1f
			}
			setPinchZoom(false)
			isDoubleTapToZoomEnabled = false
			setExtraBottomOffset(6f)
			description.isEnabled = false
			legend.isEnabled = false
			setDrawBorders(false)
			binding.chart.apply {
				marker = MarkerView(context, isTraffic)
			}
			axisLeft.apply {
				valueFormatter = object : ValueFormatter() {
					override fun getFormattedValue(value: Float): String {
						return if (isTraffic) Utils.sizeToFormedSize(value.toDouble())
						else value.toInt().toString()
					}
				}
			}
		}
	}

	/**
	 * Each item becomes an entry with x set to its index and y set to its amount, and its date
	 * goes into labels at the same index. Three items give x values 0, 1 and 2, which
	 * IndexAxisValueFormatter maps back to the labels.
	 */
	private fun createDataSet(trafficData: LinkedList<Traffic>): Pair<LineDataSet, LinkedList<String>> {
		val values = LinkedList<Entry>()
		val labels = LinkedList<String>()
		for (i in 0 until trafficData.size) {
			trafficData[i].let { value ->
				labels.add(value.date)
				values.add(Entry(i.toFloat(), value.amount.toFloat()))
			}
		}

		val set: LineDataSet = LineDataSet(values, "date").apply {
			valueTextSize = 12f
			setDrawCircles(false)
			setDrawValues(false)
			mode = LineDataSet.Mode.HORIZONTAL_BEZIER
			highLightColor = Color.parseColor("#20212121")
			highlightLineWidth = 1.4f
			enableDashedHighlightLine(UiUtils.dpToPx(5).toFloat(),
					UiUtils.dpToPx(5).toFloat(), 0f)
			lineWidth = 1.5f
			color = Color.parseColor("#EF5350")
			fillDrawable = ContextCompat.getDrawable(context, R.drawable.blocked_chart_gradient)
			setDrawFilled(true)
			setDrawHorizontalHighlightIndicator(false)
		}
		return set to labels
	}

	fun setBlockedTrafficData(trafficData: LinkedList<Traffic>) {
		blockedTraffics = trafficData
	}

	fun draw() {
		val lineData = LineData()
		// Throws if setBlockedTrafficData was not called after the last ready().
		val (data, labels) = createDataSet(blockedTraffics!!)
		lineData.addDataSet(data)
		// The chart is cleared and refilled inside a coroutine on the main scope.
		MainScope().launch {
			binding.chart.apply {
				clear()
				initChart()
				xAxis.valueFormatter = IndexAxisValueFormatter(labels)
				this.data = lineData
				notifyDataSetChanged()
				invalidate()
			}
		}
		isReady = true
	}

	fun ready() {
		isReady = false
		blockedTraffics = null
	}

	companion object {
		/**
		 * Parses a JSON array of objects. getString and getLong throw when networked_date or
		 * total_amount is missing. The label is networked_time as a string when present, and
		 * otherwise the date with its first five characters removed.
		 */
		fun createTrafficData(trafficData: String): LinkedList<Traffic> {
			val trafficList = LinkedList<Traffic>()
			val dataJson = JSONArray(trafficData)

			for (i in 0 until dataJson.length()) {
				val json = dataJson.getJSONObject(i)
				val date = json.getString("networked_date").substring(5)
				val amount = json.getLong("total_amount")
				val time = if (json.has("networked_time")) json.getInt("networked_time").toString()
				else ""
				trafficList.add(Traffic(if (time != "") time else date, amount))
			}

			return trafficList
		}
	}

	/**
	 * date holds the axis label, which may be a time value.
	 */
	class Traffic(var date: String, var amount: Long)
}
