// kotlin.LazyThreadSafetyMode (readable name)
package base;

public enum LazyThreadSafetyMode {
    SYNCHRONIZED,
    NONE
}
