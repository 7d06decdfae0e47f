/*
 * LiveData that hands each value to each listening observer at most once. listen wraps the
 * observer in a forever-observer gated by a pending flag keyed by the observer's hash code.
 * setValue raises every flag before dispatching, and each wrapper clears its flag as it delivers.
 */
package com.miletia.android.unicornpro.utils

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.HashMap
import java.util.concurrent.atomic.AtomicBoolean

class SingleLiveEvent<T> : MutableLiveData<T>() {

    private val pendings = HashMap<Int, AtomicBoolean>()

    private fun getPending(observer: Observer<in T>): AtomicBoolean {
        val code = observer.hashCode()
        if (pendings.containsKey(code)) {
            return pendings[code]!!
        }
        pendings[code] = AtomicBoolean(false)
        return pendings[code]!!
    }

    fun listen(owner: LifecycleOwner, observer: Observer<in T>) {
        val event = this
        // Starting false keeps the value already held, which observeForever dispatches at once,
        // from reaching a new listener.
        val pending = AtomicBoolean(false)
        pendings[observer.hashCode()] = pending

        val listener = Observer<T> {
            // compareAndSet lets one setValue yield one delivery even if the wrapper is called
            // again.
            if (event.getPending(observer).compareAndSet(true, false)) {
                observer.onChanged(it)
            }
        }

        super.observeForever(listener)
        // observeForever ignores the owner's lifecycle, so the wrapper is removed by hand at
        // DESTROYED; until then it gets values even while the owner is stopped.
        owner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event.targetState == Lifecycle.State.DESTROYED) {
                removeObserver(listener)
            }
        })
    }

    /**
     * Must run on the main thread as MutableLiveData requires; postValue also ends up here.
     */
    override fun setValue(t: T?) {
        // tell every observer that there is some value
        pendings.forEach {
            it.value.set(true)
        }

        super.setValue(t)
    }

    /**
     * Used for cases where T is Void, to make calls cleaner.
     */
    fun call() {
        value = null
    }
}
