// Stands for Crashlytics' ReportQueue: the transport it sends reports through.
package sender;

import messaging.TransportHolder;

public final class TransportSender {
    public final TransportHolder transportHolder;

    public TransportSender(TransportHolder transportHolder) {
        this.transportHolder = transportHolder;
    }
}
