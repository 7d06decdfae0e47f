/*
 * Titled dialog frame with positive and negative buttons; subclasses place their own layouts in it
 * through bind. The frame binding is built at construction, with the negative button dismissing by
 * default. onCreate makes the frame the window content at full width, hides the indicator and
 * routes cancellation to onCancel.
 */
package com.miletia.android.unicornpro.ui.common.dialogs

import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import android.widget.Button
import androidx.databinding.ViewDataBinding
import com.miletia.android.unicornpro.databinding.EmptyDialogBinding

abstract class EmptyDialog(context: Context, private val title: String) : BaseDialog(context) {

    private val binding = EmptyDialogBinding.inflate(inflater).also {
        it.negativeButton.setOnClickListener { dismiss() }
    }

    @set:JvmName("onCancel")
    var onCancel: (() -> Unit)? = null

    fun setOnCancel(onCancel: (() -> Unit)?) {
        this.onCancel = onCancel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        super.bind(binding)
        // Set to true on every create, so a value set earlier is replaced.
        binding.shouldHideIndicator = true
        binding.title = title
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // Runs on back press or outside touch; a plain dismiss, such as the one from the default
        // negative button, does not trigger it.
        setOnCancelListener { onCancel?.invoke() }
    }

    /**
     * Nests content inside the frame, so subclasses must call super.onCreate before bind.
     */
    override fun <T : ViewDataBinding> bind(binding: T) = this.binding.contentLayout.addView(binding.root)

    var shouldHideIndicator
        get() = binding.shouldHideIndicator ?: true
        set(value) {
            binding.shouldHideIndicator = value
        }

    val positiveButton: Button get() = binding.positiveButton

    val negativeButton: Button get() = binding.negativeButton

    fun setPositiveButton(text: String, onPositiveButtonClickListener: () -> Unit) {
        binding.positiveButtonText = text
        binding.positiveButton.setOnClickListener { onPositiveButtonClickListener() }
    }

    fun setNegativeButton(text: String, onNegativeButtonClickListener: () -> Unit) {
        binding.negativeButtonText = text
        binding.negativeButton.setOnClickListener { onNegativeButtonClickListener() }
    }

}
