/*
 * Displays a bitmap scaled to fit the padded view and keeps a crop frame in bitmap pixels.
 * setImageBitmap and setCustomRatio reset the frame through initFrame. setupLayout, run on size
 * changes and on new bitmaps, fixes mScale and mImageRect, which frameOnView and the touch code
 * use to convert between bitmap and view pixels. ACTION_DOWN picks a touch area, MOVE drags or
 * resizes the frame inside the bitmap, and UP or CANCEL clears it. startCrop captures the bitmap
 * and frame, then crops and saves on a new thread and posts the results to the main thread.
 */
package com.solrovia.lyncpix.cropview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;
import com.solrovia.lyncpix.cropview.callback.Callback;
import com.solrovia.lyncpix.cropview.callback.CropCallback;
import com.solrovia.lyncpix.cropview.callback.SaveCallback;
import com.solrovia.lyncpix.cropview.util.Logger;

import java.io.OutputStream;

/**
 * Shows a bitmap fitted to the view with a crop frame over it that the user moves and resizes by
 * touch. The frame is kept in bitmap pixels, so the crop origin and size need no layout.
 */
public class CropImageView extends ImageView {

    /**
     * With SHOW_ON_TOUCH, guides or handles are drawn only while a gesture holds a touch area
     * other than NONE (see isShown).
     */
    public enum ShowMode { SHOW_ALWAYS, SHOW_ON_TOUCH, NOT_SHOW }

    /**
     * Set by findTouchArea on ACTION_DOWN and reset to NONE on ACTION_UP or ACTION_CANCEL; it
     * picks whether a move drags or resizes, and it drives SHOW_ON_TOUCH.
     */
    private enum TouchArea { NONE, CENTER, LEFT_TOP, RIGHT_TOP, LEFT_BOTTOM, RIGHT_BOTTOM }

    /**
     * ARGB colour: semi-transparent black that dims the image outside the frame.
     */
    private static final int OVERLAY_COLOR = 0xBB000000;

    /**
     * Bound to the main looper so the crop thread can deliver its callbacks on the UI thread.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Converts dp to pixels for the stroke width, handle radius, touch reach and minimum frame
     * size.
     */
    private final float mDensity = getResources().getDisplayMetrics().density;

    private Bitmap mBitmap;
    /**
     * Bitmap stretched over the crop frame in onDraw; null draws no overlay.
     */
    private Bitmap mFrameWrapper;
    /**
     * The latest load; onBitmapLoaded compares against it, so an older load that finishes late is
     * dropped.
     */
    private Target mFrameTarget;
    // The crop frame and the displayed image, in bitmap pixels and view pixels.
    private final RectF mFrame = new RectF();
    private final RectF mImageRect = new RectF();
    /**
     * View pixels per bitmap pixel, set by setupLayout; multiply to go from bitmap to view, divide
     * to go back.
     */
    private float mScale;
    /**
     * The ratio applies only when both values are positive; otherwise the frame is free.
     */
    private float mRatioX, mRatioY;

    private ShowMode mGuideShowMode = ShowMode.SHOW_ALWAYS;
    private ShowMode mHandleShowMode = ShowMode.SHOW_ALWAYS;
    private TouchArea mTouchArea = TouchArea.NONE;
    /**
     * Last touch point in view pixels, used for the drag delta on the next ACTION_MOVE.
     */
    private float mLastX, mLastY;

    /**
     * Size of the last cropped bitmap, written by the crop thread; zero before any crop.
     */
    private int mOutputWidth, mOutputHeight;

    public CropImageView(Context context) {
        super(context);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CropImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void setImageBitmap(Bitmap bitmap) {
        mBitmap = bitmap;
        super.setImageBitmap(bitmap);
        // A new bitmap discards the previous frame; initFrame has to come first because
        // setupLayout ends with invalidate.
        initFrame();
        setupLayout();
    }

    public Bitmap getImageBitmap() {
        return mBitmap;
    }

    /**
     * Resets the frame to the largest centred frame of the new ratio; a zero or negative value for
     * either side gives the whole bitmap.
     */
    public void setCustomRatio(float ratioX, float ratioY) {
        mRatioX = ratioX;
        mRatioY = ratioY;
        initFrame();
        invalidate();
    }

    public void setGuideShowMode(ShowMode mode) {
        mGuideShowMode = mode;
        invalidate();
    }

    public void setHandleShowMode(ShowMode mode) {
        mHandleShowMode = mode;
        invalidate();
    }

    /**
     * Loads the frame image and draws it over the crop frame, replacing the previous one.
     */
    public void setFrameWrapper(String url) {
        // The old overlay is cleared at once, so it doesn't stay on screen while the new one loads
        // or after a failure.
        mFrameWrapper = null;
        invalidate();
        // An empty or null url only clears the overlay.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // Held in a field: Picasso keeps targets only weakly.
        mFrameTarget = new Target() {
            @Override
            public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                if (mFrameTarget == this) {
                    mFrameWrapper = bitmap;
                    invalidate();
                }
            }

            @Override
            public void onBitmapFailed(Exception e, Drawable errorDrawable) {
                Logger.e("Failed to load the frame " + url, e);
            }

            @Override
            public void onPrepareLoad(Drawable placeHolderDrawable) {
            }
        };
        Picasso.get().load(url).into(mFrameTarget);
    }

