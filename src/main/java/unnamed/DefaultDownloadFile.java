/*
 * Concrete download file type that adds nothing to BaseDownloadFile and cannot be subclassed.
 */
package unnamed;

public final class DefaultDownloadFile extends BaseDownloadFile {}
