// Stands for DataStore's ReplaceFileCorruptionHandler (merged; kind 29): new data in place of an unreadable file.
package app.bridge3;

public final class q_2 {
    public final int kind;
    public final bd.l_2 produceNewData;

    public q_2(int kind, bd.l_2 produceNewData) {
        this.kind = kind;
        this.produceNewData = produceNewData;
    }

    public x0.c_2 handleCorruption(Exception e) {
        return (x0.c_2) produceNewData.j(e);
    }
}
