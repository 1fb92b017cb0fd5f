// Stands for androidx.work.WorkerFactory: a() is createWorker under its renamed form.
package n2;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

public abstract class h0_2 extends androidx.work.WorkerFactory {
    public abstract u_2 a(Context appContext, String workerClassName, WorkerParameters workerParameters);

    @Override
    public final ListenableWorker createWorker(Context appContext, String workerClassName, WorkerParameters workerParameters) {
        return a(appContext, workerClassName, workerParameters);
    }
}
