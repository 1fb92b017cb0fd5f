/*
 * Immutable value for a notification made of a title, a message and an image string. equals,
 * hashCode and toString all use these three values.
 */
package app.viewmodel2;

import model.ModelHelper;
import kotlin.jvm.internal.Intrinsics;

public final class AppNotification {

    public final String title;
    public final String message;
    public final String image;

    public AppNotification(String title, String message, String image) {
        this.title = title;
        this.message = message;
        this.image = image;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AppNotification)) {
            return false;
        }
        AppNotification appNotification = (AppNotification) obj;
        if (!Intrinsics.areEqual(this.title, appNotification.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.message, appNotification.message)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.image, appNotification.image)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // title and image are dereferenced directly, so hashCode needs both non-null. equals
        // compares all three null-tolerantly.
        return this.image.hashCode() + ModelHelper.combineString(this.title.hashCode() * 31, this.message, 31);
    }

    @Override
    public final String toString() {
        // The helper starts the builder with the title and message parts. The image and the
        // closing bracket are added on the next line.
        StringBuilder sb = ModelHelper.beginStringFields("AppNotification(title=", this.title, ", message=", this.message, ", image=");
        return ModelHelper.concat(sb, this.image, ")");
    }
}
