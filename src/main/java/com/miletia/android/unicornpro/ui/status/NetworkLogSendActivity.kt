/*
 * Collects a title, message and assignee, then files an issue through Client with the TCP and UDP
 * log files attached. The files arrive as serializable extras from NetworkLogListActivity. The
 * last assignee typed is stored in session and shown again on the next visit.
 */
package com.miletia.android.unicornpro.ui.status

import android.os.Bundle
import android.widget.Toast
import com.miletia.android.unicornpro.R
import com.miletia.android.unicornpro.databinding.NetworkLogSendActivityBinding
import com.miletia.android.unicornpro.ui.common.activities.databinding.BackableDataActivity
import com.miletia.android.unicornpro.ui.status.utils.Client
import com.miletia.android.unicornpro.ui.status.utils.Issue
import io.sentry.android.core.SentryLogcatAdapter
import java.io.File

class NetworkLogSendActivity: BackableDataActivity() {
    private lateinit var binding : NetworkLogSendActivityBinding
    private lateinit var tcpFile: File
    private lateinit var udpFile: File
    private val client = Client()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = bind(R.layout.network_log_send_activity)

        binding.apply {
            assignee = session["network.log.send.activity.assignee", ""]
        }

        intent?.apply {
            // Both extras must be present and must be File objects; a missing one makes the cast
            // throw.
            tcpFile = getSerializableExtra("tcpFile") as File
            udpFile = getSerializableExtra("udpFile") as File
        }

        binding.apply {
            submit.setOnClickListener { send() }
        }
    }

    fun send() {
        val title = binding.titleEditText.text.toString()
        val message = binding.messageEditText.text.toString()
        val assignee = binding.assigneeEditText.text.toString()

        // An empty title sends nothing and keeps the screen open.
        if (title.isEmpty()) return

        session["network.log.send.activity.assignee"] = assignee

        postIssue(title, message, assignee)

        // Closes right after starting the send, without waiting for either callback.
        finish()
    }

    fun postIssue(title:String, message: String, assignee: String) {
        // issue-triager is always assigned, and a typed assignee is added as a second one. An
        // empty field gives just [issue-triager].
        val assignees = mutableListOf("issue-triager")
        if (assignee.isNotEmpty()) assignees.add(assignee)
        val labels = listOf("bug")

        val issue = Issue(title, message, assignees, labels)

        client.sendIssue(issue, tcpFile, udpFile, {
            Toast.makeText(this, "전송 성공", Toast.LENGTH_SHORT).show()
            SentryLogcatAdapter.e("postIssue", it)
        }, {
            Toast.makeText(this, "전송 실패", Toast.LENGTH_SHORT).show()
            SentryLogcatAdapter.e("postIssue", it?.message, it)
        })
    }
}
