/*
 * Extends the implementation contract with a custom section that has an enable switch and a box
 * holding a custom rule note.
 */
package com.miletia.android.unicornpro.core.filter

import com.miletia.android.unicornpro.core.ICustomRuleNote

interface IFilterManagerNetworkImpl: IFilterManagerImpl {
    interface ICustom {
        interface INoteBox {
            val note: ICustomRuleNote
        }

        val enabled: Boolean
        suspend fun setEnabled(enabled: Boolean)
        val noteBox: INoteBox
    }

    val custom: ICustom
}
