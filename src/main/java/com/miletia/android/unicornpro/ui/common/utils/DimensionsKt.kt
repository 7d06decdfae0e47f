/*
 * Extension shortcuts that forward to Dimensions, widening Int to Double first.
 */
@file:JvmName("DimensionsKt")

package com.miletia.android.unicornpro.ui.common.utils

fun Double.dp(): Int = Dimensions.dpToPx(this)

fun Int.dp(): Int = this.toDouble().dp()

fun Double.sp(): Int = Dimensions.spToPx(this)

fun Int.sp(): Int = this.toDouble().sp()

val Int.dp: Int get() = dp()

/**
 * Renamed on the JVM because it would otherwise share the static signature dp(int) with Int.dp().
 */
@JvmName("dpOf")
fun dp(value: Int): Int = value.dp()

@JvmName("spOf")
fun sp(value: Int): Float = value.sp().toFloat()
