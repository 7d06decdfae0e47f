/*
 * Lists the outcomes an app update check can have, plus not yet checked.
 */
package com.miletia.android.unicornpro.ui.main.utils

enum class AppUpdateCheckState
{
	FORCE_UPDATE,
	RECOMMEND_UPDATE,
	SKIP_UPDATE,
	CAN_UPDATE,
	NO_UPDATE,
	UNCHECKED
}
