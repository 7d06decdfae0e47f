/*
 * Wraps a native packet dumper whose native object is created from the app config's native handle
 * when this class is constructed. start and stop pass that handle to native code, and finalize
 * releases it.
 */
package com.miletia.android.unicornpro.vpn

import com.miletia.android.unicornpro.core.Config
import com.miletia.android.unicornpro.utils.App

class PacketDumper() {

    val handle = App.core.config.let {
        native_new((it as Config).handle)
    }

    fun start() {
        native_Start(handle)
    }

    fun stop() {
        native_Stop(handle)
    }

    // destructor
    protected fun finalize() {
        native_delete(handle)
    }

    companion object {
        private external fun native_new(config: Long): Long

        private external fun native_Start(dumper: Long)

        private external fun native_Stop(dumper: Long)


        private external fun native_delete(dumper: Long)

    }
}
