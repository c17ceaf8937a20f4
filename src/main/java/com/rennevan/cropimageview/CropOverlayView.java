/*
 * Draws a crop frame over the displayed bitmap area and lets the user move it or drag its corners,
 * always keeping it inside that area. The host passes in the bitmap's on-screen bounds through
 * setBitmapRect, and the ratio or circle mode through the setters. Each of these re-centres the
 * frame through resetCropRect, which discards any earlier adjustment by the user. onTouchEvent
 * picks a handle on ACTION_DOWN, then on each ACTION_MOVE either offsets the frame or passes the
 * point to resize, working from the previous position kept in mLastX/mLastY. getCropRect hands out
 * the live rectangle in this view's coordinates, not a copy.
 */
package com.rennevan.cropimageview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.rennevan.cropimageview.utils.AspectRatioUtils;

/**
 * 盖在图片上的裁剪框: 框外变暗, 拖动框内移动, 拖动四角缩放; 框始终在图片显示区域内.
 */
public class CropOverlayView extends View {

    /**
     * Index for a body drag. It also equals the corner count, so the loop in findHandle stops just
     * before it.
     */
    private static final int HANDLE_MOVE = 4;

    private final Paint mDimPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mPath = new Path();
    /**
     * Bounds of the bitmap as drawn, in view coordinates. The frame is kept inside it, and while
     * it is empty nothing is drawn.
     */
    private final RectF mBitmapRect = new RectF();
    private final RectF mCropRect = new RectF();
    /**
     * Touch tolerance around each corner: 24dp converted to pixels.
     */
    private final float mHandleRadius;
    /**
     * Smallest side a corner drag may produce, unless less room than this remains towards the
     * bitmap edge.
     */
    private final float mMinSize;

    private boolean mFixAspectRatio;
    /**
     * Width divided by height. It is used only while mFixAspectRatio is set.
     */
    private float mAspectRatio = 1f;
    private boolean mCircle;
    /**
     * 0 左上, 1 右上, 2 左下, 3 右下, HANDLE_MOVE 移动, -1 无
     */
    private int mHandle = -1;
    /**
     * Position of the previous touch event, so that ACTION_MOVE can work out the drag delta.
     */
    private float mLastX;
    private float mLastY;

    public CropOverlayView(Context context) {
        this(context, null);
    }

