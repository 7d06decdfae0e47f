package com.miletia.android.unicornpro.status

import android.content.Intent
import android.net.Uri
import android.widget.EditText
import androidx.appcompat.widget.SearchView
import com.miletia.android.unicornpro.R
import com.miletia.android.unicornpro.testing.idle
import com.miletia.android.unicornpro.testing.menu
import com.miletia.android.unicornpro.testing.open
import com.miletia.android.unicornpro.testing.snackBar
import com.miletia.android.unicornpro.testing.tap
import com.miletia.android.unicornpro.testing.texts
import com.miletia.android.unicornpro.testing.until
import com.miletia.android.unicornpro.ui.status.NetworkLogActivity
import com.miletia.android.unicornpro.ui.status.NetworkLogListActivity
import com.miletia.android.unicornpro.ui.status.NetworkLogSendActivity
import com.miletia.android.unicornpro.ui.status.StatusActivity
import com.miletia.android.unicornpro.ui.status.SystemLogActivity
import com.miletia.android.unicornpro.ui.status.TrafficTrackerLogActivity
import com.miletia.android.unicornpro.ui.status.VpnStatusActivity
import com.miletia.android.unicornpro.ui.status.utils.Client
import com.miletia.android.unicornpro.utils.App
import com.miletia.android.unicornpro.utils.Logger
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.backend.IssueTracker
import standin.device.DeviceRunner
import standin.engine.Engine
import standin.engine.LogModel
import standin.engine.TrafficModel
import java.io.File
import java.util.zip.GZIPInputStream

/**
 * The status hub and the logs (J49-J52), an administrator's screens: the drawer shows them to
 * auth scope 2 only, which is never granted, so they are opened directly, as the hub opens them.
 */
@RunWith(DeviceRunner::class)
@Config(qualifiers = "w360dp-h3000dp")
class StatusTest {
    @Test
    fun exportPacksTheLogsAndSharesThemAndTheVpnStatusShowsTheState() {
        Logger.logs("export me")
        val hub = open(StatusActivity::class.java)
        // The export row's action (the row itself is listed for administrators only).
        StatusActivity::class.java.getDeclaredMethod("export").apply { isAccessible = true }.invoke(hub)
        // The export starts an intent that carries the actual send intent in EXTRA_INTENT.
        val send = shadowOf(hub).nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        val uri = send.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!
        assertEquals("com.miletia.android.unicornpro.fileprovider", uri.authority)
        // The stream is gzip-compressed; the decompressed tar is searched as plain text for the
        // entry name and the logged line, without parsing the archive.
        val tar = String(GZIPInputStream(hub.contentResolver.openInputStream(uri)!!).readBytes())
        assertTrue("log/system.log" in tar && "export me" in tar)

        val status = open(VpnStatusActivity::class.java)
        assertTrue("running: false" in texts(status))
        // The status screen reports a stopped VPN and the system DNS.
        assertTrue("dns: system" in texts(status))
    }

    @Test
    fun fileLogShowsNewestFirstFollowsTheFileSearchesAndClears() {
        Logger.logs("first line")
        Logger.logs("second line")
        val a = open(SystemLogActivity::class.java)
        val lines = texts(a).filter { "line" in it }
        // The newer line is shown first, and the spaces in each shown line are non-breaking.
        assertTrue(lines[0].endsWith("second\u00a0line") && lines[1].endsWith("first\u00a0line"))

        Logger.logs("third line")
        // The screen follows the file: a line logged after it opened rises to the top without
        // reopening, so until polls for it.
        until { texts(a).first { "line" in it }.endsWith("third\u00a0line") }

        val search = menu(a).findItem(R.id.menu_search)
        search.expandActionView()
        (search.actionView as SearchView).let {
            it.isIconified = false
            // Typing the query without submitting filters the list, leaving only the "second line"
            // row.
            it.setQuery("second", false)
        }
        idle()
        assertEquals(1, texts(a).count { "line" in it })

        shadowOf(a).clickMenuItem(R.id.vpn_log_menu_remove)
        idle()
        assertEquals(0, texts(a).count { "line" in it })
        // A length of 0 holds whether the file is emptied or deleted.
        assertEquals(0L, File(a.filepath).length())
    }

