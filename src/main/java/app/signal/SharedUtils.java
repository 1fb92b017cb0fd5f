/*
 * Collects static helpers plus one abstract character predicate. encodeRecord and parseRecord
 * round-trip a LogEntry through a tab-separated line, and decodeValue reads each argument back
 * from its type prefix. startDelayedThread wraps an action in a DelayedTask, which sleeps with
 * sleepInterruptibly, then passes it to startThread. validateDependencyGraph builds a graph of
 * components and rejects duplicate sole providers and cycles. The other helpers build Bundles,
 * split strings, wait on completed futures, run coroutine blocks and decode zig-zag integers.
 */
package app.signal;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcelable;
import android.util.Size;
import android.util.SizeF;

import app.blocking.BlockingBlock;
import app.event.store.StoreCoroutine;
import app.log.LogEntry;
import app.net.UrlPingThread;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentNode;
import com.google.firebase.components.Dep;
import com.google.firebase.components.Dependency;
import com.google.firebase.components.DependencyCycleException;
import com.google.firebase.components.Qualified;
import kotlin.jvm.internal.Intrinsics;

import com.google.common.base.Preconditions;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.firebase.messaging.FirebaseMessaging;

import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutionException;

import kotlin.text.StringsKt;

import kotlinx.coroutines.CoroutineStart;
import coroutines.Blocking;

import collections.Joining;

import kotlin.collections.CollectionsKt;
import kotlin.Pair;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.text.Charsets;

public abstract class SharedUtils {

    /**
     * Splits on every separator and keeps empty parts. The part count is one more than the
     * separator count, so "a,,b" gives [a, "", b], "" gives [""], and "a," gives [a, ""].
     */
    public static String[] split(String text, char separator) {
        int partCount = 1;
        for (int i = 0; i < text.length(); i++) {
            if (text.charAt(i) == separator) {
                partCount++;
            }
        }
        String[] parts = new String[partCount];
        int start = 0;
        for (int i = 0; i < partCount; i++) {
            // Once start reaches the end of the text, any remaining parts come from trailing
            // separators and are empty strings.
            if (start >= text.length()) {
                parts[i] = "";
                continue;
            }
            int end = text.indexOf(separator, start);
            if (end == -1) {
                end = text.length();
            }
            parts[i] = text.substring(start, end);
            start = end + 1;
        }
        return parts;
    }

