// Stand-in for the licence and sign-in server, which always refuses.
package standin.backend

import standin.engine.Failures

/**
 * Stands in for the licence and sign-in server. It always refuses: no account signs in (invalid
 * account), no device holds a licence, a licence can't be detached without a signed-in account,
 * and the licence check never grants one. Nothing here can make a licence present.
 */
object LicenseServer {
    /**
     * The owner key of the exception that a sign-in ends with.
     */
    fun signIn(email: String, password: String): String =
        if (email.isBlank() || password.isEmpty()) Failures.ARGUMENT_REQUIRE else Failures.INVALID_ACCOUNT

    /**
     * The licence of this device: none.
     */
    fun license(): Nothing? = null

    /**
     * The owner key of the exception that detaching ends with: there is no signed-in account.
     */
    fun detach(): String = Failures.SIGN_IN_REQUIRE
}
