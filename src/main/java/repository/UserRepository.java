package repository;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

import app.checkuser.CheckUserModel;
import device.DeviceRemoteDataSource;

/**
 * The user's account on the backend: check-user, and the username saved for this device.
 */
public final class UserRepository {
    public final DeviceRemoteDataSource remote;

    public UserRepository(DeviceRemoteDataSource remote) {
        this.remote = remote;
    }

    /** An unknown user or a failed call throws, with the backend's message. */
    public final CheckUserModel checkUser(String username, String password) throws IOException {
        try {
            JSONObject answer = remote.post("/user/check", new JSONObject().put("username", username).put("password", password == null ? "" : password));
            return CheckUserModel.fromText(answer.toString());
        } catch (JSONException e) {
            throw new IOException(e);
        }
    }

    public final void saveUsername(String deviceId, String username) throws IOException {
        try {
            remote.post("/user/save", new JSONObject().put("deviceId", deviceId).put("username", username));
        } catch (JSONException e) {
            throw new IOException(e);
        }
    }
}
