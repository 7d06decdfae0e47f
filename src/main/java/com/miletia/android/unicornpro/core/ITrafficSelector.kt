/*
 * Declares the read side of traffic statistics as suspend queries, plus two reset operations: one
 * global and one taking an app string. Every query is filtered by a networkScopeIndex and a
 * dateScope. Overloads narrow the result further by a type string, a packageName, or both. Methods
 * returning Long give a single count or total. The AsJson variants return grouped data serialized
 * as a JSON string, which callers must parse themselves. Because the queries are suspend
 * functions, they can only be called from a coroutine.
 */
package com.miletia.android.unicornpro.core

interface ITrafficSelector {
    fun reset()
    fun reset(app: String)

    suspend fun getRequestCount(
        type: String,
        networkScopeIndex: Int,
        dateScope: Int
    ): Long
    suspend fun getGroupedRequestAsJson(
        networkScopeIndex: Int,
        dateScope: Int
    ): String
    suspend fun getGroupedRequestAsJson(
        type: String,
        networkScopeIndex: Int,
        dateScope: Int
    ): String

    suspend fun getAppRequestCount(
        packageName: String,
        networkScopeIndex: Int,
        dateScope: Int
    ): Long
    suspend fun getAppRequestCount(
        packageName: String,
        type: String,
        networkScopeIndex: Int,
        dateScope: Int
    ): Long
    suspend fun getGroupedAppRequestAsJson(
        packageName: String,
        networkScopeIndex: Int,
        dateScope: Int
    ): String
    suspend fun getGroupedAppRequestAsJson(
        packageName: String,
        type: String,
        networkScopeIndex: Int,
        dateScope: Int
    ): String

    /**
     * Upload and download totals exist only per package; the interface has no device-wide upload
     * or download query.
     */
    suspend fun getAppUploadTraffic(
        packageName: String,
        networkScopeIndex: Int,
        dateScope: Int
    ): Long

    suspend fun getAppDownloadTraffic(
        packageName: String,
        networkScopeIndex: Int,
        dateScope: Int
    ): Long

    suspend fun getBlockedTraffic(
        networkScopeIndex: Int,
        dateScope: Int
    ): Long
    suspend fun getAppBlockedTraffic(
        packageName: String,
        networkScopeIndex: Int,
        dateScope: Int
    ): Long

    suspend fun getGroupedBlockedTrafficAsJson(
        networkScopeIndex: Int,
        dateScope: Int
    ): String
    suspend fun getGroupedBlockedTrafficAsJson(
        packageName: String,
        networkScopeIndex: Int,
        dateScope: Int
    ): String

    suspend fun getGroupedTotalTrafficAsJson(
        networkScopeIndex: Int,
        dateScope: Int
    ): String
    suspend fun getGroupedTotalTrafficAsJson(
        packageName: String,
        networkScopeIndex: Int,
        dateScope: Int
    ): String
}
