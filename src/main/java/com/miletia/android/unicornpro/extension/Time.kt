package com.miletia.android.unicornpro.extension

/**
 * seconds in milliseconds: s(5) is 5000.
 */
fun s(seconds: Int): Int = seconds * 1000