    /**
     * Copies each key/value pair into a Bundle, choosing the typed put method from the value's
     * runtime class. Keys must be Strings, a null value is stored as a null string, and an
     * unsupported type throws IllegalArgumentException.
     */
    public static final Bundle toBundle(Pair... pairs) {
        Bundle bundle = new Bundle(pairs.length);
        for (Pair pair : pairs) {
            String key = (String) pair.getFirst();
            Object value = pair.getSecond();
            if (value == null) {
                bundle.putString(key, null);
            } else if (value instanceof Boolean) {
                bundle.putBoolean(key, ((Boolean) value).booleanValue());
            } else if (value instanceof Byte) {
                bundle.putByte(key, ((Number) value).byteValue());
            } else if (value instanceof Character) {
                bundle.putChar(key, ((Character) value).charValue());
            } else if (value instanceof Double) {
                bundle.putDouble(key, ((Number) value).doubleValue());
            } else if (value instanceof Float) {
                bundle.putFloat(key, ((Number) value).floatValue());
            } else if (value instanceof Integer) {
                bundle.putInt(key, ((Number) value).intValue());
            } else if (value instanceof Long) {
                bundle.putLong(key, ((Number) value).longValue());
            } else if (value instanceof Short) {
                bundle.putShort(key, ((Number) value).shortValue());
            } else if (value instanceof Bundle) {
                bundle.putBundle(key, (Bundle) value);
            } else if (value instanceof CharSequence) {
                bundle.putCharSequence(key, (CharSequence) value);
            } else if (value instanceof Parcelable) {
                bundle.putParcelable(key, (Parcelable) value);
            } else if (value instanceof boolean[]) {
                bundle.putBooleanArray(key, (boolean[]) value);
            } else if (value instanceof byte[]) {
                bundle.putByteArray(key, (byte[]) value);
            } else if (value instanceof char[]) {
                bundle.putCharArray(key, (char[]) value);
            } else if (value instanceof double[]) {
                bundle.putDoubleArray(key, (double[]) value);
            } else if (value instanceof float[]) {
                bundle.putFloatArray(key, (float[]) value);
            } else if (value instanceof int[]) {
                bundle.putIntArray(key, (int[]) value);
            } else if (value instanceof long[]) {
                bundle.putLongArray(key, (long[]) value);
            } else if (value instanceof short[]) {
                bundle.putShortArray(key, (short[]) value);
            } else if (value instanceof Object[]) {
                Class componentType = value.getClass().getComponentType();
                Intrinsics.checkNotNull(componentType);
                if (Parcelable.class.isAssignableFrom(componentType)) {
                    bundle.putParcelableArray(key, (Parcelable[]) value);
                } else if (String.class.isAssignableFrom(componentType)) {
                    bundle.putStringArray(key, (String[]) value);
                } else if (CharSequence.class.isAssignableFrom(componentType)) {
                    bundle.putCharSequenceArray(key, (CharSequence[]) value);
                } else if (Serializable.class.isAssignableFrom(componentType)) {
                    bundle.putSerializable(key, (Serializable) value);
                } else {
                    throw new IllegalArgumentException("Illegal value array type " + componentType.getCanonicalName() + " for key \"" + key + '\"');
                }
            } else if (value instanceof Serializable) {
                bundle.putSerializable(key, (Serializable) value);
            } else if (value instanceof IBinder) {
                bundle.putBinder(key, (IBinder) value);
            } else if (value instanceof Size) {
                bundle.putSize(key, (Size) value);
            } else if (value instanceof SizeF) {
                bundle.putSizeF(key, (SizeF) value);
            } else {
                throw new IllegalArgumentException("Illegal value type " + value.getClass().getCanonicalName() + " for key \"" + key + '\"');
            }
        }
        return bundle;
    }

    // Record layout: timestamp, URL-encoded message, argument count, then one typed value per argument, tab-separated.
    public static LogEntry parseRecord(String record) {
        Object result;
        try {
            char[] delimiters = new char[1];
            delimiters[0] = '\t';
            // Splits on every tab. For "5\thi\t1\ti:7" the parts are [5, hi, 1, i:7], giving
            // timestamp 5, message "hi" and one Integer argument 7.
            List<String> parts = StringsKt.split(record, delimiters, false, 0);
            String timestampStr = (String) CollectionsKt.getOrNull(parts, 0);
            // A missing leading field returns null instead of throwing.
            if (timestampStr == null) {
                return null;
            }
            long timestamp = Long.parseLong(timestampStr);
            String messageEncoded = (String) CollectionsKt.getOrNull(parts, 1);
            if (messageEncoded == null) {
                return null;
            }
            String message = URLDecoder.decode(messageEncoded, Charsets.UTF_8.name());
            Intrinsics.checkNotNullExpressionValue(message, "decode(...)");
            String argCountStr = (String) CollectionsKt.getOrNull(parts, 2);
            if (argCountStr == null) {
                return null;
            }
            int argCount = Integer.parseInt(argCountStr);
            List<String> argStrings = CollectionsKt.drop(parts, 3);
            // The declared count must equal the number of fields after the first three. Any
            // mismatch, including extra trailing fields, returns null.
            if (argStrings.size() != argCount) {
                return null;
            }
            Object[] args = new Object[argCount];
            for (int i = 0; i < argCount; i++) {
                args[i] = decodeValue(argStrings.get(i));
            }
            result = new LogEntry(message, args, timestamp);
        } catch (Throwable e) {
            result = ResultKt.createFailure(e);
        }
        return (LogEntry) (result instanceof Result.Failure ? null : result);
    }

