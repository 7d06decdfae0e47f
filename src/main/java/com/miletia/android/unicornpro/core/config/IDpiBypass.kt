/*
 * Contract for DPI-bypass settings: on/off flags, integer timings and sizes, and a rule-note
 * whitelist. DpiBypass narrows the whitelist to the concrete CustomRuleNote type.
 */
package com.miletia.android.unicornpro.core.config

import com.miletia.android.unicornpro.core.ICustomRuleNote

interface IDpiBypass {
    var enabled: Boolean
    var retryDuration: Int
    val whitelist: ICustomRuleNote
    var flickeringDelay: Int
    var flickeringEnabled: Boolean
    var flickeringSize: Int
    var fragmentEnabled: Boolean
    var reverseFragmentEnabled: Boolean
}
