/*
 * Turns one Function1 class into thirty one-argument callbacks, chosen by the constantIndex fixed
 * at construction. Some branches are text helpers that split a captured group on separators and
 * pick one alternative, either at random or in rotation. Others are small mappers for zip entries,
 * bytes, server addresses, map entries and coroutine elements, or hooks that forward to the
 * running VPN service. Branches 22 to 27 each receive a ServiceModule and fill it with
 * registrations, pairing the singleton kind with shared factories and the factory kind with
 * new-instance factories, while branches 19, 20, 28 and the fallback work on SQL cursors and
 * connections. The only state kept between calls is the rotation map used by branch 1, which is
 * shared by every instance, and every branch casts p0 straight to its expected type, so callers
 * must pair each index with the matching argument.
 */
package app.dispatch2

import android.util.Log
import android.webkit.WebView


import com.core.hotspot.service.HotSpotService
import com.tencent.mmkv.MMKV
import com.alrevex.service.XrayVpnService

import java.util.regex.Pattern
import java.util.zip.ZipEntry

import kotlin.reflect.KClass

import app.startup.ActionHandler
import ads.BannerAdManager
import ads.InterstitialAdManager
import ads.NativeAdManager
import ads.RewardedAdManager
import api.ApiFactory
import app.config.ConfigDefaults
import app.config.PreferenceStore
import app.config.DeviceConfigProvider
import app.config.ConfigSource
import app.config.CdnClient
import app.di.CoreDefinitions
import app.di.ServiceDefinitions
import app.viewmodel.AppConfigViewModel
import app.viewmodel.CatalogViewModel
import app.viewmodel.MainViewModel as ScreenViewModel
import app.viewmodel2.ActionDispatcher
import app.viewmodel2.AppDependencies
import app.viewmodel2.DeviceInfoReporter
import app.viewmodel2.LogObserver
import app.viewmodel2.DashboardController
import app.ui.NotificationStore
import app.vpn2.XrayCoreManager
import builders.CollectionBuilder
import app.cache.CacheManager
import app.cache.ConfigStore
import clients.ServiceClient
import app.connection.ConnectionManager
import app.connection.ConnectionChecker
import app.connection.ConnectionProbe
import androidx.datastore.core.CorruptionException
import org.koin.core.definition.Kind
import definitions.Registration
import endpoints.Endpoint
import endpoints.HostAddress
import factories.ComponentFactory
import app.config.grpc.AppConfigServiceGrpc
import ads.connectivity.AdCooldown
import ads.connectivity.ConnectivityMonitor
import instances.NewInstanceFactory
import instances.SharedInstanceFactory
import app.ipc.IpcSignal
import app.catalog.CatalogRepository
import loader.ApkLayout
import app.presenter.NotificationPresenter
import app.log.LogStore
import modules.ServiceModule
import app.notifier.AppNotifier
import io.grpc.ManagedChannel
import app.config.TimeTracker
import app.host.NotificationPublisher
import app.notify.CheckUserSession
import app.notify.AppContextHolder
import registry.RootScope
import app.executor.LastSeenHeartbeat
import androidx.work.impl.constraints.controllers.ConstraintController
import servers.ServerAddress
import app.config.CategoryList
import app.config.CdnList
import services.ServiceStub
import app.config.ConfigList
import app.config.AppConfigList
import sessions.SessionConfigs
import app.cooldown.CooldownTimer
import app.settings.SettingsValue
import androidx.sqlite.SQLiteConnection
import app.storage.cursor.SqlRowCursor
import startup.ActionConfig
import startup.ActionRunner
import storage.KeyValueStore
import app.config2.MessageKeys
import app.config2.MessageTemplates
import app.grpc.ControlServiceGrpc
import app.toggle.AirplaneModeController
import app.toggle.DeviceNetworkInfo
import app.toggle.HotspotController
import app.toggle.ServiceGateway
import app.toggle.ToggleCoordinator
import app.work.WorkerFactory
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.definition.indexKey
import com.alrevex.config.HostValidator

/**
 * The index is fixed for the life of an instance, so one instance always runs the same branch.
 * Passing an argument of the wrong type for that branch fails at the cast with a
 * ClassCastException. Any index outside 0 to 28, negative ones included, falls through to the else
 * branch and runs its DELETE statement.
 */
class Dispatcher(val constantIndex: Int) : Function1<Any?, Any?> {

    /**
     * The runner argument is not stored or read; it only selects index 18 for the primary
     * constructor.
     */
    constructor(runner: ActionRunner) : this(18)

