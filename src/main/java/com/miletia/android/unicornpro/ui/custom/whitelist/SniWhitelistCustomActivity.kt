/*
 * Binds the shared whitelist editing screen to a SniWhitelist note.
 */
package com.miletia.android.unicornpro.ui.custom.whitelist

import com.miletia.android.unicornpro.note.SniWhitelist

class SniWhitelistCustomActivity : ConfigWhitelistCustomActivity(SniWhitelist())
