/*
 * Hosts a platform ripple drawable as the background of a view that measures to zero and is sized
 * by hand, so the drawable's own state drives the ripple. showRipple reuses or rebuilds the
 * drawable, sets its radius, color, bounds and hotspot, then marks it pressed. releaseRipple
 * unpresses it, and endRipple forces it to rest and hides it. Redraw requests from the drawable go
 * to a stored callback rather than to the view. A release that comes too soon after the last
 * change is deferred through a posted TaskRunnable, which any later change or endRipple runs at
 * once.
 */
package app.ripple;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;
import android.view.animation.AnimationUtils;

import kotlin.ranges.RangesKt;

import canvas.ColorUtils;
import canvas.ColorValue;

import kotlin.jvm.functions.Function0;

import geometry.Dimensions;
import geometry.Point;

import interaction.PressInteraction;

import kotlin.math.MathKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RippleView extends View {

    /**
     * Pressed-and-enabled makes the drawable show a press; the empty set returns it to rest.
     */
    public static final int[] PRESSED_ENABLED_STATES = {android.R.attr.state_pressed, android.R.attr.state_enabled};
    public static final int[] EMPTY_STATE = new int[0];

    public Long lastEventTime;
    public TaskRunnable resetRunnable;
    public HostRippleDrawable rippleDrawable;
    public Boolean lastStrongState;
    public Lambda invalidateCallback;

    public RippleView(final Context context) {
        super(context);
    }

    /**
     * Left empty so the view's own drawable-state updates never overwrite the states set on the
     * background here.
     */
    @Override
    public final void refreshDrawableState() {
    }

    public final void showRipple(
            final PressInteraction interaction,
            final boolean bounded,
            final long pxBounds,
            final int radius,
            final long sourceColor,
            final float targetAlpha,
            final Function0 invalidateCallback
    ) {
        // A first call (lastStrongState still null) or a change of bounded builds a new drawable;
        // otherwise the existing one is reused.
        if (this.rippleDrawable == null || !Boolean.valueOf(bounded).equals(this.lastStrongState)) {
            final HostRippleDrawable newDrawable = new HostRippleDrawable(bounded);
            setBackground(newDrawable);
            this.rippleDrawable = newDrawable;
            this.lastStrongState = bounded;
        }
        final HostRippleDrawable drawable = this.rippleDrawable;
        Intrinsics.checkNotNull(drawable);
        final Lambda callbackFunction = (Lambda) invalidateCallback;
        this.invalidateCallback = callbackFunction;
        // The radius is cached on the drawable, so the platform setter is only called when the
        // value changes.
        final Integer num = drawable.radius;
        if (num == null || num != radius) {
            drawable.radius = radius;
            RippleRadiusApi.instance.setRadius(drawable, radius);
        }
        // Bounds must be set before the hotspot, because the unbounded branch reads the center of
        // the bounds.
        updateRipple(pxBounds, sourceColor, targetAlpha);
        if (bounded) {
            final long j = interaction.pressPosition;
            drawable.setHotspot(Point.x(j), Point.y(j));
        } else {
            drawable.setHotspot(drawable.getBounds().centerX(), drawable.getBounds().centerY());
        }
        setRippleState(true);
    }

    public final void endRipple() {
        // Cleared first so the state changes below no longer forward invalidations to the old
        // callback.
        this.invalidateCallback = null;
        // A pending delayed reset is cancelled and run now, which empties the state and clears
        // resetRunnable.
        if (this.resetRunnable != null) {
            removeCallbacks(this.resetRunnable);
            final TaskRunnable resetRunnable = this.resetRunnable;
            Intrinsics.checkNotNull(resetRunnable);
            resetRunnable.run();
        } else {
            final Drawable drawable = this.rippleDrawable;
            if (drawable != null) {
                drawable.setState(RippleView.EMPTY_STATE);
            }
        }
        final Drawable drawable2 = this.rippleDrawable;
        if (drawable2 == null) {
            return;
        }
        drawable2.setVisible(false, false);
        unscheduleDrawable(drawable2);
    }

    public final void releaseRipple() {
        setRippleState(false);
    }

    private void setRippleState(final boolean isPressed) {
        final long currentAnimationTimeMillis = AnimationUtils.currentAnimationTimeMillis();
        // Any pending reset runs at once, so a new press starts from the empty state.
        if (this.resetRunnable != null) {
            removeCallbacks(this.resetRunnable);
            this.resetRunnable.run();
        }
        // Example: lastEventTime 1000 and a release at 1003 give n = 3, so the reset is posted for
        // 50 ms; a release at 1010 empties the state at once. With no earlier event, n is the full
        // clock value.
        final long n = currentAnimationTimeMillis - (this.lastEventTime != null ? this.lastEventTime : 0L);
        // A release shortly after the press is delayed so the pressed state stays visible briefly.
        if (!isPressed && n < 5L) {
            TaskRunnable resetRunnable;
            resetRunnable = new TaskRunnable(0, this);
            this.resetRunnable = resetRunnable;
            this.postDelayed(resetRunnable, 50L);
        } else {
            int[] array = EMPTY_STATE;
            Drawable drawable;
            if (isPressed) {
                drawable = this.rippleDrawable;
                array = PRESSED_ENABLED_STATES;
            } else {
                drawable = this.rippleDrawable;
            }
            if (drawable != null) {
                drawable.setState(array);
            }
        }
        // Updated in both branches, so the 5 ms window is measured from the latest press or
        // release.
        this.lastEventTime = currentAnimationTimeMillis;
    }

    /**
     * Body of TaskRunnable id 0; clearing resetRunnable stops later calls from cancelling or
     * rerunning it.
     */
    public static void runResetRipple(final RippleView rippleView) {
        final Drawable rippleDrawable = rippleView.rippleDrawable;
        if (rippleDrawable != null) {
            rippleDrawable.setState(RippleView.EMPTY_STATE);
        }
        rippleView.resetRunnable = null;
    }

    @Override
    public final void onLayout(final boolean changed, final int left, final int top, final int right, final int bottom) {
    }

    @Override
    public final void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        // Always measures to 0×0; updateRipple sets the real size directly.
        this.setMeasuredDimension(0, 0);
    }

    public final void updateRipple(final long pxSize, final long color, final float alpha) {
        final HostRippleDrawable rippleDrawable = this.rippleDrawable;
        if (rippleDrawable == null) {
            return;
        }
        float adjustedAlpha = alpha;
        // Below API 28 the alpha is doubled and then capped at 1: 0.3 becomes 0.6, and 0.7 becomes
        // 1.0.
        if (Build.VERSION.SDK_INT < 28) {
            adjustedAlpha = alpha * 2;
        }
        final long newColor = ColorValue.withAlpha(color, RangesKt.coerceAtMost(adjustedAlpha, 1.0f));
        final ColorValue currentColor = rippleDrawable.color;
        // The color state list is rebuilt only when the resulting color value differs from the
        // cached one.
        if (currentColor == null || !ColorValue.equalsValue(currentColor.value, newColor)) {
            rippleDrawable.color = new ColorValue(newColor);
            rippleDrawable.setColor(ColorStateList.valueOf(ColorUtils.toArgb(newColor)));
        }
        // The size is rounded to whole pixels: 100.4 × 50.6 gives a 100 × 51 rect at the origin.
        final Rect bounds = new Rect(0, 0, MathKt.roundToInt(Dimensions.width(pxSize)), MathKt.roundToInt(Dimensions.height(pxSize)));
        this.setLeft(bounds.left);
        this.setTop(bounds.top);
        this.setRight(bounds.right);
        this.setBottom(bounds.bottom);
        rippleDrawable.setBounds(bounds);
    }

    @Override
    public final void invalidateDrawable(final Drawable drawable) {
        // Redraws go only to the callback from the latest showRipple, and are dropped after
        // endRipple.
        final Lambda invalidateCallback = this.invalidateCallback;
        if (invalidateCallback != null) {
            ((Function0) invalidateCallback).invoke();
        }
    }
}
