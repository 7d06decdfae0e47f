/*
 * Sign-in screen that sends the typed email and password to the injected license manager on the IO
 * dispatcher, and on success sets RESULT_OK and closes. If the returned license is expired, it
 * calls Shortcut.setAsOff first. Each known sign-in failure becomes a message in the helper text
 * under the password field. Network failures go to NetworkErrorHandler with a retry, and any other
 * exception shows a snackbar. The login button's progress indicator is switched on by the click
 * handler and switched off by submit on every path it returns from.
 */
package com.miletia.android.unicornpro.ui.login

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import com.miletia.android.unicornpro.R
import com.miletia.android.unicornpro.context.Shortcut
import com.miletia.android.unicornpro.core.Api
import com.miletia.android.unicornpro.core.ILicense
import com.miletia.android.unicornpro.core.ILicenseManager
import com.miletia.android.unicornpro.core.LicenseManager
import com.miletia.android.unicornpro.core.httpclient.NetworkConnectException
import com.miletia.android.unicornpro.core.httpclient.ServerConnectException
import com.miletia.android.unicornpro.databinding.LogInActivityBinding
import com.miletia.android.unicornpro.ui.common.utils.SnackBar
import com.miletia.android.unicornpro.ui.update.toast
import com.miletia.android.unicornpro.utils.NetworkErrorHandler
import com.miletia.android.unicornpro.utils.Urls

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class LogInActivity : Hilt_LogInActivity() {

    private lateinit var binding: LogInActivityBinding

    @Inject
    lateinit var licenseManager: ILicenseManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = bind(R.layout.log_in_activity)
        setTitle(R.string.log_in_activity_title)
        setScrollView(binding.scrollView)

        // Progress is turned on before submit, so submit must turn it off both for blank input and
        // after the coroutine ends.
        binding.logInButton.setOnClickListener {
            binding.logInButton.setProgressing(true)
            val email = binding.emailTextInputEditText.text.toString()
            val password = binding.passwordTextInputEditText.text.toString()
            submit(email, password)
        }

        // Starts the helper text as a single space, the same value each error handler writes
        // before its message.
        binding.passwordTextInputLayout.setHelperText(" ")
        binding.forgotPasswordButton.setOnClickListener { openResetPassword() }

    }

    private fun toastLogInFailed(msg: String) {}

    private fun submit(email: String, password: String) {

        // Blank here includes whitespace-only input. It is rejected with the invalid-account
        // message without any network call, and progress is cleared here because the coroutine's
        // final line is never reached.
        if (email.isBlank() || password.isBlank()) {
            handleInvalidAccountException()
            binding.logInButton.setProgressing(false)
            return
        }

        // Launched on the main dispatcher, so the views can be touched after the IO call resumes.
        MainScope().launch {
            try {
                // withContext suspends until signIn returns or throws, so its exceptions land in
                // the catch blocks below.
                val license: ILicense = withContext(Dispatchers.IO) {
                    licenseManager.signIn(email, password)
                }
                // The caller receives RESULT_OK with an empty intent.
                setResult(Activity.RESULT_OK, Intent())
                if (license.isExpired()) Shortcut.setAsOff()
                finish()
            } catch (ex: LicenseManager.UnconfirmedEmailException) {
                handleUnconfirmedAccountException()
            } catch (ex: Api.UnconfirmedAccountException) {
                handleUnconfirmedAccountException()
            } catch (ex: Api.InvalidAccountException) {
                handleInvalidAccountException()
            } catch (ex: Api.NotFoundException) {
                handleNotFoundLicenseException()
            } catch (ex: LicenseManager.NoEmptyLicenseException) {
                handleNoEmptyLicenseException()
            } catch (ex: ServerConnectException) {
                handleNetworkException(ex)
            } catch (ex: NetworkConnectException) {
                handleNetworkException(ex)
            } catch (ex: Exception) {
                SnackBar(this@LogInActivity, ex.toast())
            }
            // Also runs on success, since finish() does not stop the coroutine.
            binding.logInButton.setProgressing(false)
        }
    }

    private fun handleNetworkException(ex: Exception) {
        // The retry re-reads the current field text, so edits made after the failure are used, and
        // it skips the blank-input progress setup of the click handler.
        NetworkErrorHandler.handle(this, ex, onClickRetry = {
            submit(
                binding.emailTextInputEditText.text.toString(),
                binding.passwordTextInputEditText.text.toString()
            )
        })
    }

    private fun openResetPassword(email: String? = null) {
        open(Urls.getFindPassword().let { url -> if (email != null) "$url?email=$email" else url })
    }

    private fun handleNoEmptyLicenseException() {
        // Writing " " first and then the message replaces any earlier error shown there.
        binding.passwordTextInputLayout.apply {
            setHelperText(" ")
            setHelperText(context.getString(R.string.log_in_alert_device_full))
        }
    }

    private fun handleInvalidAccountException() {
        binding.passwordTextInputLayout.apply {
            setHelperText(" ")
            setHelperText(context.getString(R.string.log_in_alert_invalid_email_or_password))
        }
    }

    /**
     * Shown when signIn throws Api.NotFoundException.
     */
    private fun handleNotFoundLicenseException() {
        binding.passwordTextInputLayout.apply {
            setHelperText(" ")
            setHelperText(context.getString(R.string.log_in_alert_no_license))
        }
    }

    /**
     * Used for both LicenseManager.UnconfirmedEmailException and Api.UnconfirmedAccountException.
     */
    private fun handleUnconfirmedAccountException() {
        binding.passwordTextInputLayout.apply {
            setHelperText(" ")
            setHelperText(context.getString(R.string.log_in_alert_not_confirmed_account))
        }
    }
}
