/*
 * Bridges VPN settings between Kotlin, native code and local storage. Most properties forward
 * directly to JNI functions with the private handle, while the selected DNS entry and the
 * auto-restart flag live in a LocalSession store instead. The companion builds synthetic DNS
 * addresses by adding an index to a fixed base. updateDnsMap pairs each synthetic address with a
 * real resolver, first from the selected DnsItem and then from the given system list, and sends
 * the whole map to native code as indented JSON.
 */
package com.miletia.android.unicornpro.core.config

import com.miletia.android.unicornpro.network.Address
import com.miletia.android.unicornpro.ui.settings.dns.views.DnsItem
import com.miletia.android.unicornpro.utils.LocalSession
import com.miletia.android.unicornpro.utils.Utils
import org.json.JSONException
import org.json.JSONObject

class Vpn(private val handle: Long) : IVpn {
    companion object {
        val VIRTUAL_ADDRESS = "10.0.0.50"
        val VIRTUAL_ADDRESS6 = "2001:db8::1"
        val OUTGOING_MSS = 8000
        val INCOMMING_MSS = 8192
        val FAKE_DNS_ADDRESS : Long = 0xA1A1A1A1

        /**
         * Returns size consecutive synthetic IPv4 addresses for indices 0 to size minus 1; a size
         * of 0 or below gives an empty list.
         */
        fun getFakeDnsAddresses(size: Int) : ArrayList<String> {
            val addresses = arrayListOf<String>()
            for (i in 0 until size) {
                addresses.add(getFakeDnsAddress(i))
            }
            return addresses
        }

        fun getFakeDnsAddresses6(size: Int) : ArrayList<String> {
            val addresses = arrayListOf<String>()
            for (i in 0 until size) {
                addresses.add(getFakeDnsAddress6(i))
            }
            return addresses
        }

        /**
         * Adds i to the base before conversion, so index 0 yields the base address itself and
         * index 3 the base plus 3, the same indexing updateDnsMap uses for its keys.
         */
        fun getFakeDnsAddress(i: Int) : String {
            return Utils.toIp(FAKE_DNS_ADDRESS + i)
        }

        /**
         * Only the last argument varies with i, so the synthetic IPv6 addresses for indices 0 and
         * 1 differ only in their final part.
         */
        fun getFakeDnsAddress6(i: Int) : String {
            return Utils.toIp6(0x24046800, 0, 0, 0x2004L + i)
        }

        /**
         * Shared by every Vpn instance and created on first use, so all instances read and write
         * the same stored keys.
         */
        private val session: LocalSession by lazy {
            LocalSession()
        }

        // Strips the interface scope suffix ("%iface") from the address
        private fun normalizeDns(address: Address) : String {
            var ip = address.ip
            val index = ip.lastIndexOf('%')
            // With no '%' the address is returned unchanged; with several, only the text from the
            // last one onward is removed.
            if (index != -1)
                ip = ip.substring(0, index)
            return ip
        }

        private val STORAGE_AUTO_RESTART = "settings.activity.auto.restart"
        private val STORAGE_LAST_VPN_STATE = "settings.activity.last.vpn.state"
        private val SELECTED_DNS_STORAGE = "dns.settings.activity.selected.dns"

        private external fun native_GetMss(nativeHandle: Long) : Int
        private external fun native_SetMss(nativeHandle: Long, mss: Int)
        private external fun native_GetNetworkLogging(nativeHandle: Long) : Boolean
        private external fun native_SetNetworkLogging(nativeHandle: Long, logging: Boolean)
        private external fun native_GetTcbCacheSize(nativeHandle: Long) : Int
        private external fun native_SetTcbCacheSize(nativeHandle: Long, tcbCacheSize: Int)
        private external fun native_GetUcbCacheSize(nativeHandle: Long) : Int
        private external fun native_SetUcbCacheSize(nativeHandle: Long, ucbCacheSize: Int)
        private external fun native_GetUploadBufferPage(nativeHandle: Long) : Int
        private external fun native_SetUploadBufferPage(nativeHandle: Long, uploadBufferPage: Int)
        private external fun native_GetUploadBufferPageSize(nativeHandle: Long) : Int
        private external fun native_SetUploadBufferPageSize(nativeHandle: Long, pageSize: Int)
        private external fun native_GetDownloadBufferSize(nativeHandle: Long) : Int
        private external fun native_SetDownloadBufferSize(nativeHandle: Long, bufferSize: Int)
        private external fun native_GetNetworkUsageCheckCount(nativeHandle: Long) : Int
        private external fun native_SetNetworkUsageCheckCount(nativeHandle: Long, count: Int)
        private external fun native_GetNetworkUsageCheckPeriod(nativeHandle: Long) : Int
        private external fun native_SetNetworkUsageCheckPeriod(nativeHandle: Long, period: Int)
        private external fun native_GetRetransmissionMaxDuration(nativeHandle: Long) : Int
        private external fun native_SetRetransmissionMaxDuration(nativeHandle: Long, time: Int)
        private external fun native_GetRetransmissionMinDuration(nativeHandle: Long) : Int
        private external fun native_SetRetransmissionMinDuration(nativeHandle: Long, time: Int)
        private external fun native_GetRetransmissionMaxCount(nativeHandle: Long) : Int
        private external fun native_SetRetransmissionMaxCount(nativeHandle: Long, count: Int)
        /**
         * Called only from updateDnsMap, which passes the complete map as one JSON string.
         */
        private external fun native_UpdateDnsMap(nativeHandle: Long, dns: String)
        private external fun native_GetExcludeRoutes(nativeHandle: Long) : String
        private external fun native_SetExcludeRoutes(nativeHandle: Long, value: String)
    }