    // Each value carries a type prefix; "n:" and unknown prefixes decode to null.
    public static Object decodeValue(String encodedValue) throws UnsupportedEncodingException {
        if (!Intrinsics.areEqual(encodedValue, "n:")) {
            if (StringsKt.startsWith(encodedValue, "s:", false)) {
                // The text after the prefix is URL-decoded, reversing encodeRecord, so "s:a+b"
                // becomes "a b".
                String decodedString = URLDecoder.decode(StringsKt.removePrefix(encodedValue, "s:"), Charsets.UTF_8.name());
                Intrinsics.checkNotNullExpressionValue(decodedString, "decode(...)");
                return decodedString;
            }
            if (StringsKt.startsWith(encodedValue, "i:", false)) {
                // Numeric prefixes use the standard parsers, which throw NumberFormatException on
                // bad text.
                return Integer.parseInt(StringsKt.removePrefix(encodedValue, "i:"));
            }
            if (StringsKt.startsWith(encodedValue, "l:", false)) {
                return Long.parseLong(StringsKt.removePrefix(encodedValue, "l:"));
            }
            if (StringsKt.startsWith(encodedValue, "d:", false)) {
                return Double.parseDouble(StringsKt.removePrefix(encodedValue, "d:"));
            }
            if (StringsKt.startsWith(encodedValue, "f:", false)) {
                return Float.parseFloat(StringsKt.removePrefix(encodedValue, "f:"));
            }
            // A boolean must be exactly "true" or "false". Anything else throws, and parseRecord
            // turns that into a null record.
            if (StringsKt.startsWith(encodedValue, "b:", false)) {
                String boolStr = StringsKt.removePrefix(encodedValue, "b:");
                if (boolStr.equals("true")) {
                    return true;
                }
                if (boolStr.equals("false")) {
                    return false;
                }
                throw new IllegalArgumentException("The string doesn't represent a boolean value: " + boolStr);
            }
        }
        return null;
    }