    public int getOutputImageWidth() {
        return mOutputWidth;
    }

    public int getOutputImageHeight() {
        return mOutputHeight;
    }

    /**
     * Derived from the current frame, which may have moved since the last crop.
     */
    public int getStartCroppingX() {
        return getCropRect().left;
    }

    public int getStartCroppingY() {
        return getCropRect().top;
    }

    /**
     * Crops the bitmap to the frame on a worker thread and writes it to saveUri as JPEG. The
     * callbacks run on the UI thread. May be called from any thread.
     */
    public void startCrop(final Uri saveUri, final CropCallback cropCallback, final SaveCallback saveCallback) {
        // Bitmap and rect are captured on the calling thread, so frame edits made during the crop
        // don't change it.
        final Bitmap source = mBitmap;
        final Rect rect = getCropRect();
        new Thread(new Runnable() {
            @Override
            public void run() {
                final Bitmap cropped;
                try {
                    // Without a bitmap the rect is empty and createBitmap throws; the crop
                    // callback then gets onError and the save callback is never called.
                    cropped = Bitmap.createBitmap(source, rect.left, rect.top, rect.width(), rect.height());
                } catch (Exception e) {
                    Logger.e("Failed to crop", e);
                    postError(cropCallback);
                    return;
                }
                mOutputWidth = cropped.getWidth();
                mOutputHeight = cropped.getHeight();
                // Success is posted before saving starts, so the crop callback can run while the
                // file is still being written; a save failure goes only to saveCallback.
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        cropCallback.onSuccess(cropped);
                    }
                });
                try (OutputStream out = getContext().getContentResolver().openOutputStream(saveUri)) {
                    // JPEG at quality 100.
                    cropped.compress(Bitmap.CompressFormat.JPEG, 100, out);
                } catch (Exception e) {
                    Logger.e("Failed to save " + saveUri, e);
                    postError(saveCallback);
                    return;
                }
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        saveCallback.onSuccess(saveUri);
                    }
                });
            }
        }).start();
    }

    private void postError(final Callback callback) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                callback.onError();
            }
        });
    }

    /**
     * The frame in whole bitmap pixels; empty without a bitmap.
     */
    private Rect getCropRect() {
        if (mBitmap == null) {
            return new Rect();
        }
        // Each size is rounded and kept at least 1 pixel. The origin is then clamped so rounding
        // can't push the rect past the bitmap. For example, frame left 10.6 and width 99.5 give
        // width 100 and left 11; on a 110-pixel-wide bitmap, left becomes min(11, 10) = 10.
        int width = Math.max(1, Math.round(mFrame.width()));
        int height = Math.max(1, Math.round(mFrame.height()));
        int left = Math.max(0, Math.min(Math.round(mFrame.left), mBitmap.getWidth() - width));
        int top = Math.max(0, Math.min(Math.round(mFrame.top), mBitmap.getHeight() - height));
        return new Rect(left, top, left + width, top + height);
    }

    /**
     * The largest frame of the ratio that fits the bitmap, centred; the whole bitmap without one.
     */
    private void initFrame() {
        if (mBitmap == null) {
            return;
        }
        float w = mBitmap.getWidth();
        float h = mBitmap.getHeight();
        // Example: a 400x300 bitmap with ratio 16:9 (1.78) is taller than the ratio (1.33 < 1.78),
        // so h = 400 / 1.78 = 225 and top = 37.5, giving frame (0, 37.5, 400, 262.5).
        if (mRatioX > 0 && mRatioY > 0) {
            float ratio = mRatioX / mRatioY;
            if (w / h > ratio) {
                w = h * ratio;
            } else {
                h = w / ratio;
            }
        }
        float left = (mBitmap.getWidth() - w) / 2;
        float top = (mBitmap.getHeight() - h) / 2;
        mFrame.set(left, top, left + w, top + h);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // setImageBitmap also calls setupLayout, so whichever of the two comes last sets the
        // layout; before the first layout the size is 0 and the image rect stays empty.
        setupLayout();
    }

    /**
     * Fits the bitmap into the view's padded area, centred.
     */
    private void setupLayout() {
        int viewW = getWidth() - getPaddingLeft() - getPaddingRight();
        int viewH = getHeight() - getPaddingTop() - getPaddingBottom();
        if (mBitmap == null || viewW <= 0 || viewH <= 0) {
            mImageRect.setEmpty();
            return;
        }
        // Example: a 1000x500 area and a 400x300 bitmap give min(2.5, 1.67) = 1.67, so the image
        // is 667x500 and its left edge is (1000 - 667) / 2 = 167.
        mScale = Math.min((float) viewW / mBitmap.getWidth(), (float) viewH / mBitmap.getHeight());
        float w = mBitmap.getWidth() * mScale;
        float h = mBitmap.getHeight() * mScale;
        float left = getPaddingLeft() + (viewW - w) / 2;
        float top = getPaddingTop() + (viewH - h) / 2;
        mImageRect.set(left, top, left + w, top + h);
        invalidate();
    }

    /**
     * Maps the bitmap-pixel frame to view pixels; onTouchEvent does the reverse by subtracting
     * mImageRect's origin and dividing by mScale.
     */
    private RectF frameOnView() {
        return new RectF(mImageRect.left + mFrame.left * mScale, mImageRect.top + mFrame.top * mScale,
                mImageRect.left + mFrame.right * mScale, mImageRect.top + mFrame.bottom * mScale);
    }

    private boolean isShown(ShowMode mode) {
        return mode == ShowMode.SHOW_ALWAYS || (mode == ShowMode.SHOW_ON_TOUCH && mTouchArea != TouchArea.NONE);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // With no bitmap or no layout yet, ImageView draws normally and none of the crop UI
        // appears.
        if (mBitmap == null || mImageRect.isEmpty()) {
            super.onDraw(canvas);
            return;
        }
        RectF frame = frameOnView();
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(Color.WHITE);
        canvas.drawBitmap(mBitmap, null, mImageRect, mPaint);

        mPaint.setColor(OVERLAY_COLOR);
        // Four bands cover the image outside the frame. The top and bottom bands span the full
        // width, and the side bands only the frame's height, so no area is dimmed twice.
        canvas.drawRect(mImageRect.left, mImageRect.top, mImageRect.right, frame.top, mPaint);
        canvas.drawRect(mImageRect.left, frame.bottom, mImageRect.right, mImageRect.bottom, mPaint);
        canvas.drawRect(mImageRect.left, frame.top, frame.left, frame.bottom, mPaint);
        canvas.drawRect(frame.right, frame.top, mImageRect.right, frame.bottom, mPaint);

        if (mFrameWrapper != null) {
            // Drawn after the dimming so the overlay itself stays undimmed.
            canvas.drawBitmap(mFrameWrapper, null, frame, mPaint);
        }

        mPaint.setColor(Color.WHITE);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(mDensity);
        canvas.drawRect(frame, mPaint);
        if (isShown(mGuideShowMode)) {
            // Two lines each way, at one third and two thirds of the frame.
            for (int i = 1; i < 3; i++) {
                float x = frame.left + frame.width() * i / 3;
                float y = frame.top + frame.height() * i / 3;
                canvas.drawLine(x, frame.top, x, frame.bottom, mPaint);
                canvas.drawLine(frame.left, y, frame.right, y, mPaint);
            }
        }
        if (isShown(mHandleShowMode)) {
            mPaint.setStyle(Paint.Style.FILL);
            float radius = 7 * mDensity;
            canvas.drawCircle(frame.left, frame.top, radius, mPaint);
            canvas.drawCircle(frame.right, frame.top, radius, mPaint);
            canvas.drawCircle(frame.left, frame.bottom, radius, mPaint);
            canvas.drawCircle(frame.right, frame.bottom, radius, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false lets touches fall through when there is nothing to crop.
        if (mBitmap == null || mImageRect.isEmpty()) {
            return false;
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mTouchArea = findTouchArea(x, y);
                mLastX = x;
                mLastY = y;
                invalidate();
                // Returning false for NONE means the view receives no further events of that
                // gesture.
                return mTouchArea != TouchArea.NONE;
            case MotionEvent.ACTION_MOVE:
                if (mTouchArea == TouchArea.CENTER) {
                    // Dividing by mScale turns view pixels into bitmap pixels; for example, a
                    // 50-pixel drag at scale 2.5 moves the frame 20 bitmap pixels.
                    moveFrame((x - mLastX) / mScale, (y - mLastY) / mScale);
                } else if (mTouchArea != TouchArea.NONE) {
                    // Resizing uses the absolute finger position in bitmap pixels rather than a
                    // delta, so the corner follows the finger.
                    resizeFrame((x - mImageRect.left) / mScale, (y - mImageRect.top) / mScale);
                }
                mLastX = x;
                mLastY = y;
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mTouchArea = TouchArea.NONE;
                invalidate();
                return true;
        }
        return false;
    }

    private TouchArea findTouchArea(float x, float y) {
        RectF frame = frameOnView();
        // Corners are tested before the inside of the frame, so a touch near a corner resizes even
        // when it is inside the frame. When reaches overlap on a small frame, the first match in
        // this order wins.
        float reach = 24 * mDensity;
        if (Math.hypot(x - frame.left, y - frame.top) <= reach) return TouchArea.LEFT_TOP;
        if (Math.hypot(x - frame.right, y - frame.top) <= reach) return TouchArea.RIGHT_TOP;
        if (Math.hypot(x - frame.left, y - frame.bottom) <= reach) return TouchArea.LEFT_BOTTOM;
        if (Math.hypot(x - frame.right, y - frame.bottom) <= reach) return TouchArea.RIGHT_BOTTOM;
        return frame.contains(x, y) ? TouchArea.CENTER : TouchArea.NONE;
    }

    private void moveFrame(float dx, float dy) {
        // Limits the move so the frame stays inside the bitmap; for example, left 5 with dx -20
        // becomes dx -5.
        dx = Math.max(-mFrame.left, Math.min(dx, mBitmap.getWidth() - mFrame.right));
        dy = Math.max(-mFrame.top, Math.min(dy, mBitmap.getHeight() - mFrame.bottom));
        mFrame.offset(dx, dy);
    }

    /**
     * Moves the touched corner to (px, py) in bitmap pixels, the opposite corner staying put,
     * within the bitmap, at least the minimum size and at the custom ratio if one is set.
     */
    private void resizeFrame(float px, float py) {
        boolean right = mTouchArea == TouchArea.RIGHT_TOP || mTouchArea == TouchArea.RIGHT_BOTTOM;
        boolean bottom = mTouchArea == TouchArea.LEFT_BOTTOM || mTouchArea == TouchArea.RIGHT_BOTTOM;
        // The anchor is the corner opposite the touched one; maxW and maxH are the room between it
        // and the bitmap edges in the drag direction.
        float anchorX = right ? mFrame.left : mFrame.right;
        float anchorY = bottom ? mFrame.top : mFrame.bottom;
        float maxW = right ? mBitmap.getWidth() - anchorX : anchorX;
        float maxH = bottom ? mBitmap.getHeight() - anchorY : anchorY;
        // If the finger crosses the anchor, the size goes negative, and the clamps below lift it
        // back to the minimum, so the frame never flips.
        float w = right ? px - anchorX : anchorX - px;
        float h = bottom ? py - anchorY : anchorY - py;
        // 50 dp expressed in bitmap pixels; for example, density 2 at scale 0.5 gives 200.
        float min = 50 * mDensity / mScale;
        if (mRatioX > 0 && mRatioY > 0) {
            float ratio = mRatioX / mRatioY;
            float hi = Math.min(maxW, maxH * ratio);
            // The width grows to cover the width implied by the dragged height, so the larger pull
            // wins. The lower bound max(min, min*ratio) keeps both sides at least min, unless the
            // room hi is smaller. For example, ratio 2, min 100, maxW 600, maxH 200 give hi 400
            // and bound 200, so a width of 150 becomes 200 with height 100.
            w = clamp(Math.max(w, h * ratio), Math.min(Math.max(min, min * ratio), hi), hi);
            h = w / ratio;
        } else {
            // The lower bound is capped at the room to the edge, so it never exceeds the upper one
            // when the anchor is close to the edge.
            w = clamp(w, Math.min(min, maxW), maxW);
            h = clamp(h, Math.min(min, maxH), maxH);
        }
        float left = right ? anchorX : anchorX - w;
        float top = bottom ? anchorY : anchorY - h;
        mFrame.set(left, top, left + w, top + h);
    }

    /**
     * If lo is above hi, lo wins.
     */
    private static float clamp(float value, float lo, float hi) {
        return Math.max(lo, Math.min(value, hi));
    }
}
