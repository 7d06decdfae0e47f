/*
 * Sends two values per event, wrapped together in Item, through a SingleLiveEvent to listeners
 * tied to a LifecycleOwner.
 */
package com.miletia.android.unicornpro.utils

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

class Broadcast2<P1, P2> {

    private val liveData = SingleLiveEvent<Item<P1, P2>>()

    fun send(p1: P1, p2: P2) {
        liveData.postValue(Item(p1, p2))
    }

    fun listen(owner: LifecycleOwner, listener: (P1, P2) -> Unit) {
        liveData.listen(owner, Observer { listener(it.p1, it.p2) })
    }

    class Item<P1, P2>(
        val p1: P1,
        val p2: P2
    )
}
