/*
 * Binds the shared whitelist editing screen to a ParseWhitelist note.
 */
package com.miletia.android.unicornpro.ui.custom.whitelist

import com.miletia.android.unicornpro.note.ParseWhitelist

class ParseWhitelistCustomActivity : ConfigWhitelistCustomActivity(ParseWhitelist())
