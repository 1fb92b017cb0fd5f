package app.dispatch2

import ads.BannerAdManager
import ads.InterstitialAdManager
import ads.NativeAdManager
import ads.RewardedAdManager
import android.content.Context
import api.ApiFactory
import app.cache.CacheManager
import app.config.AppConfigList
import app.config.AppTextList
import app.config.CdnList
import app.config.ConfigList
import app.config.CategoryList
import app.config.BackendAddress
import app.config.grpc.AppConfigServiceGrpc
import app.device.DeviceRepository
import app.executor.LastSeenHeartbeat
import app.host.NotificationPublisher
import app.log.LogStore
import app.notifier.AppNotifier
import app.startup.ActionHandler
import app.toggle.DeviceNetworkInfo
import app.viewmodel.AppConfigViewModel
import app.work.WorkerFactory
import bd.p_2
import clients.ServiceClient
import com.tencent.mmkv.MMKV
import device.DeviceRemoteDataSource
import factories.ComponentFactory
import services.ServiceStub
import storage.KeyValueStore

/**
 * The definition bodies of the DI modules that [Dispatcher] registers, selected by [kind] (11 to 29).
 */
class ModuleDefinitions(val kind: Int) : p_2 {
    override fun i(first: Any?, second: Any?): Any? {
        val scope = first as rf.b_2
        return when (kind) {
            11 -> AppConfigServiceGrpc.newBlockingStub(scope.get<zb.e_2>())
            12 -> AppConfigList(scope.get(), scope.get())
            13 -> AppConfigViewModel(scope.get<AppConfigList>())
            14 -> ServiceClient()
            15 -> ComponentFactory.Creator()
            16 -> ServiceStub()
            17 -> KeyValueStore()
            18 -> ActionHandler(
                scope.get<Context>(), scope.get<CacheManager>(), deviceRepository(), scope.get<CdnList>(), scope.get<ConfigList>(),
                scope.get<CategoryList>(), scope.get<AppConfigList>(), AppTextList(scope.get(), scope.get())
            )
            19 -> ApiFactory()
            20 -> LastSeenHeartbeat(DeviceRemoteDataSource(BackendAddress.apiUrl))
            21 -> LogStore(scope.get<Context>())
            22 -> InterstitialAdManager()
            23 -> BannerAdManager()
            24 -> NativeAdManager()
            25 -> RewardedAdManager()
            26 -> AppNotifier(scope.get())
            // MainApplication has started the store already.
            27 -> MMKV.defaultMMKV()
            28 -> WorkerFactory(deviceRepository(), scope.get(), scope.get<DeviceNetworkInfo>())
            else -> NotificationPublisher(scope.get(), scope.get(), scope.get())
        }
    }

    private fun deviceRepository() = DeviceRepository(DeviceRemoteDataSource(BackendAddress.apiUrl))

    private inline fun <reified T : Any> rf.b_2.get(): T = a(null, T::class, null) as T
}
