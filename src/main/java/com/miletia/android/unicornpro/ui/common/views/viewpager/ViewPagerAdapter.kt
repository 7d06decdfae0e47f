/*
 * Adapts a mutable list of DataItem objects to RecyclerView, letting each item choose its layout
 * and fill in its own data binding. getItemViewType returns the item's layout resource ID.
 * RecyclerView hands that value back to onCreateViewHolder, which inflates that layout. Holders
 * are reused only between items that share a layout.
 */
package com.miletia.android.unicornpro.ui.common.views.viewpager

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.miletia.android.unicornpro.ui.common.utils.item.DataItem

class ViewPagerAdapter : RecyclerView.Adapter<ViewPagerAdapter.ViewHolder>()
{
    var items: MutableList<DataItem> = ArrayList()

    /**
     * Items with the same layout ID share one view type and can reuse each other's holders.
     */
    override fun getItemViewType(position: Int): Int
    {
        return items[position].getLayoutId()
    }

    override fun onCreateViewHolder(parent: ViewGroup, layoutId: Int): ViewHolder
    {
        val context = parent.context!!
        val binding = inflateLayout(context, layoutId, parent)
        val view = binding.root
        return ViewHolder(view, binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int)
    {
        val item = items[position]
        // The listener is set again on every bind because holders are recycled. Each listener
        // passes the position as it was when that row was bound.
        holder.view.setOnClickListener { item.onClick(position) }
        item.setView(holder.view, holder.dataBinding)
    }

    override fun getItemCount(): Int
    {
        return items.size
    }

    /**
     * 뷰바인딩 생성
     *
     * @param context 컨텍스트
     * @param layoutId 레이아웃 리소스 ID
     * @param parent 뷰그룹
     * @return 뷰바인딩 인스턴스
     */
    fun inflateLayout(context: Context, layoutId: Int, parent: ViewGroup): ViewDataBinding
    {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // attachToRoot is false because RecyclerView adds the view to the parent itself. The
        // parent is still passed so the layout's params are resolved against it.
        return DataBindingUtil.inflate(inflater, layoutId, parent, false)
    }

    class ViewHolder(val view: View, val dataBinding: ViewDataBinding) : RecyclerView.ViewHolder(view)

    /**
     * Each ID is simply the row's current position, so an item gets a different ID when rows are
     * inserted or removed above it.
     */
    override fun getItemId(position: Int): Long
    {
        return position.toLong()
    }
}
