package app.tile

import app.config.ConfigList
import app.config.PreferenceStore
import app.service.VpnServiceLauncher
import org.koin.core.context.GlobalContext

/**
 * The tile's VPN control: the catalog's configs (made on first use) and the launcher of the
 * selected one.
 */
class ActionHandler(configs: () -> ConfigList) {
    val configController by lazy(configs)
    val launcher = VpnServiceLauncher({ configController }, { GlobalContext.get().get<PreferenceStore>() })
}
