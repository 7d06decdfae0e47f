package com.miletia.android.unicornpro.note

import com.miletia.android.unicornpro.core.CustomRuleNote
import com.miletia.android.unicornpro.core.ICustomRule
import com.miletia.android.unicornpro.core.config.File
import com.miletia.android.unicornpro.utils.App
import com.miletia.android.unicornpro.utils.Broadcast
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class Whitelist : RuleCustomizable(
    CustomRuleNote(
        File.resourceDirectory +
                "/" + File.networkDirectory +
                "/" + File.whitelistDirectory +
                "/" + File.rawDirectory +
                "/" + File.customWhitelist +
                File.resourceFileFormat,
        true,
        true,
        false
    ) {
        // Push the enabled rules to the core's custom whitelist
        val customWhitelist = App.core.whitelistManager.customWhitelist
        /**
         * Disabled rules become null and are filtered out below, so rules a (enabled) and b
         * (disabled) are dumped as just "a".
         */
        val texts = it.read().map { rule -> if (rule.enabled) rule.text else null }
        customWhitelist.dump(texts.filterNotNull().joinToString("\n"))
    }
) {
    companion object {
        val onUpdateBroadcast = Broadcast()
        val onUpdatedBroadcast = Broadcast()
    }

    override fun apply(text: String): ArrayList<ICustomRule> {
        return note.apply(
            text.split("\n").map { it.removePrefix("www.") }.joinToString("\n")
        )
    }

    override fun add(rule: String): ICustomRule {
        val result = note.add(rule.removePrefix("www."))

        onModify()

        return result
    }

    override fun remove(text: String) {
        note.remove(text.removePrefix("www."))

        onModify()
    }

    override fun contains(rule: String): Boolean {
        return note.contains(rule.removePrefix("www."))
    }

    fun find(rule: String): ICustomRule? {
        return note.find(rule.removePrefix("www."))
    }

    override fun onModify() {
        MainScope().launch { onUpdatedBroadcast.send() }
    }
}
