// Stands for gRPC's Status: a code, a description and a cause.
package resolve;

public final class ResolveStatus {
    public static final ResolveStatus OK = new ResolveStatus("OK", null, null);
    public static final ResolveStatus UNAVAILABLE = new ResolveStatus("UNAVAILABLE", null, null);
    public final String code;
    public final String description;
    public final Throwable cause;

    public ResolveStatus(String code, String description, Throwable cause) {
        this.code = code;
        this.description = description;
        this.cause = cause;
    }

    public ResolveStatus withDescription(String description) {
        return new ResolveStatus(code, description, cause);
    }

    public ResolveStatus withCause(Throwable cause) {
        return new ResolveStatus(code, description, cause);
    }

    public boolean isOk() {
        return "OK".equals(code);
    }

    @Override
    public String toString() {
        return "Status{code=" + code + ", description=" + description + ", cause=" + cause + "}";
    }
}
