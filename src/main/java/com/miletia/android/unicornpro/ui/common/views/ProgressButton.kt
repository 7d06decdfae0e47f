/*
 * A button with a text label and a progressing flag, both held in a data binding the layout reads.
 * Code and binding adapters all write through the two properties, and every constructor starts the
 * flag at false.
 */
package com.miletia.android.unicornpro.ui.common.views

import android.content.Context
import android.util.AttributeSet
import androidx.databinding.BindingAdapter
import com.miletia.android.unicornpro.R
import com.miletia.android.unicornpro.databinding.ProgressButtonBinding

class ProgressButton : BaseView {

    private val binding = bind<ProgressButtonBinding>(R.layout.progress_button)

    /**
     * The explicit setProgressing below has the same JVM signature as this property's default
     * setter, so renaming the setter for the JVM keeps the two from clashing.
     */
    @set:JvmName("progressing")
    var progressing: Boolean
        get() = binding.progressing ?: false
        set(value) {
            binding.progressing = value
        }

    var text: String
        get() = binding.text ?: ""
        set(value) {
            binding.text = value
        }

    fun setProgressing(progressing: Boolean) {
        this.progressing = progressing
    }

    constructor(context: Context) : super(context) {
        // Writes false explicitly so the binding starts with false rather than null.
        binding.progressing = false
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        binding.progressing = false
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        binding.progressing = false
    }

    companion object {

        @BindingAdapter("text")
        @JvmStatic
        fun setText(view: ProgressButton, text: String) {
            view.text = text
        }

        @BindingAdapter("progressing")
        @JvmStatic
        fun setIndicating(view: ProgressButton, progressing: Boolean) {
            view.progressing = progressing
        }
    }
}
