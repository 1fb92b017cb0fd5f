package app.tls

/**
 * The TLS tunnel's shared handshake state; [HandshakeLogger] holds it as its lock.
 */
class HandshakeState
