// Stands for Trilead SSH-2's Channel: its manager b, stdin c, and streams d (d.l_3 is stdout).
package jc;

public final class a_2 {
    /** Stands for the channel's stream holder (l_3 is the stdout stream). */
    public static final class Streams {
        public final b_2 l_3;

        public Streams(b_2 l_3) {
            this.l_3 = l_3;
        }
    }

    public final c_2 b;
    public final d_2 c;
    public final Streams d;

    public a_2(c_2 b, d_2 c, Streams d) {
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
