/*
 * Plays a one-shot vibration through the system Vibrator service obtained from the app context.
 */
package com.miletia.android.unicornpro.utils

import android.os.VibrationEffect
import androidx.core.content.ContextCompat

class Vibrator {

    companion object {

        private fun getImpl() =
            ContextCompat.getSystemService(App.context, android.os.Vibrator::class.java)

        fun vibrate(duration: Int, amplitude: Int) {
            // Does nothing when the service is unavailable.
            getImpl()?.let {
                it.vibrate(
                    VibrationEffect.createOneShot(duration.toLong(), amplitude)
                )
            }
        }
    }
}
