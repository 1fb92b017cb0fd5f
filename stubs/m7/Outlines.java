// Stands for R8's outlined data-class hash steps: (hash of value + acc) * mult.
package m7;

public final class Outlines {
    public static int addIntHash(int value, int acc, int mult) {
        return (Integer.hashCode(value) + acc) * mult;
    }

    public static int addStringHash(int acc, String value, int mult) {
        return (value.hashCode() + acc) * mult;
    }

    public static int addBooleanHash(int acc, int mult, boolean value) {
        return (Boolean.hashCode(value) + acc) * mult;
    }
}
