/*
 * Binds the shared whitelist editing screen to a DpiBypassWhitelist note.
 */
package com.miletia.android.unicornpro.ui.custom.whitelist

import com.miletia.android.unicornpro.note.DpiBypassWhitelist

class DpiBypassWhitelistCustomActivity : ConfigWhitelistCustomActivity(DpiBypassWhitelist())
