/*
 * Waits for the app update check to finish, then opens the next screen and closes itself. onCreate
 * listens for the update-check broadcast and also calls the handler right away if a status already
 * exists, so navigation happens whether the check finished before or after this screen opened.
 */
package com.miletia.android.unicornpro.ui.main

import android.os.Bundle
import com.miletia.android.unicornpro.context.KeyStore
import com.miletia.android.unicornpro.ui.common.activities.databinding.BaseDataActivity
import com.miletia.android.unicornpro.ui.intro.IntroActivity
import com.miletia.android.unicornpro.utils.App
import com.miletia.android.unicornpro.vpn.UnicornVpnService

class SplashActivity : BaseDataActivity()
{
	var count = 0

	override fun onCreate(savedInstanceState: Bundle?)
	{
		super.onCreate(savedInstanceState)

		App.onUpdateCheckBroadcast.listen(this) { onAppUpdateChecked() }

		if (App.core.appManager.updateStatus != null)
			onAppUpdateChecked()
	}

	private fun onAppUpdateChecked()
	{
		// count++ returns the old value, so only the first call sees 0; a broadcast after the
		// direct call in onCreate opens nothing more.
		if (count++ == 0)
			openNextActivity()
	}

	private fun openNextActivity()
	{
		// The VPN profile check only runs when the tutorial has not been completed yet
		if (getSession().get("doneTutorial", false) ||
			(UnicornVpnService.prepareEx(this, "IntroActivity.installVpnProfile") == null && KeyStore.isInstalled()))
		{
			getSession().set("doneTutorial", true)
			open(MainActivity::class.java)
		}
		else
		{
			open(IntroActivity::class.java)
		}
		finish()
	}
}
