/*
 * Bottom sheet that previews a userscript and registers it with the core userscript manager when
 * confirmed. onBind shows the details, labels the positive button as install or reinstall, and
 * wires both buttons. Registration runs on the IO dispatcher inside a main-thread coroutine. On
 * success the sheet closes and onRegister receives isAlreadyInstalled. On any exception an alert
 * with the error text is shown and the sheet stays open.
 */
package com.miletia.android.unicornpro.ui.userscript.views

import android.content.Context

import com.miletia.android.unicornpro.R
import com.miletia.android.unicornpro.core.userscript.IUserscriptManager
import com.miletia.android.unicornpro.core.userscript.getAlert
import com.miletia.android.unicornpro.databinding.UserscriptInstallDialogBinding
import com.miletia.android.unicornpro.ui.common.dialogs.AlertDialog
import com.miletia.android.unicornpro.ui.common.dialogs.EmptyBottomSheetDialog
import com.miletia.android.unicornpro.utils.App
import com.miletia.android.unicornpro.utils.Resources

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class UserscriptInstallDialog(
    context: Context,
    private val userscript: IUserscriptManager.IInfo,
    private val isAlreadyInstalled: Boolean,
    private val onRegister: (alreadyInstalled: Boolean) -> Unit
) : EmptyBottomSheetDialog(context, Resources.string(R.string.userscript_install_dialog_title)) {

    private val binding = UserscriptInstallDialogBinding.inflate(inflater)

    override fun onBind() {
        bindToCollapsed(binding)

        binding.userscript = userscript

        setPositiveButton(Resources.string(when {
            isAlreadyInstalled -> R.string.userscript_install_dialog_positive_button_reinstall
            else -> R.string.userscript_install_dialog_positive_button
        })) {
            // Each tap starts a coroutine in a new MainScope, so the code after the IO call
            // resumes on the main thread.
            MainScope().launch {
                try {
                    setProgressing(true)
                    // Only the register call leaves the main thread; progress updates, dismissal
                    // and the callback stay on it.
                    withContext(Dispatchers.IO) {
                        App.core.userscriptManager.register(userscript)
                    }
                    setProgressing(false)
                    // dismiss comes before onRegister, so the callback runs with the sheet already
                    // closed.
                    dismiss()
                    onRegister(isAlreadyInstalled)
                } catch (e: Exception) {
                    // Progress is cleared before the alert and the sheet is not dismissed, so the
                    // positive button can be pressed again.
                    setProgressing(false)

                    // Declared before assignment so the button lambda can reach its own dialog;
                    // the lambda runs only after assignment, so the non-null assertion holds.
                    var alertDialog: AlertDialog? = null
                    alertDialog = AlertDialog(
                        context = requireContext(),
                        title = Resources.string(R.string.userscript_install_alert_dialog_title),
                        description = Resources.string(R.string.userscript_install_alert_dialog_description, e.getAlert())).apply {

                        setPositiveButton(Resources.string(R.string.userscript_install_alert_dialog_positive_button)) {
                            alertDialog!!.dismiss()
                        }
                    }
                    alertDialog.show()
                }
            }
        }

        setNegativeButton(Resources.string(R.string.userscript_install_dialog_negative_button)) {
            // Cancelling only closes the sheet; onRegister is not called.
            dismiss()
        }
    }
}
