/*
 * Holds six mutable filter flags for the filtering log list, each true by default, with a check
 * that all flags are on and a copy helper.
 */
package com.miletia.android.unicornpro.ui.filteringlog.list

data class FilteringFactor(
    var passed: Boolean = true,
    var blocked: Boolean = true,
    var modified: Boolean = true,
    var allowed: Boolean = true,
    var firstParty: Boolean = true,
    var thirdParty: Boolean = true,
) {
    fun isAll(): Boolean {
        return passed && blocked && modified && allowed && firstParty && thirdParty
    }

    companion object {
        /**
         * Builds a new instance from each flag, so changing the copy's mutable fields leaves the
         * original untouched.
         */
        fun clone(factor: FilteringFactor): FilteringFactor {
            return FilteringFactor(
                factor.passed,
                factor.blocked,
                factor.modified,
                factor.allowed,
                factor.firstParty,
                factor.thirdParty
            )
        }
    }
}
