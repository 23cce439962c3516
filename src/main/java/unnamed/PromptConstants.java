/*
 * Three fixed Chinese display strings, shared as public static constants numbered first to third.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class PromptConstants {
    @NotNull
    public static final String firstPrompt = "大咖买什么";
    @NotNull
    public static final String secondPrompt = "大咖有话说";
    @NotNull
    public static final String thirdPrompt = "大咖问答";
}
