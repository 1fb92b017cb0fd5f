package tun

/** Packet-capture apps whose presence stops the Hysteria tunnel with the blocked signal. */
object AppBlocklist {
    val packages: List<String> = listOf(
        "com.emanuelef.remote_capture",
        "app.greyshirts.sslcapture",
        "com.guoshi.httpcanary",
        "com.minhui.networkcapture"
    )
}
