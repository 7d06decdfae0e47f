/*
 * Collects and sends a support inquiry made of a category, a reply address and a message, with an
 * option to attach extra data. onCreate wires the category picker and attach toggle and prefills
 * the address. The options menu starts onClickSend, which checks the fields and asks for
 * confirmation. inquiry then sends on an IO thread and handles the result on the main thread.
 */
package com.miletia.android.unicornpro.ui.contact

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import com.miletia.android.unicornpro.R
import com.miletia.android.unicornpro.core.Api
import com.miletia.android.unicornpro.core.ContactManager
import com.miletia.android.unicornpro.core.httpclient.NetworkConnectException
import com.miletia.android.unicornpro.core.httpclient.ServerConnectException
import com.miletia.android.unicornpro.core.userscript.getAlert
import com.miletia.android.unicornpro.databinding.InquiryActivityBinding
import com.miletia.android.unicornpro.ui.common.activities.databinding.BackableDataActivity
import com.miletia.android.unicornpro.ui.common.dialogs.AlertDialog
import com.miletia.android.unicornpro.ui.common.dialogs.WaitDialog
import com.miletia.android.unicornpro.ui.common.utils.SnackBar
import com.miletia.android.unicornpro.ui.contact.dialogs.InquiryTypeDialog
import com.miletia.android.unicornpro.utils.App
import com.miletia.android.unicornpro.utils.NetworkErrorHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class InquiryActivity : BackableDataActivity() {

    private lateinit var binding: InquiryActivityBinding

    /**
     * Reads and writes the label held by the layout binding, giving an empty string while the
     * binding holds null.
     */
    var inquiryType: String
        get() = binding.inquiryType ?: ""
        set(value) { binding.inquiryType = value }

    /**
     * The chosen category index, or -1 until the picker returns one; onClickSend rejects -1 and
     * inquiryImpl sends this index.
     */
    var type = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = bind(R.layout.inquiry_activity)

        setTitle(R.string.inquiry_activity_title)

        // The current index is passed to the dialog, so it can see the previous choice. Indices 0
        // to 2 set a matching label, but any index returned is stored in type, even one with no
        // label.
        binding.inquiryTypeView.onClick = {
            InquiryTypeDialog(this,
                    getString(R.string.inquiry_type_dialog_title),
                    type) {
                when (it) {
                    0 -> inquiryType = getString(R.string.inquiry_type_dialog_item_inquiry)
                    1 -> inquiryType = getString(R.string.inquiry_type_dialog_item_bug_report)
                    2 -> inquiryType = getString(R.string.inquiry_type_dialog_item_suggest)
                }
                type = it
            }.show(supportFragmentManager, "inquiry_type_dialog")
        }

        // Tapping anywhere on the row flips the checkbox, whose state becomes the attach flag in
        // inquiryImpl.
        binding.attachLayout.setOnClickListener { binding.attachCheckbox.setChecked(!binding.attachCheckbox.isChecked()) }

        val auth = App.core.licenseManager.auth
        // The account address is written first so that a saved ContactManager address, set after
        // each successful send, overwrites it.
        if (auth != null) {
            auth.email?.let { binding.emailEditText.text = it }
        }
        // A previously used contact address takes precedence over the account address
        ContactManager.email?.let { binding.emailEditText.text = it }
    }

    private fun onClickSend() {

        // All three checks run even after one fails, so every invalid field shows its message at
        // once.
        var isValid = true

        if (type == -1) {
            binding.inquiryTypeView.helperText = getString(R.string.inquiry_alert_none_type)
            isValid = false
        } else {
            binding.inquiryTypeView.helperText = ""
        }

        if (!EMAIL_REGEX.matches(binding.emailEditText.text)) {
            binding.emailEditText.helperText = getString(R.string.inquiry_alert_invalid_email)
            isValid = false
        } else {
            binding.emailEditText.helperText = " "
        }

        if (binding.messageEditText.text.isEmpty()) {
            binding.messageEditText.helperText = getString(R.string.inquiry_alert_none_message)
            isValid = false
        } else {
            binding.messageEditText.helperText = " "
        }

        if (isValid) {
            // Sending only starts from the positive button; the negative button just closes the
            // confirmation.
            val dialog = AlertDialog(this,
                    getString(R.string.inquiry_activity_dialog_send_title),
                    getString(R.string.inquiry_activity_dialog_send_description))
            dialog.setNegativeButton(getString(R.string.inquiry_activity_dialog_send_negative_button)) { dialog.dismiss() }
            dialog.setPositiveButton(getString(R.string.inquiry_activity_dialog_send_positive_button)) {
                inquiry()
                dialog.dismiss()
            }
            dialog.show()
        }
    }

    private fun inquiry() {
        val dialog = WaitDialog(self, getString(R.string.inquiry_activity_dialog_wait_description))
        dialog.show()

        // The coroutine runs on the main thread, so only inquiryImpl moves to IO and the UI
        // updates after it stay on the main thread.
        MainScope().launch {
            try {
                withContext(Dispatchers.IO) {
                    inquiryImpl()
                }
                ContactManager.email = binding.emailEditText.text
                SnackBar(self, getString(R.string.inquiry_activity_toast_on_succeed_to_send))
                finish()
            } catch (e: Api.Contact.InvalidEmail) {
                binding.emailEditText.helperText = getString(R.string.inquiry_alert_invalid_email)
            } catch (e: ServerConnectException) {
                // The retry callback calls inquiry again, which shows a new wait dialog, while
                // this one is dismissed below.
                NetworkErrorHandler.handle(self, e) { inquiry() }
            } catch (e: NetworkConnectException) {
                NetworkErrorHandler.handle(self, e) { inquiry() }
            } catch (e: Exception) {
                binding.emailEditText.helperText = e.getAlert()
                // The typed address is kept even after a failure, so the next visit prefills it.
                ContactManager.email = binding.emailEditText.text
            }
            // Reached after success and after every handled failure, because Exception catches the
            // remaining cases.
            dialog.dismiss()
        }
    }

    private suspend fun inquiryImpl() {
        App.core.contactManager.inquire(binding.emailEditText.text,
                binding.messageEditText.text,
                type,
                binding.attachCheckbox.isChecked())
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.inquiry_activity_menu, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // This menu item is the only way to trigger sending.
        if (item.itemId == R.id.vpn_log_menu_remove) {
            onClickSend()
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {
        private val EMAIL_REGEX = """^[^\s@]+@([^\s@.,]+\.)+[^\s@.,]{2,}${'$'}""".toRegex()
    }
}
