/*
 * Row for one DNS entry with an id, a title and two address lists, which can be built from and
 * saved to a JSONObject. Selection is shared through a SelectedDns holder. Each bound row checks
 * its radio button when its id matches the holder's item, and checking a radio button stores this
 * row in the holder. Row clicks are forwarded to the optional onClick callback with the item
 * itself.
 */
package com.miletia.android.unicornpro.ui.settings.dns.views

import android.view.View
import androidx.databinding.ViewDataBinding
import com.miletia.android.unicornpro.R
import com.miletia.android.unicornpro.databinding.DnsItemBinding
import com.miletia.android.unicornpro.ui.common.utils.item.DataItem
import java.util.ArrayList
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

open class DnsItem
(
    private val selectedDns: SelectedDns?,
    val id: Int,
    var title: String,
    var addresses: List<String>,
    var addresses6: List<String>
)
    : DataItem()
{
    // Read at click time by the listener registered in init, so it can be set after construction;
    // setView binds row clicks only if it is non-null at bind time.
    var onClick: ((DnsItem) -> Unit)? = null

    private val layoutId: Int = R.layout.dns_item

    init
    {
        this.addOnClickListener {
            onClick?.invoke(this)
        }
    }

    // Lists addresses, then addresses6, one per line; for example, [a, b] and [c] give "a\nb\nc".
    open fun getDescription(): String = (addresses + addresses6).joinToString("\n")

    override fun getLayoutId(): Int = layoutId

    override fun setView(view: View?, dataBinding: ViewDataBinding) = (dataBinding as DnsItemBinding).run {
        // Item click handling is only bound when a click callback is set
        if (onClick != null)
        {
            super.setView(view, dataBinding)
        }

        this.title = this@DnsItem.title
        this.description = this@DnsItem.getDescription()

        // With no holder, or nothing selected, the row is checked only when its id is 0.
        this.radioButton.isChecked = this@DnsItem.id == (selectedDns?.dnsItem?.id ?: 0)

        this.radioButton.setOnCheckedListener {
            onRadioButtonChecked()
        }
    }

    protected fun onRadioButtonChecked()
    {
        // The holder fires its onChanged only when this item differs from the one already stored.
        selectedDns?.dnsItem = this
    }

    open fun toJson(): JSONObject = JSONObject().apply {
        this.put("id", id)
        this.put("title", title)
        this.put("addresses", JSONArray().apply {
            this@DnsItem.addresses.forEach {
                put(it)
            }
        })
        this.put("addresses6", JSONArray().apply {
            this@DnsItem.addresses6.forEach {
                put(it)
            }
        })
    }

    companion object
    {
        @Throws(JSONException::class)
        fun create(selectedDns: SelectedDns?, dnsItem: JSONObject): DnsItem
        {
            val id = dnsItem["id"] as Int
            val title = dnsItem["title"] as String

            val addresses = ArrayList<String>()
            val addressesArray = dnsItem["addresses"] as JSONArray
            for (index in 0 until addressesArray.length())
            {
                addresses.add(addressesArray[index] as String)
            }

            val addresses6 = ArrayList<String>()
            val addresses6Array = dnsItem["addresses6"] as JSONArray
            for (index in 0 until addresses6Array.length())
            {
                addresses6.add(addresses6Array[index] as String)
            }

            return DnsItem(
                selectedDns,
                id,
                title,
                addresses,
                addresses6
            )
        }
    }
}
