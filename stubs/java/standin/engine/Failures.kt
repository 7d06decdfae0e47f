// Stand-in for the native engine unicorn-pro-core: its exception type ids and ExceptionPtrs.
package standin.engine

import com.miletia.android.unicornpro.core.CallbackL
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong

/**
 * The engine's exceptions. Each exception class of the app has a distinct, non-zero type id (its
 * companion's `native_GetTypeId()`); a failure the engine reports is an ExceptionPtr handle that
 * points at a [Failure] carrying the type id and the payload that the app reads back
 * (UnexpectedStatusException's status and reason, UnconfirmedEmailException's user id).
 */
object Failures {
    private val next = AtomicLong(1)
    private val ids = ConcurrentHashMap<String, Long>()

    // Owner keys of the exceptions the stand-in reports.
    const val NETWORK_CONNECT = "core.httpclient.NetworkConnectException"
    const val SERVER_CONNECT = "core.httpclient.ServerConnectException"
    const val NX_DOMAIN = "core.httpclient.NxDomainException"
    const val UNEXPECTED_STATUS = "core.httpclient.UnexpectedStatusException"
    const val NOT_DESERIALIZABLE = "core.httpclient.NotDeserializableException"
    const val INVALID_ACCOUNT = "core.Api\$InvalidAccountException"
    const val NOT_FOUND = "core.Api\$NotFoundException"
    const val ARGUMENT_REQUIRE = "core.Api\$ArgumentRequireException"
    const val INVALID_EMAIL = "core.Api\$Contact\$InvalidEmail"
    const val SIGN_IN_REQUIRE = "core.LicenseManager\$SignInRequireException"

    /**
     * The type id of the exception class with this owner key; the same key always gives the same id.
     */
    fun typeId(owner: String): Long = ids.computeIfAbsent(owner) { next.getAndIncrement() }

    /**
     * The owner key of the exception that an I/O error of a request stands for: an unknown host is
     * NxDomain, a server that refuses or does not answer is a failed server connection (the
     * screens' server error), anything else, as no connected network ([Fetch]), a failed network
     * connection (the screens' "no internet").
     */
    fun of(e: Exception): String = when (e) {
        is java.net.UnknownHostException -> NX_DOMAIN
        is java.net.ConnectException, is java.net.SocketTimeoutException -> SERVER_CONNECT
        else -> NETWORK_CONNECT
    }
}

/**
 * What an ExceptionPtr handle points at.
 */
class Failure(val owner: String, val status: Int = 0, val reason: String = "", val userId: String = "") {
    val typeId get() = Failures.typeId(owner)
}

/**
 * Reports a failure through a failure callback (the last parameter of the engine's async calls).
 */
fun CallbackL.fail(owner: String, status: Int = 0, reason: String = "") =
    invoke(Handles.put(Failure(owner, status, reason)))

/**
 * Fails with the exception that an I/O error stands for ([Failures.of]).
 */
fun CallbackL.fail(e: Exception) = fail(Failures.of(e))

class ExceptionModel : Area {
    override fun register() {
        Engine.on("core.std.ExceptionPtr", "native_GetTypeId") { it.obj<Failure>(0).typeId }
        Engine.on("core.httpclient.UnexpectedStatusException", "native_GetStatus") { it.obj<Failure>(0).status }
        Engine.on("core.httpclient.UnexpectedStatusException", "native_GetReason") { it.obj<Failure>(0).reason }
        Engine.on("core.LicenseManager\$UnconfirmedEmailException", "native_GetUserId") { it.obj<Failure>(0).userId }
    }
}
