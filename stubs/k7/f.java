// Stands for Play services' GoogleApi. Play services does not run here: every call fails at once.
package k7;

import android.content.Context;

import j8.r_2;

import l7.i;

public class f {
    public final Context context;
    public final j0.a_2 api;

    public f(Context context, androidx.activity.ComponentActivity activity, j0.a_2 api, b_2 options, e_2 settings) {
        this.context = context;
        this.api = api;
    }

    public final r_2 b(int method, i call) {
        return new r_2(new IllegalStateException(api.name + " is not available: no Google Play services"));
    }
}
