/*
 * Finds the trusted root certificate for a given certificate by reflectively calling a supplied
 * method on a trust manager and taking trustedCert from the TrustAnchor it returns. Two instances
 * compare equal, and hash alike, when both the trust manager and the method are equal.
 */
package net.ralmero

import trust.TrustRootIndex
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.security.cert.TrustAnchor
import java.security.cert.X509Certificate
import javax.net.ssl.X509TrustManager

class CustomTrustRootIndex constructor(
    private val trustManager: X509TrustManager,
    private val findByIssuerAndSignatureMethod: Method
) : TrustRootIndex {
    override fun findTrustRoot(cert: X509Certificate?): X509Certificate? {
        try {
            return (findByIssuerAndSignatureMethod.invoke(trustManager, cert) as TrustAnchor).trustedCert
        } catch (e: IllegalAccessException) {
            throw AssertionError("unable to get issues and signature", e)
        } catch (e: InvocationTargetException) {
            return null
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        } else if (other !is CustomTrustRootIndex) {
            return false
        } else if (trustManager != other.trustManager) {
            return false
        } else if (findByIssuerAndSignatureMethod != other.findByIssuerAndSignatureMethod) {
            return false
        } else {
            return true
        }
    }

    override fun hashCode(): Int {
        return trustManager.hashCode() * 31 + findByIssuerAndSignatureMethod.hashCode()
    }

    override fun toString(): String {
        return ((("CustomTrustRootIndex(" + "trustManager=") + trustManager) + ", findByIssuerAndSignatureMethod=" + findByIssuerAndSignatureMethod) + ")"
    }
}
