/*
 * Presets an EmptyView with the no-results search title and description string resources. All
 * three constructors set the same two strings after the superclass constructor returns, so a view
 * inflated from XML and one built in code start with identical text.
 */
package com.miletia.android.unicornpro.ui.common.views.listview

import android.content.Context
import android.util.AttributeSet
import com.miletia.android.unicornpro.R

class SearchEmptyView : EmptyView {
    constructor(context: Context) : super(context) {
        setTitle(context.getString(R.string.custom_empty_view_none_search_title))
        setDescription(context.getString(R.string.custom_empty_view_none_search_description))
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setTitle(context.getString(R.string.custom_empty_view_none_search_title))
        setDescription(context.getString(R.string.custom_empty_view_none_search_description))
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        setTitle(context.getString(R.string.custom_empty_view_none_search_title))
        setDescription(context.getString(R.string.custom_empty_view_none_search_description))
    }
}
