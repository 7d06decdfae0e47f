/*
 * Pairs a mutable on/off state with an icon value for each state.
 */
package com.miletia.android.unicornpro.ui.app.management.model

data class FilteringStateViewModel(var state: Boolean, val onIcon: Int, val offIcon: Int)
