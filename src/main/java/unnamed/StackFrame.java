package unnamed;

/**
 * Holds an address together with a frame pointer and a tag.
 */
public final class StackFrame {
    public final MemoryAddress address;
    public final long framePointer;
    public final long tag;

    /**
     * All three fields are final and assigned only in this constructor.
     */
    public StackFrame(final MemoryAddress address, final long framePointer, final long tag) {
        this.address = address;
        this.framePointer = framePointer;
        this.tag = tag;
    }
}
