/*
 * Fills a summary of a userscript's environment: counts of match rules, resources and grants, plus
 * its run-at value. setUserscript is reached directly or through the userscript data-binding
 * attribute. It writes each non-zero count into the binding and makes that row clickable. A click
 * opens the matching detail activity through open, which passes the script's handle.
 */
package com.miletia.android.unicornpro.ui.userscript.views

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import androidx.databinding.BindingAdapter
import com.miletia.android.unicornpro.R
import com.miletia.android.unicornpro.core.userscript.IUserscriptManager
import com.miletia.android.unicornpro.databinding.UserscriptEnvViewBinding
import com.miletia.android.unicornpro.ui.common.utils.addRipple
import com.miletia.android.unicornpro.ui.common.views.BaseView
import com.miletia.android.unicornpro.ui.userscript.UserscriptGrantsActivity
import com.miletia.android.unicornpro.ui.userscript.UserscriptMatchesActivity
import com.miletia.android.unicornpro.ui.userscript.UserscriptResourcesActivity
import com.miletia.android.unicornpro.utils.Resources
import com.miletia.android.unicornpro.utils.Utils
import kotlin.jvm.JvmStatic

class UserscriptEnvView : BaseView {

    private val binding = UserscriptEnvViewBinding.inflate(inflater, this, true)

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(
        context,
        attrs
    )

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    )

    companion object {
        @BindingAdapter("userscript")
        @JvmStatic
        fun bindUserscript(view: UserscriptEnvView, userscript: IUserscriptManager.IInfo) {
            view.setUserscript(userscript)
        }
    }

    fun setUserscript(userscript: IUserscriptManager.IInfo) {
        // Matches, includes and excludes are counted together, so 2 matches, 1 include and 0
        // excludes give 3. A zero total leaves the row with no count, click listener or ripple.
        val matchCount = userscript.header.matches.size + userscript.header.includes.size + userscript.header.excludes.size
        if (matchCount != 0) {
            binding.matchCount = Resources.string(R.string.userscript_env_view_value_count_format, matchCount)
            binding.matchView.setOnClickListener { open(UserscriptMatchesActivity::class.java, userscript) }
            binding.matchView.addRipple()
        }
        // Required scripts and named resources share one count, so 1 require and 2 resources give
        // 3.
        val resourceCount = userscript.header.requires.size + userscript.header.resources.size
        if (resourceCount != 0) {
            binding.resourceCount = Resources.string(R.string.userscript_env_view_value_count_format, resourceCount)
            binding.resourceView.setOnClickListener { open(UserscriptResourcesActivity::class.java, userscript) }
            // The resource row gets an error badge only when at least one resource failed.
            if (userscript.resourceFailedExceptions.isNotEmpty()) binding.resourceView.addBadge(ErrorBadgeView(context))
            binding.resourceView.addRipple()
        }
        // Run-at is written every time, unlike the three counts, which are written only when
        // non-zero.
        binding.runAt = userscript.header.runAt
        if (userscript.header.grants.isNotEmpty()) {
            binding.grantCount = Resources.string(R.string.userscript_env_view_value_count_format, userscript.header.grants.size)
            binding.grantView.setOnClickListener { open(UserscriptGrantsActivity::class.java, userscript) }
            binding.grantView.addRipple()
        }
    }

    /**
     * Puts the script's handle, not the info object, under the extra key userscript, so the
     * started activity gets the script only as that handle.
     */
    fun open(clazz: Class<out Activity>, userscript: IUserscriptManager.IInfo) {
        Utils.open(context, clazz) { it.putExtra("userscript", userscript.handle) }
    }
}
