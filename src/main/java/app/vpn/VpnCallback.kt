/*
 * Acts as a single function object whose kind picks one of three reactions for its VpnTunnel
 * owner. Kind 0 sends an IPC signal with the owner's service as host. Kind 1 logs the reconnect
 * delay in whole seconds. Any other kind closes the owner's connection and logs the error. Each
 * value is cast to the type its kind expects, so a value of the wrong type throws
 * ClassCastException.
 */
package app.vpn

import com.taldalio.service.SshVpnService
import app.config2.MessageKeys
import app.config2.MessageTemplates
import app.ipc.IpcSignal
import kotlin.reflect.KClass

class VpnCallback(
    val owner: VpnTunnel,
    val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val signal = value as IpcSignal
                val host = owner.service as SshVpnService
                signal.send(host, "")
            }
            1 -> {
                // Milliseconds reach the message as whole seconds by integer division: 2000
                // becomes 2 and 1500 becomes 1.
                val delayMs = value as Long
                val resolved = MessageTemplates.format(MessageKeys.reconnectDelay, delayMs / 1000)
                // type is fixed to String, so the text branch always runs and the else branch is
                // never taken.
                val type: KClass<*> = String::class
                val message: String
                if (type == String::class) {
                    message = resolved.text
                        ?: throw NullPointerException("null cannot be cast to non-null type kotlin.String")
                } else {
                    if (type != CharSequence::class) {
                        throw IllegalStateException("Type ${String::class} not supported")
                    }
                    val sequence = resolved.asCharSequence()
                        ?: throw NullPointerException("null cannot be cast to non-null type kotlin.String")
                    message = sequence as String
                }
                owner.logger.log(message)
            }
            else -> {
                val err = value as Throwable
                val connection = owner.connection
                // Closing holds the connection's monitor, which is the same lock the tunnel's
                // constructor takes while it wires up listeners.
                synchronized(connection) {
                    connection.closeWith(Throwable("Closed due to user request."))
                }
                val resolved = MessageTemplates.format(MessageKeys.connectionError, err.message)
                val type: KClass<*> = String::class
                val message: String
                if (type == String::class) {
                    message = resolved.text
                        ?: throw NullPointerException("null cannot be cast to non-null type kotlin.String")
                } else {
                    if (type != CharSequence::class) {
                        throw IllegalStateException("Type ${String::class} not supported")
                    }
                    val sequence = resolved.asCharSequence()
                        ?: throw NullPointerException("null cannot be cast to non-null type kotlin.String")
                    message = sequence as String
                }
                owner.logger.log(message)
            }
        }
    }
}
