/*
 * Dispatches lifecycle events to AppImpl in the same way MainActivity_LifecycleAdapter does for
 * MainActivity: only ON_START and ON_STOP reach the receiver, as onAppForegrounded and
 * onAppBackgrounded.
 */
package com.miletia.android.unicornpro.utils;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class AppImpl_LifecycleAdapter implements GeneratedAdapter {
    final AppImpl mReceiver;

    AppImpl_LifecycleAdapter(AppImpl receiver) {
        this.mReceiver = receiver;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny,
            MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        if (onAny) {
            return;
        }
        // The logger check comes first in each test. Without a logger the receiver method is
        // always called and approveCall is never reached; with a logger, approveCall decides.
        if (event == Lifecycle.Event.ON_STOP) {
            if (!hasLogger || logger.approveCall("onAppBackgrounded", 1)) {
                this.mReceiver.onAppBackgrounded();
            }
            return;
        }
        if (event == Lifecycle.Event.ON_START) {
            if (!hasLogger || logger.approveCall("onAppForegrounded", 1)) {
                this.mReceiver.onAppForegrounded();
            }
            return;
        }
    }
}
