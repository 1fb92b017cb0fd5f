package app.viewmodel2;

import androidx.lifecycle.MutableLiveData;

import app.log.LogEntry;
import app.log.LogStore;
import app.ui.LogLineFormatter;
import app.viewmodel.ConsumableEvent;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's log as the viewer and the page see it: the store's entries as formatted lines, and one
 * event per change. The store calls update while this observer is attached to it.
 */
public final class LogObserver {
    public final LogStore logStore;
    public final DeviceInfoReporter logSource;
    public final mc.k_2 lineFormatter = new mc.k_2(LogLineFormatter::new);
    public final MutableLiveData logs = new MutableLiveData(new ArrayList());
    public final MutableLiveData newLog = new MutableLiveData();

    public LogObserver(LogStore logStore, DeviceInfoReporter logSource) {
        cd.k_2.e("logStore", logStore);
        cd.k_2.e("logSource", logSource);
        this.logStore = logStore;
        this.logSource = logSource;
    }

    public final void start() {
        update();
    }

    /** One update at a time: a slower one can't post its older lines after a newer one (e.g. a clear). */
    public final synchronized void update() {
        LogLineFormatter formatter = (LogLineFormatter) lineFormatter.getValue();
        List entries = logStore.getEntries();
        ArrayList lines = new ArrayList();
        synchronized (entries) {
            for (Object entry : entries) {
                lines.add(formatter.toLine((LogEntry) entry));
            }
        }
        // Posted, since the services log from any thread.
        logs.postValue(lines);
        newLog.postValue(new ConsumableEvent(lines));
    }
}
