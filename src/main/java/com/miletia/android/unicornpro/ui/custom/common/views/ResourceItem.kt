/*
 * Shows one custom rule as a list row with two modes. In select mode the enable toggle is hidden
 * and a long press is not consumed. Otherwise the toggle writes straight through to rule.enabled,
 * and a long press fires onLongClicked. setView reapplies all state each time it binds, installs
 * the listeners, then calls DataItem.setView last.
 */
package com.miletia.android.unicornpro.ui.custom.common.views

import android.view.View
import android.widget.CompoundButton

import androidx.databinding.ViewDataBinding

import com.miletia.android.unicornpro.R
import com.miletia.android.unicornpro.core.ICustomRule
import com.miletia.android.unicornpro.databinding.ResourceItemBinding
import com.miletia.android.unicornpro.ui.common.utils.item.DataItem

open class ResourceItem(val rule: ICustomRule, var isSelectMode: Boolean) : DataItem() {
    /**
     * Kept on the row only and never written to the rule; this class shows it but never changes
     * it.
     */
    var isSelected: Boolean = false
    /**
     * Backed by the rule itself, so toggling the row changes the shared rule object.
     */
    var isEnabled: Boolean
        get() = rule.enabled
        set(value) {
            rule.enabled = value
        }

    var onChangeChecked: ((Boolean) -> Unit)? = null
    var onChangeSelect: ((Boolean) -> Unit)? = null
    var onLongClicked: (() -> Unit)? = null

    fun getText(): String {
        return rule.text
    }

    override fun setView(view: View?, dataBinding: ViewDataBinding) {
        val binding = dataBinding as ResourceItemBinding
        binding.isSelectMode = isSelectMode
        binding.text = getText()
        binding.selectCheckbox.isChecked = isSelected
        // Disabled so the box only mirrors isSelected and cannot be tapped directly.
        binding.selectCheckbox.isEnabled = false

        binding.enableCheckbox.isChecked = isEnabled
        // The isPressed check skips programmatic changes, such as the assignment above or the
        // layout click handler, so only a direct tap reaches this branch.
        binding.enableCheckbox.setOnCheckedChangeListener { buttonView: CompoundButton, isChecked: Boolean ->
            if (buttonView.isPressed) {
                isEnabled = isChecked
                if (null != onChangeChecked)
                    onChangeChecked?.let { it(isChecked) }
            }
        }

        // Tapping the surrounding area flips the box; clearing isPressed first keeps the checkbox
        // listener out of it, so onChangeChecked fires once.
        binding.enableCheckboxLayout.setOnClickListener { _: View? ->
            binding.enableCheckbox.isPressed = false
            binding.enableCheckbox.isChecked = !binding.enableCheckbox.isChecked
            isEnabled = binding.enableCheckbox.isChecked

            if (null != onChangeChecked)
                onChangeChecked?.let { it(isEnabled) }
        }

        if (binding.isSelectMode!!)
            binding.enableCheckboxLayout.visibility = View.GONE
        else
            binding.enableCheckboxLayout.visibility = View.VISIBLE

        binding.itemLayout.setOnLongClickListener { _: View ->
            var isWorked = false
            // In select mode this returns false, leaving the long press unconsumed.
            if (!isSelectMode) {
                onLongClicked?.let { it() }
                isWorked = true
            }

            isWorked
        }
        super.setView(view, dataBinding)
    }

    override fun isMatch(keyword: String): Boolean {
        // Case-sensitive substring test; an empty keyword matches every row.
        return getText().contains(keyword)
    }

    override fun getLayoutId(): Int {
        return R.layout.resource_item
    }
}
