package unnamed;

/**
 * What a screen does when the gesture lock or the login password asks for it.
 */
public interface LockCallback {

    void onPatternFailed();

    void onPasswordPrompt();

    void onPatternForgot();
}
