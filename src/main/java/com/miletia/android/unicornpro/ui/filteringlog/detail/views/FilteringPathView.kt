/*
 * Stacks filtering nodes into the binding's container layout in the order they are added. It keeps
 * the nodes in a list so that only the first node has isFirst set and only the newest has isLast
 * set. Each addNode clears isLast on the previous tail before it appends the new node.
 */
package com.miletia.android.unicornpro.ui.filteringlog.detail.views

import android.content.Context
import android.util.AttributeSet
import com.miletia.android.unicornpro.R
import com.miletia.android.unicornpro.databinding.FilteringPathViewBinding
import com.miletia.android.unicornpro.ui.common.views.BaseView
import java.util.LinkedList

class FilteringPathView: BaseView {

    /**
     * The list mirrors the nodes added to containerLayout, and only addNode changes it.
     */
    private val nodes = LinkedList<FilteringNodeView>()

    val binding:FilteringPathViewBinding = this.bind (R.layout.filtering_path_view) as FilteringPathViewBinding

    constructor(context: Context): super(context)

    constructor(context: Context, attrs: AttributeSet): super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int): super(context, attrs, defStyleAttr)

    fun addNode(title: String, description: String, type: FilteringNodeView.Type = FilteringNodeView.Type.PASSED, shouldCopy: Boolean = true) {
        // For example, adding a third node clears isLast on the second node and sets it on the
        // third, while the first node keeps isFirst.
        if(!nodes.isEmpty()) {
            nodes.last.isLast = false
        }
        val node = FilteringNodeView.create(context, title, description, type)
        node.shouldCopy = shouldCopy
        // This check runs before the add, so only the very first node ever gets isFirst.
        if(nodes.isEmpty()) {
            node.isFirst = true
        }
        node.isLast = true
        nodes.add(node)
        binding.containerLayout.addView(node)
    }
}
