/*
 * Feeds an Android ListView from a LinkedList of Item objects. Each item reports its own layout id
 * and fills in the view it is given.
 */
package com.miletia.android.unicornpro.ui.common.views.listview

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import com.miletia.android.unicornpro.ui.common.utils.item.Item
import java.util.LinkedList

open class ListAdapter : BaseAdapter() {
    open var list: LinkedList<Item> = LinkedList()

    override fun getItem(position: Int): Any? {
        return list[position]
    }

    override fun getItemId(position: Int): Long {
        // Ids are plain positions, so an item's id changes when another item is inserted ahead of
        // it.
        return position.toLong()
    }

    override fun getCount() = list.size

    override fun getView(position: Int, contentView: View?, parent: ViewGroup?): View? {
        // If there is no parent context, nothing is inflated and the recycled view is handed back
        // as it is, which may be null.
        parent?.context?.let { context ->
                val item = list[position]
                val layoutId: Int = item.initLayoutId()
            // a recycled view is reused only if its tag holds the same layout id
            val view = if (contentView == null || (contentView.tag as Int) != layoutId) {
                val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                inflater.inflate(layoutId, parent, false).apply {
                    tag = layoutId
                }
            } else {
                contentView
            }
            // The item binds itself to the view on every call, whether the view is new or
            // recycled.
            item.setItemView(view)
            return view
        }
        return contentView
    }

    override fun isEnabled(position: Int): Boolean {
        // The emptiness check is there for calls made while the list is empty.
        return !list.isEmpty() && list[position].isEnable
    }

    /**
     * This only queues the item, and the caller must notify the adapter afterwards.
     */
    fun pushBack(item: Item) {
        list.offerLast(item)
    }

    fun pushFront(item: Item) {
        list.offerFirst(item)
    }
}
