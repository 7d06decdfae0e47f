/*
 * Shows a userscript's details as a list of rows, leaving the choice of rows to subclasses.
 * onCreate binds the layout, builds a UserscriptManager.Info from the long extra "userscript" and
 * sets the rows returned by createItems on the list view. Item keeps per-row settings that must be
 * assigned before binding, because its setView reads them into a UserscriptEnvItemBinding.
 * SectionItem takes the same path, then enlarges and bolds the title.
 */
package com.miletia.android.unicornpro.ui.userscript

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import com.miletia.android.unicornpro.R
import com.miletia.android.unicornpro.core.userscript.IUserscriptManager
import com.miletia.android.unicornpro.core.userscript.UserscriptManager
import com.miletia.android.unicornpro.databinding.UserscriptEnvActivityBinding
import com.miletia.android.unicornpro.databinding.UserscriptEnvItemBinding
import com.miletia.android.unicornpro.ui.common.activities.databinding.BackableDataActivity
import com.miletia.android.unicornpro.ui.common.utils.dp
import com.miletia.android.unicornpro.ui.common.utils.item.DataItem

abstract class UserscriptEnvActivity : BackableDataActivity() {
    lateinit var binding: UserscriptEnvActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = bind(R.layout.userscript_env_activity)

        // A missing extra yields id 0, and the value goes straight into Info without any check.
        val userscript = UserscriptManager.Info(intent.getLongExtra("userscript", 0), true)
        binding.listView.setItems(createItems(userscript))
    }

    /**
     * Subclasses return the rows in display order; onCreate calls this once, after the binding has
     * been created.
     */
    abstract fun createItems(userscript: IUserscriptManager.IInfo): ArrayList<DataItem>

    open class Item(private val title: String, private val description: String? = null) : DataItem() {
        var icon: Drawable? = null
        var warning = false
        var hasLine = false
        var paddingTop = dp(12)
        var paddingBottom = dp(12)

        override fun getLayoutId(): Int
            = R.layout.userscript_env_item

        // This is final so that every bind goes through the cast to UserscriptEnvItemBinding; a
        // binding of any other type would throw ClassCastException here.
        final override fun setView(view: View?, binding: ViewDataBinding) {
            super.setView(view, binding)
            setView(view, binding as UserscriptEnvItemBinding)
        }

        open fun setView(view: View?, binding: UserscriptEnvItemBinding) {
            super.setView(view, binding)

            binding.title = title
            binding.description = description

            // Every bind writes each property, so a size of 20 and bold title left on the binding
            // by an earlier SectionItem bind are reset to the plain style.
            binding.titleSize = 15
            binding.descriptionSize = 15

            binding.titleBold = false

            binding.hasLine = hasLine
            binding.warning = warning

            binding.icon = icon

            binding.contentLayout.setPadding(dp(16), paddingTop, dp(16), paddingBottom)
        }
    }

    class SectionItem(title: String, description: String) : Item(title, description) {
        override fun setView(view: View?, binding: UserscriptEnvItemBinding) {
            super.setView(view, binding)

            binding.titleSize = 20
            binding.titleBold = true
        }
    }
}
