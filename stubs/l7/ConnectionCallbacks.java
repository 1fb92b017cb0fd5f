// Stands for Play services' ConnectionCallbacks / OnConnectionFailedListener (merged).
package l7;

public interface ConnectionCallbacks {
}
