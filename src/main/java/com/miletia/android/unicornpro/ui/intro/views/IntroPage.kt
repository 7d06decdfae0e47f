/*
 * Intro page whose body is one block of text. It inflates its own layout into the base page's
 * description container and passes that layout the text and the inherited alignLeft flag.
 */
package com.miletia.android.unicornpro.ui.intro.views

import android.view.LayoutInflater
import android.widget.LinearLayout
import com.miletia.android.unicornpro.databinding.IntroPageBinding

class IntroPage(title: String, val description: CharSequence, button: String, icon: Int) : IntroBasePage(title, button, icon) {

    override fun setView(layout: LinearLayout) {
        val binding = IntroPageBinding.inflate(LayoutInflater.from(layout.context), layout, true)

        binding.alignLeft = this.viewModel.alignLeft
        binding.text = description
    }

}
