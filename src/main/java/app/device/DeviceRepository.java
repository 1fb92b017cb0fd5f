package app.device;

import android.os.Build;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

import device.DeviceRemoteDataSource;

/**
 * Device records on the backend: registration with the device's details and its FCM token.
 */
public final class DeviceRepository {
    public final DeviceRemoteDataSource remote;

    public DeviceRepository(DeviceRemoteDataSource remote) {
        this.remote = remote;
    }

    /**
     * networkType is the current network's type name, or null without a network.
     */
    public final void registerDevice(String deviceId, String fcmToken, String networkType) throws IOException {
        try {
            JSONObject device = new JSONObject()
                    .put("deviceId", deviceId)
                    .put("fcmToken", fcmToken)
                    .put("manufacturer", Build.MANUFACTURER)
                    .put("model", Build.MODEL)
                    .put("androidVersion", Build.VERSION.RELEASE)
                    .put("sdk", Build.VERSION.SDK_INT)
                    .put("network", networkType == null ? JSONObject.NULL : networkType);
            remote.registerDevice(device);
        } catch (JSONException e) {
            throw new IOException(e);
        }
    }

    public final void updateFcmToken(String deviceId, String fcmToken) throws IOException {
        remote.updateFcmToken(deviceId, fcmToken);
    }
}
