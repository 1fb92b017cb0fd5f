// Stands for Play services' ClientSettings.
package ea;

public final class ClientSettings {
}
