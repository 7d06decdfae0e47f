package com.miletia.android.unicornpro.network

import java.io.Serializable

/**
 * A DNS server address as the system reports it. version is 4 or 6. An IPv6 ip may end in a
 * "%iface" scope, which the VPN config strips. Serializable, so lists of it travel in intents.
 */
class Address(val ip: String, val version: Int) : Serializable
