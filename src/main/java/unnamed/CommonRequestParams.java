package unnamed;

/**
 * Request parameters built by a screen; see {@link RequestParamsSource}.
 */
public class CommonRequestParams extends RequestParamsSource {
}
