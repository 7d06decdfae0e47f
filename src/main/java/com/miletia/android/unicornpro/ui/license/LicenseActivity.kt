package com.miletia.android.unicornpro.ui.license

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import com.miletia.android.unicornpro.R
import com.miletia.android.unicornpro.core.httpclient.NetworkConnectException
import com.miletia.android.unicornpro.core.httpclient.ServerConnectException
import com.miletia.android.unicornpro.databinding.LicenseActivityBinding
import com.miletia.android.unicornpro.ui.common.activities.databinding.BackableDataActivity
import com.miletia.android.unicornpro.ui.common.dialogs.AlertDialog
import com.miletia.android.unicornpro.ui.common.dialogs.WaitDialog
import com.miletia.android.unicornpro.ui.common.utils.SnackBar
import com.miletia.android.unicornpro.ui.login.LogInActivity
import com.miletia.android.unicornpro.ui.update.toast
import com.miletia.android.unicornpro.utils.App
import com.miletia.android.unicornpro.utils.NetworkErrorHandler
import com.miletia.android.unicornpro.utils.Urls
import com.miletia.android.unicornpro.utils.format
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Shows this device's licence as the licence manager holds it. Without one it offers activation
 * (signing in) and purchase; with one, upgrade; with an expired one, resume. Purchase, upgrade,
 * resume and the account open their pages on the licence server; sync asks the server again and
 * log out detaches the licence from this device.
 */
class LicenseActivity : BackableDataActivity() {

    enum class State {
        HAVE_NOT_LICENSE,
        AVAILABLE_LICENSE,
        EXPIRED_LICENSE
    }

    private lateinit var binding: LicenseActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = bind(R.layout.license_activity)
        setTitle(R.string.license_activity_title)

        binding.licenseActivateButton.setOnClickListener { open(LogInActivity::class.java) }
        binding.licensePurchaseButton.setOnClickListener { open(Urls.licensePurchase) }
        binding.licenseUpgradeButton.setOnClickListener {
            App.core.licenseManager.license?.let { open(Urls.getLicenseUpgradeUrl(it.id)) }
        }
        binding.licenseResumeButton.setOnClickListener {
            App.core.licenseManager.license?.let { open(Urls.getLicenseResumeUrl(it.id)) }
        }
    }

    /**
     * Read again on every resume, so a sign-in made on the log-in screen shows on return.
     */
    override fun onResume() {
        super.onResume()
        refresh()
    }

    private fun refresh() {
        val license = App.core.licenseManager.license
        if (license == null) {
            binding.state = State.HAVE_NOT_LICENSE
            binding.title = getString(R.string.license_activity_title_no_license)
            binding.description = getString(R.string.license_activity_description_no_license)
            binding.backgroundImage = R.drawable.ic_license_activity_no_license
        } else {
            // A life of 36500 days marks an endless licence, which has no expiry date to show.
            val period = if (license.life == 36_500) {
                getString(R.string.license_activity_description_endless_license)
            } else {
                license.expiredAt.format(R.string.license_date_format)
            }
            binding.description = listOf(license.name, period).filter { it.isNotEmpty() }.joinToString("\n")
            if (license.isExpired) {
                binding.state = State.EXPIRED_LICENSE
                binding.title = getString(R.string.license_activity_title_expired_license)
                binding.backgroundImage = R.drawable.ic_license_activity_expired_license
            } else {
                binding.state = State.AVAILABLE_LICENSE
                binding.title = getString(R.string.license_activity_title_available_license)
                binding.backgroundImage = R.drawable.ic_license_activity_available_license
            }
        }
        invalidateOptionsMenu()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.license_menu, menu)
        return true
    }

    /**
     * Activate shows only without a licence; the server answers sync and log out in every state.
     */
    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        menu.findItem(R.id.menu3)?.isVisible = App.core.licenseManager.license == null
        return super.onPrepareOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu1 -> open(Urls.licenseAccount)
            R.id.menu2 -> synchronize()
            R.id.menu3 -> open(LogInActivity::class.java)
            R.id.menu4 -> openLogOutDialog()
        }
        return super.onOptionsItemSelected(item)
    }

    private fun synchronize() {
        runWithWaitDialog(getString(R.string.synchronize_license), { synchronize() }) {
            App.core.licenseManager.startAppProcess()
        }
    }

    private fun openLogOutDialog() {
        val dialog = AlertDialog(
            this,
            getString(R.string.license_activity_logout_dialog_title),
            getString(R.string.license_activity_logout_dialog_description)
        )
        dialog.setNegativeButton(getString(R.string.license_activity_logout_dialog_negative_button)) {
            dialog.dismiss()
        }
        dialog.setPositiveButton(getString(R.string.license_activity_logout_dialog_positive_button)) {
            dialog.dismiss()
            logOut()
        }
        dialog.show()
    }

    private fun logOut() {
        runWithWaitDialog(getString(R.string.license_activity_menu_log_out), { logOut() }) {
            App.core.licenseManager.detachLicense()
        }
    }

    /**
     * Runs request off the main thread, then shows the state the licence manager holds. A
     * connection failure offers retry; any other failure is shown as a snackbar.
     */
    private fun runWithWaitDialog(text: String, retry: () -> Unit, request: suspend () -> Unit) {
        val dialog = WaitDialog(this, text)
        dialog.show()

        MainScope().launch {
            try {
                withContext(Dispatchers.IO) {
                    request()
                }
            } catch (e: ServerConnectException) {
                NetworkErrorHandler.handle(this@LicenseActivity, e) { retry() }
            } catch (e: NetworkConnectException) {
                NetworkErrorHandler.handle(this@LicenseActivity, e) { retry() }
            } catch (e: Exception) {
                SnackBar(this@LicenseActivity, e.toast())
            }
            dialog.dismiss()
            refresh()
        }
    }
}
