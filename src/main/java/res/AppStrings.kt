package res

import app.config2.AppTextKey

/** App texts the services read through strings.textOf. */
object AppStrings {
    /** The VPN session name the system shows while no profile name is known. */
    val sessionName = AppTextKey("TEXT_SESSION_NAME", "VPN")
}
