// Stands for Play services measurement's UploadController: its parts, set up by the initialization runnable.
package com.google.android.gms.measurement.internal;

import analytics.ServiceLogger;

import java.util.concurrent.atomic.AtomicBoolean;

public final class UploadController {
    public final ControllerHost host;
    public final AtomicBoolean initialized = new AtomicBoolean(false);
    private final MeasurementWorker worker = new MeasurementWorker();
    private final MeasurementConfig config = new MeasurementConfig();
    private final ServiceLogger logger = new ServiceLogger();
    public ControllerPart part;
    public MeasurementStorage storage;
    public SessionStore sessionStore;
    public ConsentStore consentStore;
    public UploadComponent uploadComponent;
    public UploadScheduler uploadScheduler;
    public NetworkReceiver networkReceiver;
    public int B;
    public int C;

    public UploadController(ControllerHost host) {
        this.host = host;
    }

    public MeasurementWorker worker() {
        return worker;
    }

    public MeasurementConfig config() {
        return config;
    }

    public ServiceLogger logger() {
        return logger;
    }

    public Object clock() {
        return worker;
    }

    /** Uploads what is due; no measurement service runs here. */
    public void uploadDue() {
    }

    public static void checkCreated(Object part) {
        if (part == null) {
            throw new IllegalStateException("Upload Component not created");
        }
    }
}
