// Stands for Play services measurement's AppMetadata.
package f8;

public final class r4_2 {
}
