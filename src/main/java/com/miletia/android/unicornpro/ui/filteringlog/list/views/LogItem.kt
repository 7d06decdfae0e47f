package com.miletia.android.unicornpro.ui.filteringlog.list.views

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.databinding.ViewDataBinding
import com.miletia.android.unicornpro.R
import com.miletia.android.unicornpro.context.ContentType
import com.miletia.android.unicornpro.core.FilteringLog
import com.miletia.android.unicornpro.databinding.LogItemBinding
import com.miletia.android.unicornpro.ui.common.utils.UiUtils
import com.miletia.android.unicornpro.ui.common.utils.dp
import com.miletia.android.unicornpro.ui.common.utils.item.DataItem
import com.miletia.android.unicornpro.ui.filteringlog.Log
import com.miletia.android.unicornpro.ui.filteringlog.common.utils.FilteringLogType
import com.miletia.android.unicornpro.ui.filteringlog.detail.FilteringLogDetailActivity
import com.miletia.android.unicornpro.ui.filteringlog.list.FilteringFactor
import com.miletia.android.unicornpro.utils.Resources
import com.miletia.android.unicornpro.utils.Utils
import java.util.Locale

/**
 * Represents an item in the filtering log list.
 * @param context Context.
 * @param applicationIconCache Application icon cache.
 * @param log Filtering log.
 * @param onLongClickListener Long click listener.
 */
