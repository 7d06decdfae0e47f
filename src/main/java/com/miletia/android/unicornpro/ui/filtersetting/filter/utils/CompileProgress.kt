/*
 * Holds two mutable integer counters, compiledCount and filterCount, both starting at zero.
 */
package com.miletia.android.unicornpro.ui.filtersetting.filter.utils

class CompileProgress {
    var compiledCount: Int = 0
    var filterCount: Int = 0
}
