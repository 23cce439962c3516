/*
 * Pairs a nullable caller frame with a stack trace element, both final and set once in the
 * constructor. Chaining such frames gives a walkable trace: getCallerFrame returns the frame
 * passed in, and a null caller leaves nothing further to follow.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Artificial stack frame that links a caller frame to a stack trace element.
 */
public final class StackTraceFrame implements CoroutineStackFrame {
    @Nullable
    public final CoroutineStackFrame callerFrame;

    @NotNull
    public final StackTraceElement stackTraceElement;

    public StackTraceFrame(@Nullable CoroutineStackFrame callerFrame, @NotNull StackTraceElement stackTraceElement) {
        this.callerFrame = callerFrame;
        this.stackTraceElement = stackTraceElement;
    }

    @Nullable
    @Override
    public CoroutineStackFrame getCallerFrame() {
        return callerFrame;
    }

    @NotNull
    @Override
    public StackTraceElement getStackTraceElement() {
        return stackTraceElement;
    }
}
