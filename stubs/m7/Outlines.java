// R8 outlines of Kotlin data-class hashCode (the same steps as model.ModelHelper)
package m7;

import model.ModelHelper;

public final class Outlines {
    public static int addIntHash(int value, int acc, int mult) {
        return ModelHelper.combineInt(value, acc, mult);
    }

    public static int addStringHash(int acc, String value, int mult) {
        return ModelHelper.combineString(acc, value, mult);
    }

    public static int addBooleanHash(int acc, int mult, boolean value) {
        return ModelHelper.combineBoolean(acc, mult, value);
    }
}
