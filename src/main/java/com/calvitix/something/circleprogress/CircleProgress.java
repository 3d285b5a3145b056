/*
 * Custom view that draws an animated spinner of fifteen coloured dots on a circle. onMeasure makes
 * the view square and calls layoutDots to place the dots. onDraw reads a 0..1 cycle position from
 * getFactor, turns the canvas slightly and moves each dot, delayed by its index, across the centre
 * with an eased curve. While running, each onDraw posts another invalidate, so frames repeat until
 * stop; start resumes from the phase where stop froze it.
 */
package com.calvitix.something.circleprogress;

import android.animation.TimeInterpolator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AnimationUtils;

import com.ssbk.challenges.R;

public class CircleProgress extends View {

    private final double degreesToRadians = 2 * Math.PI / 360;

    private TimeInterpolator interpolator = new EaseInOutCubicInterpolator();

    private Paint paint;

    private int size;
    private Point center = new Point();

    private Dot[] dots;
    private int[] colors;

    private int dotRadius;

    private boolean running = false;

    /**
     * Position within the animation in ms; it is frozen while stopped, and start rebases startTime
     * so the cycle continues from there.
     */
    private long elapsed;
    private long duration = 3600;
    private long startTime;

    public CircleProgress(Context context) {
        super(context);
        readAttributes(null, 0);
    }

    public CircleProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(attrs, 0);
    }

    public CircleProgress(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        readAttributes(attrs, defStyle);
    }

    private void readAttributes(AttributeSet attrs, int defStyle) {
        // Fifteen slots, filled only by layoutDots, so onDraw relies on onMeasure or setRadius
        // having run first.
        dots = new Dot[15];

        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);

        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.CircleProgress, defStyle, 0);
        int color1 = a.getColor(R.styleable.CircleProgress_color1, 0xffe5282c);
        int color2 = a.getColor(R.styleable.CircleProgress_color2, 0xff1f909a);
        int color3 = a.getColor(R.styleable.CircleProgress_color3, 0xfffc9e12);
        a.recycle();

        colors = new int[] {color1, color2, color3};
    }

    private float getFactor() {
        if (running) {
            elapsed = AnimationUtils.currentAnimationTimeMillis() - startTime;
        }
        // Fraction of the current cycle in [0, 1): with duration 3600, elapsed 5400 gives 1.5 % 1
        // = 0.5.
        return (float) elapsed / duration % 1;
    }

    public void start() {
        // Folding elapsed into one cycle keeps startTime near now; a zero duration makes this
        // modulo throw ArithmeticException.
        elapsed %= duration;

        startTime = AnimationUtils.currentAnimationTimeMillis() - elapsed;
        running = true;

        postInvalidate();
    }

    public void stop() {
        running = false;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.save();

        canvas.translate(center.x, center.y);
        float factor = getFactor();
        // The whole ring turns from 0 to 36 degrees over one cycle.
        canvas.rotate(factor * 36);
        for (int i = 0; i < 15; i++) {
            paint.setColor(dots[i].color);
            float dotProgress = getDotProgress(i, factor);
            // The resting offset is scaled by (1 - 2p): p = 0 is at rest, p = 0.5 is at the
            // centre, and p = 1 is at the mirrored point across the centre.
            canvas.drawCircle(dots[i].x - dots[i].x * 2 * dotProgress, dots[i].y - dots[i].y * 2 * dotProgress, dotRadius, paint);
        }

        canvas.restore();

        if (running) {
            postInvalidate();
        }
    }

    private float getDotProgress(int i, float factor) {
        // Each dot starts 0.044 of a cycle after the previous one, and the x3 makes its move last
        // a third of a cycle. Dot 14 moves from factor 0.616 to about 0.949, so all dots arrive
        // before the cycle ends. At factor 0.5, dot 5 gets (0.5 - 0.22) x 3 = 0.84 before easing.
        final float SPACING = 0.044000003f;

        return interpolator.getInterpolation(Math.min(Math.max((factor - SPACING * i) * 3, 0), 1));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int defaultSize = getResources().getDimensionPixelSize(R.dimen.default_circle_view_size);
        int width = getDefaultSize(defaultSize, widthMeasureSpec);
        int height = getDefaultSize(defaultSize, heightMeasureSpec);

        size = Math.min(width, height);

        setMeasuredDimension(size, size);

        center.set(size / 2, size / 2);
        layoutDots(1.0f);
    }

    private void layoutDots(float radius) {
        // size / 3 is integer division done before scaling: size 300 with radius 1.0 gives r = 100
        // and dotRadius 8.
        int r = (int) (size/3*radius);
        this.dotRadius = r / 12;

        for (int i = 0; i < 15; i++) {
            // Dots sit 24 degrees apart around the full circle, with dot 0 at (0, -r) straight
            // above the centre; colours cycle through the three attributes.
            float x = (float) (-r * Math.sin(i * (24 * degreesToRadians)));
            float y = (float) (-r * Math.cos(i * (24 * degreesToRadians)));

            Dot dot = new Dot(x, y, colors[i % 3]);
            dots[i] = dot;
        }
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setInterpolator(TimeInterpolator interpolator) {
        this.interpolator = interpolator;
    }

    /**
     * Relays the dots out at the new scale and restarts from the same phase, so the animation does
     * not jump in time.
     */
    public void setRadius(float radius) {
        stop();
        layoutDots(radius);
        start();
    }

}
