/*
 * Immutable value holder for five event-store limits, with value-based equals, a matching hashCode
 * and a readable toString. DEFAULT supplies a ready-made set so callers need not pass every limit.
 */
package app.event.store;

public final class EventStoreConfig {
    /**
     * Arguments follow the constructor order: storage size, load batch size, critical-section
     * timeout, clean-up age and per-row blob size; 10485760 equals 10 × 1024 × 1024 bytes.
     */
    public static final EventStoreConfig DEFAULT = new EventStoreConfig(10485760L, 200, 10000, 604800000L, 81920);
    public final long maxStorageSizeInBytes;
    public final int loadBatchSize;
    public final int criticalSectionEnterTimeoutMs;
    public final long eventCleanUpAge;
    public final int maxBlobByteSizePerRow;

    public EventStoreConfig(long maxStorageSizeInBytes, int loadBatchSize, int criticalSectionEnterTimeoutMs, long eventCleanUpAge, int maxBlobByteSizePerRow) {
        this.maxStorageSizeInBytes = maxStorageSizeInBytes;
        this.loadBatchSize = loadBatchSize;
        this.criticalSectionEnterTimeoutMs = criticalSectionEnterTimeoutMs;
        this.eventCleanUpAge = eventCleanUpAge;
        this.maxBlobByteSizePerRow = maxBlobByteSizePerRow;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        // A null obj fails instanceof, so equals(null) falls through to false.
        boolean isConfig = obj instanceof EventStoreConfig;
        if (obj == this) {
            return true;
        }
        if (isConfig) {
            EventStoreConfig eventStoreConfig = (EventStoreConfig) obj;
            // Equal only when all five fields match; configs with the same values but built
            // separately are equal.
            if (this.maxStorageSizeInBytes == eventStoreConfig.maxStorageSizeInBytes && this.loadBatchSize == eventStoreConfig.loadBatchSize && this.criticalSectionEnterTimeoutMs == eventStoreConfig.criticalSectionEnterTimeoutMs && this.eventCleanUpAge == eventStoreConfig.eventCleanUpAge && this.maxBlobByteSizePerRow == eventStoreConfig.maxBlobByteSizePerRow) {
                return true;
            }
        }
        return false;
    }

    @Override // java.lang.Object
    public int hashCode() {
        long maxSize = this.maxStorageSizeInBytes;
        // Each long is folded to an int by XORing its high and low 32-bit halves, and each field
        // is mixed by XOR followed by multiplying by 1000003. For example, 10485760 has a zero
        // high half, so it folds to 10485760 unchanged.
        int hash = (((((((((int) (maxSize ^ (maxSize >>> 32))) ^ 1000003) * 1000003) ^ this.loadBatchSize) * 1000003) ^ this.criticalSectionEnterTimeoutMs) * 1000003) ^ ((int) (this.eventCleanUpAge ^ (this.eventCleanUpAge >>> 32)))) * 1000003;
        // The last field is XORed in without a further multiply, ending the chain; any field added
        // to equals must also be mixed in here to keep the two consistent.
        return this.maxBlobByteSizePerRow ^ hash;
    }

    @Override // java.lang.Object
    public String toString() {
        return "EventStoreConfig{maxStorageSizeInBytes=" + this.maxStorageSizeInBytes + ", loadBatchSize=" + this.loadBatchSize + ", criticalSectionEnterTimeoutMs=" + this.criticalSectionEnterTimeoutMs + ", eventCleanUpAge=" + this.eventCleanUpAge + ", maxBlobByteSizePerRow=" + this.maxBlobByteSizePerRow + "}";
    }
}
