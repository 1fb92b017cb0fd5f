// The DNSTT client's callback (stand-in library API): onSuccess once the tunnel session is up.
package com.dnstt.service

fun interface DnsttCallback {
    fun onSuccess()
}
