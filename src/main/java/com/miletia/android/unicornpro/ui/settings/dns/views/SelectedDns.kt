/*
 * Observable holder for the chosen DNS item; onChanged runs only when an assignment replaces it
 * with an unequal value.
 */
package com.miletia.android.unicornpro.ui.settings.dns.views

class SelectedDns
{
    var dnsItem: DnsItem? = null
        set(value)
        {
            if (field != value)
            {
                field = value

                onChanged?.invoke(value)
            }
        }

    var onChanged: ((DnsItem?) -> Unit)? = null
}