    /**
     * Builds a provider graph and removes nodes in topological order, starting with nodes nothing
     * depends on. If fewer nodes are removed than there are components, it throws
     * DependencyCycleException, listing the leftover nodes that still have both dependents and
     * dependencies.
     */
    public static void validateDependencyGraph(ArrayList<Component> components) {
        HashMap<Dep, Set<ComponentNode>> nodeTypeMap = new HashMap<>(components.size());
        for (Component component : components) {
            ComponentNode node = new ComponentNode(component);
            for (Qualified type : (Set<Qualified>) component.providedInterfaces) {
                // The key pairs each provided type with a flag for whether the component's type is
                // nonzero, so the same interface can appear under two keys.
                Dep key = new Dep(type, component.type != 0);
                if (!nodeTypeMap.containsKey(key)) {
                    nodeTypeMap.put(key, new HashSet<ComponentNode>());
                }
                Set<ComponentNode> nodes = nodeTypeMap.get(key);
                // Only components whose type is 0 must be the sole provider of a type. Components
                // with a nonzero type may share a key.
                if (!nodes.isEmpty() && component.type == 0) {
                    throw new IllegalArgumentException("Multiple components provide " + type + ".");
                }
                nodes.add(node);
            }
        }
        for (Set<ComponentNode> nodes : nodeTypeMap.values()) {
            for (ComponentNode node : nodes) {
                for (Dependency dep : (Set<Dependency>) node.component.dependencies) {
                    // Only dependencies whose injection is 0 become edges, so any others never count
                    // toward a cycle.
                    if (dep.injection == 0) {
                        // Looks up providers by interface together with whether the dependency's
                        // type is 2, which matches the flag used for provider keys. An interface
                        // with no provider adds no edges.
                        Set<ComponentNode> depNodes = nodeTypeMap.get(new Dep(dep.anInterface, dep.type == 2));
                        if (depNodes != null) {
                            for (ComponentNode depNode : depNodes) {
                                node.dependencies.add(depNode);
                                depNode.dependents.add(node);
                            }
                        }
                    }
                }
            }
        }
        // A node may sit under several keys, and the set keeps one copy of each.
        HashSet<ComponentNode> allNodes = new HashSet<>();
        for (Set<ComponentNode> nodes : nodeTypeMap.values()) {
            allNodes.addAll(nodes);
        }
        HashSet<ComponentNode> queue = new HashSet<>();
        for (ComponentNode node : allNodes) {
            if (node.dependents.isEmpty()) {
                queue.add(node);
            }
        }
        int processed = 0;
        // dependencies holds what a node depends on, and dependents holds what depends on it. Removing a node frees
        // each of its dependencies whose dependents becomes empty.
        while (!queue.isEmpty()) {
            // Removal order does not matter; any node with no remaining dependents can be taken.
            ComponentNode node = queue.iterator().next();
            queue.remove(node);
            processed++;
            for (ComponentNode depNode : (Set<ComponentNode>) node.dependencies) {
                depNode.dependents.remove(node);
                if (depNode.dependents.isEmpty()) {
                    queue.add(depNode);
                }
            }
        }
        // Every component was removed, so no cycle remains.
        if (processed == components.size()) {
            return;
        }
        ArrayList<Component> circularDeps = new ArrayList<>();
        for (ComponentNode node : allNodes) {
            // Leftover nodes are listed only if they still have both dependents and dependencies;
            // a leftover node with no dependencies is not listed.
            if (!node.dependents.isEmpty() && !node.dependencies.isEmpty()) {
                circularDeps.add(node.component);
            }
        }
        throw new DependencyCycleException("Dependency cycle detected: " + Arrays.toString(circularDeps.toArray()));
    }

    /**
     * Builds the tab-separated line that parseRecord reads: timestamp, URL-encoded message,
     * argument count, then one prefixed value per argument. Time 5, message "hi there" and args
     * [7, null] become 5\thi+there\t2\ti:7\tn:.
     */
    public static String encodeRecord(LogEntry entry) throws UnsupportedEncodingException {
        java.util.List parts = CollectionsKt.createListBuilder();
        parts.add(String.valueOf(entry.timestamp));
        String encodedMessage = URLEncoder.encode(entry.message, Charsets.UTF_8.name());
        Intrinsics.checkNotNullExpressionValue(encodedMessage, "encode(...)");
        parts.add(encodedMessage);
        Object[] args = entry.args;
        parts.add(String.valueOf(args.length));
        for (Object arg : args) {
            String encodedArg;
            if (arg == null) {
                encodedArg = "n:";
            } else if (arg instanceof String) {
                String encoded = URLEncoder.encode((String) arg, Charsets.UTF_8.name());
                Intrinsics.checkNotNullExpressionValue(encoded, "encode(...)");
                encodedArg = "s:" + encoded;
            } else if (arg instanceof Integer) {
                encodedArg = "i:" + arg;
            } else if (arg instanceof Long) {
                encodedArg = "l:" + arg;
            } else if (arg instanceof Double) {
                encodedArg = "d:" + arg;
            } else if (arg instanceof Float) {
                encodedArg = "f:" + arg;
            } else if (arg instanceof Boolean) {
                encodedArg = "b:" + arg;
            } else {
                String encoded = URLEncoder.encode(arg.toString(), Charsets.UTF_8.name());
                Intrinsics.checkNotNullExpressionValue(encoded, "encode(...)");
                encodedArg = "s:" + encoded;
            }
            parts.add(encodedArg);
        }
        // URL-encoding turns any tab inside text into %09, so every tab in the output is a field
        // separator.
        return Joining.joinToString(CollectionsKt.build(parts), "\t", null, null, null, 62);
    }

