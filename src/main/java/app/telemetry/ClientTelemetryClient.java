package app.telemetry;

import android.content.Context;

import f8.a0_2;

import androidx.activity.ComponentActivity;

import j7.d_2;

import j8.l_2;
import j8.r_2;

import k7.e_2;
import k7.f;

import l7.i;

import m7.q_2;

public final class ClientTelemetryClient extends f {
    public static final j0.a_2 API = new j0.a_2("ClientTelemetry.API", new g8.b_2(2), new a0_2(22));

    public ClientTelemetryClient(Context context, ComponentActivity fullyDrawnReporter, j0.a_2 api, k7.b_2 clientSettings, e_2 clientFactory) {
        super(context, fullyDrawnReporter, api, clientSettings, clientFactory);
    }

    /**
     * Wraps telemetryData in a single request and passes it to b with code 2.
     */
    public final r_2 send(q_2 telemetryData) {
        i apiRequest = new i();
        apiRequest.c = 0;
        apiRequest.a = new d_2[]{w7.c_2.a};
        apiRequest.b = false;
        apiRequest.d = new l_2(18, telemetryData);
        // The copy takes a, b and c from the first instance, so they must be set before this line.
        return b(2, new i(apiRequest, apiRequest.a, apiRequest.b, apiRequest.c));
    }
}
