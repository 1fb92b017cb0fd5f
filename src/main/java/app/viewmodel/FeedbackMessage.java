/*
 * Immutable pair of text and kind, carried inside ConsumableEvents for toasts. Equality compares
 * both fields.
 */
package app.viewmodel;

import kotlin.jvm.internal.Intrinsics;

public final class FeedbackMessage {
    public final FeedbackKind kind;
    public final String text;

    public FeedbackMessage(String text, FeedbackKind kind) {
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(kind, "kind");
        this.text = text;
        this.kind = kind;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FeedbackMessage)) {
            return false;
        }
        FeedbackMessage feedbackMessage = (FeedbackMessage) obj;
        if (!Intrinsics.areEqual(this.text, feedbackMessage.text)) {
            return false;
        }
        return this.kind == feedbackMessage.kind;
    }

    public final int hashCode() {
        // Example: with a text hash of h, the result is 31·h plus the kind's hash. Both parts come
        // from the fields that equals compares, so equal messages hash the same.
        return this.kind.hashCode() + (this.text.hashCode() * 31);
    }

    public final String toString() {
        return "FeedbackMessage(text=" + this.text + ", kind=" + this.kind + ")";
    }
}
