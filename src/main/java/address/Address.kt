package address

private val IPV4 = Regex("""((25[0-5]|2[0-4]\d|1\d\d|[1-9]?\d)\.){3}(25[0-5]|2[0-4]\d|1\d\d|[1-9]?\d)""")
private val IPV6 = Regex("""[0-9a-fA-F:.]+""")

/** True for a numeric IPv4 or IPv6 address, the only form a TUN DNS server takes. */
fun String.isValid(): Boolean = IPV4.matches(this) || (contains(':') && IPV6.matches(this))
