/*
 * Keeps the launcher's dynamic shortcuts in step with the VPN state, and turns a tapped shortcut
 * into a call on UnicornVpnService. setAsOn, setAsOff and setAsPause each add or remove shortcuts
 * for one state. Every shortcut's intent opens the nested Activity with one of the service's
 * action strings. That Activity dispatches the action and closes at once. The shortcut definitions
 * are rebuilt on each access, so every update uses the current label strings.
 */
package com.miletia.android.unicornpro.context

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.content.pm.ShortcutManagerCompat
import androidx.core.graphics.drawable.IconCompat
import com.miletia.android.unicornpro.R
import com.miletia.android.unicornpro.utils.App
import com.miletia.android.unicornpro.utils.Resources
import com.miletia.android.unicornpro.vpn.UnicornVpnService

class Shortcut {
    /**
     * Has no UI of its own: it reads the action from the launching intent and calls the matching
     * service method. A null intent, a null action or an unknown action calls nothing, but the
     * activity still closes.
     */
    class Activity : AppCompatActivity() {
        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)

            intent?.action?.let {
                when (it) {
                    UnicornVpnService.ACTION_START  -> UnicornVpnService.start()
                    UnicornVpnService.ACTION_STOP   -> UnicornVpnService.stop()
                    UnicornVpnService.ACTION_REVOKE -> UnicornVpnService.revoke()
                    UnicornVpnService.ACTION_PAUSE  -> UnicornVpnService.pause()
                }
            }

            // finishAffinity closes this activity and the activities below it in the task that
            // share its affinity, so a shortcut tap leaves no screen behind.
            finishAffinity()
        }
    }

    companion object {
        /**
         * Read from App.context on every access, not captured once.
         */
        val context: Context get() = App.context

        // Start, stop and resume share one id so each replaces the other
        private val startId  = "unicornpro.shortcut.toggle"
        /**
         * Because these ids are equal, adding the stop shortcut replaces the start or resume entry
         * in the same launcher slot, and adding resume replaces stop.
         */
        private val stopId   = "unicornpro.shortcut.toggle"
        private val resumeId = "unicornpro.shortcut.toggle"
        /**
         * Pause and revoke have ids of their own, so they stay listed until they are removed by
         * id, as setAsOff and setAsPause do.
         */
        private val pauseId  = "unicornpro.shortcut.pause"
        private val revokeId = "unicornpro.shortcut.revoke"

        fun clear() { ShortcutManagerCompat.removeAllDynamicShortcuts(context) }

        /**
         * addDynamicShortcuts updates any shortcut whose id is already present, so calling this
         * twice leaves three entries, not six.
         */
        fun setAsOn() { add(listOf(stopInfo, revokeInfo, pauseInfo)) }
        fun setAsOff() {
            val license = App.core.licenseManager.license
            // Without a license, or with an expired one, no shortcut is offered at all, not even
            // start.
            if (license == null || license.isExpired) {
                clear()
            } else {
                // The ids come from freshly built info objects and resolve to pauseId and
                // revokeId. Removing them first leaves only the toggle entry, which start then
                // overwrites.
                remove(listOf(revokeInfo.id, pauseInfo.id))
                add(listOf(startInfo))
            }
        }
        /**
         * No license check here, unlike setAsOff: resume is offered whenever the pause state is
         * set.
         */
        fun setAsPause() {
            remove(listOf(revokeInfo.id, pauseInfo.id))
            add(listOf(resumeInfo))
        }

        /**
         * A computed getter: each read builds a new ShortcutInfoCompat, with its label fetched
         * again through Resources.string.
         */
        private val startInfo get() = createShortcut(
            startId,
            Resources.string(R.string.vpn_start),
            R.mipmap.ic_shortcut_start,
            Intent(context, Activity::class.java).also { it.action = UnicornVpnService.ACTION_START }
        )

        private val stopInfo get() = createShortcut(
            stopId,
            Resources.string(R.string.vpn_stop),
            R.mipmap.ic_shortcut_stop,
            Intent(context, Activity::class.java).also { it.action = UnicornVpnService.ACTION_STOP }
        )

        private val revokeInfo get() = createShortcut(
            revokeId,
            Resources.string(R.string.vpn_revoke),
            R.mipmap.ic_shortcut_revoke,
            Intent(context, Activity::class.java).also { it.action = UnicornVpnService.ACTION_REVOKE }
        )

        private val pauseInfo get() = createShortcut(
            pauseId,
            Resources.string(R.string.vpn_pause),
            R.mipmap.ic_shortcut_pause,
            Intent(context, Activity::class.java).also { it.action = UnicornVpnService.ACTION_PAUSE }
        )

        /**
         * Sends ACTION_START, the same as startInfo. It differs from start only in its label and
         * icon.
         */
        private val resumeInfo get() = createShortcut(
            resumeId,
            Resources.string(R.string.vpn_resume),
            R.mipmap.ic_shortcut_resume,
            Intent(context, Activity::class.java).also { it.action = UnicornVpnService.ACTION_START }
        )

        /**
         * Builds an immutable shortcut from the id, short label, resource icon and intent. The
         * launcher uses the id to match it against shortcuts already published.
         */
        private fun createShortcut(id: String, label: String, icon: Int, intent: Intent): ShortcutInfoCompat {
            return ShortcutInfoCompat.Builder(App.context, id)
                .setShortLabel(label)
                .setIcon(IconCompat.createWithResource(App.context, icon))
                .setIntent(intent)
                .build()
        }

        private fun add(shortcuts: List<ShortcutInfoCompat>) {
            ShortcutManagerCompat.addDynamicShortcuts(context, shortcuts)
        }

        /**
         * Takes shortcut ids, not ShortcutInfoCompat objects. Callers pass info.id for that
         * reason.
         */
        private fun remove(shortcuts: List<String>) {
            ShortcutManagerCompat.removeDynamicShortcuts(context, shortcuts)
        }
    }
}
