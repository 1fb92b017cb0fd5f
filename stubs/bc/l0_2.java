// Stands for a gRPC internal task whose owner j is restarted (w).
package bc;

public final class l0_2 {
    /** Stands for the owner it restarts. */
    public interface Owner {
        void w();
    }

    public final Owner j;

    public l0_2(Owner j) {
        this.j = j;
    }
}
