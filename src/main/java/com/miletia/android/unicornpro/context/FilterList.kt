/*
 * Abstract base for filter lists: fixed type and id, mutable version.
 */
package com.miletia.android.unicornpro.context

abstract class FilterList(val type: Int, val id: Int, var version: String) {
    abstract val name: String
    abstract val updated: String
}
