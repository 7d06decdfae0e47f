/*
 * A SwitchMaterial that always reports itself as laid out.
 */
package com.miletia.android.unicornpro.ui.common.views

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.switchmaterial.SwitchMaterial

class SwitchView : SwitchMaterial {

    constructor(context: Context) : super(context)

    constructor(
        context: Context,
        attrs: AttributeSet?
    ) : super(context, attrs)

    constructor(
        context: Context, attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr)

    /**
     * Returns true even before the first layout pass, so any SwitchMaterial logic that checks
     * isLaidOut treats the view as laid out.
     */
    override fun isLaidOut(): Boolean {
        return true
    }
}
