/*
 * Plugs user-filter rows into the shared customization screen: each row the base code requests
 * through this factory is a UserFilterListItem.
 */
package com.miletia.android.unicornpro.ui.custom.filter.utils

import com.miletia.android.unicornpro.core.ICustomRule
import com.miletia.android.unicornpro.ui.custom.common.utils.ResourceItemFactory
import com.miletia.android.unicornpro.ui.custom.common.views.ResourceItem
import com.miletia.android.unicornpro.ui.custom.filter.views.UserFilterListItem

class UserFilterListItemFactory : ResourceItemFactory() {
    override fun create(rule: ICustomRule, isSelectMode: Boolean): ResourceItem {
        return UserFilterListItem(rule, isSelectMode)
    }
}
