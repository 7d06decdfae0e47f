/*
 * Exposes the network filter manager's custom note box as a RuleCustomizable. After each add or
 * remove made through it, onUpdatedBroadcast is sent on the main coroutine scope.
 */
package com.miletia.android.unicornpro.note

import com.miletia.android.unicornpro.core.filter.IFilterManagerNetworkImpl
import com.miletia.android.unicornpro.utils.Broadcast
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import com.miletia.android.unicornpro.utils.App as UtilsApp

class CustomFilter private constructor(private val noteBox: IFilterManagerNetworkImpl.ICustom.INoteBox) :
    RuleCustomizable(noteBox.note) {

    constructor() : this(UtilsApp.core.filterManager.network.custom.noteBox)

    companion object {
        val onUpdateBroadcast = Broadcast()
        val onUpdatedBroadcast = Broadcast()
    }

    /**
     * A new MainScope is created on each call, so the send is dispatched to the main thread and
     * the caller returns before listeners hear it.
     */
    override fun onModify() {
        MainScope().launch {
            onUpdatedBroadcast.send()
        }
    }
}
