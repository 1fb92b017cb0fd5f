/*
 * Wraps a value so it can be handled once overall with consume, or once per tag with consumeFor.
 * The two kinds of tracking are independent of each other.
 */
package app.viewmodel;

import kotlin.jvm.functions.Function1;

import java.util.LinkedHashSet;

public final class ConsumableEvent {
    public final Object content;
    /**
     * Set by consume, and also set directly by observers that read content themselves, such as the
     * WebView bridge.
     */
    public boolean handled;
    public final LinkedHashSet handledTags;

    public ConsumableEvent(Object content) {
        this.content = content;
        this.handledTags = new LinkedHashSet();
    }

    public final Object consume(Function1 function) {
        if (this.handled) {
            return null;
        }
        this.handled = true;
        return function.invoke(this.content);
    }

    /**
     * Example: the first consumeFor("a") returns the content, a second consumeFor("a") returns
     * null, and consumeFor("b") still returns the content.
     */
    public final Object consumeFor(String tag) {
        if (this.handledTags.contains(tag)) {
            return null;
        }
        this.handledTags.add(tag);
        return this.content;
    }
}
