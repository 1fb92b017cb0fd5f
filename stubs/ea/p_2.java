// Stands for Play services' ClientSettings.
package ea;

public final class p_2 {
}
