/*
 * A container view hosts a Fragment: assigning the fragment property replaces whatever sits in
 * fragment_container_layout, using the activity's fragment manager.
 */
package com.miletia.android.unicornpro.ui.common.views

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

import com.miletia.android.unicornpro.R
import com.miletia.android.unicornpro.databinding.FragmentViewBinding

class FragmentView : BaseView {
    @set:JvmName("fragment")
    var fragment: Fragment? = null
        set(value) {
            // The context must be an AppCompatActivity or the cast throws. A null value commits no
            // transaction, so the previous fragment stays shown while the field becomes null.
            value?.let {
                val fragmentTransaction =
                    (context as AppCompatActivity).supportFragmentManager.beginTransaction()
                fragmentTransaction.replace(R.id.fragment_container_layout, it)
                // commit schedules the transaction, so the swap happens after this setter returns,
                // not during it.
                fragmentTransaction.commit()
            }

            field = value
        }

    private val binding = bind<FragmentViewBinding>(R.layout.fragment_view)

    fun setFragment(fragment: Fragment?) {
        this.fragment = fragment
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr,
    )
}
