// kotlinx.coroutines.android.HandlerContext (readable name): the dispatcher's Handler
package dispatchers;

import android.os.Handler;

public final class HandlerScheduler {
    public final Handler handler;

    public HandlerScheduler(Handler handler) {
        this.handler = handler;
    }
}
