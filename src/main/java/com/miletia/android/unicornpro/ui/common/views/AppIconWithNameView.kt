/*
 * A compound view showing an application's icon and label. Callers pass a package name to
 * setContent, which looks up both through Utils and writes them into the bound views.
 */
package com.miletia.android.unicornpro.ui.common.views

import android.content.Context
import android.util.AttributeSet
import com.miletia.android.unicornpro.R
import com.miletia.android.unicornpro.databinding.AppIconWithNameViewBinding
import com.miletia.android.unicornpro.utils.Utils

class AppIconWithNameView : BaseView {

    val binding: AppIconWithNameViewBinding = bind(R.layout.app_icon_with_name_view)

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * Nothing is cached, so each call repeats both lookups for the given package.
     */
    fun setContent(packageName: String) {
        binding.appIconImageView.setImageDrawable(Utils.getApplicationIcon(packageName))
        binding.appNameTextView.text = Utils.getApplicationName(packageName)
    }
}
