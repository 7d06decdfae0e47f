/*
 * A compound view that shows a license's name, its expiry date or an endless label, and whether it
 * has expired. Each constructor inflates the layout through bind and clears the name. The
 * "license" binding adapter lets layouts pass an ILicense, which it splits into three binding
 * variables through the setters. The getters fall back to true and an empty string when a variable
 * is unset.
 */
package com.miletia.android.unicornpro.ui.main.views

import android.content.Context
import android.util.AttributeSet
import androidx.databinding.BindingAdapter
import com.miletia.android.unicornpro.R
import com.miletia.android.unicornpro.core.ILicense
import com.miletia.android.unicornpro.databinding.LicenseInfoViewBinding
import com.miletia.android.unicornpro.ui.common.views.BaseView
import com.miletia.android.unicornpro.utils.Resources
import com.miletia.android.unicornpro.utils.format

class LicenseInfoView : BaseView {
	/**
	 * Property initializers run before secondary constructor bodies, so the binding exists when
	 * the constructors write licenseName.
	 */
	private val dataBinding: LicenseInfoViewBinding = bind(R.layout.license_info_view)

	constructor(context: Context) : super(context) {
		dataBinding.licenseName = ""
	}
	constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
		dataBinding.licenseName = ""
	}
	constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
		dataBinding.licenseName = ""
	}

	companion object {
		@BindingAdapter("license")
		@JvmStatic
		fun setLicense(view: LicenseInfoView, license: ILicense?) {
			// A null license writes nothing, so the view keeps its previous values.
			license?.let {
				view.setLicenseName(it.name)
				// A life of 36500 days marks an endless license
				if (it.life == 36_500) {
					view.setExpireDate(Resources.string(R.string.naviagtion_item_description_endless_license))
				} else {
					view.setExpireDate(it.expiredAt.format(R.string.license_date_format))
				}
				view.setExpired(it.isExpired())
			}
		}
	}

	/**
	 * An unset flag reads as expired.
	 */
	fun getExpired(): Boolean = dataBinding.expired ?: true
	fun setExpired(value: Boolean) {
		dataBinding.expired = value
	}

	fun getExpireDate(): String = dataBinding.expireDate ?: ""
	fun setExpireDate(value: String) {
		dataBinding.expireDate = value
	}

	fun getLicenseName(): String = dataBinding.licenseName ?: ""
	fun setLicenseName(value: String) {
		dataBinding.licenseName = value
	}
}
