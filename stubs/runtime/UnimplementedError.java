// kotlin.NotImplementedError (readable name; the int is the default-argument mask of its message)
package runtime;

public final class UnimplementedError extends Error {
    public UnimplementedError(int mask) {
        super(new kotlin.NotImplementedError().getMessage());
    }
}
