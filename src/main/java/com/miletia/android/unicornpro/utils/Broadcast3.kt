/*
 * Sends three values per event, wrapped together in Item, through a SingleLiveEvent to listeners
 * tied to a LifecycleOwner.
 */
package com.miletia.android.unicornpro.utils

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

class Broadcast3<P1, P2, P3> {

    private val liveData = SingleLiveEvent<Item<P1, P2, P3>>()

    fun send(p1: P1, p2: P2, p3: P3) {
        liveData.postValue(Item(p1, p2, p3))
    }

    fun listen(owner: LifecycleOwner, listener: (P1, P2, P3) -> Unit) {
        liveData.listen(owner, Observer { listener(it.p1, it.p2, it.p3) })
    }

    class Item<P1, P2, P3>(val p1: P1, val p2: P2, val p3: P3)
}
