/*
 * A compound view shows a title, a description and a switch from FeatureSwitchViewBinding, and
 * forwards the switch's check changes to one optional callback. Each constructor inflates the
 * binding into this view and installs a listener that calls whatever callback
 * listenOnCheckedChange last stored, so the callback can be registered after construction. The
 * binding adapters accept title and description either as text or as a string resource id.
 */
package com.miletia.android.unicornpro.ui.common.views

import android.content.Context
import android.util.AttributeSet
import android.widget.Button

import androidx.databinding.BindingAdapter

import com.miletia.android.unicornpro.databinding.FeatureSwitchViewBinding
import com.miletia.android.unicornpro.utils.Resources

class FeatureSwitchView : BaseView {
    companion object {
        @BindingAdapter("description")
        @JvmStatic
        fun setDescription(view: FeatureSwitchView, text: Int) {
            // The Int overload treats the value as a string resource id and resolves it through
            // Resources.string.
            view.description = Resources.string(text)
        }

        @BindingAdapter("description")
        @JvmStatic
        fun setDescription(view: FeatureSwitchView, text: String) {
            view.description = text
        }

        @BindingAdapter("title")
        @JvmStatic
        fun setTitle(view: FeatureSwitchView, text: Int) {
            view.title = Resources.string(text)
        }

        @BindingAdapter("title")
        @JvmStatic
        fun setTitle(view: FeatureSwitchView, text: String) {
            view.title = text
        }
    }

    /**
     * This property has no initializer, so every constructor must assign it before any property is
     * read.
     */
    private var binding: FeatureSwitchViewBinding

    var title: String
        get() = binding.title ?: ""
        set(value) {
            binding.title = value
        }

    var description: String
        get() = binding.description ?: ""
        set(value) {
            binding.description = value
        }

    /**
     * The JVM setter is renamed so it does not clash with the explicit setChecked(Boolean) below.
     */
    @set:JvmName("checked")
    var isChecked: Boolean
        get() = binding.switchView.isChecked
        set(value) {
            // Changing the switch state here also runs the switch listener, so the stored callback
            // fires for programmatic changes as well as user taps.
            binding.switchView.isChecked = value
        }

    private var onCheckedChange: ((Button, Boolean) -> Unit)? = null

    constructor(context: Context) : super(context) {
        binding = FeatureSwitchViewBinding.inflate(inflater, this, true)
        binding.switchView.setOnCheckedChangeListener { c, v ->
            onCheckedChange?.invoke(c, v)
        }
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        binding = FeatureSwitchViewBinding.inflate(inflater, this, true)
        binding.switchView.setOnCheckedChangeListener { c, v ->
            onCheckedChange?.invoke(c, v)
        }
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        binding = FeatureSwitchViewBinding.inflate(inflater, this, true)
        binding.switchView.setOnCheckedChangeListener { c, v ->
            onCheckedChange?.invoke(c, v)
        }
    }

    fun setChecked(checked: Boolean) {
        isChecked = checked
    }

    /**
     * Only one callback is kept; a later call replaces the earlier one.
     */
    fun listenOnCheckedChange(callback: (Button, Boolean) -> Unit) {
        onCheckedChange = callback
    }
}
