/*
 * Singleton AppState whose shared INSTANCE prints as the text "Active" through toString.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class ActiveState implements AppState {

    @NotNull
    public static final ActiveState INSTANCE = new ActiveState();

    @Override
    @NotNull
    public String toString() {
        return "Active";
    }

}
