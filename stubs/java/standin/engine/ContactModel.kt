// Stand-in for the native engine unicorn-pro-core: its inquiry sending and assistant.
package standin.engine

import com.miletia.android.unicornpro.core.CallbackL
import com.miletia.android.unicornpro.core.CallbackS
import com.miletia.android.unicornpro.core.CallbackSZ
import com.miletia.android.unicornpro.core.CallbackV
import standin.backend.Backend

/**
 * The engine's inquiry sending (core/ContactManager), which hands an inquiry to the backend
 * stand-in (on a device with no connected network it fails to connect; an address that is no
 * e-mail address to the backend is refused; an attachment is the system log),
 * and its assistant (core/Assistant), which keeps the four callbacks through which it would add or
 * remove whitelist entries, add custom filter rules and switch userscripts.
 */
class ContactModel : Area {
    class ContactRecord

    class AssistantRecord(
        val addWhitelist: CallbackS, val removeWhitelist: CallbackS, val addFilter: CallbackS,
        val enableUserscript: CallbackSZ,
    )

    override fun register() {
        Engine.owner("core.ContactManager") {
            on("native_new") { ContactRecord() }
            on("native_Inquire") { a ->
                val email = a.str(1)
                if (isOffline()) {
                    a.cb<CallbackL>(6).fail(Failures.NETWORK_CONNECT)
                } else if (!Backend.isEmail(email)) {
                    a.cb<CallbackL>(6).fail(Failures.INVALID_EMAIL)
                } else {
                    val attachment = if (a.bool(4)) Engine.area<LogModel>().file("system").takeIf { it.exists() }?.readText() ?: "" else null
                    Backend.inquire(Backend.Inquiry(email, a.str(2), a.int(3), attachment))
                    Engine.area<LogModel>().write("api", "inquiry sent, type ${a.int(3)}")
                    a.cb<CallbackV>(5).invoke()
                }
                null
            }
        }
        Engine.on("core.Assistant", "native_new") { AssistantRecord(it.cb(4), it.cb(5), it.cb(6), it.cb(7)) }
    }
}
