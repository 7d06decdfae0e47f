/*
 * Declares one suspending call that submits email, message, type and attach flag.
 */
package com.miletia.android.unicornpro.core

interface IContactManager {
    suspend fun inquire(email: String, message: String, type: Int, shouldAttach: Boolean)
}
