/*
 * Extends ApiCallback with a refresh hook for views that can reload.
 */
package unnamed;

public interface HomeView extends ApiCallback {
    void refresh();
}
