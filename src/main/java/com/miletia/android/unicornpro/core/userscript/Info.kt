/*
 * Adds batch helpers over lists of scripts. The helpers read or set the enabled flag on every
 * entry, and run checkUpdate or update on all scripts at once. execute starts one coroutine per
 * script and collects the succeeded scripts and the failures.
 */
package com.miletia.android.unicornpro.core.userscript

import com.miletia.android.unicornpro.core.userscript.IUserscriptManager.IInfo
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

// 判断是否全部启用
@get:JvmName("allEnabled")
@set:JvmName("enableAll")
var List<IInfo>.enabled: Boolean
    get() {
        // An empty list counts as all enabled here and also as all disabled below, so both flags
        // can be true together.
        forEach { if (!it.enabled) return false }
        return true
    }
    set(value) = forEach { it.enabled = value }

// 判断是否全部禁用
@get:JvmName("allDisabled")
val List<IInfo>.disabled: Boolean
    get() {
        forEach { if (it.enabled) return false }
        return true
    }

/**
 * Plain function forms of the extension properties, for callers that want method syntax.
 */
fun List<IInfo>.getEnabled() = enabled
fun List<IInfo>.setEnabled(value: Boolean) { enabled = value }
fun List<IInfo>.getDisabled() = disabled

// 在默认调度器上并发执行任务, 挂起等待全部完成后返回成功的脚本和失败的异常
suspend fun List<IInfo>.execute(
    task: suspend (IInfo) -> Unit
): Pair<ArrayList<IInfo>, HashMap<IInfo, Exception>> = coroutineScope {
    run {
        // coroutineScope suspends the caller without holding its thread until every task has
        // finished, and only then returns.
        val successes = ArrayList<IInfo>()
        val errors = HashMap<IInfo, Exception>()
        val jobs = ArrayList<Deferred<Pair<IInfo, Exception?>>>()
        for (userscript in this@execute) {
            // Each task runs on the default dispatcher. An exception is caught and returned as a
            // value, so one failing script does not cancel its siblings in the coroutineScope.
            jobs.add(async(context = Dispatchers.Default) {
                try {
                    task(userscript)
                    Pair(userscript, null)
                } catch (e: Exception) {
                    Pair(userscript, e)
                }
            })
        }
        // Results are awaited in list order, so successes keep the input order. If a script
        // appears twice, errors keeps its last exception, and successes may list it twice.
        for (item in jobs) {
            val (info, e) = item.await()
            if (e != null) errors[info] = e else successes.add(info)
        }
        Pair(successes, errors)
    }
}

// 检测更新
suspend fun List<IInfo>.checkUpdate() = execute { it.checkUpdate() }

// 更新
suspend fun List<IInfo>.update() = execute { it.update() }
