/*
 * Adapts the generic rule row for user filters. Rules whose text starts with '!' or '[' get a
 * hidden enable checkbox and lighter text. All other rules show the checkbox in the normal text
 * color.
 */
package com.miletia.android.unicornpro.ui.custom.filter.views

import android.view.View

import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding

import com.miletia.android.unicornpro.R
import com.miletia.android.unicornpro.core.ICustomRule
import com.miletia.android.unicornpro.databinding.ResourceItemBinding
import com.miletia.android.unicornpro.ui.custom.common.views.ResourceItem

class UserFilterListItem(
    rule: ICustomRule,
    isSelectMode: Boolean
) : ResourceItem(rule, isSelectMode) {

    override fun setView(view: View?, dataBinding: ViewDataBinding) {
        // The base binding runs first; this method then changes only the checkbox visibility and
        // the text color.
        super.setView(view, dataBinding)
        val binding = dataBinding as ResourceItemBinding
        // Empty text has no first character to test, so the row keeps the base look instead of
        // failing on rule.text[0].
        if (rule.text.isEmpty()) {
            return
        }
        // Rules starting with '!' or '[' cannot be toggled
        val switchEnable = rule.text[0] != '!' && rule.text[0] != '['
        if (switchEnable) {
            binding.resourceTextView.setTextColor(ContextCompat.getColor(binding.resourceTextView.context, R.color.text))
            binding.enableCheckbox.visibility = View.VISIBLE
        } else {
            // INVISIBLE rather than GONE keeps the checkbox's space in the layout.
            binding.enableCheckbox.visibility = View.INVISIBLE
            binding.resourceTextView.setTextColor(ContextCompat.getColor(binding.resourceTextView.context, R.color.text_lighter))
        }
    }
}
