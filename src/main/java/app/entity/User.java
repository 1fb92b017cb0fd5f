package app.entity;

/**
 * The account credentials the user types on the main screen.
 */
public final class User {
    public final String username;
    public final String password;
    public final String uuid;

    public User(String username, String password, String uuid) {
        this.username = username;
        this.password = password;
        this.uuid = uuid;
    }

    /**
     * Copy with new values; a set bit in mask keeps that field (1 username, 2 password, 4 uuid).
     */
    public static User copy(User user, String username, String password, String uuid, int mask) {
        return new User((mask & 1) != 0 ? user.username : username,
                (mask & 2) != 0 ? user.password : password,
                (mask & 4) != 0 ? user.uuid : uuid);
    }
}
