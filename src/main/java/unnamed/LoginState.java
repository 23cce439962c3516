package unnamed;

/**
 * Whether a login that a web page asked for is still outstanding (the user backed out of it).
 */
public class LoginState {

    public static volatile boolean pending;

    public static void setPending(boolean value) {
        pending = value;
    }
}
