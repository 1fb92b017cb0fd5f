// Stands for Play services' GoogleApi. Play services does not run here: every call fails at once.
package com.google.android.gms.common.api;

import android.content.Context;

import api.ApiOptions;
import api.ApiSettings;

import client.ApiDescriptor;

import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.android.gms.tasks.Task;


public class GoogleApi {
    public final Context context;
    public final ApiDescriptor api;

    public GoogleApi(Context context, androidx.activity.ComponentActivity activity, ApiDescriptor api, ApiOptions options, ApiSettings settings) {
        this.context = context;
        this.api = api;
    }

    public final Task submit(int method, TaskApiCall call) {
        return Task.forException(new IllegalStateException(api.name + " is not available: no Google Play services"));
    }
}
