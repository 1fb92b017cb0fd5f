// kotlin.NoWhenBranchMatchedException (renamed)
package a8;

public final class b_2 extends kotlin.NoWhenBranchMatchedException {
    public b_2() {
        super();
    }
}
