/*
 * Value type whose equality, hash and string form all come from label and fallback, so keys built
 * from equal strings are interchangeable as map keys.
 */
package app.config2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Immutable data class for the key of a text item: its name and its default value.
 */
public final class AppTextKey
{
    public final String label;
    public final String fallback;
    
    public AppTextKey(final String label, final String fallback) {
        this.label = label;
        this.fallback = fallback;
    }
    
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AppTextKey)) {
            return false;
        }
        final AppTextKey other = (AppTextKey)o;
        return Intrinsics.areEqual(this.label, other.label) && Intrinsics.areEqual(this.fallback, other.fallback);
    }
    
    @Override
    public final int hashCode() {
        // Both fields are dereferenced, so hashCode needs a non-null label and fallback. For
        // example, label "a" (97) and fallback "b" (98) give 97*31 + 98 = 3105.
        return this.fallback.hashCode() + this.label.hashCode() * 31;
    }
    
    @Override
    public final String toString() {
        final String label = this.label;
        final String fallback = this.fallback;
        final StringBuilder sb = new StringBuilder("AppTextKey(label=");
        sb.append(label);
        sb.append(", fallback=");
        sb.append(fallback);
        sb.append(")");
        return sb.toString();
    }
}
