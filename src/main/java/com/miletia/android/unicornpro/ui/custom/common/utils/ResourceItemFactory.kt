/*
 * Builds the list row for a rule; subclasses override create to return a row type for their own
 * screen.
 */
package com.miletia.android.unicornpro.ui.custom.common.utils

import com.miletia.android.unicornpro.core.ICustomRule
import com.miletia.android.unicornpro.ui.custom.common.views.ResourceItem

open class ResourceItemFactory {
    open fun create(rule: ICustomRule, isSelectMode: Boolean): ResourceItem {
        return ResourceItem(rule, isSelectMode)
    }
}
