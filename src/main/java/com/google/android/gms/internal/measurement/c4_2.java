package com.google.android.gms.internal.measurement;

import android.content.Context;
import android.net.LocalSocket;
import android.net.LocalSocketAddress;
import android.view.View;

import app.log.LogStore;
import app.logging.SocketLogger;
import app.toggle.ToggleState;

import java.io.File;
import java.io.IOException;

/**
 * App helpers kept under this name: the service's log over the log socket, the hotspot status
 * text and the click wiring of the dialogs.
 */
public final class c4_2 {
    /**
     * A logger whose lines go over the app's log socket; it throws when the socket is not there.
     */
    public static LogStore d(Context context) throws IOException {
        LocalSocket socket = new LocalSocket();
        socket.connect(new LocalSocketAddress(new File(context.getFilesDir(), "log.sock").getAbsolutePath()));
        return new SocketLogger(socket);
    }

    /**
     * Hotspot status as the page and the menu show it.
     */
    public static String s(ToggleState state) {
        switch (state.phase) {
            case ACTIVATING:
                return "STARTING";
            case DEACTIVATING:
                return "STOPPING";
            default:
                return state.isEnabled ? "RUNNING" : "STOPPED";
        }
    }

    public static void r(View view, View.OnClickListener listener) {
        view.setOnClickListener(listener);
    }

    /**
     * Called after each hotspot start request; the start itself needs nothing more here.
     */
    public static void i() {
    }
}
