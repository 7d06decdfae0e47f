/*
 * The main screen's top bar, with a menu button that calls back to its owner and an update notice
 * that opens UpdateListActivity. Each constructor inflates the layout, sets the pending-update
 * count to zero and wires both clicks. The updateNeedCount binding adapter lets layouts push a new
 * count into the private binding.
 */
package com.miletia.android.unicornpro.ui.main.views

import android.content.Context
import android.util.AttributeSet
import androidx.databinding.BindingAdapter
import com.miletia.android.unicornpro.R
import com.miletia.android.unicornpro.databinding.MainActionBarBinding
import com.miletia.android.unicornpro.ui.common.views.BaseView
import com.miletia.android.unicornpro.ui.update.UpdateListActivity
import com.miletia.android.unicornpro.utils.Utils

class MainActionBar : BaseView
{
	// Read at click time, so it can be assigned at any point after construction; while it is null,
	// menu taps do nothing.
	var onMenuClickListener: (() -> Unit)? = null

	private val binding : MainActionBarBinding = bind(R.layout.main_action_bar)

	constructor(context: Context) : super(context)
	{
		binding.updateNeedCount = 0
		binding.menuImageView.setOnClickListener {
			onMenuClickListener?.invoke()
		}
		binding.updateNotificationView.setOnClickListener {
			Utils.open(getContext(), UpdateListActivity::class.java)
		}
	}

	constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
	{
		binding.updateNeedCount = 0
		binding.menuImageView.setOnClickListener {
			onMenuClickListener?.invoke()
		}
		binding.updateNotificationView.setOnClickListener {
			Utils.open(getContext(), UpdateListActivity::class.java)
		}
	}

	constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int)
			: super(context, attrs, defStyleAttr)
	{
		binding.updateNeedCount = 0
		binding.menuImageView.setOnClickListener {
			onMenuClickListener?.invoke()
		}
		binding.updateNotificationView.setOnClickListener {
			Utils.open(getContext(), UpdateListActivity::class.java)
		}
	}

	companion object {
		@BindingAdapter("updateNeedCount")
		@JvmStatic
		fun bindUpdateNeedCount(bar: MainActionBar, count: Int)
		{
			// The private binding is reachable here because the companion object sits inside the
			// class.
			bar.binding.updateNeedCount = count
		}

	}
}
