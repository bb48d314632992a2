// Stand-in for pandamation (no registry serves it): plays a frame animation drawable in an
// ImageView from its first frame up to a chosen frame, and stays on that frame.
package codes.corso.jared.pandamation;

import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.widget.ImageView;

public final class Pandamate {

    private Pandamate() {
    }

    /**
     * Plays frames 0 to stopFrame (clamped to the last frame) once; onStart runs as it starts and
     * onComplete after the last frame's duration. A drawable that is not an animation is just shown.
     */
    public static void animateWithStopFrame(int animationRes, ImageView imageView, Runnable onStart,
            Runnable onComplete, int stopFrame) {
        Drawable drawable = ContextCompat.getDrawable(imageView.getContext(), animationRes);
        if (!(drawable instanceof AnimationDrawable)) {
            imageView.setImageDrawable(drawable);
            return;
        }
        AnimationDrawable frames = (AnimationDrawable) drawable;
        AnimationDrawable animation = new AnimationDrawable();
        animation.setOneShot(true);
        long duration = 0;
        for (int i = 0; i <= Math.min(stopFrame, frames.getNumberOfFrames() - 1); i++) {
            animation.addFrame(frames.getFrame(i), frames.getDuration(i));
            duration += frames.getDuration(i);
        }
        imageView.setImageDrawable(animation);
        if (onStart != null) {
            onStart.run();
        }
        animation.start();
        if (onComplete != null) {
            imageView.postDelayed(onComplete, duration);
        }
    }
}
