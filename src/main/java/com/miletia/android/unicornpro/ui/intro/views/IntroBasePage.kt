package com.miletia.android.unicornpro.ui.intro.views

import android.view.View
import android.widget.LinearLayout
import androidx.databinding.ViewDataBinding
import com.miletia.android.unicornpro.R
import com.miletia.android.unicornpro.databinding.IntroBasePageBinding
import com.miletia.android.unicornpro.ui.common.utils.item.DataItem

/**
 * Shared intro page. Title, image and buttons come from ViewModel, and each subclass fills the
 * description area in its own setView.
 */
abstract class IntroBasePage(title: String, buttonText: String, image: Int) : DataItem() {

    class ViewModel(var title: String, var buttonText: String, var image: Int) {

        var alignLeft: Boolean = false

        var onButtonClick: (() -> Unit)? = null
        var onNextButtonClick: (() -> Unit)? = null
        var onPreviousButtonClick: (() -> Unit)? = null

        var buttonDescription: String = ""
        /**
         * Default label for the next button. Pages change it through nextButtonText.
         */
        var nextButtonText: String = "나중에"
    }

    /**
     * The setters below write this model. It is a plain class, so a change shows only
     * when setView binds it again.
     */
    var viewModel = ViewModel(title, buttonText, image)

    fun setButtonDescription(value: String) { viewModel.buttonDescription = value }

    fun setOnButtonClick(value: () -> Unit) { viewModel.onButtonClick = value }
    fun setOnNextButtonClick(value: () -> Unit) { viewModel.onNextButtonClick = value }
    fun setOnPreviousButtonClick(value: () -> Unit) { viewModel.onPreviousButtonClick = value }
    fun setNextButtonText(value: String) { viewModel.nextButtonText = value }

    override fun setView(view: View?, dataBinding: ViewDataBinding) {
        val binding = (dataBinding as IntroBasePageBinding)
        binding.model = viewModel

        // A recycled view keeps the children from its previous bind. Clearing them first stops
        // descriptions from piling up.
        binding.descriptionLayout.removeAllViews()
        setView(binding.descriptionLayout)
    }

    override fun getLayoutId(): Int {
        return R.layout.intro_base_page
    }

    protected abstract fun setView(layout: LinearLayout)

}
