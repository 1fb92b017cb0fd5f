// Stands for a gRPC internal task whose target k is run (b).
package bc;

public final class r0_2 {
    /** Stands for the target it runs. */
    public interface Target {
        void b();
    }

    public final Target k;

    public r0_2(Target k) {
        this.k = k;
    }
}
