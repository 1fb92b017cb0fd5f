// Stands for OkHttp's TrustRootIndex (okhttp3.internal.tls): finds the trusted CA certificate that signed a certificate.
package trust

import java.security.cert.X509Certificate

interface TrustRootIndex {
    fun findTrustRoot(cert: X509Certificate?): X509Certificate?
}