    /**
     * Requires a future that is already done, so get() returns without waiting for a result. An
     * interrupt during get() is remembered and get() is retried, and the interrupt flag is
     * restored before returning or rethrowing.
     */
    public static void awaitDoneUninterruptibly(ListenableFuture future) throws ExecutionException {
        Preconditions.checkState(future.isDone(), "Future was expected to be done: %s", future);
        boolean interrupted = false;
        while (true) {
            try {
                future.get();
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
                return;
            } catch (InterruptedException e) {
                interrupted = true;
            } catch (Throwable e) {
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
                throw e;
            }
        }
    }

    public static final FirebaseMessaging getMessagingInstance() {
        FirebaseMessaging messaging = FirebaseMessaging.getInstance();
        Intrinsics.checkNotNullExpressionValue(messaging, "getInstance(...)");
        return messaging;
    }

    /**
     * The context must be non-null. Starts a StoreCoroutine in that context with the default start
     * mode and returns it wrapped as a future.
     */
    public static futures.SafeFuture toListenableFuture(CoroutineContext coroutineContext, Function2 binaryFunction) {
        Intrinsics.checkNotNullParameter(coroutineContext, "context");
        return com.bumptech.glide.AppHelpers.futureOf(new StoreCoroutine(coroutineContext, CoroutineStart.DEFAULT, binaryFunction));
    }

    /**
     * Creates a named UrlPingThread that runs the action, marks it as a daemon when asked, and
     * starts it before returning, so the caller receives a running thread.
     */
    public static final UrlPingThread startThread(String name, boolean isDaemon, Function0 action) {
        UrlPingThread thread = new UrlPingThread(2, action);
        if (isDaemon) {
            thread.setDaemon(true);
        }
        thread.setName(name);
        thread.start();
        return thread;
    }

    public static final Object runBlockingUninterruptibly(Function2 binaryFunction) {
        // Clears and discards any pending interrupt on the current thread before running the block
        // through Blocking.runBlocking with an empty context.
        Thread.interrupted();
        BlockingBlock blockingBlock = new BlockingBlock(binaryFunction, null);
        return Blocking.runBlocking(EmptyCoroutineContext.INSTANCE, blockingBlock);
    }

    public static UrlPingThread startDelayedThread(String name, Function0 action, int mask) {
        // When mask has bit value 2 set, the delay is 0 ms. Otherwise it is 500 ms. The thread is
        // never a daemon.
        long delayMillis = (mask & 2) != 0 ? 0L : 500L;
        return startThread(name, false, new DelayedTask(delayMillis, action));
    }

    /**
     * Returns true after sleeping, or at once for a zero or negative delay. On interrupt it
     * restores the interrupt flag and returns false, so callers can skip their work.
     */
    public static final boolean sleepInterruptibly(long millis) {
        if (millis <= 0) {
            return true;
        }
        try {
            Thread.sleep(millis);
            return true;
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return false;
        }
    }

    /**
     * Reverses zig-zag encoding, which maps 0, -1, 1, -2 to 0, 1, 2, 3. Input 3 gives (3>>>1) ^ -1
     * = -2, and input 4 gives 2.
     */
    public static int decodeZigZag32(int value) {
        return (value >>> 1) ^ (-(value & 1));
    }

    /**
     * Same mapping for 64-bit values. The unsigned shift keeps the top bit clear before the sign
     * mask is applied.
     */
    public static long decodeZigZag64(long value) {
        return (value >>> 1) ^ (-(value & 1));
    }

    public abstract boolean isMatchingChar(char c);

    /**
     * Counts the characters for which the subclass's isMatchingChar returns true. An empty string
     * gives 0.
     */
    public int countMatchingChars(String input) {
        int count = 0;
        for (int i = 0; i < input.length(); i++) {
            if (isMatchingChar(input.charAt(i))) {
                count++;
            }
        }
        return count;
    }
    
}
