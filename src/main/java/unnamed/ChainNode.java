/*
 * Abstract link that maps a Callback2 through transform and keeps a reference to its parent node.
 */
package unnamed;

public abstract class ChainNode {
    public ChainNode parent;

    public abstract Callback2 transform(final Callback2 downInitiative);

    public ChainNode getParent() {
        return this.parent;
    }

    public void setParent(ChainNode parent) {
        this.parent = parent;
    }
}
