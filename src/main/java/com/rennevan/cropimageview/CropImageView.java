/*
 * A frame holding an ImageView with a CropOverlayView on top. Whenever layout runs with a usable
 * bitmap, the bitmap's bounds are mapped through the ImageView's image matrix and handed to the
 * overlay. getCroppedImage reverses that mapping, turning the overlay's crop rectangle into bitmap
 * pixels and copying that region. The bitmap is kept here as well as in the ImageView so its pixel
 * size is known.
 */
package com.rennevan.cropimageview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.rennevan.cropimageview.utils.BitmapUtils;

/**
 * 可裁剪的图片视图: 图片居中显示, CropOverlayView 给出裁剪框, getCroppedImage 按原图像素取出框内部分.
 */
public class CropImageView extends FrameLayout {

    private final ImageView mImageView;
    private final CropOverlayView mCropOverlayView;
    private Bitmap mBitmap;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflates into this frame. The layout must contain views with ids ImageView_image and
        // CropOverlayView.
        LayoutInflater.from(context).inflate(R.layout.view_crop_image, this, true);
        mImageView = (ImageView) findViewById(R.id.ImageView_image);
        mCropOverlayView = (CropOverlayView) findViewById(R.id.CropOverlayView);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CropImageView);
        // Attribute defaults are no fixed ratio and a 1:1 ratio.
        mCropOverlayView.setFixedAspectRatio(a.getBoolean(R.styleable.CropImageView_fixAspectRatio, false),
                a.getInt(R.styleable.CropImageView_aspectRatioX, 1), a.getInt(R.styleable.CropImageView_aspectRatioY, 1));
        int imageResource = a.getResourceId(R.styleable.CropImageView_imageResource, 0);
        a.recycle();
        // 0 means the imageResource attribute was not set. decodeResource loads the image at its
        // full decoded size.
        if (imageResource != 0) {
            setImageBitmap(BitmapFactory.decodeResource(getResources(), imageResource));
        }
    }

    public void setImageBitmap(Bitmap bitmap) {
        mBitmap = bitmap;
        mImageView.setImageBitmap(bitmap);
        // requestLayout leads to onLayout, which gives the overlay the new image bounds.
        requestLayout();
    }

    public void setCircle(boolean circle) {
        mCropOverlayView.setCircle(circle);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // With no usable bitmap the overlay keeps whatever bounds it had before.
        if (BitmapUtils.isAvailableBitmap(mBitmap)) {
            mCropOverlayView.setBitmapRect(getBitmapRect());
        }
    }

    /**
     * 图片在视图中的显示区域
     */
    private RectF getBitmapRect() {
        RectF rect = new RectF(0, 0, mBitmap.getWidth(), mBitmap.getHeight());
        // The image matrix holds the ImageView's scale and offset. For example, a 1000x500 bitmap
        // scaled by 0.5 and offset by 0,100 maps to (0, 100, 500, 350).
        mImageView.getImageMatrix().mapRect(rect);
        return rect;
    }

    /**
     * 裁剪框内的原图部分; 没有图片时为 null
     */
    public Bitmap getCroppedImage() {
        if (!BitmapUtils.isAvailableBitmap(mBitmap)) {
            return null;
        }
        RectF bitmapRect = getBitmapRect();
        RectF crop = mCropOverlayView.getCropRect();
        // One scale, taken from the width, is used for both axes, which is correct only while
        // scaling is uniform; in the example it is 1000 / 500 = 2.
        float scale = mBitmap.getWidth() / bitmapRect.width();
        // Crop offsets relative to the displayed image are scaled to pixels and clamped at 0:
        // crop.left 50 with image left 0 gives x = 100.
        int x = Math.max(0, Math.round((crop.left - bitmapRect.left) * scale));
        int y = Math.max(0, Math.round((crop.top - bitmapRect.top) * scale));
        // Width and height are cut to what remains of the bitmap past x or y. At least 1 pixel is
        // requested below, because createBitmap rejects zero sizes.
        int w = Math.min(mBitmap.getWidth() - x, Math.round(crop.width() * scale));
        int h = Math.min(mBitmap.getHeight() - y, Math.round(crop.height() * scale));
        return Bitmap.createBitmap(mBitmap, x, y, Math.max(1, w), Math.max(1, h));
    }
}
