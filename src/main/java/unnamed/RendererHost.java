/*
 * Declares how a view attaches to and detaches from a FlutterRenderer, reports the renderer it
 * holds, and pauses or resumes rendering.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.flutter.embedding.engine.renderer.FlutterRenderer;

public interface RendererHost {
    void attachToRenderer(@NonNull FlutterRenderer flutterRenderer);

    void detachFromRenderer();

    @Nullable
    FlutterRenderer getAttachedRenderer();

    void pause();

    void resume();
}
