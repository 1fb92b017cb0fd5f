// Stands for Play services' GoogleApi. Play services does not run here: every call fails at once.
package k7;

import android.content.Context;

import com.google.android.gms.tasks.Task;

import l7.i;

public class f {
    public final Context context;
    public final j0.a_2 api;

    public f(Context context, h.j_2 activity, j0.a_2 api, b_2 options, e_2 settings) {
        this.context = context;
        this.api = api;
    }

    public final Task b(int method, i call) {
        return Task.forException(new IllegalStateException(api.name + " is not available: no Google Play services"));
    }
}
