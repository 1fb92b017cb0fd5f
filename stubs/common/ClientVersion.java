// Stand-in for a Play services version constant (readable name), read and dropped.
package common;

public final class ClientVersion {
    public static final int VALUE = 0;
}
