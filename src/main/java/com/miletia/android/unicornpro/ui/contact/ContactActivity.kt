/*
 * Shows a contact screen as a list of four rows: FAQ, community, inquiry and report. The rows are
 * built in onCreate from string resources. Each row is a DataItem that binds a title and a
 * description into the contact_item layout. Its click lambda calls one of the on*Click handlers,
 * which open a help page in the current language, InquiryActivity, or a report URL taken from the
 * filter manager.
 */
package com.miletia.android.unicornpro.ui.contact

import android.os.Bundle
import android.view.View

import androidx.databinding.ViewDataBinding

import com.miletia.android.unicornpro.R
import com.miletia.android.unicornpro.databinding.ContactActivityBinding
import com.miletia.android.unicornpro.databinding.ContactItemBinding
import com.miletia.android.unicornpro.ui.common.activities.databinding.BackableDataActivity
import com.miletia.android.unicornpro.ui.common.utils.item.DataItem
import com.miletia.android.unicornpro.utils.App
import com.miletia.android.unicornpro.utils.Utils

class ContactActivity : BackableDataActivity()
{
    private lateinit var binding: ContactActivityBinding

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        // The binding must be set before the list is read below, because binding is lateinit.
        binding = bind(R.layout.contact_activity)

        setTitle(R.string.contact_activity_title)

        // Rows appear in the order they are added. Each lambda ignores the position it is given
        // and calls a fixed handler.
        val items = binding.listView.items
        items.add(Item(getString(R.string.contact_item_faq_title), getString(R.string.contact_item_faq_description)) { onFaqClick() })
        items.add(Item(getString(R.string.contact_item_community_title), getString(R.string.contact_item_community_description)) { onCommunityClick() })
        items.add(Item(getString(R.string.contact_item_inquiry_title), getString(R.string.contact_item_inquiry_description)) { onInquiryClick() })
        items.add(Item(getString(R.string.contact_item_report_title), getString(R.string.contact_item_report_description)) { onReportClick() })
    }

    fun onFaqClick()
    {
        // The language code from Utils selects the localized help-center page. The community link
        // below uses the same scheme.
        open("https://help.vendor.example/hc/${Utils.languageCode}/categories/7105534284185")
    }

    fun onCommunityClick()
    {
        open("https://help.vendor.example/hc/${Utils.languageCode}/community/topics")
    }

    fun onInquiryClick()
    {
        // Unlike the other rows, this one opens an activity inside the app instead of a URL.
        open(InquiryActivity::class.java)
    }

    fun onReportClick()
    {
        // The report URL is read when the row is clicked, not when the list is built.
        open(App.core.filterManager.reportUrl)
    }

    /**
     * onClick goes straight to DataItem and is not kept as a property here. Only title and
     * description are stored for binding.
     */
    class Item(val title: String, val description: String, onClick: (Int) -> Unit) : DataItem(onClick)
    {
        override fun setView(view: View?, binding: ViewDataBinding)
        {
            super.setView(view, binding)
            // This cast holds only while getLayoutId returns contact_item. A different layout
            // would throw ClassCastException here.
            binding as ContactItemBinding
            with(binding)
            {
                // this@Item selects the item's own fields rather than any same-named members of
                // the binding brought into scope by with.
                setTitle(this@Item.title)
                setDescription(this@Item.description)
            }
        }

        override fun getLayoutId(): Int
        {
            return R.layout.contact_item
        }
    }
}
