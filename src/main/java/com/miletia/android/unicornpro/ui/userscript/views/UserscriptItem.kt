/*
 * Builds one list row for an installed userscript: title, description, a row of info badges, an
 * icon, favicons for the sites it runs on and an enable switch, all pushed into
 * UserscriptItemBinding by setView. The icon and favicons load asynchronously the first time
 * setView runs, and each finished load calls repaint so the host rebinds the row with the new
 * state. An update-state listener on the userscript keeps the updating flag current and rebuilds
 * the badges when an update finishes. update() clears the loaded flags, so the next setView loads
 * everything again.
 */
package com.miletia.android.unicornpro.ui.userscript.views

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import androidx.databinding.ViewDataBinding
import com.miletia.android.unicornpro.R
import com.miletia.android.unicornpro.context.Glides
import com.miletia.android.unicornpro.core.userscript.IUserscriptManager
import com.miletia.android.unicornpro.databinding.UserscriptItemBinding
import com.miletia.android.unicornpro.ui.common.utils.item.DataItem
import com.miletia.android.unicornpro.utils.App
import com.miletia.android.unicornpro.utils.DrawableWrapper
import com.miletia.android.unicornpro.utils.FaviconLoader
import com.miletia.android.unicornpro.utils.Utils
import com.miletia.android.unicornpro.utils.format
import com.miletia.android.unicornpro.utils.toCalendar
import java.util.LinkedList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The enabled parameter only controls whether the switch accepts input; the script's own on/off
 * state is read from userscript.enabled.
 */