    override fun invoke(p0: Any?): Any? {
        // These three values are read on every call, whatever the index, although only the
        // registration branches 22 to 27 use them.
        val factoryKind = Kind.Factory
        val rootQualifier = RootScope.qualifier
        val singletonKind = Kind.Singleton
        when (constantIndex) {
            0 -> {
                val it = p0 as MatchResult
                // groupValues[1] needs the matching regex to have at least one capture group, or
                // indexing throws. If group 1 took no part in the match, Kotlin supplies an empty
                // string, which then becomes the single alternative.
                val input: CharSequence = it.groupValues[1]
                // Any one of the five characters splits the text. The pattern is compiled again on
                // each call rather than cached.
                val separators = Pattern.compile("[,;|@#]")
                val matcher = separators.matcher(input)
                val arrayList = ArrayList<String>()
                // This loop keeps empty pieces, unlike Pattern.split, which drops trailing empty
                // strings. For example, "x;y@z" gives [x, y, z], ",a" gives ["", a] and "a|" gives
                // [a, ""], so stray separators add blank alternatives.
                if(matcher.find()) {
                    var lastIndex = 0
                    do {
                        arrayList.add(input.subSequence(lastIndex, matcher.start()).toString())
                        lastIndex = matcher.end()
                    } while(matcher.find())
                    arrayList.add(input.subSequence(lastIndex, input.length).toString())
                } else {
                    // With no separator at all, the whole group becomes one alternative, so the
                    // list is never empty.
                    arrayList.add(input.toString())
                }
                val splitValues = arrayList
                // random() cannot throw here because the list always holds at least one piece.
                // Each piece is equally likely, so repeated text weighs more: "a,a,b" returns a
                // two times in three.
                return splitValues.random()
            }
            1 -> {
                val matchResult = p0 as MatchResult
                // The key is the whole matched text, not just the group. Identical matches in
                // different strings therefore share and advance one rotation position.
                val id = matchResult.value
                val input: CharSequence = matchResult.groupValues[1]
                val separators = Pattern.compile("[,;|@#]")
                val matcher = separators.matcher(input)
                val arrayList = ArrayList<String>()
                if(matcher.find()) {
                    var lastIndex = 0
                    do {
                        arrayList.add(input.subSequence(lastIndex, matcher.start()).toString())
                        lastIndex = matcher.end()
                    } while(matcher.find())
                    arrayList.add(input.subSequence(lastIndex, input.length).toString())
                } else {
                    arrayList.add(input.toString())
                }
                val cyclicPool = arrayList
                // each matched text walks through its alternatives in turn
                val indexMap = TextRotation.rotationIndexes
                // A missing key counts as -1, so the first request for a text returns index 0.
                val currentIndex = indexMap.get(id) ?: -1
                // For "a,b,c" the pool size is 3, and successive calls store 0, 1, 2 and then (2 +
                // 1) % 3 = 0, returning a, b, c, a. Because the key includes the group, the same
                // key always splits into the same pool size.
                val nextIndex = (currentIndex + 1) % cyclicPool.size
                // The new position is written before the value is returned. The map lives outside
                // this instance, so the rotation continues across all Dispatcher instances and
                // calls.
                indexMap[id] = nextIndex
                return cyclicPool.get(nextIndex)
            }
            2 -> {
                val it = p0 as ZipEntry
                // An entry passes if its name ends with the DEX_EXT constant or begins with the
                // ASSETS_DIR constant. Both checks are case-sensitive, and an entry matching both
                // is still a single true.
                return (it.getName().endsWith(ApkLayout.DEX_EXT) || it.getName().startsWith(ApkLayout.ASSETS_DIR, false))
            }
            3 -> {
                val it = p0 as ZipEntry
                // This returns the entry name exactly as stored in the archive, path segments
                // included.
                return it.getName()
            }
            4 -> {
                val it = p0 as Byte
                // The result is always two lowercase hex digits, with negative bytes shown as
                // unsigned. For example, 10 gives "0a" and (byte)-1 gives "ff", so joining the
                // results yields two characters per byte.
                return "%02x".format(it)
            }
            5 -> {
                val it = p0 as String
                // This returns false for "", for spaces and for tabs only, and true once any
                // non-whitespace character is present.
                return !it.isBlank()
            }
            6 -> {
                val it = p0 as ServerAddress
                val host = it.host
                val port = it.port
                // HostAddress takes the port before the host; the trailing arguments are passed
                // exactly as written.
                return Endpoint(HostAddress(port, host), null, null, 14)
            }
            7 -> {
                val it = p0 as String

                // The string goes in the third constructor slot, whereas branch 8 puts it in the
                // second.
                return Endpoint(null, null, it, 11)
            }
            8 -> {
                val it = p0 as String

                return Endpoint(null, it, null, 13)
            }
            9 -> {
                val it = p0 as CorruptionException
                // The exception is logged under this tag and not rethrown, so reading continues.
                Log.w("FirebaseSessions", "CorruptionException in session configs DataStore", it)
                // The defaults take the place of the unreadable stored data, so callers receive a
                // usable value instead of a failure.
                return SessionConfigs.defaults
            }
            10 -> {
                val it = p0 as Map.Entry<*, *>
                val key = it.key
                val value = it.value
                // This produces "key: value" with a single space, and a null key or value prints
                // as "null".
                return "$key: $value"
            }
            11 -> {
                val ipAddress = p0 as String
                // The IP address is the only format argument handed to the hotspot message
                // template.
                val message = MessageTemplates.format(MessageKeys.hotspotIpAddress, *arrayOf<Any>(ipAddress))
                // only String and CharSequence results are supported
                val requestedType: KClass<*> = String::class
                val text: String
                // requestedType is set to String::class just above, so this branch runs. It needs
                // message.text to be a String at runtime, or the cast throws.
                if (requestedType == String::class) {
                    text = message.text as String
                } else {
                    if (requestedType != CharSequence::class) {
                        throw IllegalStateException("Type ${String::class} not supported")
                    }
                    text = message.asCharSequence() as String
                }
                return text
            }
            12 -> {
                val it = p0 as WebView

                return Unit
            }
            13 -> {
                val it = p0 as CoroutineContext.Element?
                return it as? CoroutineDispatcher
            }
            14 -> {
                val it = p0 as Map.Entry<*, *>
                // The key must be a String, or the cast throws. Note the " : " separator, which
                // differs from the ": " used in branch 10.
                val key = it.key as String
                var value = it.value
                val builder = StringBuilder().append(key).append(" : ")
                // Only object arrays are expanded, and only at the top level: arrayOf("a", "b")
                // prints "key : [a, b]". Primitive arrays such as IntArray are not Array<*>, so
                // they print through their plain toString.
                if (value is Array<*>) {
                    value = value.contentToString()
                }
                return builder.append(value).toString()
            }
            15 -> {
                val it = p0 as IpcSignal
                // When no service is running, nothing is sent and the call still returns Unit.
                val service = XrayCoreManager.getService()
                if(service != null) {
                    // The service is assumed to be an XrayVpnService; any other type makes this
                    // cast throw.
                    val context = service as XrayVpnService
                    // The service acts as the context, and the signal carries an empty string.
                    it.send(context, "")
                }
                return Unit
            }
            16 -> {
                val it = p0 as String
                val service = XrayCoreManager.getService()
                if(service != null) {
                    val context = service as XrayVpnService
                    // The message is logged with an empty argument array, so no format arguments
                    // are supplied.
                    context.log(it, *arrayOf<Any?>())
                }
                return Unit
            }
            17 -> {
                val it = p0 as ConstraintController<*>
                // This uses the runtime class, so a subclass reports its own name; an anonymous
                // class gives an empty string.
                return it.javaClass.simpleName
            }
            18 -> {
                val action = p0 as ActionConfig

                throw NotImplementedError()
            }
            19 -> {
                val cursor = p0 as SqlRowCursor
                // This advances the cursor by one row and reports whether that row exists. The
                // cursor is not closed here.
                return cursor.moveToNext()
            }
            20 -> {
                val cursor = p0 as SqlRowCursor
                val values = CollectionBuilder<Int>()
                // Column 0 is read as a Long and truncated to its low 32 bits, so 4294967297
                // becomes 1. An empty result builds an empty collection. The cursor stays open, so
                // closing it is left to the caller.
                while(cursor.moveToNext()) {
                    values.add(cursor.getLong(0).toInt())
                }
                return values.build()
            }
            21 -> {
                val it = p0 as String
                val isAddress = HostValidator.isValidHost(it)
                val startsHttps = it.startsWith("https", ignoreCase = false)
                val startsTcp = it.startsWith("tcp", ignoreCase = false)
                val startsQuic = it.startsWith("quic", ignoreCase = false)
                return (isAddress || startsHttps || startsTcp || startsQuic)
            }
            22 -> {
                val it = p0 as ServiceModule
                // Each registration follows the same steps. An indexed definition object is built,
                // then wrapped in a Registration under the root qualifier. It is stored under a
                // key made from the type, a null name and that qualifier, using a factory that
                // matches its kind.
                val stubDefinition = ModuleDefinitions(11)
                val stubType = AppConfigServiceGrpc.AppConfigBlockingStub::class
                val stubRegistration = Registration(rootQualifier, stubType, stubDefinition, singletonKind)
                // SharedInstanceFactory goes with the singleton kind. Registering the same type
                // again in this module would produce the same key.
                it.register(indexKey(stubType, null, rootQualifier), SharedInstanceFactory(stubRegistration), false)
                val appConfigListDefinition = ModuleDefinitions(12)
                val appConfigListType = AppConfigList::class
                val appConfigListRegistration = Registration(rootQualifier, appConfigListType, appConfigListDefinition, singletonKind)
                it.register(indexKey(appConfigListType, null, rootQualifier), SharedInstanceFactory(appConfigListRegistration), false)
                val viewModelDefinition = ModuleDefinitions(13)
                val viewModelType = AppConfigViewModel::class
                // This view model uses the factory kind, unlike the stub and the list above.
                val viewModelRegistration = Registration(rootQualifier, viewModelType, viewModelDefinition, factoryKind)
                // NewInstanceFactory goes with the factory kind. The kind passed to Registration
                // and the factory class must be changed together.
                it.register(indexKey(viewModelType, null, rootQualifier), NewInstanceFactory(viewModelRegistration), false)
                return Unit
            }
            23 -> {
                val it = p0 as ServiceModule
                // This branch follows the same pattern as branch 22, with three singleton
                // registrations that each use a ModuleDefinitions index from 14 to 16.
                val clientDefinition = ModuleDefinitions(14)
                val clientType = ServiceClient::class
                val clientRegistration = Registration(rootQualifier, clientType, clientDefinition, singletonKind)
                it.register(indexKey(clientType, null, rootQualifier), SharedInstanceFactory(clientRegistration), false)
                val creatorDefinition = ModuleDefinitions(15)
                val creatorType = ComponentFactory.Creator::class
                val creatorRegistration = Registration(rootQualifier, creatorType, creatorDefinition, singletonKind)
                it.register(indexKey(creatorType, null, rootQualifier), SharedInstanceFactory(creatorRegistration), false)
                val serviceStubDefinition = ModuleDefinitions(16)
                val serviceStubType = ServiceStub::class
                val serviceStubRegistration = Registration(rootQualifier, serviceStubType, serviceStubDefinition, singletonKind)
                it.register(indexKey(serviceStubType, null, rootQualifier), SharedInstanceFactory(serviceStubRegistration), false)
                return Unit
            }
            24 -> {
                val it = p0 as ServiceModule
                // The indexes are not in order: storage uses 27 while the next entries use 19 to
                // 26. Each number picks which definition builds the type, so editing one swaps
                // builders rather than changing the registration order.
                val storageDefinition = ModuleDefinitions(27)
                val storageType = MMKV::class
                val storageRegistration = Registration(rootQualifier, storageType, storageDefinition, singletonKind)
                it.register(indexKey(storageType, null, rootQualifier), SharedInstanceFactory(storageRegistration), false)
                val apiFactoryDefinition = ModuleDefinitions(19)
                val apiFactoryType = ApiFactory::class
                val apiFactoryRegistration = Registration(rootQualifier, apiFactoryType, apiFactoryDefinition, singletonKind)
                it.register(indexKey(apiFactoryType, null, rootQualifier), SharedInstanceFactory(apiFactoryRegistration), false)
                val lastSeenHeartbeatDefinition = ModuleDefinitions(20)
                val lastSeenHeartbeatType = LastSeenHeartbeat::class
                val lastSeenHeartbeatRegistration = Registration(rootQualifier, lastSeenHeartbeatType, lastSeenHeartbeatDefinition, singletonKind)
                it.register(indexKey(lastSeenHeartbeatType, null, rootQualifier), SharedInstanceFactory(lastSeenHeartbeatRegistration), false)
                val logStoreDefinition = ModuleDefinitions(21)
                val logStoreType = LogStore::class
                val logStoreRegistration = Registration(rootQualifier, logStoreType, logStoreDefinition, singletonKind)
                it.register(indexKey(logStoreType, null, rootQualifier), SharedInstanceFactory(logStoreRegistration), false)
                val interstitialDefinition = ModuleDefinitions(22)
                val interstitialType = InterstitialAdManager::class
                val interstitialRegistration = Registration(rootQualifier, interstitialType, interstitialDefinition, singletonKind)
                it.register(indexKey(interstitialType, null, rootQualifier), SharedInstanceFactory(interstitialRegistration), false)
                val bannerDefinition = ModuleDefinitions(23)
                val bannerType = BannerAdManager::class
                val bannerRegistration = Registration(rootQualifier, bannerType, bannerDefinition, singletonKind)
                it.register(indexKey(bannerType, null, rootQualifier), SharedInstanceFactory(bannerRegistration), false)
                val nativeDefinition = ModuleDefinitions(24)
                val nativeType = NativeAdManager::class
                val nativeRegistration = Registration(rootQualifier, nativeType, nativeDefinition, singletonKind)
                it.register(indexKey(nativeType, null, rootQualifier), SharedInstanceFactory(nativeRegistration), false)
                val rewardedDefinition = ModuleDefinitions(25)
                val rewardedType = RewardedAdManager::class
                val rewardedRegistration = Registration(rootQualifier, rewardedType, rewardedDefinition, singletonKind)
                it.register(indexKey(rewardedType, null, rootQualifier), SharedInstanceFactory(rewardedRegistration), false)
                val notifierDefinition = ModuleDefinitions(26)
                val notifierType = AppNotifier::class
                val notifierRegistration = Registration(rootQualifier, notifierType, notifierDefinition, singletonKind)
                it.register(indexKey(notifierType, null, rootQualifier), SharedInstanceFactory(notifierRegistration), false)
                val workerFactoryDefinition = ModuleDefinitions(28)
                val workerFactoryType = WorkerFactory::class
                val workerFactoryRegistration = Registration(rootQualifier, workerFactoryType, workerFactoryDefinition, singletonKind)
                it.register(indexKey(workerFactoryType, null, rootQualifier), SharedInstanceFactory(workerFactoryRegistration), false)
                val publisherDefinition = ModuleDefinitions(29)
                val publisherType = NotificationPublisher::class
                val publisherRegistration = Registration(rootQualifier, publisherType, publisherDefinition, singletonKind)
                it.register(indexKey(publisherType, null, rootQualifier), SharedInstanceFactory(publisherRegistration), false)
                // From here the definitions come from CoreDefinitions 0 to 6, and the branch then
                // returns to ModuleDefinitions 17 and 18 at the end.
                val catalogRepositoryDefinition = CoreDefinitions(0)
                val catalogRepositoryType = CatalogRepository::class
                val catalogRepositoryRegistration = Registration(rootQualifier, catalogRepositoryType, catalogRepositoryDefinition, singletonKind)
                it.register(indexKey(catalogRepositoryType, null, rootQualifier), SharedInstanceFactory(catalogRepositoryRegistration), false)
                val timeTrackerDefinition = CoreDefinitions(1)
                val timeTrackerType = TimeTracker::class
                val timeTrackerRegistration = Registration(rootQualifier, timeTrackerType, timeTrackerDefinition, singletonKind)
                it.register(indexKey(timeTrackerType, null, rootQualifier), SharedInstanceFactory(timeTrackerRegistration), false)
                val channelDefinition = CoreDefinitions(2)
                val channelType = ManagedChannel::class
                val channelRegistration = Registration(rootQualifier, channelType, channelDefinition, singletonKind)
                it.register(indexKey(channelType, null, rootQualifier), SharedInstanceFactory(channelRegistration), false)
                val settingsDefinition = CoreDefinitions(3)
                val settingsType = SettingsValue::class
                val settingsRegistration = Registration(rootQualifier, settingsType, settingsDefinition, singletonKind)
                it.register(indexKey(settingsType, null, rootQualifier), SharedInstanceFactory(settingsRegistration), false)
                val cooldownDefinition = CoreDefinitions(4)
                val cooldownType = CooldownTimer::class
                val cooldownRegistration = Registration(rootQualifier, cooldownType, cooldownDefinition, singletonKind)
                it.register(indexKey(cooldownType, null, rootQualifier), SharedInstanceFactory(cooldownRegistration), false)
                val configStoreDefinition = CoreDefinitions(5)
                val configStoreType = ConfigStore::class
                val configStoreRegistration = Registration(rootQualifier, configStoreType, configStoreDefinition, singletonKind)
                it.register(indexKey(configStoreType, null, rootQualifier), SharedInstanceFactory(configStoreRegistration), false)
                val cacheDefinition = CoreDefinitions(6)
                val cacheType = CacheManager::class
                val cacheRegistration = Registration(rootQualifier, cacheType, cacheDefinition, singletonKind)
                it.register(indexKey(cacheType, null, rootQualifier), SharedInstanceFactory(cacheRegistration), false)
                val keyValueDefinition = ModuleDefinitions(17)
                val keyValueType = KeyValueStore::class
                val keyValueRegistration = Registration(rootQualifier, keyValueType, keyValueDefinition, singletonKind)
                it.register(indexKey(keyValueType, null, rootQualifier), SharedInstanceFactory(keyValueRegistration), false)
                val actionHandlerDefinition = ModuleDefinitions(18)
                val actionHandlerType = ActionHandler::class
                val actionHandlerRegistration = Registration(rootQualifier, actionHandlerType, actionHandlerDefinition, singletonKind)
                it.register(indexKey(actionHandlerType, null, rootQualifier), SharedInstanceFactory(actionHandlerRegistration), false)
                // All twenty registrations in this branch use the singleton kind with shared
                // factories.
                return Unit
            }
            25 -> {
                val it = p0 as ServiceModule
                // Every entry here is a singleton except CatalogViewModel, which uses the factory
                // kind and a NewInstanceFactory.
                val configDefaultsDefinition = CoreDefinitions(7)
                val configDefaultsType = ConfigDefaults::class
                val configDefaultsRegistration = Registration(rootQualifier, configDefaultsType, configDefaultsDefinition, singletonKind)
                it.register(indexKey(configDefaultsType, null, rootQualifier), SharedInstanceFactory(configDefaultsRegistration), false)
                val controlStubDefinition = CoreDefinitions(8)
                val controlStubType = ControlServiceGrpc.ControlServiceBlockingStub::class
                val controlStubRegistration = Registration(rootQualifier, controlStubType, controlStubDefinition, singletonKind)
                it.register(indexKey(controlStubType, null, rootQualifier), SharedInstanceFactory(controlStubRegistration), false)
                val deviceConfigDefinition = CoreDefinitions(9)
                val deviceConfigType = DeviceConfigProvider::class
                val deviceConfigRegistration = Registration(rootQualifier, deviceConfigType, deviceConfigDefinition, singletonKind)
                it.register(indexKey(deviceConfigType, null, rootQualifier), SharedInstanceFactory(deviceConfigRegistration), false)
                val configSourceDefinition = CoreDefinitions(10)
                val configSourceType = ConfigSource::class
                val configSourceRegistration = Registration(rootQualifier, configSourceType, configSourceDefinition, singletonKind)
                it.register(indexKey(configSourceType, null, rootQualifier), SharedInstanceFactory(configSourceRegistration), false)
                val categoryListDefinition = CoreDefinitions(11)
                val categoryListType = CategoryList::class
                val categoryListRegistration = Registration(rootQualifier, categoryListType, categoryListDefinition, singletonKind)
                it.register(indexKey(categoryListType, null, rootQualifier), SharedInstanceFactory(categoryListRegistration), false)
                val configListDefinition = CoreDefinitions(12)
                val configListType = ConfigList::class
                val configListRegistration = Registration(rootQualifier, configListType, configListDefinition, singletonKind)
                it.register(indexKey(configListType, null, rootQualifier), SharedInstanceFactory(configListRegistration), false)
                val cdnListDefinition = CoreDefinitions(13)
                val cdnListType = CdnList::class
                val cdnListRegistration = Registration(rootQualifier, cdnListType, cdnListDefinition, singletonKind)
                it.register(indexKey(cdnListType, null, rootQualifier), SharedInstanceFactory(cdnListRegistration), false)
                val preferenceStoreDefinition = CoreDefinitions(14)
                val preferenceStoreType = PreferenceStore::class
                val preferenceStoreRegistration = Registration(rootQualifier, preferenceStoreType, preferenceStoreDefinition, singletonKind)
                it.register(indexKey(preferenceStoreType, null, rootQualifier), SharedInstanceFactory(preferenceStoreRegistration), false)
                val catalogDefinition = CoreDefinitions(15)
                val catalogType = CatalogViewModel::class
                // The catalog view model uses the factory kind, so it is paired with a
                // NewInstanceFactory instead of a shared one.
                val catalogRegistration = Registration(rootQualifier, catalogType, catalogDefinition, factoryKind)
                it.register(indexKey(catalogType, null, rootQualifier), NewInstanceFactory(catalogRegistration), false)
                return Unit
            }
            26 -> {
                val it = p0 as ServiceModule
                // This branch registers six singletons from CoreDefinitions 16 to 21, all under
                // the root qualifier.
                val cdnClientDefinition = CoreDefinitions(16)
                val cdnClientType = CdnClient::class
                val cdnClientRegistration = Registration(rootQualifier, cdnClientType, cdnClientDefinition, singletonKind)
                it.register(indexKey(cdnClientType, null, rootQualifier), SharedInstanceFactory(cdnClientRegistration), false)
                val networkInfoDefinition = CoreDefinitions(17)
                val networkInfoType = DeviceNetworkInfo::class
                val networkInfoRegistration = Registration(rootQualifier, networkInfoType, networkInfoDefinition, singletonKind)
                it.register(indexKey(networkInfoType, null, rootQualifier), SharedInstanceFactory(networkInfoRegistration), false)
                val airplaneDefinition = CoreDefinitions(18)
                val airplaneType = AirplaneModeController::class
                val airplaneRegistration = Registration(rootQualifier, airplaneType, airplaneDefinition, singletonKind)
                it.register(indexKey(airplaneType, null, rootQualifier), SharedInstanceFactory(airplaneRegistration), false)
                val gatewayDefinition = CoreDefinitions(19)
                val gatewayType = ServiceGateway::class
                val gatewayRegistration = Registration(rootQualifier, gatewayType, gatewayDefinition, singletonKind)
                it.register(indexKey(gatewayType, null, rootQualifier), SharedInstanceFactory(gatewayRegistration), false)
                val hotspotDefinition = CoreDefinitions(20)
                val hotspotType = HotspotController::class
                val hotspotRegistration = Registration(rootQualifier, hotspotType, hotspotDefinition, singletonKind)
                it.register(indexKey(hotspotType, null, rootQualifier), SharedInstanceFactory(hotspotRegistration), false)
                val toggleDefinition = CoreDefinitions(21)
                val toggleType = ToggleCoordinator::class
                val toggleRegistration = Registration(rootQualifier, toggleType, toggleDefinition, singletonKind)
                it.register(indexKey(toggleType, null, rootQualifier), SharedInstanceFactory(toggleRegistration), false)
                return Unit
            }
            27 -> {
                val it = p0 as ServiceModule
                // CoreDefinitions 28 is used first, ahead of 22 to 27 further down, and 29 is used
                // for the context holder later. The ServiceDefinitions entries are likewise used
                // in the order 4 to 6 and then 0 to 3.
                val connectivityMonitorDefinition = CoreDefinitions(28)
                val connectivityMonitorType = ConnectivityMonitor::class
                val connectivityMonitorRegistration = Registration(rootQualifier, connectivityMonitorType, connectivityMonitorDefinition, singletonKind)
                it.register(indexKey(connectivityMonitorType, null, rootQualifier), SharedInstanceFactory(connectivityMonitorRegistration), false)
                val adCooldownDefinition = ServiceDefinitions(4)
                val adCooldownType = AdCooldown::class
                val adCooldownRegistration = Registration(rootQualifier, adCooldownType, adCooldownDefinition, singletonKind)
                it.register(indexKey(adCooldownType, null, rootQualifier), SharedInstanceFactory(adCooldownRegistration), false)
                val checkUserSessionDefinition = ServiceDefinitions(5)
                val checkUserSessionType = CheckUserSession::class
                val checkUserSessionRegistration = Registration(rootQualifier, checkUserSessionType, checkUserSessionDefinition, singletonKind)
                it.register(indexKey(checkUserSessionType, null, rootQualifier), SharedInstanceFactory(checkUserSessionRegistration), false)
                val dependenciesDefinition = ServiceDefinitions(6)
                val dependenciesType = AppDependencies::class
                val dependenciesRegistration = Registration(rootQualifier, dependenciesType, dependenciesDefinition, singletonKind)
                it.register(indexKey(dependenciesType, null, rootQualifier), SharedInstanceFactory(dependenciesRegistration), false)
                val reporterDefinition = CoreDefinitions(22)
                val reporterType = DeviceInfoReporter::class
                val reporterRegistration = Registration(rootQualifier, reporterType, reporterDefinition, singletonKind)
                it.register(indexKey(reporterType, null, rootQualifier), SharedInstanceFactory(reporterRegistration), false)
                val dashboardControllerDefinition = CoreDefinitions(23)
                val dashboardControllerType = DashboardController::class
                // The dashboard controller and the log observer use the factory kind.
                val dashboardControllerRegistration = Registration(rootQualifier, dashboardControllerType, dashboardControllerDefinition, factoryKind)
                it.register(indexKey(dashboardControllerType, null, rootQualifier), NewInstanceFactory(dashboardControllerRegistration), false)
                val logObserverDefinition = CoreDefinitions(24)
                val logObserverType = LogObserver::class
                val logObserverRegistration = Registration(rootQualifier, logObserverType, logObserverDefinition, factoryKind)
                it.register(indexKey(logObserverType, null, rootQualifier), NewInstanceFactory(logObserverRegistration), false)
                val probeDefinition = CoreDefinitions(25)
                val probeType = ConnectionProbe::class
                val probeRegistration = Registration(rootQualifier, probeType, probeDefinition, singletonKind)
                it.register(indexKey(probeType, null, rootQualifier), SharedInstanceFactory(probeRegistration), false)
                val connectionCheckerDefinition = CoreDefinitions(26)
                val connectionCheckerType = ConnectionChecker::class
                val connectionCheckerRegistration = Registration(rootQualifier, connectionCheckerType, connectionCheckerDefinition, singletonKind)
                it.register(indexKey(connectionCheckerType, null, rootQualifier), SharedInstanceFactory(connectionCheckerRegistration), false)
                val connectionManagerDefinition = CoreDefinitions(27)
                val connectionManagerType = ConnectionManager::class
                val connectionManagerRegistration = Registration(rootQualifier, connectionManagerType, connectionManagerDefinition, singletonKind)
                it.register(indexKey(connectionManagerType, null, rootQualifier), SharedInstanceFactory(connectionManagerRegistration), false)
                val contextHolderDefinition = CoreDefinitions(29)
                val contextHolderType = AppContextHolder::class
                val contextHolderRegistration = Registration(rootQualifier, contextHolderType, contextHolderDefinition, singletonKind)
                it.register(indexKey(contextHolderType, null, rootQualifier), SharedInstanceFactory(contextHolderRegistration), false)
                val notificationPresenterDefinition = ServiceDefinitions(0)
                val notificationPresenterType = NotificationPresenter::class
                // The notification presenter is registered with the singleton kind, unlike the view
                // models in this branch.
                val notificationPresenterRegistration = Registration(rootQualifier, notificationPresenterType, notificationPresenterDefinition, singletonKind)
                it.register(indexKey(notificationPresenterType, null, rootQualifier), SharedInstanceFactory(notificationPresenterRegistration), false)
                val dispatcherDefinition = ServiceDefinitions(1)
                val dispatcherType = ActionDispatcher::class
                // The action dispatcher, the notification store and the screen view model all use
                // the factory kind with NewInstanceFactory.
                val dispatcherRegistration = Registration(rootQualifier, dispatcherType, dispatcherDefinition, factoryKind)
                it.register(indexKey(dispatcherType, null, rootQualifier), NewInstanceFactory(dispatcherRegistration), false)
                val notificationStoreDefinition = ServiceDefinitions(2)
                val notificationStoreType = NotificationStore::class
                val notificationStoreRegistration = Registration(rootQualifier, notificationStoreType, notificationStoreDefinition, factoryKind)
                it.register(indexKey(notificationStoreType, null, rootQualifier), NewInstanceFactory(notificationStoreRegistration), false)
                val screenViewModelDefinition = ServiceDefinitions(3)
                val screenViewModelType = ScreenViewModel::class
                val screenViewModelRegistration = Registration(rootQualifier, screenViewModelType, screenViewModelDefinition, factoryKind)
                it.register(indexKey(screenViewModelType, null, rootQualifier), NewInstanceFactory(screenViewModelRegistration), false)
                return Unit
            }
            28 -> {
                val connection = p0 as SQLiteConnection
                // DISTINCT makes each work spec id appear at most once in the result, in whatever
                // order the database returns them.
                val sql: String = "SELECT DISTINCT work_spec_id FROM SystemIdInfo"
                val statement: SqlRowCursor = connection.prepare(sql)
                // The list is declared outside try so that it is assigned inside and can still be
                // returned after finally.
                val workSpecIds: ArrayList<String?>
                try {
                    workSpecIds = ArrayList()
                    while (statement.moveToNext()) {
                        // Column 0 may hold null, which is why the list element type is String?.
                        workSpecIds.add(statement.getString(0))
                    }
                } finally {
                    // The statement is closed even if stepping throws. In that case the exception
                    // propagates and no list is returned.
                    statement.close()
                }
                return workSpecIds
            }
            else -> {
                val connection = p0 as SQLiteConnection
                // This branch also runs for every index outside 0 to 28, not only for 29.
                val sql: String = "DELETE FROM WorkProgress"
                val statement: SqlRowCursor = connection.prepare(sql)
                try {
                    // A single step executes the DELETE, which removes every row of WorkProgress.
                    // The returned boolean is ignored.
                    statement.moveToNext()
                } finally {
                    statement.close()
                }
                return Unit
            }
        }
    }
}
