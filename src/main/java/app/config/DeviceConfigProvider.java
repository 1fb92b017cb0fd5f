/*
 * Holds the device network info that config requests take their device facts from.
 */
package app.config;

import app.toggle.DeviceNetworkInfo;

/**
 * Device facts sent with config requests.
 */
public final class DeviceConfigProvider {
    public final DeviceNetworkInfo deviceNetworkInfo;

    public DeviceConfigProvider(DeviceNetworkInfo deviceNetworkInfo) {
        this.deviceNetworkInfo = deviceNetworkInfo;
    }
}
