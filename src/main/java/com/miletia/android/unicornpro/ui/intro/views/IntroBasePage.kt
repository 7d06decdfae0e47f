/*
 * Base list item for an intro page. It keeps the title, button text, image id and button callbacks
 * in a ViewModel and binds that model into the shared intro_base_page layout. Subclasses supply
 * the body of the page. Each public property forwards to the current viewModel. On each bind the
 * description container is cleared and then refilled by the subclass's setView(LinearLayout).
 */
package com.miletia.android.unicornpro.ui.intro.views

import android.view.View
import android.widget.LinearLayout
import androidx.databinding.ViewDataBinding
import com.miletia.android.unicornpro.R
import com.miletia.android.unicornpro.databinding.IntroBasePageBinding
import com.miletia.android.unicornpro.ui.common.utils.item.DataItem

abstract class IntroBasePage(title: String, buttonText: String, image: Int) : DataItem() {

    /**
     * Plain holder handed to the layout as its model. alignLeft has no forwarding property;
     * subclasses read it when they lay out their body.
     */
    class ViewModel(var title: String, var buttonText: String, var image: Int) {

        var alignLeft: Boolean = false

        var onButtonClick: (() -> Unit)? = null
        var onNextButtonClick: (() -> Unit)? = null
        var onPreviousButtonClick: (() -> Unit)? = null

        var buttonDescription: String = ""
        var nextButtonText: String = "나중에"
    }

    var viewModel = ViewModel(title, buttonText, image)

    @set:JvmName("buttonDescription")
    var buttonDescription: String
        get() = viewModel.buttonDescription
        set(value) { viewModel.buttonDescription = value }

    @set:JvmName("onButtonClick")
    var onButtonClick: (() -> Unit)?
        get() = viewModel.onButtonClick
        set(value) { viewModel.onButtonClick = value }
    @set:JvmName("onNextButtonClick")
    var onNextButtonClick: (() -> Unit)?
        get() = viewModel.onNextButtonClick
        set(value) { viewModel.onNextButtonClick = value }
    @set:JvmName("onPreviousButtonClick")
    var onPreviousButtonClick: (() -> Unit)?
        get() = viewModel.onPreviousButtonClick
        set(value) { viewModel.onPreviousButtonClick = value}
    @set:JvmName("nextButtonText")
    var nextButtonText: String
        get() = viewModel.nextButtonText
        set(value) { viewModel.nextButtonText = value }

    fun setButtonDescription(value: String) { buttonDescription = value }
    fun setOnButtonClick(value: (() -> Unit)?) { onButtonClick = value }
    fun setOnNextButtonClick(value: (() -> Unit)?) { onNextButtonClick = value }
    fun setOnPreviousButtonClick(value: (() -> Unit)?) { onPreviousButtonClick = value }
    fun setNextButtonText(value: String) { nextButtonText = value }

    override fun setView(view: View?, dataBinding: ViewDataBinding) {
        val binding = (dataBinding as IntroBasePageBinding)
        binding.model = viewModel

        // Clearing first stops views from an earlier bind of the same binding from piling up
        // before the subclass adds its own.
        binding.descriptionLayout.removeAllViews()
        setView(binding.descriptionLayout)
    }

    override fun getLayoutId(): Int {
        return R.layout.intro_base_page
    }

    protected abstract fun setView(layout: LinearLayout)

}
