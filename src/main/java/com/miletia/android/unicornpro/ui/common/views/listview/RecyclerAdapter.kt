/*
 * Presents headers, items and footers as one flat RecyclerView sequence. Each DataItem's layout id
 * also serves as its view type, so onCreateViewHolder receives a layout id and inflates a data
 * binding for it. onBindViewHolder wires up the clicks and lets the item fill in its own view.
 */
package com.miletia.android.unicornpro.ui.common.views.listview

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.miletia.android.unicornpro.ui.common.utils.item.DataItem

class RecyclerAdapter : RecyclerView.Adapter<RecyclerAdapter.ViewHolder>() {
    class ViewHolder(val view: View, val dataBinding: ViewDataBinding) : RecyclerView.ViewHolder(view)

    var headers = ArrayList<DataItem>()
    var items: MutableList<DataItem> = ArrayList()
    var footers = ArrayList<DataItem>()

    override fun getItemViewType(position: Int): Int {
        /**
         * Because the layout id is the view type, holders are recycled only between items that
         * share a layout.
         */
        return getItem(position).getLayoutId()
    }

    override fun onCreateViewHolder(parent: ViewGroup, layoutId: Int): ViewHolder {
        val context = parent.context!!
        val binding = inflateLayout(context, layoutId, parent)
        return ViewHolder(binding.root, binding)
    }

    override fun getItemCount(): Int {
        return items.size + headers.size + footers.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        getItem(position).let { item ->
            holder.view.forceLayout()
            holder.view.setOnClickListener {
                // The position passed on is the flat position, which includes any headers.
                item.onClick(position)
            }
            holder.view.setOnLongClickListener {
                item.onLongClick(position)
                true
            }
            // The item gets both the root view and its binding to populate.
            item.setView(holder.view, holder.dataBinding)
        }
    }

    protected fun inflateLayout(context: Context, layoutId: Int, parent: ViewGroup): ViewDataBinding {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)!! as LayoutInflater
        return DataBindingUtil.inflate<ViewDataBinding>(inflater, layoutId, parent, false)!!
    }

    private fun getItem(at: Int): DataItem {
        // With 2 headers and 3 items, position 1 maps to headers[1], position 4 to items[2] and
        // position 5 to footers[0].
        return if (at < headers.size) {
            headers[at]
        } else if (at >= headers.size && at < headers.size + items.size) {
            items[at - headers.size]
        } else {
            footers[at - items.size - headers.size]
        }
    }

    override fun getItemId(position: Int): Long {
        // The id comes from the identity of the item object rather than from its position.
        return System.identityHashCode(getItem(position)).toLong()
    }
}
