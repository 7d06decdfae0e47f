/*
 * Intro page whose body is a column of text views, one per description entry. Each pair gives a
 * text and its size. Alignment comes from the inherited model's alignLeft, both for the inflated
 * layout and for every text view.
 */
package com.miletia.android.unicornpro.ui.intro.views

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import com.miletia.android.unicornpro.databinding.IntroCertificatePageBinding
import com.miletia.android.unicornpro.ui.common.utils.sp

class IntroCertificatePage(title: String, val description: List<Pair<CharSequence, Int>>, button: String, icon: Int) : IntroBasePage(title, button, icon) {

    class ViewModel(var description: CharSequence) {

        var onButtonClick: (() -> Unit)? = null

        var alignLeft : Boolean = false

    }

    override fun setView(layout: LinearLayout) {
        val binding = IntroCertificatePageBinding.inflate(LayoutInflater.from(layout.context), layout, true)

        binding.alignLeft = this.viewModel.alignLeft

        val textViewLayout = binding.textViewLayout

        // Entries are added in list order. An empty list leaves the column empty.
        description.forEach {
            val view = createTextView(it.first, it.second, viewModel.alignLeft , textViewLayout.context)

            textViewLayout.addView(view)
        }
    }

    /**
     * alignLeft picks Gravity.LEFT, and otherwise each line is centred. The textSize property
     * takes sp, so the pair (text, 14) gives 14sp text with sp(4) of extra line spacing.
     */
    private fun createTextView(text: CharSequence, size: Int, alignLeft: Boolean, context: Context): TextView {
        val view = TextView(context)
        view.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        view.text = text
        view.gravity = if (alignLeft) Gravity.LEFT else Gravity.CENTER_HORIZONTAL
        view.setLineSpacing(sp(4), 1f)
        view.textSize = size.toFloat()

        return view
    }

}
