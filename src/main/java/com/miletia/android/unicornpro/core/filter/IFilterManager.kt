/*
 * Declares the public contract of the filter manager: lifecycle calls (initialize, prepare),
 * update checks and updates that return result records, and broadcasts that deliver those same
 * records. Per-filter failures are returned as pairs of the filter and its exception, so one
 * failing filter does not hide the others.
 */
package com.miletia.android.unicornpro.core.filter

import com.miletia.android.unicornpro.core.std.ExceptionPtr
import com.miletia.android.unicornpro.utils.Broadcast1

interface IFilterManager {
    /**
     * An internal failure is a single nullable exception, while external failures are kept per
     * filter.
     */
    data class CheckUpdateResult(
        val succeeds        : ArrayList<IFilter>,
        val internalFailed  : ExceptionPtr?,
        // 外側のフィルタ
        val externalFaileds : ArrayList<Pair<IFilter, ExceptionPtr>>
    )

    data class UpdateResult(
        val succeeds: ArrayList<IFilter>,
        val faileds : ArrayList<Pair<IFilter, ExceptionPtr>>
    )

    val initialized: Boolean
    val network: IFilterManagerNetworkImpl
    val reportUrl: String

    val onCheckBroadcast    : Broadcast1<CheckUpdateResult>
    val onUpdateBroadcast   : Broadcast1<UpdateResult>

    /**
     * The returned result is the same type that onCheckBroadcast carries.
     */
    suspend fun checkUpdate()   : CheckUpdateResult

    suspend fun initialize()                    : Unit
    suspend fun prepare()                       : Unit
    suspend fun update(filters: List<IFilter>)  : UpdateResult

    // MARK: ほーそー

    interface FilterBase {
        val id  : Int
        val kind: Int

        suspend fun update(): Unit
    }

    /**
     * Exposes summary fields, with concrete giving the underlying FilterBase that can update
     * itself.
     */
    interface IFilter {
        val concrete: FilterBase
        val id      : Int
        val kind    : Int
        val name    : String
    }
}
