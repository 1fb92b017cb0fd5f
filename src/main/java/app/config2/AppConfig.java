/*
 * Immutable record of one configuration entry: a name, a type string and an untyped value, with
 * value-based equals, hashCode and toString. AppConfigStore indexes these records by name and
 * returns their value when a key asks for it.
 */
package app.config2;

import kotlin.jvm.internal.Intrinsics;
import model.ModelHelper;

public final class AppConfig
{
    public final String name;
    public final String type;
    public final Object value;
    
    public AppConfig(final String name, final String type, final Object value) {
        this.name = name;
        this.type = type;
        this.value = value;
    }
    
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AppConfig)) {
            return false;
        }
        final AppConfig other = (AppConfig)o;
        // Null-safe comparison of all three fields, so two entries with equal name and type are
        // still equal when both values are null.
        return Intrinsics.areEqual(this.name, other.name) && Intrinsics.areEqual(this.type, other.type) && Intrinsics.areEqual(this.value, other.value);
    }
    
    @Override
    public final int hashCode() {
        // name is dereferenced directly, so hashCode needs a non-null name.
        final int nameHash = this.name.hashCode();
        final int partial = ModelHelper.combineString(nameHash * 31, this.type, 31);
        Object value;
        // A null value hashes as boxed 0, whose hashCode is 0.
        if ((value = this.value) == null) {
            value = 0;
        }
        return partial + value.hashCode();
    }
    
    @Override
    public final String toString() {
        final String name = this.name;
        final String type = this.type;
        final Object value = this.value;
        return ModelHelper.beginStringFields("AppConfig(name=", name, ", type=", type, ", value=").append(value).append(")").toString();
    }
}
