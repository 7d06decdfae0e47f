/*
 * Runs posted work one item at a time on its own thread. setTask registers a handler for an
 * integer topic, process enqueues a topic with optional data, and run blocks on the queue and
 * calls the matching handler. interrupt stops the loop, and a take that is blocked at that moment
 * throws and ends run.
 */
package com.miletia.android.unicornpro.vpn

import android.os.Bundle

import com.miletia.android.unicornpro.utils.Logger

import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.atomic.AtomicBoolean

internal class VpnLooper: Thread() {
    private val taskQueue = LinkedBlockingQueue<Pair<Int, Bundle?>>()
    private val taskMap = hashMapOf<Int, (Bundle?) -> Unit>()

    private val interrupted = AtomicBoolean(false)

    override fun run() {

        try {
            while (!interrupted.get()) {
                val (topic, data) = taskQueue.take()
                // Topics with no registered task are dropped. An exception from a task is logged
                // and the loop goes on with the next task.
                try {
                    taskMap[topic]?.invoke(data)
                } catch (e: Exception) {
                    Logger.log("Vpn looper task $topic failed: $e")
                }
            }
        } catch (ignore: Exception) {
        }
        Logger.log("Vpn looper stopped")
    }

    fun setTask(topic: Int, task: (Bundle?) -> Unit) {
        taskMap[topic] = task
    }

    fun process(topic: Int, data: Bundle? = null) {
        taskQueue.add(Pair(topic, data))
    }

    override fun interrupt() {
        // The flag is set first so the loop still exits even if a running task catches and
        // swallows the interrupt.
        interrupted.set(true)
        super.interrupt()
    }
}
