// kotlin.Result.Failure (renamed): the value of a failed result
package mc;

public final class h_2 implements java.io.Serializable {
    public final Throwable exception;

    public h_2(Throwable exception) {
        this.exception = exception;
    }

    @Override
    public String toString() {
        return "Failure(" + exception + ")";
    }
}
