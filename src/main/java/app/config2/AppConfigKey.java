/*
 * Describes one configuration setting: the name looked up in AppConfigStore, its AppConfigKind,
 * and the fallback returned when the store has no non-null value for that name. Equality and
 * hashing cover all three fields, but the store matches on the name alone.
 */
package app.config2;

import kotlin.jvm.internal.Intrinsics;

public final class AppConfigKey
{
    public final String name;
    public final AppConfigKind kind;
    public final Object fallback;
    
    public AppConfigKey(final String name, final AppConfigKind kind, final Object fallback) {
        this.name = name;
        this.kind = kind;
        this.fallback = fallback;
    }
    
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AppConfigKey)) {
            return false;
        }
        final AppConfigKey other = (AppConfigKey)o;
        // kind is compared by reference, so both keys must hold the same kind instance.
        return Intrinsics.areEqual(this.name, other.name) && this.kind == other.kind && Intrinsics.areEqual(this.fallback, other.fallback);
    }
    
    @Override
    public final int hashCode() {
        final int nameHash = this.name.hashCode();
        final int kindHash = this.kind.hashCode();
        final Object fallback = this.fallback;
        // Uses the usual 31-multiplier combination. A null fallback adds 0, while name and kind
        // must be non-null.
        return (nameHash * 31 + kindHash) * 31 + ((fallback == null) ? 0 : fallback.hashCode());
    }
    
    @Override
    public final String toString() {
        final String name = this.name;
        final AppConfigKind kind = this.kind;
        final Object fallback = this.fallback;
        final StringBuilder sb = new StringBuilder("AppConfigKey(name=");
        sb.append(name);
        sb.append(", kind=");
        sb.append(kind);
        sb.append(", fallback=");
        sb.append(fallback);
        sb.append(")");
        return sb.toString();
    }
}
