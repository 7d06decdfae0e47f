/*
 * Shows one external filter, chosen by the integer "id" extra in the launching intent, and lets
 * the user switch it on or off or remove it. onCreate binds the layout, subscribes to the network
 * dump broadcast so each broadcast refreshes the bound fields, then looks up the filter and wires
 * the link clicks and the switch. The remove menu item opens a confirmation dialog; confirming
 * returns result code 1 with the id, starts the removal on an IO coroutine and closes the screen.
 * If no filter matches the id, filter stays null, the fields are never filled and the remove item
 * does nothing.
 */
package com.miletia.android.unicornpro.ui.filtersetting.detail

import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import com.miletia.android.unicornpro.R
import com.miletia.android.unicornpro.core.filter.IFilterManagerImpl
import com.miletia.android.unicornpro.databinding.ExternalFilterDetailActivityBinding
import com.miletia.android.unicornpro.ui.common.activities.databinding.BackableDataActivity
import com.miletia.android.unicornpro.ui.common.dialogs.AlertDialog
import com.miletia.android.unicornpro.utils.App
import com.miletia.android.unicornpro.utils.format
import com.miletia.android.unicornpro.utils.toCalendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 外部フィルタの詳細を表示するアクティビティ
 */
class ExternalFilterDetailActivity: BackableDataActivity() {
    /**
    コアとバインドされたview
     */
    private lateinit var binding: ExternalFilterDetailActivityBinding

    /**
     * このアクティビティで表示しているフィルタ @filters[id]と同じ
     */
    private var filter: IFilterManagerImpl.IExternal.IFilter? = null

    /**
     * 更新情報を表示
     */
    private fun updateInfo() {
        // Reads the fields again from the same filter object each time, so later changes to that
        // object show up on the next call.
        filter?.let { filter ->
            binding.name = filter.name ?: filter.url
            binding.description = filter.description
            binding.url = filter.url
            binding.version = filter.version
            // Uses lastModified when the filter has it and otherwise the download time, then
            // formats it with the pattern from the string resource.
            binding.updatedAt = (filter.lastModified ?: filter.downloadAt).toCalendar().format(R.string.filter_date_format)
            binding.site = filter.site
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // コアとバインド
        this.binding = bind<ExternalFilterDetailActivityBinding>(R.layout.external_filter_detail_activity)
        // 外部フィルタ更新のブロードキャストを受信する
        App.core.filterManager.network.onDumpBroadcast.listen(this) {
            // Runs on every dump broadcast, not only ones for this filter, so the view is
            // refreshed whichever filter changed.
            onFilterUpdated()
        }

        // インテントからどのフィルタを表示するか取得
        val id = intent.getIntExtra("id", -1)
        // A missing extra gives -1; when the lookup finds nothing, none of the setup below runs.
        App.core.filterManager.network.external.filters[id]?.let { filter ->
            this.filter = filter

            // バインド項目のセット
            this.title = filter.name ?: filter.url
            updateInfo()
            binding.urlTextView.apply {
                // The bitwise OR adds underlining and keeps the flags the view already had.
                paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
                setOnClickListener {
                    open(filter.url)
                }
            }
            binding.siteTextView.apply {
                paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
                setOnClickListener {
                    // Site is nullable, so tapping the site link does nothing when the filter has
                    // none.
                    filter.site?.let {
                        open(it)
                    }
                }
            }
            binding.featureSwitchView.apply {
                this.isChecked = filter.enabled
                listenOnCheckedChange { button, checked ->
                    if (button.isPressed) {
                        MainScope().launch {
                            withContext(Dispatchers.IO) {
                                filter.setEnabled(checked)
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.external_filter_list_detail_activity_menu, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.remove -> {
                filter?.let { filter ->
                    // 削除確認ダイアログ表示
                    AlertDialog(
                        this,
                        getString(R.string.external_filter_list_setting_activity_remove_dialog_title),
                        getString(R.string.external_filter_list_setting_activity_remove_dialog_description, filter.name ?: filter.url)
                    ).run {
                        // OKボタン押下で削除を実行
                        setPositiveButton(getString(R.string.external_filter_list_setting_activity_remove_dialog_positive_button)) {
                            // Result code 1 carries the removed filter's id back to the
                            // caller; set before finish, which hands the result on.
                            setResult(1, Intent().apply {
                                putExtra("id", filter.id)
                            })
                            // The new MainScope is separate from the activity, so finish below
                            // does not cancel the removal.
                            MainScope().launch {
                                withContext(Dispatchers.IO) {
                                    App.core.filterManager.network.external.remove(filter)
                                }
                            }
                            dismiss()
                            finish()
                        }
                        // キャンセルボタン押下でキャンセル
                        setNegativeButton(getString(R.string.external_filter_list_setting_activity_remove_dialog_negative_button)) {
                            dismiss()
                        }
                        // ダイアログを表示
                        show()
                    }
                }
            }
        }
        // The remove case also ends here, returning whatever the superclass returns.
        return super.onOptionsItemSelected(item)
    }

    /**
     * フィルタ更新イベントを受けて表示内容をアップデート
     */
    fun onFilterUpdated() {
        updateInfo()
    }
}
