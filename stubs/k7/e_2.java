// Stands for Play services' GoogleApi.Settings.
package k7;

public final class e_2 {
}
