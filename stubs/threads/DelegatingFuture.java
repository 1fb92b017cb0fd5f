// Stands for firebase-concurrent's DelegatingScheduledFuture: the future a scheduled callable completes.
package threads;

import com.google.common.util.concurrent.AbstractFuture;

public final class DelegatingFuture extends AbstractFuture<Object> {
    @Override
    public boolean set(Object value) {
        return super.set(value);
    }

    @Override
    public boolean setException(Throwable error) {
        return super.setException(error);
    }
}
