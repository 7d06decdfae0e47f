/*
 * A list row that shows the current license and the status derived from it, kept current by the
 * license manager. On creation it listens to the manager's update broadcast, tied to the given
 * activity, and copies in the present license. Each license assignment rebuilds userStatusData,
 * and the listener lets the owning list rebind the row.
 */
package com.miletia.android.unicornpro.ui.main.views

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import com.miletia.android.unicornpro.R
import com.miletia.android.unicornpro.core.ILicense
import com.miletia.android.unicornpro.databinding.LicenseInfoItemBinding
import com.miletia.android.unicornpro.ui.common.utils.item.DataItem
import com.miletia.android.unicornpro.ui.license.data.UserStatusData
import com.miletia.android.unicornpro.utils.App
import com.miletia.android.unicornpro.utils.format

class LicenseInfoItem(private val activity: AppCompatActivity) : DataItem()
{
	/**
	 * A null license yields a status of false and three nulls; otherwise it holds true, the expiry
	 * flag, the name and the expiry date formatted with license_date_format.
	 */
	var license: ILicense? = null
		set(value)
		{
			field = value
			userStatusData = if (value == null)
			{
				UserStatusData(false, null, null, null)
			}
			else
			{
				UserStatusData(true, value.isExpired(), value.name, value.expiredAt.format(R.string.license_date_format))
			}
		}

	var userStatusData: UserStatusData? = null

	init
	{
		App.core.licenseManager.onUpdateBroadcast.listen(activity) { license ->
			this.license = license
			onDataSetChangedListener?.invoke()
		}
		// Assigned through the setter, so userStatusData is built before the first bind.
		license = App.core.licenseManager.license
	}

	/**
	 * Set by the list owner and called after each broadcast license change so the list can rebind
	 * this row.
	 */
	var onDataSetChangedListener: (() -> Unit)? = null

	override fun setView(view: View?, dataBinding: ViewDataBinding)
	{
		val binding = dataBinding as LicenseInfoItemBinding
		// userStatusData is set by the setter on each license assignment, including null;
		// binding.license is written only for a non-null license.
		userStatusData?.let { binding.userStatusData = it }
		license?.let { binding.license = it }
	}

	override fun getLayoutId(): Int
	{
		return R.layout.license_info_item
	}
}
