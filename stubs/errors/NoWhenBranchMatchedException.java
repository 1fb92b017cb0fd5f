// kotlin.NoWhenBranchMatchedException (readable name)
package errors;

public final class NoWhenBranchMatchedException extends kotlin.NoWhenBranchMatchedException {
    public NoWhenBranchMatchedException() {
        super();
    }
}