class LogItem(

        private val context: Context,
        private val applicationIconCache: HashMap<String, Drawable>,
        log: FilteringLog,
        onLongClickListener: (Int) -> Unit

) : DataItem() {

    /**
     * Package name.
     */
    private val packageName get() = log.packageName

    /**
     * Application name.
     */
    private var applicationName: String

    /**
     * If it is first party request.
     */
    private val isFirstParty get() = !log.isThirdParty


    /**
     * Domain name.
     */
    private var domain: String

    /**
     * Subject.
     */
    private var subject: String

    /**
     * If it is cached.
     */
    private val isCached get() = log.isCached

    /**
     * If it is in AppWhiteList.
     */
    private val isAppWhitelisted get() = log.isAppWhitelisted

    /**
     * Start time.
     */
    private val startTime get() = log.startTime

    /**
     * Filtering state flags.
     */
    private var state: Int

    /**
     * Content types.
     */
    private var contentTypes = ""

    /**
     * Log passed to the detail screen.
     */
    private val log: Log


    /**
     * Initializes a new instance of LogItem.
     */
    init {
        this.setOnLongClickListener(onLongClickListener)

        // Copies the FilteringLog into a Log so it can be passed as a Parcelable extra. Inside
        // init, log still refers to the constructor parameter, while the getters above read this
        // property.
        this.log = Log(log)

        addOnClickListener {
            val intent = Intent(context, FilteringLogDetailActivity::class.java)
            intent.putExtra("log", this.log)
            context.startActivity(intent)
        }

        applicationName = Utils.getApplicationName(packageName)
        if (applicationName.isEmpty()) {
            val ipAddress = log.ipAddress
            if (ipAddress != null) {
                // With no application name, traffic on port 53 or 853 is labelled DNS. Any other
                // endpoint keeps the empty name.
                if (ipAddress.endsWith(":853") || ipAddress.endsWith(":53"))
                    applicationName = "DNS"
            }
        }
        domain = log.domain ?: ""
        subject = log.subject ?: ""
        state = log.state
        // SSL alert flag
        if (log.sslAlert != null) state = state or 0x2000

        // Types are joined with spaces, e.g. two types give "A B". A redirect gives "A/" plus the
        // badge text and stops after the first type.
        for (i in 0 until log.contentTypes.size) {
            if (i != 0) contentTypes += " "
            contentTypes += ContentType.toString(log.contentTypes[i])

            // A redirected request shows only its first content type followed by the redirect badge
            if (log.redirectLocation != null) {
                contentTypes += "/" + Resources.string(R.string.log_detail_badge_redirected)
                break
            }
        }
    }

    /**
     * Sets the data to LogItem's view.
     * @param view View.
     * @param dataBinding Data binding.
     */
    override fun setView(view: View?, dataBinding: ViewDataBinding) {
        dataBinding as LogItemBinding

        // Bound views are reused, so icons from an earlier item are cleared before new ones are
        // added.
        dataBinding.stateIconContainer.removeAllViews()

        // containsKey is used so a null icon stays cached and is not looked up again.
        val icon = if (applicationIconCache.containsKey(packageName)) {
            applicationIconCache[packageName]
        } else {
            Utils.getApplicationIcon(packageName).also {
                // The cast lets a null icon be stored in a map declared with non-null values.
                @Suppress("UNCHECKED_CAST")
                (applicationIconCache as MutableMap<String, Drawable?>)[packageName] = it
            }
        }

        dataBinding.icon = icon
        dataBinding.startTime = startTime
        dataBinding.subject = subject
        dataBinding.domain = domain
        dataBinding.state = state
        dataBinding.isCached = isCached
        dataBinding.isAppWhitelisted = isAppWhitelisted

        var numberOfStateIcons = 0

        // Bypassed
        if (state and FilteringLogType.BYPASS > 0) {
            dataBinding.stateIconContainer.addView(createStateIcon(R.drawable.ic_point_bypassed))
            numberOfStateIcons++
        }
        // Excepted
        if (state and 0x294 > 0) {
            dataBinding.stateIconContainer.addView(createStateIcon(R.drawable.ic_point_excepted))
            numberOfStateIcons++
        }
        // Blocked
        if (state and 0x2142 > 0) {
            dataBinding.stateIconContainer.addView(createStateIcon(R.drawable.ic_point_blocked))
            numberOfStateIcons++
        }
        // Redirected
        if (state and FilteringLogType.REDIRECTED > 0)
            dataBinding.stateIconContainer.addView(createStateIcon(R.drawable.ic_point_redirected))
        // Modified
        if (state and FilteringLogType.MODIFY > 0) {
            dataBinding.stateIconContainer.addView(createStateIcon(R.drawable.ic_point_modified))
            numberOfStateIcons++
        }

        // The base width is the screen width minus 96dp, 18dp and timeTextViewWidth, recomputed on
        // every call. Each counted icon takes 10dp more, e.g. two icons take 20dp. The redirected
        // icon is not counted.
        dataBinding.domainTextView.maxWidth = domainTextViewMaxWidth - dp(numberOfStateIcons * 10)

        dataBinding.contentType = contentTypes
    }

    /**
     * Checks if the log matches given keyword.
     * @param keyword Keyword.
     * @return true if the log matches given application name, package name, domain name or subject.
     */
    override fun isMatch(keyword: String): Boolean {
        // An empty keyword matches every item.
        if (keyword.isEmpty()) return true
        // Locale.ROOT keeps case folding the same whatever the device locale.
        if (applicationName != null && applicationName.lowercase(Locale.ROOT).contains(keyword.lowercase(Locale.ROOT))) return true
        if (packageName.lowercase(Locale.ROOT).contains(keyword.lowercase(Locale.ROOT))) return true
        if (domain.lowercase(Locale.ROOT).contains(keyword.lowercase(Locale.ROOT))) return true
        if (subject.lowercase(Locale.ROOT).contains(keyword.lowercase(Locale.ROOT))) return true
        return false
    }

    /**
     * Checks if the log matches given filtering factor.
     * @param factor Filtering factor.
     * @return true if the log matches given filtering factor.
     */
    fun isMatch(factor: FilteringFactor): Boolean {
        // These flags can overlap. The item matches if any of its categories is selected in the
        // factor.
        val isBlacklisted = state and 0x2142 > 0
        val isWhitelisted = state and 0x294 > 0
        val isModified = state and FilteringLogType.MODIFY > 0
        // Normal means none of the three flags are set, e.g. a state of BYPASS alone.
        val isNormal = !isBlacklisted && !isWhitelisted && !isModified

        var isMatch = false
        // Boolean and/or here do not short-circuit. Each line adds one category to the result.
        isMatch = isBlacklisted and factor.blocked or isMatch
        isMatch = isWhitelisted and factor.allowed or isMatch
        isMatch = isModified and factor.modified or isMatch
        isMatch = isNormal and factor.passed or isMatch

        var isPartyMatch = false
        isPartyMatch = isFirstParty and factor.firstParty or isPartyMatch
        isPartyMatch = !isFirstParty and factor.thirdParty or isPartyMatch

        // Both a state category and the party must be selected in the factor.
        return isMatch and isPartyMatch
    }

    /**
     * Gets LogItem's layout id.
     * @return Layout id.
     */
    override fun getLayoutId(): Int {
        return R.layout.log_item
    }

    /**
     * Creates a state icon.
     * @param drawableId Drawable id.
     * @return State icon.
     */
    private fun createStateIcon(drawableId: Int): ImageView {
        val imageView = ImageView(context)
        val layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        layoutParams.setMargins(dp(2), 0, dp(2), 0)
        imageView.layoutParams = layoutParams
        imageView.setImageResource(drawableId)
        return imageView
    }

    /**
     * Shared layout measurements.
     */
    companion object {

        /**
         * Width of the timeTextView.
         */
        var timeTextViewWidth = 0

        /**
         * Maximum width of domainTextView.
         */
        private val domainTextViewMaxWidth get() = UiUtils.screen.width - dp(96) - timeTextViewWidth - dp(18)
    }

}
