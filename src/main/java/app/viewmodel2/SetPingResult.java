package app.viewmodel2;

import kotlin.jvm.internal.Intrinsics;
import model.ModelHelper;

public final class SetPingResult implements MainAction {

    public final String content;

    public SetPingResult(String str) {
        // Rejecting null here keeps hashCode, which dereferences content, from failing later.
        Intrinsics.checkNotNullParameter(str, "content");
        this.content = str;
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
        return ModelHelper.concatStrings("SetPingResult(content=", this.content, ")");
    }
}
