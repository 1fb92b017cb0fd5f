// Stands for gRPC's Status (renamed; n is UNAVAILABLE, h is withDescription).
package zb;

public final class o1_2 {
    public static final o1_2 n = new o1_2("UNAVAILABLE", null);
    public final String code;
    public final String description;

    public o1_2(String code, String description) {
        this.code = code;
        this.description = description;
    }

    public o1_2 h(String description) {
        return new o1_2(code, description);
    }
}
