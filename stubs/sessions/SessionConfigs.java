// Stands for Firebase Sessions' SessionConfigs: the session settings, with their defaults
package sessions;

public final class SessionConfigs {
    public static final SessionConfigs defaults = new SessionConfigs();
}
