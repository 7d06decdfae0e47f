package com.miletia.android.unicornpro.network

/**
 * An active Private DNS setting; name is the server host name the user entered.
 */
class PrivateDns(val name: String)
