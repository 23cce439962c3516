/*
 * A base component that is enabled unless a subclass says otherwise, and whose registration does
 * nothing until it is overridden.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.b;

public abstract class ContextComponentBase extends BaseComponent implements ComponentRegistrar {
    public boolean isEnabled() {
        return true;
    }

    @Override
    public void registerComponents(@NonNull Context context, @NonNull b glide) {
    }
}
