// Stands for Play services measurement's upload-controller host.
package f8;

public final class k1_2 {
}
