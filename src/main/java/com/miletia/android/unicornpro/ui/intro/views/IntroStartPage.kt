/*
 * List item for the intro's start page that binds intro_start_page and passes its button's clicks
 * to onButtonClick.
 */
package com.miletia.android.unicornpro.ui.intro.views

import android.view.View
import androidx.databinding.ViewDataBinding
import com.miletia.android.unicornpro.R
import com.miletia.android.unicornpro.databinding.IntroStartPageBinding
import com.miletia.android.unicornpro.ui.common.utils.item.DataItem

class IntroStartPage() : DataItem() {

    @set:JvmName("onButtonClick")
    var onButtonClick: (() -> Unit)? = null

    fun setOnButtonClick(value: (() -> Unit)?) { onButtonClick = value }

    override fun setView(view: View?, dataBinding: ViewDataBinding) {
        (dataBinding as IntroStartPageBinding).button.setOnClickListener {
            onButtonClick?.invoke()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.intro_start_page
    }

}
