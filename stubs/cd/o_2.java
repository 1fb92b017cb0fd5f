// kotlin.jvm.internal.PropertyReference1Impl (renamed; the delegated-property form)
package cd;

import kotlin.jvm.internal.PropertyReference1Impl;

public class o_2 extends PropertyReference1Impl implements hd.c_2 {
    public o_2(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }
}