    override var mss: Int
        get() = Vpn.native_GetMss(handle)
        set(value) = Vpn.native_SetMss(handle, value)

    override var networkLogging: Boolean
        get() = Vpn.native_GetNetworkLogging(handle)
        set(value) = Vpn.native_SetNetworkLogging(handle, value)

    override var tcbCacheSize: Int
        get() = Vpn.native_GetTcbCacheSize(handle)
        set(value) = Vpn.native_SetTcbCacheSize(handle, value)

    override var ucbCacheSize: Int
        get() = Vpn.native_GetUcbCacheSize(handle)
        set(value) = Vpn.native_SetUcbCacheSize(handle, value)

    override var uploadBufferPage: Int
        get() = Vpn.native_GetUploadBufferPage(handle)
        set(value) = Vpn.native_SetUploadBufferPage(handle, value)

    override var uploadBufferPageSize: Int
        get() = Vpn.native_GetUploadBufferPageSize(handle)
        set(value) = Vpn.native_SetUploadBufferPageSize(handle, value)

    override var downloadBufferSize: Int
        get() = Vpn.native_GetDownloadBufferSize(handle)
        set(value) = Vpn.native_SetDownloadBufferSize(handle, value)

    override var networkUsageCheckCount: Int
        get() = Vpn.native_GetNetworkUsageCheckCount(handle)
        set(value) = Vpn.native_SetNetworkUsageCheckCount(handle, value)

    override var networkUsageCheckPeriod: Int
        get() = Vpn.native_GetNetworkUsageCheckPeriod(handle)
        set(value) = Vpn.native_SetNetworkUsageCheckPeriod(handle, value)

    override var retransmissionMaxDuration: Int
        get() = Vpn.native_GetRetransmissionMaxDuration(handle)
        set(value) = Vpn.native_SetRetransmissionMaxDuration(handle, value)

    override var retransmissionMinDuration: Int
        get() = Vpn.native_GetRetransmissionMinDuration(handle)
        set(value) = Vpn.native_SetRetransmissionMinDuration(handle, value)

    override var retransmissionMaxCount: Int
        get() = Vpn.native_GetRetransmissionMaxCount(handle)
        set(value) = Vpn.native_SetRetransmissionMaxCount(handle, value)

    override var excludeRoutes: String
        get() = Vpn.native_GetExcludeRoutes(handle)
        set(value) = Vpn.native_SetExcludeRoutes(handle, value)

    override var dns : DnsItem?
        get() {
            // Empty stored text means no selection and yields null; anything else is parsed as
            // JSON, and malformed text makes JSONObject throw JSONException out of this getter.
            val sDns = LocalSession().get(Vpn.SELECTED_DNS_STORAGE, "")!!
            return if (sDns.isEmpty()) {
                null
            } else {
                DnsItem.create(null, JSONObject(sDns))
            }
        }
        set(value) {
            // A null selection is stored as the empty string, which the getter maps back to null,
            // so clearing the selection round-trips.
            val sDns = value?.toJson()?.toString() ?: ""
            session.set(Vpn.SELECTED_DNS_STORAGE, sDns)
        }

    override var isAutoRestart: Boolean
        get() = session.get(Vpn.STORAGE_AUTO_RESTART, true)
        set(value) = session.set(Vpn.STORAGE_AUTO_RESTART, value)


    @Throws(JSONException::class)
    override fun updateDnsMap(dnsList: List<Address>) {
        // Keys are synthetic addresses and values are real resolver addresses; each key within a
        // family is unique because its index only grows.
        val dnsMap = JSONObject()

        var j = 0
        // Reading dns calls the getter, which loads and parses storage again; the selected entry's
        // IPv4 servers take the lowest indices.
        dns?.addresses?.forEach {
            dnsMap.put(getFakeDnsAddress(j), it)
            j++
        }
        // System resolvers continue from where the selected ones stopped; for example, two
        // selected IPv4 servers plus one system IPv4 server fill indices 0, 1 and 2.
        dnsList.forEach {
            if (it.version == 4) {
                dnsMap.put(getFakeDnsAddress(j), Vpn.normalizeDns(it))
                j++
            }
        }

        // The IPv6 index restarts at 0 because IPv6 keys come from their own range and cannot
        // clash with IPv4 keys.
        j = 0
        dns?.addresses6?.forEach {
            dnsMap.put(getFakeDnsAddress6(j), it)
            j++
        }
        dnsList.forEach {
            // Addresses whose version is neither 4 nor 6 are skipped by both loops.
            if (it.version == 6) {
                dnsMap.put(getFakeDnsAddress6(j), Vpn.normalizeDns(it))
                j++
            }
        }

        // Indented by two spaces; this local name hides the dns property, so it must stay after
        // the loops that read the property.
        val dns = dnsMap.toString(2)
        native_UpdateDnsMap(handle, dns)
    }
}
