// Stand-in for gomobile's go.Seq, which loads the native Go runtime; there is none here.
package go;

public final class Seq {
    public static void setContext(Object context) {
    }
}
