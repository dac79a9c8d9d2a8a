/*
 * Draws one circle per colour, of radius a eighth of the smaller bounds side, spaced evenly around
 * the centre. start records the start time and, through run and scheduleSelf, redraws about every
 * 16 ms until stop unschedules it. draw derives the phase from the time elapsed modulo the 1200 ms
 * cycle. Instances come only from Builder; its default empty colour array draws nothing.
 */
package com.solrovia.lyncpix.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;

/**
 * Indeterminate progress drawable: one circle per colour, turning around the centre while they
 * fold in towards it and open out again.
 */
public class FoldingCirclesDrawable extends Drawable implements Animatable, Runnable {
    private static final long FRAME_MS = 16;
    private static final long CYCLE_MS = 1200;

    private final int[] colors;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int alpha = 255;
    private boolean running;
    private long startTime;

    private FoldingCirclesDrawable(int[] colors) {
        this.colors = colors;
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        float size = Math.min(bounds.width(), bounds.height());
        float radius = size / 8f;
        // When stopped, the phase is 0, which draws a still frame with the circles at full
        // distance.
        float phase = running ? ((SystemClock.uptimeMillis() - startTime) % CYCLE_MS) / (float) CYCLE_MS : 0f;
        // |cos(pi*phase)| is 1 at the start and end of a cycle and 0 halfway, so the distance
        // shrinks to 40% and returns. For example, size 80 gives radius 10 and a distance from 30
        // down to 12.
        float distance = (size / 2f - radius) * (0.4f + 0.6f * (float) Math.abs(Math.cos(Math.PI * phase)));
        for (int i = 0; i < colors.length; i++) {
            // Adding phase/2 turns the ring half a revolution per cycle.
            double angle = 2 * Math.PI * ((double) i / colors.length + phase / 2);
            paint.setColor(colors[i]);
            // The drawable alpha scales each colour's own alpha; for example, 255 at alpha 128
            // gives 128.
            paint.setAlpha(Color.alpha(colors[i]) * alpha / 255);
            canvas.drawCircle(bounds.exactCenterX() + distance * (float) Math.cos(angle),
                    bounds.exactCenterY() + distance * (float) Math.sin(angle), radius, paint);
        }
    }

    @Override
    public void run() {
        invalidateSelf();
        if (running) {
            // The next frame is scheduled only while running; stop clears the flag and removes any
            // pending frame.
            scheduleSelf(this, SystemClock.uptimeMillis() + FRAME_MS);
        }
    }

    @Override
    public void start() {
        // Calling start again while running doesn't reset the cycle.
        if (!running) {
            running = true;
            startTime = SystemClock.uptimeMillis();
            run();
        }
    }

    @Override
    public void stop() {
        running = false;
        unscheduleSelf(this);
    }

    @Override
    public boolean isRunning() {
        return running;
    }

    @Override
    public void setAlpha(int alpha) {
        this.alpha = alpha;
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    public static class Builder {
        private int[] colors = new int[0];

        public Builder(Context context) {
        }

        public Builder colors(int[] colors) {
            this.colors = colors;
            return this;
        }

        public FoldingCirclesDrawable build() {
            return new FoldingCirclesDrawable(colors);
        }
    }
}
