// Stand-in for Firebase's RemoteMessage: a received push message's data.
package com.google.firebase.messaging;

import java.util.Map;

import collection.DataMap;

public final class RemoteMessage {
    private final DataMap data = new DataMap();

    public RemoteMessage(Map<String, String> data) {
        this.data.putAll(data);
    }

    public Map<String, String> getData() {
        return data;
    }
}
