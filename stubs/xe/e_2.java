// Stands for okio's Buffer (l is its size).
package xe;

public final class e_2 {
    public long l;
}
