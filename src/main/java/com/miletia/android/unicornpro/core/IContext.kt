/*
 * Single access point to the core's managers, configuration and helpers, each exposed as a
 * read-only property, so callers depend on these interfaces rather than concrete classes.
 */
package com.miletia.android.unicornpro.core

import com.miletia.android.unicornpro.core.filter.IFilterManager
import com.miletia.android.unicornpro.core.userscript.IUserscriptManager

interface IContext {
    abstract val filterManager: IFilterManager
    abstract val licenseManager: ILicenseManager
    abstract val appManager: IAppManager
    abstract val whitelistManager: IWhitelistManager
    abstract val contactManager: IContactManager
    abstract val config: IConfig
    abstract val assistant: IAssistant
    abstract val trafficSelector: ITrafficSelector
    abstract val userscriptManager: IUserscriptManager
}
