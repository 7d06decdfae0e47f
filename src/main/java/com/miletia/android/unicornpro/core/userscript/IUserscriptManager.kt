/*
 * Declares the userscript manager contract. The manager registers, loads, removes and resets
 * scripts, holds the loaded list and a global enabled switch. It reports check-update and update
 * results through two-argument broadcasts of succeeded scripts and per-script exceptions. Each
 * script, as IInfo, carries its URL, native handle, header, size, resource failures and an
 * UpdateState. The companion function turns an UpdateState into a busy flag.
 */
package com.miletia.android.unicornpro.core.userscript

import com.miletia.android.unicornpro.utils.Broadcast2

// 脚本管理器接口
interface IUserscriptManager {


    // 检查更新广播
    val onCheckUpdateBroadcast: Broadcast2<List<IInfo>?, Map<IInfo, Exception>?>

    // 更新广播
    val onUpdateBroadcast: Broadcast2<List<IInfo>?, Map<IInfo, Exception>?>

    // 是否启用
    var enabled: Boolean

    // 加载的UserScript对象
    val scripts: ArrayList<IInfo>

    // 提取匹配域名
    fun extractDomainFromMatch(match: String): String

    // 注册脚本
    suspend fun register(userscript: IInfo)

    // 加载脚本
    suspend fun load(url: String): IInfo

    // 移除脚本
    fun remove(userscript: IInfo)

    // 清空脚本
    fun reset()

    // 下载失败异常
    interface IDownloadFailedException {
        // 错误信息
        val exception: Exception
    }

    // 脚本信息
    interface IInfo {

        // 脚本所在的路径
        val url: String

        // 脚本的数值句柄
        val handle: Long

        // 安装的时间戳
        val installedAt: Long

        // 是否启用
        var enabled: Boolean

        // 资源下载失败的异常
        val resourceFailedExceptions: HashMap<String, IDownloadFailedException>

        // 脚本状态
        val updateState: UpdateState

        // 是否检测到脚本有新的更新
        val hasUpdate: Boolean

        // 占用的空间
        val size: ISize

        // 脚本元数据
        val header: IUserscriptHeader

        /**
         * Takes a callback that receives an UpdateState, the same value that isUpdating
         * interprets.
         */
        fun listenOnChangeUpdateState(callback: (state: UpdateState) -> Unit)

        // 检测更新
        suspend fun checkUpdate()

        // 更新
        suspend fun update()

        // 重新安装
        suspend fun reinstall()

        /**
         * Per-script reset, separate from the manager-wide reset.
         */
        fun reset()

        // 是否正在忙
        companion object {
            // When used as an expression, this when has no else and must cover every UpdateState,
            // so adding a constant forces a branch here. For example, updateCheckFinish with
            // hasUpdate true gives true, because an update is still pending, while with hasUpdate
            // false it gives false.
            fun isUpdating(state: UpdateState, hasUpdate: Boolean) = when (state) {
                UpdateState.updateCheck, UpdateState.update -> true
                UpdateState.updateFinish -> false
                UpdateState.updateCheckFinish -> hasUpdate
            }
        }

        // 大小的统计
        interface ISize {
            // 资源大小
            val resource: Long

            // 脚本大小
            val script: Long

            // 转为 Long
            fun toLong(): Long

            // 获取指定资源的大小
            fun resource(url: String): Long
        }

        // 更新状态
        enum class UpdateState {

            // 检查更新
            updateCheck,

            // 检查更新完成
            updateCheckFinish,

            // 更新
            update,

            // 更新完成
            updateFinish;
        }
    }
}
