/*
 * Extends ListAdapter so that replacing list refreshes attached views, and builds drop-down rows
 * from the standard simple spinner row, which each Item then fills.
 */
package com.miletia.android.unicornpro.ui.common.views.spinner

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.miletia.android.unicornpro.ui.common.utils.item.Item
import com.miletia.android.unicornpro.ui.common.views.listview.ListAdapter
import java.util.LinkedList

class SpinnerAdapter : ListAdapter() {
    override var list: LinkedList<Item>
        get() {
            return super.list
        }

        set(value) {
            super.list = value
            notifyDataSetChanged()
        }

    override fun getDropDownView(position: Int, view: View?, parent: ViewGroup?): View? {
        // Without a parent there is no context to inflate with, so the given view, possibly null,
        // is returned as it is.
        if (parent == null) {
            return view
        }

        val context = parent.context ?: return view

        val item = list[position]

        var dropDownView = view

        // Null means no recycled row is available, while a non-null view is reused and only
        // refilled.
        if (dropDownView == null) {
            val servType = Context.LAYOUT_INFLATER_SERVICE
            val miInflater = context.getSystemService(servType) as LayoutInflater
            dropDownView = miInflater.inflate(android.R.layout.simple_spinner_dropdown_item, parent, false)
        }

        item.setItemView(dropDownView)

        return dropDownView
    }
}
