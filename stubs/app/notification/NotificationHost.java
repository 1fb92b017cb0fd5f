// Stands for Gson's com.google.gson.internal.ObjectConstructor (createInstance is construct).
package app.notification;

public interface NotificationHost extends com.google.gson.internal.ObjectConstructor<Object> {
    Object createInstance();

    @Override
    default Object construct() {
        return createInstance();
    }
}
