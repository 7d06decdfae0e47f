/*
 * Converts between millisecond timestamps, Calendar objects and date text, with date patterns
 * looked up by resource id through Resources.string.
 */
@file:JvmName("UtilsKt")

package com.miletia.android.unicornpro.utils

import android.annotation.SuppressLint
import java.text.SimpleDateFormat
import java.util.Calendar

/**
 * Shifts the time forward by the zone's raw offset, which ignores daylight saving; parseDate
 * applies the same shift.
 */
fun Long.toCalendar(): Calendar = Calendar.getInstance().also {
    it.timeInMillis = this
    it.add(Calendar.MILLISECOND, it.timeZone.rawOffset)
}

/**
 * A null Calendar formats as an empty string.
 */
fun Calendar?.format(form: Int): String = this?.let { SimpleDateFormat(Resources.string(form)).format(it.time) } ?: ""

@SuppressLint("SimpleDateFormat")
fun String.parseDate(form: Int) = Calendar.getInstance().also {
    it.time = SimpleDateFormat(Resources.string(form)).parse(this)
    it.add(Calendar.MILLISECOND, it.timeZone.rawOffset)
}

/**
 * The same two helpers in call form: format(calendar, form) and parseDate(text, form).
 */
@JvmName("formatCalendar")
fun format(calendar: Calendar?, form: Int): String = calendar.format(form)

@JvmName("parseDateText")
fun parseDate(text: String, form: Int): Calendar = text.parseDate(form)
