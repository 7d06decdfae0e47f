/*
 * Sends one value per event, wrapped in Item, through a SingleLiveEvent to listeners tied to a
 * LifecycleOwner.
 */
package com.miletia.android.unicornpro.utils

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

class Broadcast1<P1> {

    private val liveData = SingleLiveEvent<Item<P1>>()

    fun send(value: P1) {
        liveData.postValue(Item(value))
    }

    fun listen(owner: LifecycleOwner, listener: (P1) -> Unit) {
        liveData.listen(owner, Observer { listener(it.p1) })
    }

    private class Item<P1>(val p1: P1)
}
