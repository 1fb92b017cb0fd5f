// Stands for Play services' Task: the result of an API call, here always failed (Play services does not run here).
package j8;

public final class r_2 {
    public final Exception exception;

    public r_2(Exception exception) {
        this.exception = exception;
    }
}
