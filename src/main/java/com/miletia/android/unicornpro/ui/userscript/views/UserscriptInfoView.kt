/*
 * Fills a userscript details panel from an IUserscriptManager.IInfo through a single data-binding
 * adapter. Header fields are copied to the binding unchanged. The install time is turned into a
 * Calendar and formatted with a string-resource pattern. The private format helper builds the size
 * line. It totals the sizes of required and resource files and leaves any part that sums to zero
 * out of the breakdown.
 */
package com.miletia.android.unicornpro.ui.userscript.views

import android.content.Context
import android.util.AttributeSet

import androidx.databinding.BindingAdapter

import com.miletia.android.unicornpro.R
import com.miletia.android.unicornpro.core.userscript.IUserscriptManager
import com.miletia.android.unicornpro.databinding.UserscriptInfoViewBinding
import com.miletia.android.unicornpro.ui.common.views.BaseView
import com.miletia.android.unicornpro.utils.Resources
import com.miletia.android.unicornpro.utils.Utils
import com.miletia.android.unicornpro.utils.format
import com.miletia.android.unicornpro.utils.toCalendar

class UserscriptInfoView : BaseView {

    private val binding = UserscriptInfoViewBinding.inflate(inflater, root, true)

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle)

    companion object {
        @BindingAdapter("userscript")
        @JvmStatic fun bindUserscript(view: UserscriptInfoView, userscript: IUserscriptManager.IInfo) {
            view.binding.version = userscript.header.version
            view.binding.author = userscript.header.author
            view.binding.license = userscript.header.license
            view.binding.homepage = userscript.header.homepage
            view.binding.support = userscript.header.support
            view.binding.size = format(userscript)
            view.binding.installedAt = userscript.installedAt.toCalendar().format(R.string.userscript_info_view_date_format)
            view.binding.source = userscript.url
        }

        private fun format(userscript: IUserscriptManager.IInfo): String {
            var requires = 0L
            // Requires are looked up by the entry itself, while resources below are looked up by
            // each entry's value, so header resources are key/value pairs whose value names the
            // stored resource.
            for (name in userscript.header.requires) requires += userscript.size.resource(name)
            var resources = 0L
            for (it in userscript.header.resources) resources += userscript.size.resource(it.value)
            var detailSize = Resources.string(R.string.userscript_info_view_value_size_script, Utils.sizeToFormedSize(userscript.size.script))
            // A part that sums to zero is omitted. For example, requires summing to 0 and
            // resources summing to 5120 give the script part, then ", ", then only the resources
            // part.
            if (requires != 0L) detailSize += ", " + Resources.string(R.string.userscript_info_view_value_size_requires, Utils.sizeToFormedSize(requires))
            if (resources != 0L) detailSize += ", " + Resources.string(R.string.userscript_info_view_value_size_resources, Utils.sizeToFormedSize(resources))
            // The leading total is taken from size.toLong() rather than from the parts summed
            // here.
            return Resources.string(R.string.userscript_info_view_value_size_format, Utils.sizeToFormedSize(userscript.size.toLong()), detailSize)
        }
    }
}
