/*
 * Immutable pair of a title and a content string for a dialog, compared, hashed and printed by
 * both values.
 */
package app.viewmodel2;

import kotlin.jvm.internal.Intrinsics;

public final class DialogMessage {

    public final String title;
    public final String content;

    /**
     * Either string may be null at construction; equals and hashCode tolerate that.
     */
    public DialogMessage(String title, String content) {
        this.title = title;
        this.content = content;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DialogMessage)) {
            return false;
        }
        DialogMessage dialogMessage = (DialogMessage) obj;
        if (!Intrinsics.areEqual(this.title, dialogMessage.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.content, dialogMessage.content)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: title "a" and content "b" give 97 * 31 + 98 = 3105. A null string counts as 0.
        return (this.content == null ? 0 : this.content.hashCode()) + ((this.title == null ? 0 : this.title.hashCode()) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("DialogMessage(title=");
        sb.append(this.title);
        sb.append(", content=");
        // StringBuilder.append writes a null String as "null". For example, a null title with
        // content "x" prints as DialogMessage(title=null, content=x).
        sb.append(this.content);
        sb.append(")");
        return sb.toString();
    }
}
