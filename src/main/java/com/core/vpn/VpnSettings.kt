package com.core.vpn

import java.io.Serializable

/** A VPN start request as the UI hands it to a core (the "vpn_config" extra). */
data class VpnSettings(
    val name: String?,
    val mode: String,
    val config: String?,
    val uuid: String?,
    val password: String?,
) : Serializable

/** The VPN engines a core registers for. */
enum class VpnType { XRAY }
