// kotlin.jvm.internal.Intrinsics (renamed; same calls as cd.k_2)
package cd;

public final class Intrinsics extends k_2 {
}
