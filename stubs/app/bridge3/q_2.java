// Stands for DataStore's ReplaceFileCorruptionHandler (merged; kind 29): new data in place of an unreadable file.
package app.bridge3;

import kotlin.jvm.functions.Function1;

public final class q_2 {
    public final int kind;
    public final Function1 produceNewData;

    public q_2(int kind, Function1 produceNewData) {
        this.kind = kind;
        this.produceNewData = produceNewData;
    }

    public x0.c_2 handleCorruption(Exception e) {
        return (x0.c_2) produceNewData.invoke(e);
    }
}
