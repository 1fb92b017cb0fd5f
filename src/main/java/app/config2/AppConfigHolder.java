/*
 * Keeps the current AppConfigStore in a MutableStateFlow that starts out empty. get resolves a key
 * against whatever store the flow holds at call time, so while the initial store is in place every
 * lookup yields the key's fallback.
 */
package app.config2;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class AppConfigHolder
{
    public static final AppConfigHolder INSTANCE;
    public static final MutableStateFlow store;
    
    static {
        INSTANCE = new AppConfigHolder();
        store = StateFlowKt.MutableStateFlow(new AppConfigStore(EmptyList.INSTANCE));
    }
    
    public static Object get(final AppConfigKey appConfigKey) {
        Intrinsics.checkNotNullParameter(appConfigKey, "key");
        return ((AppConfigStore)AppConfigHolder.store.getValue()).getValue(appConfigKey);
    }
}
