// Stand-in for a Firebase task listener (renamed merged lambda; kind picks it): no Firebase here, so it does nothing.
package a9;

public final class c_2 {
    public final int kind;

    public c_2(int kind) {
        this.kind = kind;
    }
}
