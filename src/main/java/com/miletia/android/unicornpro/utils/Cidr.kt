/*
 * Stores an IPv4 address with a prefix length and packs the address into a Long.
 */
package com.miletia.android.unicornpro.utils

class Cidr(val ip: String, val mask: Int) {

    val value: Long

    init {
        val ss = ip.split(".").toTypedArray()

        value = ss[3].toLong() or
                (ss[2].toLong() shl 8) or
                (ss[1].toLong() shl 16) or
                (ss[0].toLong() shl 24)
    }

    override fun toString(): String {
        return "$ip/$mask"
    }
}