class UserscriptItem(
    private val context: Context,
    private val faviconLoader: FaviconLoader,
    val userscript: IUserscriptManager.IInfo,
    var enabled: Boolean,
    private val repaint: (DataItem) -> Unit,
    private val onEnableChanged: () -> Unit,
    onClick: (Int) -> Unit
) :
    DataItem(onClick) {

    /**
     * Stays null while loading, when the header has no icon URL, or when the load throws.
     */
    private var icon: Drawable? = null

    private var isIconLoaded = false
    private var isFaviconLoaded = false


    /**
     * A getter, so it is recomputed from the header on every access. If any extracted domain is
     * "*", the whole set collapses to just "*", giving one favicon view instead of one per domain
     * plus a wildcard.
     */
    private val matches: Set<String>
        get() {
            val domains = (userscript.header.matches + userscript.header.includes).map {
                App.core.userscriptManager.extractDomainFromMatch(it)
            }.toSet()
            if (domains.contains("*")) {
                return setOf("*")
            }
            return domains
        }

    /**
     * icon64 is preferred over icon. A missing URL is routed through the catch so both cases end
     * with a null icon. isIconLoaded is set even after a failure, so setView assigns null instead
     * of retrying.
     */
    private fun loadIcon() {
        MainScope().launch {
            val url = userscript.header.icon64 ?: userscript.header.icon
            icon = try {
                if (url == null) throw RuntimeException("null icon")
                withContext(Dispatchers.IO) {
                    Glides.load(context, url)
                }
            } catch (e: Exception) {
                null
            }
            isIconLoaded = true
            repaint(this@UserscriptItem)
        }
    }

    /**
     * Order matters: newInfos reads favicons, so it must run after the list is assigned to get one
     * FaviconInfo per view.
     */
    private fun loadFavicon() {
        favicons = loadFaviconImpl()
        infos = newInfos()
        isFaviconLoaded = true
    }

    /**
     * The views are created and returned at once, still empty. Each load later fills a view on the
     * main thread. When set.add returns false, an equal wrapper is already present, and that view
     * gets a null favicon.
     */
    private fun loadFaviconImpl(): List<FaviconView> {
        val set = mutableSetOf<DrawableWrapper>()
        val views = matches.map {
            FaviconView(context)
        }
        // favicons are assigned to the views in the order the loads complete
        var i = 0
        matches.forEach { domain ->
            GlobalScope.launch {
                val drawable = faviconLoader.load(domain)
                MainScope().launch {
                    views[i].apply {
                        DrawableWrapper(drawable).let {
                            if (set.add(it)) {
                                favicon = it
                            } else {
                                favicon = null
                            }
                        }
                        repaint(this@UserscriptItem)
                    }
                    i++
                }
            }
        }
        return views
    }

    /**
     * Null until the first loadFavicon. It is declared before infos, so the initial newInfos call
     * at construction sees null and adds no favicon badges.
     */
    private var favicons: List<FaviconView>? = null

    /**
     * The favicons list is kept, so the rebuilt badges still hold the old favicon entries until
     * setView reloads them.
     */
    fun update() {
        isIconLoaded = false
        isFaviconLoaded = false
        icon = null
        infos = newInfos()
    }

    /**
     * Badge order is error, version, install date, size, author, homepage link, support link, then
     * favicons. For example, a script with no version or author gives date, size and any links.
     */
    private fun newInfos(): LinkedList<UserscriptItemInfoView.Info> {
        val infos = LinkedList<UserscriptItemInfoView.Info>()
        if (userscript.resourceFailedExceptions.isNotEmpty()) {
            infos.add(UserscriptItemInfoView.ErrorInfo())
        }
        userscript.header.version?.let {
            infos.add(UserscriptItemInfoView.BadgeInfo(it))
        }
        infos.add(
            UserscriptItemInfoView.BadgeInfo(
                format(
                    userscript.installedAt.toCalendar(),
                    R.string.userscript_item_date_format
                )
            )
        )
        infos.add(UserscriptItemInfoView.BadgeInfo(Utils.sizeToFormedSize(userscript.size.toLong())))
        userscript.header.author?.let {
            infos.add(UserscriptItemInfoView.BadgeInfo(it))
        }
        if (userscript.header.homepage != null) {
            infos.add(UserscriptItemInfoView.LinkInfo(R.drawable.ic_userscript_homepage))
        }
        if (userscript.header.support != null) {
            infos.add(UserscriptItemInfoView.LinkInfo(R.drawable.ic_userscript_support))
        }
        favicons?.forEach { icon ->
            infos.add(UserscriptItemInfoView.FaviconInfo(icon))
        }
        return infos
    }

    private var infos = newInfos()
    /**
     * When false, the switch jumps to its checked state without animating, which avoids a visible
     * flip on a recycled view.
     */
    var withAnimation = false

    private var updating = false

    /**
     * The listener posts to the main thread before touching state. The flag is also computed right
     * away, so the first bind is correct before any callback arrives.
     */
    init {
        userscript.listenOnChangeUpdateState { state ->
            val updating =
                IUserscriptManager.IInfo.isUpdating(state, userscript.hasUpdate)
            MainScope().launch {
                this@UserscriptItem.updating = updating
                if (state == IUserscriptManager.IInfo.UpdateState.updateFinish) {
                    // update after update and finish updating
                    update()
                }
                repaint(this@UserscriptItem)
            }
        }
        updating =
            IUserscriptManager.IInfo.isUpdating(
                userscript.updateState,
                userscript.hasUpdate
            )
    }

    fun refresh() {
        update()
        userscript.listenOnChangeUpdateState { state ->
            val updating =
                IUserscriptManager.IInfo.isUpdating(state, userscript.hasUpdate)
            MainScope().launch {
                this@UserscriptItem.updating = updating
                if (state == IUserscriptManager.IInfo.UpdateState.updateFinish) {
                    // update after update and finish updating
                    update()
                }
                repaint(this@UserscriptItem)
            }
        }
        updating =
            IUserscriptManager.IInfo.isUpdating(
                userscript.updateState,
                userscript.hasUpdate
            )
    }

    /**
     * A null or empty keyword matches every item. The search is case-insensitive over the name,
     * author and the raw match and include patterns, not the extracted domains.
     */
    fun match(keyword: String?): Boolean {
        if (keyword.isNullOrEmpty()) return true
        return (userscript.header.name?.toString()?.contains(keyword, ignoreCase = true) == true) ||
                (userscript.header.author?.contains(keyword, ignoreCase = true) == true) ||
                (userscript.header.matches.any { it.contains(keyword, ignoreCase = true) }) ||
                (userscript.header.includes.any { it.contains(keyword, ignoreCase = true) })
    }

    override fun setView(view: View?, binding: ViewDataBinding) {
        super.setView(view, binding)
        binding as UserscriptItemBinding
        if (isIconLoaded) {
            binding.icon = icon
        } else {
            loadIcon()
        }
        if (!isFaviconLoaded) {
            loadFavicon()
        }
        binding.title = userscript.header.name.toString()
        binding.description = userscript.header.description?.toString()
        binding.infos = infos
        binding.switchView.isChecked = userscript.enabled
        if (!withAnimation) {
            binding.switchView.jumpDrawablesToCurrentState()
        }
        binding.switchView.isEnabled = enabled
        // The isPressed guard means only a user touch changes the script. Setting isChecked from
        // code, including on a recycled view whose old listener is still attached, leaves it
        // unchanged.
        binding.switchView.setOnCheckedChangeListener { buttonView, isChecked ->
            if (buttonView.isPressed) {
                userscript.enabled = isChecked
                onEnableChanged()
            }
        }
        binding.updating = updating
        // Applies the bindings immediately, so a recycled view does not show the previous item's
        // data for a frame.
        binding.executePendingBindings()
    }

    override fun getLayoutId(): Int {
        return R.layout.userscript_item
    }
}
