/*
 * Round-trips a LogEntry through serialize and SharedUtils.parseRecord, checks that malformed
 * record text parses to null, and checks the 32- and 64-bit zigzag decoders on a few values.
 */
package app.signal;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import app.log.LogEntry;

import org.junit.Test;

/**
 * The log socket's record codec (what the VPN process writes and the app reads back) and the
 * zigzag decoding beside it.
 */
public class LogRecordCodecTest {
    @Test
    public void recordRoundTripKeepsMessageArgumentsAndTime() throws Exception {
        // The arguments cover a tab inside a string, each boxed primitive type and null. The round
        // trip must return them all with their types intact.
        Object[] args = {"tab\there", 443, 5L, 1.5d, 2.5f, true, null};
        LogEntry entry = new LogEntry("Connecting to %s:%d", args, 1234L);
        LogEntry back = SharedUtils.parseRecord(entry.serialize());
        assertEquals("Connecting to %s:%d", back.message);
        assertEquals(1234L, back.timestamp);
        assertArrayEquals(args, back.args);
    }

    @Test
    public void malformedRecordsGiveNull() {
        assertNull(SharedUtils.parseRecord("not-a-time\tmsg\t0"));
        assertNull(SharedUtils.parseRecord("1\tmsg"));
        assertNull(SharedUtils.parseRecord("1\tmsg\t2\ts:a"));
    }

    @Test
    public void zigzagDecoding() {
        assertEquals(0, SharedUtils.decodeZigZag32(0));
        assertEquals(-1, SharedUtils.decodeZigZag32(1));
        assertEquals(1, SharedUtils.decodeZigZag32(2));
        // Under the standard zigzag rule, (n >>> 1) ^ -(n & 1), -1 decodes as 0x7FFFFFFF ^ -1,
        // which is Integer.MIN_VALUE.
        assertEquals(Integer.MIN_VALUE, SharedUtils.decodeZigZag32(-1));
        assertEquals(-2L, SharedUtils.decodeZigZag64(3L));
    }
}
