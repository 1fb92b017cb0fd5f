// kotlinx.coroutines.Dispatchers (renamed; a is Default)
package ld;

public final class e0_2 {
    public static final sd.e_2 a = new sd.e_2();
}
