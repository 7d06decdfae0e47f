/*
 * Shows a fixed error badge: each constructor sets the badge text from a string resource, then its
 * background, text and point colours, and leaves layout and drawing to BadgeView.
 */
package com.miletia.android.unicornpro.ui.userscript.views

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import com.miletia.android.unicornpro.R
import com.miletia.android.unicornpro.ui.common.views.BadgeView
import com.miletia.android.unicornpro.utils.Resources

/**
 * The same four setup calls are repeated in all three constructors, so a change to the badge's
 * look has to be made in each of them, or views built from code and from XML will differ.
 */
class ErrorBadgeView : BadgeView {

    constructor(context: Context) : super(context) {
        text = Resources.string(R.string.userscript_item_badge_error)
        setBackgroundColor(Color.parseColor("#FEDF89"), Color.parseColor("#FFFAEB"))
        setTextColor(Color.parseColor("#B54708"))
        setPointColor(Color.parseColor("#F79009"))
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        text = Resources.string(R.string.userscript_item_badge_error)
        setBackgroundColor(Color.parseColor("#FEDF89"), Color.parseColor("#FFFAEB"))
        setTextColor(Color.parseColor("#B54708"))
        setPointColor(Color.parseColor("#F79009"))
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        text = Resources.string(R.string.userscript_item_badge_error)
        setBackgroundColor(Color.parseColor("#FEDF89"), Color.parseColor("#FFFAEB"))
        setTextColor(Color.parseColor("#B54708"))
        setPointColor(Color.parseColor("#F79009"))
    }
}
