/*
 * An exception that carries only an integer code and no message.
 */
package com.miletia.android.unicornpro.core.filter

class NetworkException(val code: Int): Exception()
