/*
 * Wraps a value behind a getter and an optional setter, either delegating to outside accessors or
 * storing it in data; with a null setter, assigning value does nothing.
 */
package com.miletia.android.unicornpro.ui.common.utils

class Box<T> {
    var data: T? = null
    val getter: () -> T
    val setter: ((T) -> Unit)?

    constructor(getter: () -> T, setter: ((T) -> Unit)? = null) {
        this.getter = getter
        this.setter = setter
    }

    constructor(data: T) {
        this.data = data
        getter = { this.data!! }
        setter = { this.data = it }
    }

    var value: T
        get() = getter()
        set(it: T) {
            setter?.invoke(it)
        }
}
