/*
 * Shows one userscript whose id comes from the intent, and lets the user enable or disable,
 * remove, reinstall or check it for updates. onCreate binds the layout and adds a switch and a
 * circle indicator to the heading. It also subscribes to update-state changes, which toggle the
 * indicator and rebind on the main thread. The activity result always carries the script id:
 * canceled by default, RESULT_FIRST_USER after removal. Network and server errors go to
 * NetworkErrorHandler with a retry that reruns the same action; other errors are sent on the
 * manager's broadcasts.
 */
package com.miletia.android.unicornpro.ui.userscript

import android.animation.ValueAnimator
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.ContextThemeWrapper
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.LinearLayout
import com.miletia.android.unicornpro.R
import com.miletia.android.unicornpro.core.httpclient.NetworkConnectException
import com.miletia.android.unicornpro.core.httpclient.ServerConnectException
import com.miletia.android.unicornpro.core.userscript.IUserscriptManager
import com.miletia.android.unicornpro.core.userscript.UserscriptManager
import com.miletia.android.unicornpro.databinding.UserscriptDetailActivityBinding
import com.miletia.android.unicornpro.ui.common.activities.databinding.BackableDataActivity
import com.miletia.android.unicornpro.ui.common.utils.SnackBar
import com.miletia.android.unicornpro.ui.common.utils.dp
import com.miletia.android.unicornpro.ui.common.views.CircleIndicator
import com.miletia.android.unicornpro.ui.common.views.SwitchView
import com.miletia.android.unicornpro.ui.common.views.setOnDraw
import com.miletia.android.unicornpro.utils.App
import com.miletia.android.unicornpro.utils.NetworkErrorHandler
import com.miletia.android.unicornpro.utils.Resources
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class UserscriptDetailActivity : BackableDataActivity() {
    lateinit var userscript: UserscriptManager.Info
    lateinit var binding: UserscriptDetailActivityBinding
    /**
     * The setter changes the indicator's visibility, so it must not be assigned before the
     * lateinit indicator exists; onCreate makes its first assignment only after creating it.
     */
    var updating: Boolean = false
        set(value) {
            indicator.visibility = if (value) View.VISIBLE else View.GONE
            field = value
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = bind(R.layout.userscript_detail_activity)
        setScrollView(binding.scrollView)
        titleView.alpha = 0f
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setHomeAsUpIndicator(R.drawable.ic_left_arrow_black)
        }
        // Defaults to true when the extra is absent; when false, the switch is disabled and the
        // enable menu item is hidden.
        enabled = intent.getBooleanExtra("enabled", true)
        // A missing extra gives id 0.
        val id = intent.getLongExtra("userscript", 0L)
        userscript = UserscriptManager.Info(id, true)
        title = userscript.header.name.toString()
        // A canceled result holding the id is set up front, so leaving by back or home still
        // reports which script was shown; remove later replaces it.
        Intent().apply {
            putExtra("userscript", id)
        }.also {
            setResult(Activity.RESULT_CANCELED, it)
        }
        switchView = SwitchView(ContextThemeWrapper(this, R.style.PointSwitchTheme)).apply {
            isChecked = userscript.enabled
            setOnCheckedChangeListener { button, isChecked ->
                if (!button.isPressed) return@setOnCheckedChangeListener
                userscript.enabled = isChecked
                refreshEnableItemTitle()
            }
            isEnabled = enabled
        }.also {
            binding.headingView.contentLayout.addView(it)
        }
        indicator = CircleIndicator(this).apply {
            layoutParams = LinearLayout.LayoutParams(dp(20), dp(20))
            setColor(Resources.color(R.color.primary))
            setSize(dp(20))
        }.also {
            binding.headingView.contentLayout.addView(it)
        }
        userscript.listenOnChangeUpdateState {
            // The new state is combined with hasUpdate to decide whether an update is in progress;
            // the view work is then launched on MainScope, which runs on the main thread.
            val updating = IUserscriptManager.IInfo.isUpdating(it, userscript.hasUpdate)
            MainScope().launch {
                this@UserscriptDetailActivity.updating = updating
                binding.invalidateAll()
                binding.executePendingBindings()
            }
        }
        // Sets the initial value, since the listener above fires only when the state changes.
        updating = IUserscriptManager.IInfo.isUpdating(userscript.updateState, userscript.hasUpdate)
        binding.userscript = userscript
        // On every draw, the heading's top becomes the scroll threshold, replacing the dp(100)
        // default.
        binding.headingView.contentLayout.setOnDraw {
            titleScrollEventTargetY = binding.headingView.contentLayout.top
        }
    }

    private val titleAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
        duration = 200
        addUpdateListener {
            titleView.alpha = it.animatedValue as Float
        }
    }
    private var titleScrollEventTargetY = dp(100)

    override fun onScroll(y: Int, oldy: Int) {
        super.onScroll(y, oldy)
        // The fade runs only when the threshold is crossed. With threshold 300, scrolling from
        // oldy 310 to y 290 gives 291 <= 300 <= 310, so the title fades out. Scrolling from 290 to
        // 310 gives 291 <= 300 <= 310, so it fades in. Moves that stay on one side do nothing.
        if (y + 1 <= titleScrollEventTargetY && titleScrollEventTargetY <= oldy) {
            titleAnimator.reverse()
        } else if (oldy + 1 <= titleScrollEventTargetY && titleScrollEventTargetY <= y) {
            titleAnimator.start()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.userscript_detail_menu, menu)
        // Stays null if the menu lacks the item, and refreshEnableItemTitle then does nothing.
        enableMenuItem = menu.findItem(R.id.enable)?.apply {
            isVisible = enabled
        }
        refreshEnableItemTitle()
        menu.findItem(R.id.remove).apply {
            // The span covers the whole title, from 0 to length, tinting it in the primary color.
            title = SpannableString(title).apply {
                setSpan(ForegroundColorSpan(Resources.color(R.color.primary)), 0, length, 0)
            }
        }
        return true
    }

    private var enableMenuItem: MenuItem? = null
    private var enabled = true

    fun refreshEnableItemTitle() {
        enableMenuItem?.apply {
            title = Resources.string(
                if (userscript.enabled) R.string.userscript_detail_menu_disable
                else R.string.userscript_detail_menu_enable
            )
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> finish()
            R.id.remove -> remove()
            R.id.enable -> onClickEnable()
            R.id.check_update -> checkUpdate()
            R.id.reinstall -> reinstall()
        }
        // Every item, handled or not, falls through to super, and its return value is used.
        return super.onOptionsItemSelected(item)
    }

    fun reinstall() {
        // The reinstall runs on the IO dispatcher. A retry from the handler calls reinstall again,
        // which launches a new coroutine.
        MainScope().launch {
            try {
                withContext(Dispatchers.IO) {
                    userscript.reinstall()
                }
            } catch (ex: NetworkConnectException) {
                NetworkErrorHandler.handle(this@UserscriptDetailActivity, ex) {
                    reinstall()
                }
            } catch (ex: ServerConnectException) {
                NetworkErrorHandler.handle(this@UserscriptDetailActivity, ex) {
                    reinstall()
                }
            } catch (ex: Exception) {
                // Other failures are reported on the update broadcast.
                App.core.userscriptManager.onUpdateBroadcast.send(
                    null,
                    mapOf(userscript to ex)
                )
            }
        }
    }

    /**
     * The result carries userscript.handle with RESULT_FIRST_USER, replacing the canceled result
     * set in onCreate.
     */
    fun remove() {
        App.core.userscriptManager.remove(userscript)
        Intent().apply {
            putExtra("userscript", userscript.handle)
        }.also {
            setResult(Activity.RESULT_FIRST_USER, it)
        }
        finish()
    }

    private lateinit var switchView: SwitchView
    private lateinit var indicator: CircleIndicator

    fun onClickEnable() {
        // Flips the state, then syncs the switch and the menu title so all three agree.
        userscript.enabled = !userscript.enabled
        switchView.isChecked = userscript.enabled
        refreshEnableItemTitle()
    }

    fun checkUpdate() {
        // The check runs on IO. If it finds an update, the update also runs on IO and success is
        // sent on onUpdateBroadcast. If there is no update, an up-to-date SnackBar is built.
        // Failures of the check itself that are not network or server errors go to
        // onCheckUpdateBroadcast instead.
        MainScope().launch {
            try {
                withContext(Dispatchers.IO) {
                    userscript.checkUpdate()
                }
                if (userscript.hasUpdate) {
                    try {
                        withContext(Dispatchers.IO) {
                            userscript.update()
                        }
                        try {
                            App.core.userscriptManager.onUpdateBroadcast.send(
                                listOf(userscript),
                                null
                            )
                        } catch (ex: Exception) {
                            App.core.userscriptManager.onUpdateBroadcast.send(
                                null,
                                mapOf(userscript to ex)
                            )
                        }
                    } catch (ex: Exception) {
                        App.core.userscriptManager.onUpdateBroadcast.send(
                            null,
                            mapOf(userscript to ex)
                        )
                    }
                } else {
                    SnackBar(this@UserscriptDetailActivity, Resources.string(R.string.userscript_toast_up_to_date))
                }
            } catch (ex: NetworkConnectException) {
                NetworkErrorHandler.handle(this@UserscriptDetailActivity, ex) {
                    checkUpdate()
                }
            } catch (ex: ServerConnectException) {
                NetworkErrorHandler.handle(this@UserscriptDetailActivity, ex) {
                    checkUpdate()
                }
            } catch (ex: Exception) {
                App.core.userscriptManager.onCheckUpdateBroadcast.send(
                    null,
                    mapOf(userscript to ex)
                )
            }
        }
    }
}
