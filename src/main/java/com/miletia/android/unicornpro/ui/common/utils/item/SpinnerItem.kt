package com.miletia.android.unicornpro.ui.common.utils.item

import android.view.View
import android.widget.TextView

/**
 * A spinner entry showing its title in the platform's spinner rows; onClick gets its position when
 * it is selected.
 */
class SpinnerItem(val title: String, onClick: (position: Int) -> Unit) : Item(onClick) {
    override fun initLayoutId() = android.R.layout.simple_spinner_item

    override fun setItemView(view: View) {
        view.findViewById<TextView>(android.R.id.text1)?.text = title
    }
}
