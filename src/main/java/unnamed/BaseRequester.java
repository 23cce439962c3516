package unnamed;

/** Base of the classes that issue a screen's server requests. */
public class BaseRequester {
}
