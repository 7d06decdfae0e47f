/*
 * Shows one step of a filtering trace as a view whose title, description, type and first/last
 * flags are stored in a data binding, so the bound layout follows each change. The static binding
 * adapter turns a type into an icon for any ImageView bound with app:nodeType. create builds a
 * full-width, wrap-height node with both flags cleared, and callers then set the flags to place it
 * in a sequence. Tapping a node copies its description to the clipboard, labelled with its title,
 * and shows a toast, unless shouldCopy is false.
 */
package com.miletia.android.unicornpro.ui.filteringlog.detail.views

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Toast
import androidx.databinding.BindingAdapter
import com.miletia.android.unicornpro.R
import com.miletia.android.unicornpro.databinding.FilteringNodeViewBinding
import com.miletia.android.unicornpro.ui.common.views.BaseView

class FilteringNodeView : BaseView {

    enum class Type {
        PASSED, BLOCKED, EXCEPTED, MODIFIED, BYPASSED, REDRIECTED, RESPONSED, ERROR
    }

    companion object {
        @JvmStatic
        @BindingAdapter("app:nodeType")
        fun setLogTypedBackground(view: ImageView, type: Type?) {
            when (type) {
                Type.PASSED -> view.setImageResource(R.drawable.ic_node_passed)
                Type.BLOCKED -> view.setImageResource(R.drawable.ic_node_blocked)
                Type.EXCEPTED -> view.setImageResource(R.drawable.ic_node_excepted)
                Type.MODIFIED -> view.setImageResource(R.drawable.ic_node_modified)
                Type.BYPASSED -> view.setImageResource(R.drawable.ic_node_bypassed)
                Type.REDRIECTED -> view.setImageResource(R.drawable.ic_node_redirected)
                Type.RESPONSED -> view.setImageResource(R.drawable.ic_node_passed)
                Type.ERROR -> view.setImageResource(R.drawable.ic_node_error)
                null -> {}
            }
        }

        fun create(
            context: Context,
            title: String,
            description: String,
            type: Type
        ): FilteringNodeView {
            val view = FilteringNodeView(context)
            view.layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
            )
            view.title = title
            view.description = description
            // Both flags start false because the node's position is not known here;
            // FilteringPathView.addNode sets isFirst and isLast afterwards.
            view.isLast = false
            view.isFirst = false
            view.type = type
            return view
        }
    }

    private val dataBinding: FilteringNodeViewBinding =
        this.bind<FilteringNodeViewBinding>(R.layout.filtering_node_view)
    /**
     * The clipboard service is looked up once during construction and reused on every click.
     */
    private val clipboardManager: ClipboardManager =
        context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

    /**
     * When this is false, a click on the node does nothing.
     */
    var shouldCopy = true

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    init {
        setOnClickListener {
            if (shouldCopy) {
                // The title becomes the clip label and the description is the copied text; either
                // is an empty string if the binding holds null.
                val clipboardData = ClipData.newPlainText(title, description)
                clipboardManager.setPrimaryClip(clipboardData)
                Toast.makeText(
                    context, context.getString(R.string.copy_clipboard_toast_message),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    /**
     * Each getter falls back to a default when the binding holds null, such as before the first
     * set: false here, an empty string for the texts, and PASSED for the type.
     */
    var isLast: Boolean
        get() = dataBinding.isLast ?: false
        set(value) { dataBinding.isLast = value }

    var isFirst: Boolean
        get() = dataBinding.isFirst ?: false
        set(value) { dataBinding.isFirst = value }

    var title: String
        get() = dataBinding.title ?: ""
        set(value) {dataBinding.title = value}

    var description: String
        get() = dataBinding.description ?: ""
        set(value) {dataBinding.description = value}

    var type: Type
        get() = dataBinding.type ?: Type.PASSED
        set(value) {dataBinding.type = value}

}
