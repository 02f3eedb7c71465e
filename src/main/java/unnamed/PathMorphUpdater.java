/*
 * Per-frame listener for an inset animation. It pushes the animator's fraction into the animation,
 * reads the fraction back through c(), and builds insets from endInsets. Every type bit set in
 * types is moved between startInsets and endInsets by that fraction. The result goes to xk6.h for
 * the view, with the animation as the only list entry.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.os.Build;
import android.view.View;
import android.view.animation.PathInterpolator;

import java.util.Collections;
import java.util.List;

public final class PathMorphUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final bl6 animation;
    public final wl6 endInsets;
    public final wl6 startInsets;
    public final int types;
    public final View view;

    public PathMorphUpdater(bl6 animation, wl6 endInsets, wl6 startInsets, int types, View view) {
        this.animation = animation;
        this.endInsets = endInsets;
        this.startInsets = startInsets;
        this.types = types;
        this.view = view;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        float animatedFraction = valueAnimator.getAnimatedFraction();
        bl6 animation = this.animation;
        al6 impl = animation.a;
        impl.e(animatedFraction);
        float fraction = impl.c();
        PathInterpolator interpolator = xk6.e;
        wl6 target = this.endInsets;
        // The builder class depends on the platform level (36, 35, 34, 31, 30, 29, or lower), and
        // every choice is seeded from endInsets.
        jl6 builder = Build.VERSION.SDK_INT >= 36 ? new il6(target) : Build.VERSION.SDK_INT >= 35 ? new hl6(target) : Build.VERSION.SDK_INT >= 34 ? new gl6(target) : Build.VERSION.SDK_INT >= 31 ? new fl6(target) : Build.VERSION.SDK_INT >= 30 ? new el6(target) : Build.VERSION.SDK_INT >= 29 ? new dl6(target) : new cl6(target);
        // Walks the ten single-bit types 1 through 512. Types outside the mask are copied from
        // endInsets. Masked types pass wl6.a per-side values of (end - start) * (1 - fraction)
        // plus 0.5, truncated: end.a 100, start.a 0 and fraction 0.25 give 75.
        for (int type = 1; type <= 512; type <<= 1) {
            int mask = this.types;
            sl6 targetImpl = target.a;
            if ((mask & type) == 0) {
                builder.d(type, targetImpl.i(type));
            } else {
                sp2 end = targetImpl.i(type);
                sp2 start = this.startInsets.a.i(type);
                float remaining = 1.0f - fraction;
                builder.d(type, wl6.a(end, (int) (((end.a - start.a) * remaining) + 0.5d), (int) (((end.b - start.b) * remaining) + 0.5d), (int) (((end.c - start.c) * remaining) + 0.5d), (int) ((remaining * (end.d - start.d)) + 0.5d)));
            }
        }
        wl6 insets = builder.b();
        List singletonList = Collections.singletonList(animation);
        xk6.h(this.view, insets, singletonList);
    }
}
