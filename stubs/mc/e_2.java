// kotlin.LazyThreadSafetyMode (renamed)
package mc;

public enum e_2 {
    SYNCHRONIZED,
    NONE
}
