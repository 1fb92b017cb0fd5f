// Stands for R8's outlined pieces of Kotlin data-class hashCode/toString bodies.
package support;

public final class DataClasses {
    private DataClasses() {
    }

    public static int combineHash(int acc, String s, int m) {
        return (acc + s.hashCode()) * m;
    }

    public static StringBuilder toStringBuilder(String a, String b, String c, String d, String e) {
        return new StringBuilder().append(a).append(b).append(c).append(d).append(e);
    }
}
