// Stands for Gson's com.google.gson.internal.UnsafeAllocator.
package app.notification;

import com.google.gson.internal.UnsafeAllocator;

public final class InstanceAllocator {
    public static final UnsafeAllocator INSTANCE = UnsafeAllocator.INSTANCE;
}
