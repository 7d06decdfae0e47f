/*
 * A view whose activate button opens LicenseActivity. Each constructor inflates the no-license
 * layout through bind and wires the button, so the click works whichever constructor the view was
 * created with.
 */
package com.miletia.android.unicornpro.ui.main.views

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import com.miletia.android.unicornpro.R
import com.miletia.android.unicornpro.databinding.NoLicenseViewBinding
import com.miletia.android.unicornpro.ui.common.views.BaseView
import com.miletia.android.unicornpro.ui.license.LicenseActivity

class NoLicenseView : BaseView
{
	val binding : NoLicenseViewBinding = bind(R.layout.no_license_view)

	constructor(context: Context) : super(context)
	{
		binding.activateButton.setOnClickListener { openLicenseActivity() }
	}

	constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
	{
		binding.activateButton.setOnClickListener { openLicenseActivity() }
	}

	constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
	{
		binding.activateButton.setOnClickListener { openLicenseActivity() }
	}

	private fun openLicenseActivity()
	{
		// The intent has no FLAG_ACTIVITY_NEW_TASK, so the view's context must be an activity for
		// startActivity to succeed.
		val intent = Intent(context, LicenseActivity::class.java)
		context.startActivity(intent)
	}
}
