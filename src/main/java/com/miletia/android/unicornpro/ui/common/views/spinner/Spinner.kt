/*
 * Wraps an inflated spinner whose adapter holds a LinkedList of Items, and when a position is
 * selected, the Item at that position is told through onClick. items and selection read and write
 * the adapter list and the inner spinner directly, and replacing items refreshes the rows through
 * SpinnerAdapter. Each constructor wires up the adapter and the selection listener, then reads an
 * optional icon attribute.
 */
package com.miletia.android.unicornpro.ui.common.views.spinner

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.AdapterView
import com.miletia.android.unicornpro.R
import com.miletia.android.unicornpro.databinding.SpinnerBinding
import com.miletia.android.unicornpro.ui.common.utils.item.Item
import com.miletia.android.unicornpro.ui.common.views.BaseView
import java.util.LinkedList

class Spinner : BaseView {
    val binding = bind<SpinnerBinding>(R.layout.spinner)

    val adapter = SpinnerAdapter()

    /**
     * Named items on the JVM so the setter does not clash with setItems, and the same holds for
     * selection and setSelection.
     */
    @set:JvmName("items")
    var items: LinkedList<Item>
        get() {
            return adapter.list
        }

        set(value) {
            adapter.list = value
        }

    @set:JvmName("selection")
    var selection: Int
        get() {
            return binding.spinner.selectedItemPosition
        }

        set(value) {
            binding.spinner.setSelection(value)
        }

    fun setItems(items: LinkedList<Item>) {
        this.items = items
    }

    fun setSelection(selection: Int) {
        this.selection = selection
    }

    constructor(context: Context) : super(context) {
        binding.spinner.adapter = adapter

        binding.spinner.onItemSelectedListener = object: AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // The position indexes the adapter list, and on a LinkedList get walks the nodes,
                // so the cost grows with the position.
                items[position].onClick(position)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
                /* nothing */
            }
        }

        // attributeSet comes from BaseView, and when it is null setIcon is not called at all.
        val attrs = attributeSet

        if (attrs != null) {
            val styledAttr = context.obtainStyledAttributes(attrs, R.styleable.Spinner)
            // Falls back to ic_app_scope_date.
            binding.setIcon(styledAttr.getResourceId(R.styleable.Spinner_icon, R.drawable.ic_app_scope_date))
            // The TypedArray is handed back once the icon id has been read, and it must not be
            // used after this.
            styledAttr.recycle()
        }
    }

    /**
     * Same setup as the one-argument constructor, so changes must be repeated in all three.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        binding.spinner.adapter = adapter

        binding.spinner.onItemSelectedListener = object: AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                items[position].onClick(position)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
                /* nothing */
            }
        }

        val attributes = attributeSet

        if (attributes != null) {
            val styledAttr = context.obtainStyledAttributes(attributes, R.styleable.Spinner)
            binding.setIcon(styledAttr.getResourceId(R.styleable.Spinner_icon, R.drawable.ic_app_scope_date))
            styledAttr.recycle()
        }
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        binding.spinner.adapter = adapter

        binding.spinner.onItemSelectedListener = object: AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                items[position].onClick(position)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
                /* nothing */
            }
        }

        val attributes = attributeSet

        if (attributes != null) {
            val styledAttr = context.obtainStyledAttributes(attributes, R.styleable.Spinner)
            binding.setIcon(styledAttr.getResourceId(R.styleable.Spinner_icon, R.drawable.ic_app_scope_date))
            styledAttr.recycle()
        }
    }
}
