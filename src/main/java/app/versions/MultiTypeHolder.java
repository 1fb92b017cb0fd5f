/*
 * One adapter class whose role is chosen by the constructor, which sets kind and builds, copies or
 * stores the object in value. Each method casts value to the type it expects, so a method may only
 * be called on an instance built for that role; otherwise it fails with a ClassCastException.
 * Roles include a reference-counted shared-resource provider backed by a global cache, readers of
 * notification parameters in a Bundle, a message digest feeder, a consent map, a header dump, and
 * callbacks forwarding to fragments, analytics, crash reporting and menus. value is a public
 * mutable field that other classes read and lock on.
 */
package app.versions;

import app.tracker.HeadersBuilder;
import tracker.CachedInstance;
import tracker.InstanceCache;
import tracker.Provider;
import tracker.SessionHost;
import tracker.TaskCallback;
import tracker.TaskRunner;

import android.content.res.Resources;
import android.os.BadParcelableException;
import android.os.Bundle;
import android.os.NetworkOnMainThreadException;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.view.MenuItem;
import android.view.Window;
import android.widget.EditText;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.emoji2.viewsintegration.EmojiEditTextHelper;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;

import com.google.common.base.Preconditions;

import events.BundleSink;

import kotlin.reflect.KClass;

import com.bumptech.glide.GlideExperiments;
import com.google.android.gms.internal.measurement.MeasurementClient;
import com.google.android.gms.internal.measurement.MeasurementListenerWrapper;
import com.google.android.gms.internal.measurement.MeasurementRunnable;
import com.google.android.gms.internal.measurement.MergedStatics;
import com.google.android.gms.measurement.internal.Scion;
import com.google.android.gms.tasks.Task;

import io.grpc.internal.GrpcUtil;
import io.grpc.internal.LogExceptionRunnable;
import io.grpc.internal.SharedResourceHolder;

import fragment.FragmentActivityHost;
import fragment.FragmentManager;
import fragment.PendingRequest;

import crash.CrashHandler;
import crash.SettingsLoader;

import analytics.AnalyticsApp;
import analytics.ConsentType;
import analytics.EventGateway;
import analytics.ConsentSource;
import analytics.LogWriter;
import analytics.ServiceCallback;
import analytics.ServiceLogger;

import toolbar.ToolbarActionBar;

import tasks.SuccessContinuation;

import java.math.BigInteger;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.MissingFormatArgumentException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

import menu.LibraryMarker;

import app.viewmodel.AppConfigViewModel;
import app.viewmodel.PreferenceViewModel;

import settings.AppSettings;

import org.json.JSONArray;
import org.json.JSONException;

import connector.AnalyticsSource;

import listeners.MeasurementListener;

import storage.KindValueHolder;