    @Test
    fun packetLogsAreListedShownAndSentToTheIssueTracker() {
        val logs = Engine.area<LogModel>()
        // startDump returns the dump directory, and the two packets go into per-protocol files
        // inside it, such as tcp.log.
        val dump = logs.startDump()
        logs.packet("tcp", "com.example.browser 10.0.0.50:40000 -> 93.184.216.34:443 517 bytes")
        logs.packet("udp", "com.example.browser 10.0.0.50:40001 -> 161.161.161.161:53 45 bytes")
        logs.stopDump()

        val list = open(NetworkLogListActivity::class.java)
        assertTrue(dump.name in texts(list))
        tap(list, "TCP 로그")
        val show = shadowOf(list).nextStartedActivity
        // Tapping the TCP row opens the viewer with the tcp.log file inside the dump directory as
        // its "file" extra.
        assertEquals(File(dump, "tcp.log"), show.getSerializableExtra("file", File::class.java))
        assertTrue(texts(open(NetworkLogActivity::class.java, show)).any { "517\u00a0bytes" in it })

        val tracker = IssueTracker()
        // Points the app's client at the local tracker, so sent issues arrive in tracker.issues.
        Client.url = tracker.url
        // Each call opens a fresh sender from the list's send button; an empty title keeps the
        // sender open and no toast is awaited.
        fun send(title: String, toast: String) {
            tap(list.requireViewById(R.id.send_button))
            val sender = open(NetworkLogSendActivity::class.java, shadowOf(list).nextStartedActivity)
            sender.requireViewById<EditText>(R.id.title_edit_text).setText(title)
            sender.requireViewById<EditText>(R.id.assignee_edit_text).setText("dev")
            tap(sender.requireViewById(R.id.submit))
            assertEquals(title.isNotEmpty(), sender.isFinishing)
            if (title.isNotEmpty()) until(what = { "for the toast, not ${snackBar()}" }) { snackBar() == toast }
        }
        // The tracker is stopped even if an assertion fails, and the third send then goes to a
        // server that is no longer running.
        try {
            send("", "")
            send("page stalls", "전송 성공")
        } finally {
            tracker.stop()
        }
        // Expects the failure toast, because the tracker is already stopped.
        send("tracker gone", "전송 실패")
        // Only the second send reaches the tracker: the empty title is never sent and the last
        // send fails.
        val issue = tracker.issues.single()
        assertEquals("page stalls", issue.title)
        // "issue-triager" is placed before the assignee typed into the form.
        assertEquals(listOf("issue-triager", "dev"), issue.assignees)
        assertEquals(listOf("bug"), issue.labels)
        // The attached files are keyed by protocol, and each one carries its own packet line.
        assertTrue("517 bytes" in String(issue.files.getValue("tcp")))
        assertTrue("45 bytes" in String(issue.files.getValue("udp")))

        tap(list.requireViewById(R.id.remove_button))
        // The remove button deletes the dump directory and its entry in the list.
        assertFalse(dump.exists())
        assertFalse(dump.name in texts(list))
    }

    @Test
    fun trafficTrackerLogShowsTheTrackedRequestsNewestFirst() {
        // Traffic logging is turned on before the two requests are recorded.
        App.core.config.networkTraffic.logging = true
        val traffic = Engine.area<TrafficModel>()
        traffic.record(TrafficModel.Request(System.currentTimeMillis(), "com.example.video", 1, 100, 2000, false, null))
        traffic.record(TrafficModel.Request(System.currentTimeMillis(), "com.example.news", 1, 50, 700, true, "ads"))
        val lines = texts(open(TrafficTrackerLogActivity::class.java)).filter { "com.example" in it }
        assertEquals(2, lines.size)
        // The request recorded second, com.example.news, is listed first.
        assertTrue("com.example.news" in lines[0] && "com.example.video" in lines[1])
    }
}
