/*
 * Compile-time constants describing a release build of a library package, with debugging off, an
 * empty flavor and version code 3.
 */
package unnamed;

public final class BuildConfig2 {

  public static final boolean DEBUG = false;

  public static final String LIBRARY_PACKAGE_NAME = "com.github.mikephil.charting";

  public static final String BUILD_TYPE = "release";

  public static final String FLAVOR = "";

  public static final int VERSION_CODE = 3;

  public static final String VERSION_NAME = "3.1.0";

}
