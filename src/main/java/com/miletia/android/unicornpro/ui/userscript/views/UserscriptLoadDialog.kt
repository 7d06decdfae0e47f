/*
 * Dialog that takes text from the user and asks the userscript manager to load it. The positive
 * button starts at most one load at a time on the IO dispatcher and shows the indicator while it
 * runs. On success it passes the result to onLoad and closes. On failure it keeps the dialog open
 * and shows an alert built from the error. The negative button cancels any running load and
 * closes.
 */
package com.miletia.android.unicornpro.ui.userscript.views

import android.content.Context
import android.os.Bundle

import com.miletia.android.unicornpro.R
import com.miletia.android.unicornpro.core.userscript.IUserscriptManager
import com.miletia.android.unicornpro.core.userscript.getAlert
import com.miletia.android.unicornpro.ui.common.dialogs.EditDialog
import com.miletia.android.unicornpro.utils.App
import com.miletia.android.unicornpro.utils.Resources

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class UserscriptLoadDialog(context: Context, private val onLoad: (IUserscriptManager.IInfo) -> Unit) :
    EditDialog(context,  Resources.string(R.string.userscript_load_dialog_title)) {

    /**
     * Tracks the running load, so taps during a load are ignored and the negative button can
     * cancel it.
     */
    private var loadJob: Job? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        hint = Resources.string(R.string.userscript_load_dialog_hint)
        setPositiveButton(Resources.string(R.string.userscript_load_dialog_positive_button)) {
            if (loadJob?.isActive == true) return@setPositiveButton
            shouldHideIndicator = false
            // The text is read once here, so edits made during the load do not change what is
            // loaded.
            val source = text
            loadJob = MainScope().launch {
                try {
                    val info = withContext(Dispatchers.IO) {
                        App.core.userscriptManager.load(source)
                    }
                    // The indicator is hidden on both outcomes, before the callback or the alert.
                    shouldHideIndicator = true
                    onLoad(info)
                    dismiss()
                } catch (e: Exception) {
                    shouldHideIndicator = true
                    // The dialog stays open after a failure, so the user can change the text and
                    // try again.
                    alert = getAlert(e)
                }
            }
        }
        setNegativeButton(Resources.string(R.string.userscript_load_dialog_negative_button)) {
            loadJob?.cancel()
            dismiss()
        }
    }

}
