/*
 * Sends TelemetryData to the telemetry service through the GoogleApi base class. The static API
 * descriptor names the client. send builds one TaskApiCall that declares the CLIENT_TELEMETRY
 * feature and carries the data in a RemoteCall, then submits a copy of that call.
 */
package app.telemetry;

import android.content.Context;

import api.ApiOptions;
import api.ApiSettings;

import client.ApiDescriptor;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.AbstractClientBuilder;
import com.google.android.gms.common.api.ClientKey;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.android.gms.common.internal.TelemetryData;
import com.google.android.gms.common.internal.service.ClientTelemetryFeatures;
import com.google.android.gms.tasks.Task;

import androidx.activity.ComponentActivity;






public final class ClientTelemetryClient extends GoogleApi {
    /**
     * Shared by every instance; the builder and key numbers are passed on unchanged.
     */
    public static final ApiDescriptor API = new ApiDescriptor("ClientTelemetry.API", new AbstractClientBuilder(2), new ClientKey(22));

    /**
     * All five arguments go to GoogleApi unchanged.
     */
    public ClientTelemetryClient(Context context, ComponentActivity fullyDrawnReporter, ApiDescriptor api, ApiOptions clientSettings, ApiSettings clientFactory) {
        super(context, fullyDrawnReporter, api, clientSettings, clientFactory);
    }

    /**
     * Wraps telemetryData in a single request and passes it to submit with code 2.
     */
    public final Task send(TelemetryData telemetryData) {
        TaskApiCall apiRequest = new TaskApiCall();
        apiRequest.methodKey = 0;
        apiRequest.features = new Feature[]{ClientTelemetryFeatures.CLIENT_TELEMETRY};
        apiRequest.autoResolveMissingFeatures = false;
        // The remote call holds the data; 18 is passed on unchanged.
        apiRequest.remoteCall = new RemoteCall(18, telemetryData);
        // The copy takes features, autoResolveMissingFeatures and methodKey from the first instance, so they must be set before this line.
        return submit(2, new TaskApiCall(apiRequest, apiRequest.features, apiRequest.autoResolveMissingFeatures, apiRequest.methodKey));
    }
}
