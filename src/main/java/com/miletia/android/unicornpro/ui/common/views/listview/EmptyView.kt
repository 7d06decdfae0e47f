/*
 * Shows an empty-list message by inflating its layout into itself and passing the title and
 * description through to the binding's variables. Each constructor inflates the binding right
 * after the super call, so the properties can be used only once construction has finished.
 */
package com.miletia.android.unicornpro.ui.common.views.listview

import android.content.Context
import android.util.AttributeSet
import com.miletia.android.unicornpro.databinding.ListEmptyViewBinding
import com.miletia.android.unicornpro.ui.common.views.BaseView

open class EmptyView : BaseView  {
    private lateinit var binding: ListEmptyViewBinding

    /**
     * The setter gets a different JVM name so that it does not clash with the explicit setTitle
     * below. The same applies to description and setDescription.
     */
    @set:JvmName("title")
    var title: String?
        get() = binding.title
        set(title) {
            binding.title = title
        }

    @set:JvmName("description")
    var description: String?
        get() = binding.description
        set(description) {
            binding.description = description
        }

    fun setTitle(title: String?) {
        this.title = title
    }

    fun setDescription(description: String?) {
        this.description = description
    }

    constructor(context: Context?) : super(context) {
        this.binding = ListEmptyViewBinding.inflate(inflater, this, true)
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        this.binding = ListEmptyViewBinding.inflate(inflater, this, true)
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        this.binding = ListEmptyViewBinding.inflate(inflater, this, true)
    }

}
