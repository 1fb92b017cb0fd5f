// Stands for WorkManager's WorkContinuationImpl (renamed; a is its WorkManagerImpl with c the database, b the
// configuration and e the schedulers; e is the ids; V is prerequisitesFor). Hands on to the real continuation.
package o2;

import java.util.List;
import java.util.Set;

import androidx.work.Configuration;
import androidx.work.impl.Scheduler;
import androidx.work.impl.WorkContinuationImpl;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.WorkManagerImpl;

public final class q_2 {
    public final WorkContinuationImpl continuation;
    public final Manager a;
    public final List<String> e;

    public q_2(WorkContinuationImpl continuation) {
        this.continuation = continuation;
        this.a = new Manager(continuation.getWorkManagerImpl());
        this.e = continuation.getIds();
    }

    public static Set<String> V(q_2 continuation) {
        return WorkContinuationImpl.prerequisitesFor(continuation.continuation);
    }

    /** WorkManagerImpl's database (c), configuration (b) and schedulers (e). */
    public static final class Manager {
        public final WorkDatabase c;
        public final Configuration b;
        public final List<Scheduler> e;

        public Manager(WorkManagerImpl manager) {
            c = manager.getWorkDatabase();
            b = manager.getConfiguration();
            e = manager.getSchedulers();
        }
    }
}
