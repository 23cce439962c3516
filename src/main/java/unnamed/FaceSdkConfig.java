/*
 * Constants for build type, debug flag and language package name.
 */
package unnamed;

public final class FaceSdkConfig {
    public static final String buildType = "release";
    public static final boolean debug = false;
    public static final String languagePackage = "com.dtf.face.language";
}