    public CropOverlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        mHandleRadius = 24 * density;
        mMinSize = 48 * density;
        // Semi-transparent black for the dimmed area outside the frame.
        mDimPaint.setColor(0xAA000000);
        mBorderPaint.setColor(Color.WHITE);
        mBorderPaint.setStyle(Paint.Style.STROKE);
        mBorderPaint.setStrokeWidth(2 * density);
    }

    void setFixedAspectRatio(boolean fixAspectRatio, int aspectRatioX, int aspectRatioY) {
        mFixAspectRatio = fixAspectRatio;
        // If either part is not positive, the ratio falls back to 1:1 instead of dividing by zero.
        // For example, 16 and 9 give about 1.78.
        mAspectRatio = aspectRatioX > 0 && aspectRatioY > 0 ? aspectRatioX / (float) aspectRatioY : 1f;
        resetCropRect();
    }

    /**
     * 圆形预览, 裁剪框固定为正方形
     */
    void setCircle(boolean circle) {
        mCircle = circle;
        if (circle) {
            // Forces 1:1 so that the oval drawn in onDraw is a circle. Turning circle mode off
            // leaves the ratio setting as it was.
            setFixedAspectRatio(true, 1, 1);
        }
        invalidate();
    }

    void setBitmapRect(RectF bitmapRect) {
        // Comparing first means repeated calls with the same bounds do not reset a frame the user
        // has already adjusted.
        if (!mBitmapRect.equals(bitmapRect)) {
            mBitmapRect.set(bitmapRect);
            resetCropRect();
        }
    }

    RectF getCropRect() {
        return mCropRect;
    }

    /**
     * 居中, 占图片区域的 80%
     */
    private void resetCropRect() {
        float w = mBitmapRect.width() * 0.8f;
        float h = mBitmapRect.height() * 0.8f;
        if (mFixAspectRatio) {
            // A box too wide for the ratio keeps its height and derives its width from it.
            // Otherwise the height is derived from the width. For example, an 800x400 box with
            // ratio 1 gives 800/400 = 2 > 1, so the width branch runs.
            if (w / h > mAspectRatio) {
                w = AspectRatioUtils.calculateWidth(0, h, mAspectRatio);
            } else {
                h = AspectRatioUtils.calculateHeight(0, w, mAspectRatio);
            }
        }
        // Centred on the bitmap area.
        mCropRect.set(mBitmapRect.centerX() - w / 2, mBitmapRect.centerY() - h / 2,
                mBitmapRect.centerX() + w / 2, mBitmapRect.centerY() + h / 2);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // There is nothing to dim or frame until the bounds are known.
        if (mBitmapRect.isEmpty()) {
            return;
        }
        mPath.reset();
        // EVEN_ODD turns the area covered by both shapes, the frame, into a hole, so only the
        // bitmap area outside the frame is darkened.
        mPath.setFillType(Path.FillType.EVEN_ODD);
        mPath.addRect(mBitmapRect, Path.Direction.CW);
        if (mCircle) {
            mPath.addOval(mCropRect, Path.Direction.CW);
        } else {
            mPath.addRect(mCropRect, Path.Direction.CW);
        }
        canvas.drawPath(mPath, mDimPaint);
        // The border stays rectangular even in circle mode, outlining the square that holds the
        // circle.
        canvas.drawRect(mCropRect, mBorderPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // The gesture is chosen once per touch. Later moves reuse it even after the finger
                // leaves the corner.
                mHandle = findHandle(x, y);
                break;
            case MotionEvent.ACTION_MOVE:
                if (mHandle == HANDLE_MOVE) {
                    // The delta is clamped so that no edge passes the bitmap bounds. For example,
                    // with the left edge 10px inside and the finger moving 30px left, the offset
                    // is -10.
                    mCropRect.offset(clamp(x - mLastX, mBitmapRect.left - mCropRect.left, mBitmapRect.right - mCropRect.right),
                            clamp(y - mLastY, mBitmapRect.top - mCropRect.top, mBitmapRect.bottom - mCropRect.bottom));
                } else if (mHandle >= 0) {
                    resize(x, y);
                }
                invalidate();
                break;
            // Up, cancel and any other action end the gesture.
            default:
                mHandle = -1;
                break;
        }
        // Stored on every event, DOWN included, so the first MOVE delta is measured from the
        // touch-down point.
        mLastX = x;
        mLastY = y;
        // Returning false for a DOWN outside the frame leaves the rest of that gesture to other
        // handlers.
        return mHandle >= 0;
    }

    private int findHandle(float x, float y) {
        for (int i = 0; i < HANDLE_MOVE; i++) {
            // Bit 0 selects the right side and indices 2 and 3 select the bottom, matching the
            // numbering on mHandle. Corners are tested before the body, so a corner wins where
            // both apply.
            float cx = (i & 1) == 0 ? mCropRect.left : mCropRect.right;
            float cy = i < 2 ? mCropRect.top : mCropRect.bottom;
            if (Math.hypot(x - cx, y - cy) <= mHandleRadius) {
                return i;
            }
        }
        return mCropRect.contains(x, y) ? HANDLE_MOVE : -1;
    }

    /**
     * 拖动的角跟随手指, 对角不动
     */
    private void resize(float x, float y) {
        // The corner opposite the dragged one is the anchor (ax, ay). Width and height are
        // measured from it towards the finger.
        boolean right = (mHandle & 1) != 0;
        boolean bottom = mHandle >= 2;
        float ax = right ? mCropRect.left : mCropRect.right;
        float ay = bottom ? mCropRect.top : mCropRect.bottom;
        // The room from the anchor to the bitmap edge on the dragged side caps the size.
        float maxW = right ? mBitmapRect.right - ax : ax - mBitmapRect.left;
        float maxH = bottom ? mBitmapRect.bottom - ay : ay - mBitmapRect.top;
        // A finger dragged past the anchor gives a negative length, which is raised to the
        // minimum, so the frame never flips. If only 30px of room remains, the range is 30 to 30.
        float w = clamp(right ? x - ax : ax - x, Math.min(mMinSize, maxW), maxW);
        float h = clamp(bottom ? y - ay : ay - y, Math.min(mMinSize, maxH), maxH);
        // With a fixed ratio the height follows the width. If that height does not fit, the height
        // is capped at the room left and the width is derived from it.
        if (mFixAspectRatio) {
            h = AspectRatioUtils.calculateHeight(0, w, mAspectRatio);
            if (h > maxH) {
                h = maxH;
                w = AspectRatioUtils.calculateWidth(0, h, mAspectRatio);
            }
        }
        // The anchor coordinates stay put, so only the dragged corner moves.
        mCropRect.set(right ? ax : ax - w, bottom ? ay : ay - h, right ? ax + w : ax, bottom ? ay + h : ay);
    }

    /**
     * If min exceeds max, min is returned.
     */
    private static float clamp(float value, float min, float max) {
        return Math.max(min, Math.min(value, max));
    }
}
