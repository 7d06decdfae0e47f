package com.miletia.android.unicornpro.ui.filteringlog.detail.views

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.util.AttributeSet
import android.widget.Toast
import androidx.databinding.BindingAdapter
import com.miletia.android.unicornpro.R
import com.miletia.android.unicornpro.databinding.FilteringLogDetailViewBinding
import com.miletia.android.unicornpro.ui.common.views.AppIconWithNameView
import com.miletia.android.unicornpro.ui.common.views.BaseView
import com.miletia.android.unicornpro.ui.common.views.KeyValueView
import com.miletia.android.unicornpro.ui.common.views.LineView

/**
 * The head of a log entry's detail: the app's icon and name, the request type, the state badges,
 * then the rows that the activity adds in order (items, lines and the traffic row).
 */
class FilteringLogDetailView : BaseView {

    companion object {
        @JvmStatic
        @BindingAdapter("app:badges")
        fun setBadges(view: FilteringStateBadgeContainer, state: Int) {
            view.state = state
        }
    }

    private val binding = bind<FilteringLogDetailViewBinding>(R.layout.filtering_log_detail_view)
    private val appView = AppIconWithNameView(context)

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    init {
        orientation = VERTICAL
        addView(appView, 0)
    }

    /**
     * The app name shown; empty until setPackageName finds a name.
     */
    var name: String
        get() = appView.binding.appNameTextView.text.toString()
        set(value) { appView.binding.appNameTextView.text = value }

    fun setPackageName(packageName: String?) {
        appView.setContent(packageName ?: "")
    }

    fun setState(state: Int) {
        binding.state = state
    }

    fun setRequestType(requestType: String) {
        binding.requestType = requestType
    }

    fun addItem(key: String, value: String) {
        binding.logDetailLayout.addView(KeyValueView.create(context, key, value, 8))
    }

    /**
     * A tap copies the value to the clipboard, with the key as its label.
     */
    fun addCopyableItem(key: String, value: String) {
        val item = KeyValueView.create(context, key, value, 8)
        item.setOnClickListener {
            val clipboardManager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            clipboardManager.setPrimaryClip(ClipData.newPlainText(key, value))
            Toast.makeText(context, context.getString(R.string.copy_clipboard_toast_message), Toast.LENGTH_SHORT).show()
        }
        binding.logDetailLayout.addView(item)
    }

    fun addLine() {
        binding.logDetailLayout.addView(LineView.create(context, 12, 4))
    }

    fun addTrafficItem(uploadData: Long, downloadData: Long) {
        binding.logDetailLayout.addView(TrafficLogItemView.create(context, uploadData, downloadData, 8))
    }
}
