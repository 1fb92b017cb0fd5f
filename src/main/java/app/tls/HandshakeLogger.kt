/*
 * Writes the negotiated TLS protocol and cipher suite to the debug log through localized format
 * strings each time an SSL handshake completes.
 */
package app.tls

import app.config2.Localizer
import app.config2.MessageKeys
import app.log.Logger
import javax.net.ssl.HandshakeCompletedEvent
import javax.net.ssl.HandshakeCompletedListener

class HandshakeLogger(
    val lock: HandshakeState,
) : HandshakeCompletedListener {

    override fun handshakeCompleted(event: HandshakeCompletedEvent) {
        // Holding the shared lock keeps the two log lines together relative to other code
        // synchronizing on the same object.
        synchronized(lock) {
            Logger.d(
                Localizer.format(
                    MessageKeys.TLS_PROTOCOL,
                    event.session.protocol,
                ).value,
            )

            Logger.d(
                Localizer.format(
                    MessageKeys.TLS_CIPHER_SUITE,
                    event.session.cipherSuite,
                ).value,
            )
        }
    }
}
