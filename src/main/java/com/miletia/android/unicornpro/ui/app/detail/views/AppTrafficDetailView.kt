/*
 * Shows traffic statistics for a single app package. Setting packageName, either directly or
 * through the data-binding attribute, cancels any running load and starts a coroutine. That
 * coroutine asks the core traffic selector for seven figures one at a time on the IO dispatcher
 * and writes each result into its child view as soon as it arrives. The network and date scopes
 * are read again from the local session for every query. Detaching from the window cancels the
 * load, and attaching again restarts it only if it had been cancelled.
 */
package com.miletia.android.unicornpro.ui.app.detail.views

import android.content.Context
import android.util.AttributeSet

import androidx.databinding.BindingAdapter

import com.miletia.android.unicornpro.R
import com.miletia.android.unicornpro.core.ITrafficSelector
import com.miletia.android.unicornpro.databinding.AppTrafficDetailViewBinding
import com.miletia.android.unicornpro.ui.app.common.utils.DateScope
import com.miletia.android.unicornpro.ui.app.common.utils.NetworkScope
import com.miletia.android.unicornpro.ui.app.common.utils.RequestType
import com.miletia.android.unicornpro.ui.common.views.BaseView
import com.miletia.android.unicornpro.utils.App
import com.miletia.android.unicornpro.utils.LocalSession

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AppTrafficDetailView: BaseView {
    private val session = LocalSession()

    private var loadJob: Job? = null

    val binding: AppTrafficDetailViewBinding

    var packageName: String = ""
        set(value) {
            // The field is stored before the launch because every helper below reads packageName
            // when the coroutine runs.
            field = value
            // Load the statistics one after another on the IO dispatcher and show each on the main thread
            loadJob?.cancel()
            // A fresh MainScope is created on each assignment and never stored, so loadJob is the
            // only handle that can cancel this work.
            loadJob = MainScope().launch {
                binding.totalRequestCountView.value = (withContext(Dispatchers.IO) {
                    getRequestCount().toString()
                })
                binding.blockedContentCountView.value = (withContext(Dispatchers.IO) {
                    getBlockedContentCount().toString()
                })
                binding.blockedTrackerCountView.value = (withContext(Dispatchers.IO) {
                    getBlockedTrackerCount().toString()
                })
                binding.blockedThreatCountView.value = (withContext(Dispatchers.IO) {
                    getBlockedThreatCount().toString()
                })
                binding.downloadTrafficUsageView.value = (withContext(Dispatchers.IO) {
                    getDownloadTraffic()
                })
                binding.uploadTrafficUsageView.value = (withContext(Dispatchers.IO) {
                    getUploadTraffic()
                })
                binding.blockedTrafficUsageView.value = (withContext(Dispatchers.IO) {
                    getBlockedTraffic()
                })
            }
        }

    private fun getSelector(): ITrafficSelector = App.core.trafficSelector

    constructor(context: Context): super(context)
    constructor(context: Context, attrs: AttributeSet): super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyle: Int): super(context, attrs, defStyle)

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Assigning packageName to itself runs the setter again and restarts all seven queries. A
        // load that finished normally, or one that never started, is not repeated.
        if (loadJob?.isCancelled == true) packageName = packageName
    }

    override fun onDetachedFromWindow() {
        loadJob?.cancel()
        super.onDetachedFromWindow()
    }

    /**
     * The default is the last index of SCOPES; with three scopes it would be 2. Because this is a
     * getter, each query reads the value currently stored in the session.
     */
    private val networkScope get() = session.get("networkScope", NetworkScope.SCOPES.size - 1)
    private val dateScope get() = session.get("dateScope", DateScope.SCOPES.size - 1)

    init {
        // The binding is assigned here, and the packageName setter depends on it. The ""
        // initializer writes the backing field without running the setter, so no load starts
        // before this point.
        binding = bind<AppTrafficDetailViewBinding>(R.layout.app_traffic_detail_view)
    }

    companion object {
        /**
         * This lets a layout set the packageName attribute, which goes through the same setter and
         * starts a load.
         */
        @BindingAdapter("packageName")
        @JvmStatic fun setPackageName(view: AppTrafficDetailView, packageName: String) {
            view.packageName = packageName
        }
    }

    // Helper
    internal suspend fun getRequestCount() = getSelector().getAppRequestCount(packageName, networkScope, dateScope)
    /**
     * The three blocked counts use the overload that filters by RequestType; the total count uses
     * the overload without a type.
     */
    internal suspend fun getBlockedContentCount() = getSelector().getAppRequestCount(packageName, RequestType.AD, networkScope, dateScope)
    internal suspend fun getBlockedTrackerCount() = getSelector().getAppRequestCount(packageName, RequestType.TRACKER, networkScope, dateScope)
    internal suspend fun getBlockedThreatCount() = getSelector().getAppRequestCount(packageName, RequestType.THREAT, networkScope, dateScope)
    internal suspend fun getUploadTraffic() = getSelector().getAppUploadTraffic(packageName, networkScope, dateScope)
    internal suspend fun getDownloadTraffic() = getSelector().getAppDownloadTraffic(packageName, networkScope, dateScope)
    internal suspend fun getBlockedTraffic() = getSelector().getAppBlockedTraffic(packageName, networkScope, dateScope)
}
