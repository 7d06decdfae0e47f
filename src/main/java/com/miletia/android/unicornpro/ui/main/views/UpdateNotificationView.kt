/*
 * Shows an update notification whose count comes from layouts through a binding adapter, which
 * stores the count in the view's binding and keeps the count text view as wide as it is tall.
 */
package com.miletia.android.unicornpro.ui.main.views

import android.content.Context
import android.util.AttributeSet

import androidx.databinding.BindingAdapter

import com.miletia.android.unicornpro.R
import com.miletia.android.unicornpro.databinding.UpdateNotificationViewBinding
import com.miletia.android.unicornpro.ui.common.views.BaseView
import com.miletia.android.unicornpro.ui.common.views.setOnDraw

class UpdateNotificationView: BaseView {
    private val dataBinding: UpdateNotificationViewBinding = bind(R.layout.update_notification_view)

    companion object {
        // @JvmStatic makes this a static method, which data binding needs in order to call it for
        // the updateNeedCount attribute; the companion can reach the private binding because it is
        // nested in the class.
        @BindingAdapter("updateNeedCount")
        @JvmStatic
        fun bindUpdateNeedCount(bar: UpdateNotificationView, count: Int) {
            bar.dataBinding.updateNeedCount = count

            // Keep the count badge square once its height is known
            bar.dataBinding.countTextView.setOnDraw {
                bar.dataBinding.countTextView.width = bar.dataBinding.countTextView.height
            }
        }
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
}
