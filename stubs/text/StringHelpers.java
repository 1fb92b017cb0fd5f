// R8 outlines of Kotlin data-class hashCode and toString (readable name)
package text;

public final class StringHelpers {
    public static int hashStep(int acc, String value, int mult) {
        return model.ModelHelper.combineString(acc, value, mult);
    }

    public static StringBuilder builderOf(String name1, Object value1, String name2, Object value2, String name3) {
        return model.ModelHelper.beginStringFields(name1, value1, name2, value2, name3);
    }

    public static void appendAll(StringBuilder sb, Object value1, String name2, Object value2, String name3) {
        model.ModelHelper.appendFields(sb, value1, name2, value2, name3);
    }
}
