package app.tls

import app.config2.Localizer
import app.config2.MessageKeys
import app.notification.StreamOptions
import javax.net.ssl.HandshakeCompletedEvent
import javax.net.ssl.HandshakeCompletedListener

/**
 * Logs the negotiated protocol and cipher suite after each completed TLS handshake.
 */
class HandshakeLogger(
    val lock: HandshakeState,
) : HandshakeCompletedListener {

    override fun handshakeCompleted(event: HandshakeCompletedEvent) {
        // Holding the lock keeps each handshake's two lines together when handshakes complete
        // concurrently.
        synchronized(lock) {
            StreamOptions.debug(
                Localizer.format(
                    MessageKeys.TLS_PROTOCOL,
                    event.session.protocol,
                ).value,
            )

            StreamOptions.debug(
                Localizer.format(
                    MessageKeys.TLS_CIPHER_SUITE,
                    event.session.cipherSuite,
                ).value,
            )
        }
    }
}
