package targets;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Glide target of the app's image loads: the loaded resource goes to onReady, and onCleared is
 * told when the load is cleared.
 */
public abstract class ImageTarget<T> extends CustomTarget<T> {

    public abstract void onReady(Object resource);

    public abstract void onCleared(Drawable placeholder);

    @Override
    public final void onResourceReady(@NonNull T resource, @Nullable Transition<? super T> transition) {
        // The transition is dropped: subclasses get only the resource.
        onReady(resource);
    }

    @Override
    public final void onLoadCleared(@Nullable Drawable placeholder) {
        // Glide clears the target when the load is cancelled or replaced, so the earlier resource
        // should no longer be used.
        onCleared(placeholder);
    }
}
