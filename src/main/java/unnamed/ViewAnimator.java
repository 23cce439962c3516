package unnamed;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;

public class ViewAnimator<R> implements ViewTarget<R> {

    public interface AnimationFactory {

        /**
         * Returns  an animation to run on a view.
         *
         * @param context The context of the View that will be animated
         */
        Animation createAnimation(Context context);
    }

    public final AnimationFactory animationFactory;

    public ViewAnimator(AnimationFactory animationFactory) {
        this.animationFactory = animationFactory;
    }

    @Override
    public boolean animate(R resource, ViewTarget.ViewHolder current) {
        View view = current.getView();
        if (view != null) {
            // Stops any running animation first so two do not overlap. A fresh animation is built
            // on each call, and nothing runs when the view is null.
            view.clearAnimation();
            view.startAnimation(animationFactory.createAnimation(view.getContext()));
        }
        return false;
    }
}
