/*
 * Calls five library pieces directly and checks how each behaves: a bounded object pool, a
 * regex-driven range iterator, a combined coroutine context, a priority delay calculator and a
 * value-equal config model. Each test builds its own inputs, so no state is shared between them
 * and run order does not matter.
 */
package app.signal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import app.config.ConfigModel;
import app.regex.RegexMatchIterator;
import app.regex.RegexMatcher;
import app.scheduling.DelayValues;
import app.scheduling.SchedulerConfig;

import coroutines.context.CombinedContext;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.Pair;
import kotlin.coroutines.CoroutineContext;
import kotlin.ranges.IntRange;

import kotlinx.coroutines.CoroutineName;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.NonCancellable;

import org.junit.Test;

import pool.SimplePool;

import priority.EventPriority;

/** The first-commit library pieces that no job reaches, called as their code says they work. */
public class LibraryPiecesTest {
    @Test
    public void simplePoolHandsBackTheLastReleasedAndRefusesDuplicatesAndOverflow() {
        // The pool holds 2. Once a and b are held, a third distinct object is refused with false,
        // while releasing an object already held throws. Acquire then returns b before a, last in
        // first out, and null once the pool is empty.
        SimplePool<Object> pool = new SimplePool<>(2);
        Object a = new Object();
        Object b = new Object();
        assertTrue(pool.release(a));
        assertThrows(IllegalStateException.class, () -> pool.release(a));
        assertTrue(pool.release(b));
        assertFalse(pool.release(new Object()));
        assertSame(b, pool.acquire());
        assertSame(a, pool.acquire());
        assertNull(pool.acquire());
    }

    @Test
    public void regexMatchIteratorYieldsTheRangesBetweenMatches() {
        // With limit 0 every comma splits, so the two adjacent commas give the empty piece between
        // them.
        assertEquals(List.of("a", "b", "", "c"), commaPieces("a,b,,c", 0));
        // Limit 2: one split and the rest.
        assertEquals(List.of("a", "b,,c"), commaPieces("a,b,,c", 2));
    }

    private static List<String> commaPieces(String input, int limit) {
        // The finder returns the next comma at or after start as a Pair of start and length, or
        // null when no comma follows.
        RegexMatcher matcher = new RegexMatcher(input, limit, (in, start) -> {
            Matcher m = Pattern.compile(",").matcher(in);
            return m.find(start) ? new Pair<>(m.start(), m.end() - m.start()) : null;
        });
        List<String> out = new ArrayList<>();
        RegexMatchIterator it = new RegexMatchIterator(matcher);
        while (it.hasNext()) {
            IntRange range = it.next();
            // The ranges are inclusive, so the end index is getLast() plus one. An empty piece
            // needs a range whose last is its first minus one.
            out.add(input.substring(range.getFirst(), range.getLast() + 1));
        }
        return out;
    }

    @Test
    public void combinedContextFoldsOldestFirstAndDropsByKey() {
        CoroutineName name = new CoroutineName("lib");
        CoroutineContext.Element job = NonCancellable.INSTANCE;
        CoroutineContext.Element dispatcher = Dispatchers.getUnconfined();
        CombinedContext context = new CombinedContext(new CombinedContext(name, job), dispatcher);
        // fold starts from the innermost left side, so the elements come out in the order they
        // were combined.
        List<CoroutineContext.Element> seen = context.fold(new ArrayList<>(), (acc, e) -> {
            acc.add(e);
            return acc;
        });
        assertEquals(List.of(name, job, dispatcher), seen);
        assertSame(name, context.get(CoroutineName.Key));
        // NonCancellable is a Job, so removing Job.Key drops the middle element and leaves a
        // context equal to name plus dispatcher.
        assertEquals(new CombinedContext(name, dispatcher), context.minusKey(Job.Key));
        // Removing either element of a two-element context returns the remaining element itself,
        // not a wrapper.
        assertSame(dispatcher, new CombinedContext(name, dispatcher).minusKey(CoroutineName.Key));
        assertSame(name, new CombinedContext(name, dispatcher).minusKey(dispatcher.getKey()));
    }

    @Test
    public void schedulerDelayGrowsByThreeAndIsClamped() {
        HashMap<EventPriority, DelayValues> values = new HashMap<>();
        values.put(EventPriority.DEFAULT, new DelayValues(30000L, 1000000L));
        SchedulerConfig config = new SchedulerConfig(() -> 0L, values);
        // Attempt 1 gives the 30000 base, and attempt 2 gives three times that, 90000.
        assertEquals(30000L, config.delayFor(EventPriority.DEFAULT, 0L, 1));
        assertEquals(90000L, config.delayFor(EventPriority.DEFAULT, 0L, 2));
        // With 200000 passed, attempt 2 expects 200000 rather than 90000, so the larger value is
        // taken.
        assertEquals(200000L, config.delayFor(EventPriority.DEFAULT, 200000L, 2));
        // Attempt 6 would be 30000 times 3 to the fifth, 7290000, which is clamped to the 1000000
        // maximum.
        assertEquals(1000000L, config.delayFor(EventPriority.DEFAULT, 0L, 6));
    }

    @Test
    public void configModelsWithTheSameFieldsAreEqual() {
        ConfigModel model = new ConfigModel("t.example.test", "1.1.1.1", "pubkey", "127.0.0.1", 7000);
        ConfigModel same = new ConfigModel("t.example.test", "1.1.1.1", "pubkey", "127.0.0.1", 7000);
        assertEquals(model, same);
        assertEquals(model.hashCode(), same.hashCode());
        assertNotEquals(model, new ConfigModel("t.example.test", "1.1.1.1", "pubkey", "127.0.0.1", 7001));
    }
}
