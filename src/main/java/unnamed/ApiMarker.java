/*
 * Empty final class whose only content is the Kotlin PublishedApi annotation.
 */
package unnamed;

import kotlin.PublishedApi;

@PublishedApi
public final class ApiMarker {
}
