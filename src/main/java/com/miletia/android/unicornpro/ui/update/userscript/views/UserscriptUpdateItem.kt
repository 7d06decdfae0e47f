/*
 * Shows one userscript as a row in an update list, with its icon, title, description, info badges,
 * per-domain favicons and an update button. The icon and favicons load lazily on the first setView
 * call and are cached in fields, and each async result calls repaint for this item. Pressing the
 * button runs update, which moves the shared State through updating, updated or back to updatable
 * and calls onChangeState after each change. match filters rows by keyword.
 */
package com.miletia.android.unicornpro.ui.update.userscript.views

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import androidx.databinding.ViewDataBinding
import com.miletia.android.unicornpro.R
import com.miletia.android.unicornpro.context.Glides
import com.miletia.android.unicornpro.core.userscript.IUserscriptManager
import com.miletia.android.unicornpro.databinding.UserscriptUpdateItemBinding
import com.miletia.android.unicornpro.ui.common.utils.FilterListUpdatable
import com.miletia.android.unicornpro.ui.common.utils.SnackBar
import com.miletia.android.unicornpro.ui.common.utils.item.DataItem
import com.miletia.android.unicornpro.ui.update.UserscriptUpdateTable
import com.miletia.android.unicornpro.ui.update.toast
import com.miletia.android.unicornpro.ui.userscript.views.FaviconView
import com.miletia.android.unicornpro.ui.userscript.views.UserscriptItemInfoView
import com.miletia.android.unicornpro.utils.App
import com.miletia.android.unicornpro.utils.DrawableWrapper
import com.miletia.android.unicornpro.utils.FaviconLoader
import com.miletia.android.unicornpro.utils.NetworkErrorHandler
import com.miletia.android.unicornpro.utils.Utils
import com.miletia.android.unicornpro.utils.format
import com.miletia.android.unicornpro.utils.toCalendar
import java.util.LinkedList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class UserscriptUpdateItem (
    private val context: Context,
    private val faviconLoader: FaviconLoader,

    val userscript: IUserscriptManager.IInfo,
    val state: UserscriptUpdateTable.State,
    private val repaint: (DataItem) -> Unit,

    private val onChangeState: () -> Unit

) : DataItem() {
    /**
     * Stays null when the header has no icon URL or loading fails.
     */
    private var icon: Drawable? = null
    private var favicons: List<FaviconView> ?= null
    /**
     * Built once without favicon entries, because favicons is still null here, and rebuilt by
     * loadFavicon once the favicon views exist.
     */
    private var infos = newInfos()

    private var isIconLoaded = false
    private var isFaviconLoaded = false

    /**
     * Recomputed on each access, with duplicates dropped by the set; if any pattern reduces to
     * "*", only "*" is kept, so ["a.com", "*"] gives {"*"} and the row gets a single favicon.
     */
    private val matches: Set<String> get() {
        val raw = (userscript.header.matches + userscript.header.includes)
            .map { App.core.userscriptManager.extractDomainFromMatch(it) }
            .toSet()

        return if (raw.contains("*"))
            setOf("*")
        else
            raw
    }

    override fun getLayoutId(): Int {
        return R.layout.userscript_update_item
    }

    private fun loadIcon() {

        // isIconLoaded is set even when loading fails, so later setView calls bind the stored
        // result, possibly null, and never start another load.
        MainScope().launch {
            var iconDrawable: Drawable ?= null

            // icon64 is preferred over icon; a missing URL is thrown and caught so it follows the
            // same path as a failed load.
            val iconUrl = userscript.header.icon64?:userscript.header.icon

            try {
                if (iconUrl == null)
                    throw RuntimeException("null icon")

                iconDrawable = withContext(Dispatchers.IO) {
                    Glides.load(context, iconUrl)
                }
            }
            catch (ignore: Exception) {
            }


            icon = iconDrawable
            isIconLoaded = true

            repaint(this@UserscriptUpdateItem)
        }
    }

    private fun loadFavicon() {
        // favicons must be assigned before newInfos runs so the rebuilt list includes one
        // FaviconInfo per favicon view.
        favicons = loadFaviconImpl()
        infos = newInfos()
        isFaviconLoaded = true
    }

    /**
     * Returns the views at once, one per domain, and fills them later as the loads finish.
     */
    private fun loadFaviconImpl(): List<FaviconView> {

        val privateIconSet = mutableSetOf<DrawableWrapper>()
        val icons = mutableListOf<FaviconView>()

        // All views are created up front so the returned list has its final size before any load
        // completes.
        for (match in this.matches.indices) {
            icons.add(FaviconView(context))
        }

        // Views are filled in the order the favicons arrive
        var i = 0

        for (match in matches) {
            // Each domain loads off the main thread; the view is updated on the main thread.
            GlobalScope.launch {
                val result = faviconLoader.load(match)

                MainScope().launch {

                    val view = icons[i]

                        val dw = DrawableWrapper(result)

                        // A wrapper equal to one already shown leaves this view without a favicon,
                        // so a shared icon appears only once.
                        if (privateIconSet.add(dw)) {
                            view.favicon = dw
                        }
                        else {
                            view.favicon = null
                        }

                    repaint(this@UserscriptUpdateItem)

                    i++
                }
            }
        }

        return icons
    }

    /**
     * Entry order is error, version, install date, size, author, homepage, support, then favicons;
     * absent header fields add no entry.
     */
    private fun newInfos(): LinkedList<UserscriptItemInfoView.Info> {
        val infos = LinkedList<UserscriptItemInfoView.Info>()

        if (userscript.resourceFailedExceptions.isNotEmpty()) {
            infos.add(UserscriptItemInfoView.ErrorInfo())
        }

        userscript.header.version?.also {
            infos.add(UserscriptItemInfoView.BadgeInfo(it))
        }

        infos.add(UserscriptItemInfoView.BadgeInfo(userscript.installedAt.toCalendar().format(R.string.userscript_item_date_format)))

        infos.add(UserscriptItemInfoView.BadgeInfo(Utils.sizeToFormedSize(userscript.size.toLong())))

        userscript.header.author?.also {
            infos.add(UserscriptItemInfoView.BadgeInfo(it))
        }

        userscript.header.homepage?. also {
            infos.add(UserscriptItemInfoView.LinkInfo(R.drawable.ic_userscript_homepage))
        }

        userscript.header.support?. also {
            infos.add(UserscriptItemInfoView.LinkInfo(R.drawable.ic_userscript_support))
        }

        favicons?.onEach {
            infos.add(UserscriptItemInfoView.FaviconInfo(it))
        }

        return infos
    }

    /**
     * A null or empty keyword matches every row; otherwise this is a case-insensitive substring
     * test on the name, author and raw match and include patterns, not on the reduced domains.
     */
    fun match(keyword: String?): Boolean {
        if (keyword == null || keyword.isEmpty()) {
            return true
        }

        if (userscript.header.name?.toString()?.contains(keyword, true) == true) {
            return true
        }

        if (userscript.header.author?.contains(keyword, true) == true) {
            return true
        }

        if (userscript.header.matches.any { it.contains(keyword, true) }) {
            return true
        }

        if (userscript.header.includes.any { it.contains(keyword, true) }) {
            return true
        }

        return false
    }

    override fun setView(itemView: View?, binding: ViewDataBinding) {
        super.setView(itemView, binding)

        // The layout from getLayoutId is expected to produce this binding type; any other binding
        // fails this cast.
        binding as UserscriptUpdateItemBinding


        if (isIconLoaded) {
            binding.icon = icon
        }
        else {
            loadIcon()
        }

        if (!isFaviconLoaded) {
            // Runs once per item, so rebinding the row reuses the same favicon views.
            loadFavicon()
        }

        binding.title = userscript.header.name.toString()
        binding.description = userscript.header.description?.toString()
        binding.infos = infos

        // 1: updating, 2: updated, otherwise updatable
        binding.state = when (state.updateState) {
            1 -> {
                FilterListUpdatable.State.UPDATING
            }
            2 -> {
                FilterListUpdatable.State.UPDATED
            }
            else -> {
                FilterListUpdatable.State.UPDATABLE
            }
        }

        binding.updateButton.onUpdateClickListener = {
            MainScope().launch {
                update()
            }
        }

        // Applies the bound values now rather than on the next frame.
        binding.executePendingBindings()
    }

    suspend fun update() {
        // The updating state is published before the IO work starts so the row can show progress.
        state.updateState = 1
        onChangeState()

        try {
            withContext(Dispatchers.IO) {
                userscript.update()
                // Set on the IO thread only if userscript.update did not throw.
                state.updateState = 2
            }

            SnackBar(context, "유저스크립트가 업데이트 되었습니다.")
            onChangeState()
        }
        catch (err: Exception) {
            val title = userscript.header.name

            val message = err.toast()

            val text = "유저스크립트가 업데이트 실패했습니다.\n" +
                    "- $title($message)"

            SnackBar(context, text)
            // Returns the row to the updatable state and keeps the error for the caller via State.
            state.updateState = 0
            state.updateException = err

            onChangeState()

            // The passed callback relaunches update, so a retry repeats the whole state sequence.
            NetworkErrorHandler.handle(context, err ) {
                MainScope().launch {
                    update()
                }
            }
        }
    }
}
