/*
 * Sends argument-free events through a SingleLiveEvent; listeners registered with a LifecycleOwner
 * receive them.
 */
package com.miletia.android.unicornpro.utils

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

class Broadcast {

    private val liveData = SingleLiveEvent<Item>()

    fun send() {
        liveData.postValue(Item())
    }

    fun listen(owner: LifecycleOwner, listener: () -> Unit) {
        liveData.listen(owner, Observer { listener() })
    }

    private class Item
}
