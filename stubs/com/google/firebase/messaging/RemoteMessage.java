// Stand-in for Firebase's RemoteMessage: a received push message's data.
package com.google.firebase.messaging;

import java.util.Map;

import androidx.collection.ArrayMap;

public final class RemoteMessage {
    private final ArrayMap<String, String> data = new ArrayMap<>();

    public RemoteMessage(Map<String, String> data) {
        this.data.putAll(data);
    }

    public Map<String, String> getData() {
        return data;
    }
}
