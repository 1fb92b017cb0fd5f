// kotlinx.coroutines.CoroutineStart (renamed)
package ld;

import kotlinx.coroutines.CoroutineStart;

public final class v_2 {
    public static final CoroutineStart DEFAULT = CoroutineStart.DEFAULT;
}
