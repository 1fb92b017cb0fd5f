// Stand-in for a Firebase task listener (renamed merged lambda; kind picks it): no Firebase here, so it does nothing.
package a9;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class c_2 implements OnCompleteListener<Object> {
    public final int kind;

    public c_2(int kind) {
        this.kind = kind;
    }

    @Override
    public void onComplete(Task<Object> task) {
    }
}
