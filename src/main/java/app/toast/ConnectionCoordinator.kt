package app.toast

import app.toggle.DeviceNetworkInfo
import app.toggle.HotspotController
import app.viewmodel.AppConfigViewModel
import app.viewmodel.CatalogViewModel
import app.viewmodel.MainViewModel
import app.viewmodel2.MainDashboardState
import com.tencent.mmkv.MMKV

/**
 * What the activity's screen steps share: the preferences, the hotspot, the network and the three
 * view models. A network change shows the new network's name and the device's address on it on
 * the dashboard.
 */
class ConnectionCoordinator(
    val prefs: MMKV,
    val hotspotController: HotspotController,
    val networkInfo: DeviceNetworkInfo,
    val mainViewModel: MainViewModel,
    val appConfigViewModel: AppConfigViewModel,
    val catalogViewModel: CatalogViewModel,
) {
    fun handleNetworkChanged() {
        val name = networkInfo.describe()
        val localIp = networkInfo.localIpAddress()
        // Mask 51 keeps every field but networkName and localIpAddress from the current state.
        mainViewModel.dashboardController.postAction {
            MainDashboardState.copy(it as MainDashboardState, null, 0, name, localIp, null, false, 51)
        }
    }
}
