package unnamed;

/**
 * A list container that loads more items at its end; its footer views are told of each stage
 * through {@link LoadMoreUIHandler}.
 */
public interface LoadMoreContainer {
}
