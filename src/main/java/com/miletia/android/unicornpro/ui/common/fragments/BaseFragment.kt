/*
 * Fragment base that inflates data-binding layouts through the host activity's inflater; bind is
 * the entry point and delegates to inflateLayout, which subclasses may override.
 */
package com.miletia.android.unicornpro.ui.common.fragments

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

open class BaseFragment : Fragment() {
    open fun <T : ViewDataBinding> bind(layoutId: Int): T = inflateLayout(layoutId, null)

    protected open fun <T : ViewDataBinding> inflateLayout(layoutId: Int, parent: ViewGroup?): T {
        // requireActivity throws if the fragment is not attached, so inflate only while attached.
        val inflater = requireActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        @Suppress("UNCHECKED_CAST")
        return DataBindingUtil.inflate<T>(inflater, layoutId, parent, false) as T
    }
}
