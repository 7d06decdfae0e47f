/*
 * Text-input dialog in the EmptyDialog frame: callers set text, hint, alert and the multi-line
 * flag, then read the typed text back. In onCreate a cancel button that dismisses is installed,
 * the input is attached and focused, and the keyboard is asked to stay visible.
 */
package com.miletia.android.unicornpro.ui.common.dialogs

import android.content.Context
import android.os.Bundle
import android.view.WindowManager
import android.widget.EditText
import com.miletia.android.unicornpro.R
import com.miletia.android.unicornpro.databinding.EditDialogBinding

open class EditDialog(context: Context, title: String) : EmptyDialog(context, title) {

    private val binding = EditDialogBinding.inflate(layoutInflater)

    private val editText: EditText get() = binding.editText

    var text: String
        /**
         * Reads the live EditText, so it returns what the user typed, while the setter goes
         * through the binding variable.
         */
        @JvmName("text") get() = editText.text.toString()
        @JvmName("text") set(value) {
            binding.text = value
        }
    @set:JvmName("alert")
    var alert: String
        get() = binding.alert.orEmpty()
        set(value) {
            binding.alert = value
        }
    @set:JvmName("hint")
    var hint: String
        get() = binding.hint.orEmpty()
        set(value) {
            binding.hint = value
        }

    /**
     * Read only once in onCreate, so changes made after the dialog is created do not reach the
     * layout.
     */
    @set:JvmName("mutliLine")
    var mutliLine: Boolean = false

    fun getText() = text

    fun setText(text: String) {
        this.text = text
    }

    fun setAlert(alert: String) {
        this.alert = alert
    }

    fun setHint(hint: String) {
        this.hint = hint
    }

    fun setMutliLine(mutliLine: Boolean) {
        this.mutliLine = mutliLine
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setNegativeButton(context.getString(R.string.common_cancel)) {
            dismiss()
        }
        bind(binding)
        binding.multiLine = mutliLine
        if (editText.requestFocus()) window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
    }

}
