/*
 * Action carrying a ping result string, which the constructor requires to be non-null.
 */
package app.viewmodel2;

import kotlin.jvm.internal.Intrinsics;
import model.ModelHelper;

public final class SetPingResult implements MainAction {

    public final String content;

    public SetPingResult(String content) {
        // Because null is rejected here, hashCode and equals can rely on content being non-null.
        Intrinsics.checkNotNullParameter(content, "content");
        this.content = content;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SetPingResult)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.content, ((SetPingResult) obj).content)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.content.hashCode();
    }

    @Override
    public final String toString() {
        // The string form wraps content as SetPingResult(content=...).
        return ModelHelper.concatStrings("SetPingResult(content=", this.content, ")");
    }
}
