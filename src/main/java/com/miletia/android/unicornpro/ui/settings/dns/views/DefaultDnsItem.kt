/*
 * DNS row for a built-in entry that shows a fixed description instead of the joined addresses and
 * adds that text to its JSON form. Its radio button is made unclickable, and selection goes
 * through the row click, which checks the button and records this item in SelectedDns.
 */
package com.miletia.android.unicornpro.ui.settings.dns.views

import android.view.View
import androidx.databinding.ViewDataBinding
import com.miletia.android.unicornpro.databinding.DnsItemBinding
import java.util.ArrayList
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class DefaultDnsItem
(
    selectedDns: SelectedDns?,
    id: Int,
    title: String,
    addresses: List<String>,
    addresses6: List<String>,
    private val description: String
)
    : DnsItem(selectedDns, id, title, addresses, addresses6)
{
    override fun getDescription(): String = description

    override fun setView(view: View?, dataBinding: ViewDataBinding)
    {
        with(dataBinding as DnsItemBinding) {
            radioButton.isClickable = false

            onClick = {
                radioButton.isChecked = true
                onRadioButtonChecked()
            }

            super.setView(view, dataBinding)
        }
    }

    // Adds the description key that this class's create reads; DnsItem.create ignores it.
    override fun toJson(): JSONObject = super.toJson().apply {
        this.put("description", description)
    }

    companion object {
        /**
         * A missing key throws JSONException, and a value of another type throws
         * ClassCastException; for example, an id stored as the string "3" fails the Int cast. The
         * declared return type is DnsItem even though a DefaultDnsItem is built.
         */
        @Throws(JSONException::class)
        fun create(selectedDns: SelectedDns, dnsItem: JSONObject): DnsItem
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

            val description = dnsItem["description"] as String

            return DefaultDnsItem(
                selectedDns,
                id,
                title,
                addresses,
                addresses6,
                description
            )
        }
    }
}
