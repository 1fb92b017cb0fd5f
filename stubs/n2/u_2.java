// Stands for androidx.work.ListenableWorker, the type the renamed WorkerFactory builds; the app's workers are
// synchronous Workers.
package n2;

import android.content.Context;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

public abstract class u_2 extends Worker {
    public u_2(Context context, WorkerParameters workerParameters) {
        super(context, workerParameters);
    }
}