/** Holds a value whose meaning depends on {@link #kind}. */
public final class MultiTypeHolder
    implements Provider,
        TaskCallback,
        ActivityResultCallback,
        BundleSink,
        MenuBuilder.Callback,
        SuccessContinuation,
        ServiceCallback,
        LibraryMarker {

  /**
   * Process-wide slot for one shared instance; because it is volatile, a write on one thread is
   * visible to readers on other threads.
   */
  public static volatile MultiTypeHolder instance = null;

  /**
   * Only toString branches on this: 15 gives a header dump and 21 gives a consent string. Every
   * other method relies on the runtime type of value instead.
   */
  public final int kind;
  public Object value;

  public MultiTypeHolder(int kind, Object value) {
    this.kind = kind;
    this.value = value;
  }

  /**
   * Only the crash handler is kept, under kind 17; the event name argument is not stored.
   */
  public MultiTypeHolder(CrashHandler crashHandler, String nonFatalEventCrashedApp) {
    kind = 17;
    value = crashHandler;
  }

  // Both the short and the long notification key prefixes are accepted.
  public static boolean isNotification(Bundle bundle) {
    // The replace turns gcm.n.e into gcm.notification.e. Either key holding exactly "1" marks the
    // bundle; any other value, including "true", does not.
    return "1".equals(bundle.getString("gcm.n.e"))
        || "1".equals(bundle.getString("gcm.n.e".replace("gcm.n.", "gcm.notification.")));
  }

  public static String stripNotificationPrefix(String key) {
    // Removes the six-character prefix, so gcm.n.title becomes title; other keys are returned
    // unchanged. Here it only shortens keys in log messages.
    return key.startsWith("gcm.n.") ? key.substring(6) : key;
  }

  @Override
  public Object acquire() {
    // value is the resource descriptor and doubles as the cache key. The first acquire creates the
    // instance through key.create(), and later acquires reuse it.
    SharedResourceHolder.Resource key = (SharedResourceHolder.Resource) value;
    InstanceCache cache = InstanceCache.DEFAULT;
    // release locks the same cache monitor, so the reference count and the pending destroy task
    // always change together.
    synchronized (cache) {
      // Look up the cached instance.
      CachedInstance cached = (CachedInstance) cache.instances.get(key);
      if (cached == null) {
        cached = new CachedInstance(key.create());
        cache.instances.put(key, cached);
      }

      // If an expiration task is scheduled, cancel it.
      if (cached.destroyTask != null) {
        // A release that dropped the count to zero will have scheduled destruction. Cancelling it
        // keeps the instance alive, and clearing the field lets a later release schedule a new
        // task.
        cached.destroyTask.cancel(false);
        cached.destroyTask = null;
      }

      // Increment the reference count
      cached.refCount++;
      // Each acquire must be balanced by exactly one release of this same object, or the count
      // never returns to zero and the instance is never destroyed.
      return cached.instance;
    }
  }

  @Override
  public void onActivityResult(Object activityResult) {
    // Results are matched to the most recently queued request through pollLast, so requests are
    // answered last-in, first-out. An empty queue only logs a warning.
    ActivityResult castedResult = (ActivityResult) activityResult;
    FragmentManager fragmentManager = (FragmentManager) value;
    PendingRequest pendingRequest = (PendingRequest) fragmentManager.pendingRequests.pollLast();
    if (pendingRequest == null) {
      Log.w(
          "FragmentManager",
          "No Activities were started for result for "
              + this);
      return;
    }

    String who = pendingRequest.fragmentTag;
    int requestCode = pendingRequest.requestCode;

    // The request stores the fragment's tag, not the fragment itself. A fragment that has since
    // gone yields null, and the result is dropped with a warning.
    Fragment targetFragment = fragmentManager.fragments.findFragment(who);
    if (targetFragment == null) {
      Log.w(
          "FragmentManager",
          "Activity result delivered for unknown Fragment "
              + who);
      return;
    }

    targetFragment.onActivityResult(requestCode, castedResult.getResultCode(), castedResult.getData());
  }

  @Override
  public void logEvent(String appId, String eventName, Bundle params) {
    // An empty or null appId drops the event; the drop is logged only when services exist.
    // Otherwise the event is wrapped in a TaskRunner and submitted to the app's executor, so
    // logging runs off the calling thread.
    AnalyticsApp self = (AnalyticsApp) value;
    if (TextUtils.isEmpty(appId)) {
      Scion services = self.services;
      if (services != null) {
        ServiceLogger logger = services.logger;
        Scion.checkCreated(logger);
        logger.defaultLogger.log("AppId not known when logging event", eventName);
      }
      return;
    }

    self.executor().submit(new TaskRunner(this, appId, eventName, params, 12));
  }

  /**
   * Works only on instances built with kind 3, which hold an AtomicLong. getAndAdd is atomic, so
   * concurrent callers never lose increments.
   */
  @Override
  public void increment() {
    ((AtomicLong) value).getAndAdd(1);
  }

  @Override
  public void release(Object instance) {
    SharedResourceHolder.Resource key = (SharedResourceHolder.Resource) value;
    InstanceCache cache = InstanceCache.DEFAULT;
    synchronized (cache) {
      // Look up the cached instance.
      CachedInstance cached = (CachedInstance) cache.instances.get(key);
      // Releasing a resource that was never acquired through this cache is a caller error and
      // throws.
      if (cached == null) {
        throw new IllegalArgumentException("No cached instance found for " + key);
      }
      // This is an identity check: the object passed must be the very instance that acquire
      // returned, not merely an equal one.
      Preconditions.checkArgument(instance == cached.instance, "Releasing the wrong instance");
      // Rejects a release that has no matching acquire left.
      Preconditions.checkState(cached.refCount > 0, "Refcount has already reached zero");

      // Decrement the ref count
      cached.refCount--;

      // When the last reference goes, destruction is delayed by one second instead of running now.
      // An acquire within that second cancels the task and reuses the same instance.
      if (cached.refCount == 0) {
        Preconditions.checkState(cached.destroyTask == null, "Destroy task already scheduled");
        // The destroy executor is created lazily on first need and then reused. Its thread factory
        // is passed true, which makes its threads daemon threads, so they do not keep the JVM
        // running.
        if (cache.destroyExecutor == null) {
          cache.destroyExecutor =
              Executors.newSingleThreadScheduledExecutor(
                  GrpcUtil.getThreadFactory("grpc-shared-destroyer-%d", true));
        }
        // The TaskRunner is wrapped in a LogExceptionRunnable so that a failure during destruction
        // is logged. The resulting future is stored so that acquire can cancel it.
        cached.destroyTask =
            cache.destroyExecutor.schedule(
                new LogExceptionRunnable(
                    new TaskRunner(cache, cached, key, instance, 3)),
                1,
                TimeUnit.SECONDS);
      }
    }
  }

  public void updateDigestInt(int number) {
    // value is the KindValueHolder set by the algorithm constructor, and it wraps the
    // MessageDigest. The int is fed as four bytes, most significant first, so 258 (0x00000102)
    // feeds 00 00 01 02.
    KindValueHolder digestHolder = (KindValueHolder) value;
    ((MessageDigest) digestHolder.value).update((byte) (number >> 24));
    ((MessageDigest) digestHolder.value).update((byte) (number >> 16));
    ((MessageDigest) digestHolder.value).update((byte) (number >> 8));
    ((MessageDigest) digestHolder.value).update((byte) number);
  }

  public void updateDigestBigInteger(BigInteger bi) {
    // The length is written before the bytes so that consecutive numbers cannot run together. For
    // example, 255 becomes the two bytes 00 FF, preceded by the length 00 00 00 02.
    byte[] bytes = bi.toByteArray();
    updateDigestInt(bytes.length);
    ((MessageDigest) ((KindValueHolder) value).value).update(bytes);
  }

  public boolean getBooleanParam(String key) {
    // "1" counts as true. Otherwise Boolean.parseBoolean applies, which accepts "true" in any case
    // and returns false for null, a missing key or any other text.
    String value = getStringParam(key);
    return "1".equals(value) ? true : Boolean.parseBoolean(value);
  }

  /**
   * Returns null both when the key is missing or empty and when the text is not a valid int. For
   * example, "12a" logs a warning and yields null.
   */
  public Integer getIntegerParam(String key) {
    String value = getStringParam(key);
    if (!TextUtils.isEmpty(value)) {
      try {
        return Integer.parseInt(value);
      } catch (NumberFormatException e) {
        Log.w(
            "NotificationParams",
            "Couldn't parse value of "
                + stripNotificationPrefix(key)
                + "("
                + value
                + ") into an int");
      }
    }

    return null;
  }

  /**
   * Malformed JSON is logged and then treated like a missing key, so the method returns null.
   */
  public JSONArray getJsonArrayParam(String key) {
    JSONArray array = null;
    String value = getStringParam(key);
    if (!TextUtils.isEmpty(value)) {
      try {
        array = new JSONArray(value);
      } catch (JSONException e) {
        Log.w(
            "NotificationParams",
            "Malformed JSON for key "
                + stripNotificationPrefix(key)
                + ": "
                + value
                + ", falling back to default");
      }
    }
    return array;
  }

  @Override
  public void onBundle(Bundle eventParams) {
    // value must be the AnalyticsSource. The bundle is forwarded as an event with fixed origin and
    // name strings.
    AnalyticsSource origin = (AnalyticsSource) value;
    origin.logEvent("clx", "_ae", eventParams);
  }

  public String getLocalizedParam(Resources resources, String packageName, String key) {
    // A literal value stored under key takes priority; localization is tried only when that value
    // is missing or empty.
    String result = getStringParam(key);
    if (!TextUtils.isEmpty(result)) {
      return result;
    }

    // Otherwise key_loc_key names a string resource in packageName. getIdentifier returns 0 when
    // no such resource exists, and then the method logs and returns null.
    String locKey = getStringParam(key + "_loc_key");
    if (TextUtils.isEmpty(locKey)) {
      return null;
    }

    int resId = resources.getIdentifier(locKey, "string", packageName);
    if (resId == 0) {
      Log.w(
          "NotificationParams",
          stripNotificationPrefix(key + "_loc_key")
              + " resource not found: "
              + key
              + " Default value will be used.");
      return null;
    }

    String[] formatArgs = null;
    // The optional key_loc_args entry is a JSON array, and each element is turned into text by
    // optString before formatting.
    JSONArray jsonArgs = getJsonArrayParam(key + "_loc_args");
    if (jsonArgs != null) {
      formatArgs = new String[jsonArgs.length()];
      for (int i = 0; i < formatArgs.length; i++) {
        formatArgs[i] = jsonArgs.optString(i);
      }
    }

    // Without arguments the raw string is returned. With arguments the string is formatted; too
    // few arguments for its placeholders is logged and returns null instead of throwing.
    if (formatArgs == null) {
      return resources.getString(resId);
    }
    try {
      return resources.getString(resId, formatArgs);
    } catch (MissingFormatArgumentException e) {
      Log.w(
          "NotificationParams",
          "Missing format argument for "
              + stripNotificationPrefix(key)
              + ": "
              + Arrays.toString(formatArgs)
              + " Default value will be used.",
          e);
      return null;
    }
  }

  public String getStringParam(String key) {
    Bundle extras = (Bundle) value;
    String notificationKey = key;
    // If the key is missing and uses the short gcm.n. prefix, the long gcm.notification. form is
    // tried, so gcm.n.title falls back to gcm.notification.title. In every other case the key is
    // read directly, and a missing key gives null.
    if (!extras.containsKey(notificationKey)) {
      if (notificationKey.startsWith("gcm.n.")) {
        String forwardingKey = notificationKey;
        notificationKey =
            !notificationKey.startsWith("gcm.n.")
                ? forwardingKey
                : forwardingKey.replace("gcm.n.", "gcm.notification.");
        if (extras.containsKey(notificationKey)) {
          return extras.getString(notificationKey);
        }
      }
    }
    return extras.getString(key);
  }

  /**
   * value must be a FragmentActivityHost; this flushes actions that its controller has queued.
   */
  public void onStart() {
    ((FragmentActivityHost) value).controller.execPendingActions();
  }

  /**
   * Keeps only the from key and keys starting with google.c.a., and removes every other key from
   * the copy. For example, {from, google.c.a.e, title} yields {from, google.c.a.e}.
   */
  public Bundle copyWithoutGoogleKeys() {
    Bundle extras = (Bundle) value;
    Bundle result = new Bundle(extras);
    // The loop walks the original's keys while removing from the copy, so it never modifies the
    // key set it is iterating.
    for (String key : extras.keySet()) {
      if (!key.startsWith("google.c.a.") && !key.equals("from")) {
        result.remove(key);
      }
    }

    return result;
  }

  @Override
  public boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
    return false;
  }

  @Override
  public Task sendCrashReports(Object reportSettings) {
    AppSettings finalSettings = (AppSettings) reportSettings;
    SettingsLoader settings = ((CrashHandler) value).settings;
    // With null settings nothing is sent: a warning is logged and a task built by forResult(null)
    // is returned.
    if (finalSettings == null) {
      Log.w(
          "FirebaseCrashlytics",
          "Received null app settings, cannot send reports at crash time.",
          null);
      return MergedStatics.forResult(null);
    }

    // Otherwise two tasks are started, one logging the exception event and one loading settings
    // for the configured app id. whenAll joins them into the returned task.
    Task first = SettingsLoader.logExceptionEvent(settings);
    Task second = settings.loader.load(null, settings.config.appId);

    List<Task> tasks = Arrays.asList(first, second);

    return MergedStatics.whenAll(tasks);
  }

  public void registerEventListener(MeasurementListener listener) {
    MeasurementClient client = (MeasurementClient) value;
    ArrayList arrayList = client.eventListeners;
    MeasurementListenerWrapper events;

    // The duplicate check and the add happen under the list's own lock, so two threads cannot
    // register the same listener twice. Duplicates are found with equals on each pair's first
    // element, and are only logged.
    synchronized (arrayList) {
      for (int i = 0; i < arrayList.size(); i++) {
        if (listener.equals(((Pair) arrayList.get(i)).first)) {
          Log.w("FA", "OnEventListener already registered.");
          return;
        }
      }
      // This wrapper, not the raw listener, is what the service receives. It stays paired with the
      // listener in the list.
      events = new MeasurementListenerWrapper(listener);
      arrayList.add(new Pair(listener, events));
    }

    // When client.service is null, or the direct call throws one of these exceptions, registration goes
    // through client.execute instead.
    if (client.service != null) {
      try {
        client.service.registerOnMeasurementEventListener(events);
        // A successful direct registration returns here, so the fallback through execute is not
        // also taken.
        return;
      } catch (RemoteException
          | BadParcelableException
          | IllegalArgumentException
          | IllegalStateException
          | NetworkOnMainThreadException
          | NullPointerException
          | SecurityException
          | UnsupportedOperationException e) {
        Log.w(
            "FA",
            "Failed to register event listener on calling thread. Trying again on the dynamite"
                + " thread.");
      }
    }

    client.execute(new MeasurementRunnable(client, events, 4));
  }

  public void setCollectionEnabled(boolean enabled) {
    SessionHost host = (SessionHost) value;
    // The flag is stored under host.key first. refresh runs only when enabling, so disabling only
    // persists the value.
    host.preferences.set(host.key, enabled);
    if (enabled) {
      host.refresh();
    }
  }

  @Override
  public String toString() {
    switch (kind) {
      // Entries are read as name/value pairs, one "name: value" line each, so [a, 1, b, 2] gives
      // "a: 1\nb: 2\n". A trailing unpaired name is skipped because max is length / 2.
      case 15:
        StringBuilder sb = new StringBuilder();
        String[] info = (String[]) value;
        for (int i = 0, max = info.length / 2; i < max; i++) {
          String name = (i * 2 < 0 || i * 2 >= info.length) ? null : info[i * 2];
          sb.append(name).append(": ");
          String entryValue =
              (i * 2 + 1 < 0 || i * 2 + 1 >= info.length) ? null : info[i * 2 + 1];
          sb.append(entryValue).append("\n");
        }
        return sb.toString();
      case 21:
        // Starts with "1" and then adds one label per ConsentType in declaration order. A type
        // missing from the map uses UNSET's label.
        StringBuilder localizationVector = new StringBuilder("1");
        for (ConsentType type : ConsentType.values()) {
          ConsentSource level = (ConsentSource) ((EnumMap) value).get(type);
          if (level == null) {
            level = ConsentSource.UNSET;
          }
          localizationVector.append(level.label);
        }
        return localizationVector.toString();
      default:
        return super.toString();
    }
  }

  public MultiTypeHolder(EditText editText) {
    kind = 1;
    value = new EmojiEditTextHelper(editText);
  }

  public void dispatchLog(int level, String msg, List<Object> params, boolean canRedact, boolean canPIIRedact) {
    EventGateway gateway = (EventGateway) value;
    ServiceLogger serviceLogger = ((Scion) gateway.services).logger;
    Scion.checkCreated(serviceLogger);
    LogWriter logger;
    // Branches on level minus one. Levels 1, 2, 4 and 5 have their own cases, and 2 and 5 are
    // further split by canRedact and then canPIIRedact; level 3 and any other level use
    // warnLogger. For example, level 5 with canRedact false and canPIIRedact true uses
    // debugLogger.
    switch (level - 1) {
      case 0:
        logger = serviceLogger.infoLogger;
        break;
      case 1:
        if (!canRedact) {
          if (canPIIRedact) {
            logger = serviceLogger.defaultLogger;
          } else {
            logger = serviceLogger.secondLogger;
          }
        } else {
          logger = serviceLogger.firstLogger;
        }
        break;
      case 3:
        logger = serviceLogger.noticeLogger;
        break;
      case 4:
        if (!canRedact) {
          if (canPIIRedact) {
            logger = serviceLogger.debugLogger;
          } else {
            logger = serviceLogger.verboseLogger;
          }
        } else {
          logger = serviceLogger.severeLogger;
        }
        break;
      default:
        logger = serviceLogger.warnLogger;
        break;
    }
    // At most three params are passed on. A list of four or more falls to the default case and
    // logs msg with no params.
    switch (params.size()) {
      case 3:
        logger.log(msg, params.get(0), params.get(1), params.get(2));
        break;
      case 2:
        logger.log(msg, params.get(0), params.get(1));
        break;
      case 1:
        logger.log(msg, params.get(0));
        break;
      default:
        logger.log(msg);
    }
  }

  public void setConsentFromCode(ConsentType type, int code) {
    ConsentSource level;
    // Both -20 and 0 map to API. Codes not listed, such as 10 or 20, give UNSET.
    switch (code) {
      case -30:
        level = ConsentSource.TCF;
        break;
      case -20:
        level = ConsentSource.API;
        break;
      case -10:
        level = ConsentSource.MANIFEST;
        break;
      case 0:
        level = ConsentSource.API;
        break;
      case 30:
        level = ConsentSource.INITIALIZATION;
        break;
      default:
        level = ConsentSource.UNSET;
        break;
    }
    setConsent(type, level);
  }

  @Override
  public void onMenuModeChange(MenuBuilder menu) {
    ToolbarActionBar host = (ToolbarActionBar) value;
    Window.Callback cb = host.callback;
    // When the overflow menu is showing, the panel is reported closed. Otherwise it is reported
    // opened only if onPreparePanel agrees.
    if (host.toolbar.isOverflowMenuShowing()) {
      cb.onPanelClosed(108, menu);
    } else if (cb.onPreparePanel(0, null, menu)) {
      cb.onMenuOpened(108, menu);
    }
  }

  /**
   * value must be the EnumMap from a kind 21 constructor. A later put for the same type replaces
   * the earlier level.
   */
  public void setConsent(ConsentType type, ConsentSource level) {
    ((EnumMap) value).put(type, level);
  }

  /**
   * An unknown algorithm surfaces as an IllegalArgumentException wrapping the security exception.
   * The digest is stored inside a KindValueHolder, which is why the update methods unwrap value
   * twice.
   */
  public MultiTypeHolder(String algorithm) throws NoSuchAlgorithmException {
    kind = 25;
    MessageDigest messageDigest;
    try {
      messageDigest = MessageDigest.getInstance(algorithm);
    } catch (GeneralSecurityException e) {
      throw new IllegalArgumentException("Could not get Message digest instance", e);
    }
    KindValueHolder digestHolder = new KindValueHolder(23, messageDigest);
    value = digestHolder;
  }

  /**
   * The given entries are copied into a new map keyed by ConsentType, so later changes to the
   * argument do not reach this holder.
   */
  public MultiTypeHolder(EnumMap map) {
    kind = 21;
    EnumMap copy = new EnumMap(ConsentType.class);
    value = copy;
    copy.putAll(map);
  }

  public MultiTypeHolder(AppConfigViewModel appActionModel) {
    kind = 26;
    value = appActionModel;
  }

  public MultiTypeHolder(PreferenceViewModel userViewModel) {
    kind = 29;
    value = userViewModel;
  }

  /**
   * Only the class is kept; defaultArgs and handle are not stored.
   */
  public MultiTypeHolder(KClass viewModelClass, Bundle defaultArgs, SavedStateHandle handle) {
    kind = 10;
    value = viewModelClass;
  }

  public MultiTypeHolder(GlideExperiments.Builder builder) {
    kind = 11;
    // Later changes to builder.experiments do not show here, and the map cannot be modified through this
    // holder.
    value = Collections.unmodifiableMap(new HashMap<>(builder.experiments));
  }

  public MultiTypeHolder(HeadersBuilder builder) {
    kind = 15;
    ArrayList<String> namesAndValues = builder.namesAndValues;
    // Snapshot of the headers, read later as alternating name/value entries.
    value = namesAndValues.toArray(new String[namesAndValues.size()]);
  }

  /**
   * Keeps its own copy of the bundle, so adding or removing keys on the original later does not
   * change what the parameter getters read.
   */
  public MultiTypeHolder(Bundle original) {
    kind = 18;
    value = new Bundle(original);
  }

  /**
   * The kind chooses the value: an AtomicLong counter for 3, a concurrent map for 7, null for 14,
   * an AtomicBoolean for 19 and a consent map for 21. Any other kind gets a HashSet, which is the
   * type LibraryVersionSet locks on and copies.
   */
  public MultiTypeHolder(int kind) {
    this.kind = kind;
    switch (kind) {
      case 3:
        value = new AtomicLong();
        return;
      case 7:
        value = new ConcurrentHashMap<>(16);
        return;
      case 14:
        value = null;
        return;
      case 19:
        value = new AtomicBoolean(false);
        return;
      case 21:
        value = new EnumMap<>(ConsentType.class);
        return;
      default:
        value = new HashSet();
    }
  }
}
