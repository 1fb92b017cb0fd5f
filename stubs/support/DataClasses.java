// R8 outlines of Kotlin data-class hashCode and toString (readable name)
package support;

public final class DataClasses {
    public static int combineHash(int acc, String value, int mult) {
        return model.ModelHelper.combineString(acc, value, mult);
    }

    public static StringBuilder toStringBuilder(String name1, Object value1, String name2, Object value2, String name3) {
        return model.ModelHelper.beginStringFields(name1, value1, name2, value2, name3);
    }
}
