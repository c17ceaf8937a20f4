/*
 * Loads images from a URL or a local path on a pool of three threads, caches the decoded bitmaps
 * in memory, and shows them in an ImageView on the main thread. display records the latest source
 * for each view in sRequests and shows a cache hit at once. Otherwise it sets the placeholder and
 * calls load, which decodes in the background and posts the result back through sMainHandler. The
 * completion callback checks sRequests again, so a late result for a reused view is not shown,
 * though the caller's callback still receives it. display sets views directly, so it has to be
 * called on the main thread.
 */
package com.selsavex.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.DrawableRes;
import android.text.TextUtils;
import android.util.LruCache;
import android.widget.ImageView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 图片加载: 网络地址或本地文件在后台线程解码, 结果放进内存缓存后回到主线程显示
 */
public final class ImageUtils {

    /**
     * The budget is an eighth of the heap limit, counted in bytes by sizeOf, so large bitmaps
     * evict older entries.
     */
    private static final LruCache<String, Bitmap> sCache =
            new LruCache<String, Bitmap>((int) (Runtime.getRuntime().maxMemory() / 8)) {
                @Override
                protected int sizeOf(String key, Bitmap value) {
                    return value.getByteCount();
                }
            };
    private static final ExecutorService sExecutor = Executors.newFixedThreadPool(3);
    private static final Handler sMainHandler = new Handler(Looper.getMainLooper());
    // 每个ImageView最后一次请求的地址, 列表复用时旧结果不会盖掉新图
    private static final Map<ImageView, String> sRequests = new WeakHashMap<>();

    private ImageUtils() {
    }

    public static void display(@DrawableRes int resId, ImageView iv, @DrawableRes int defResId, BitmapCallback callback,
                               boolean cache, int width, int height, boolean centerCrop, boolean fadeIn) {
        // Dropping the pending source means a load still running for this view cannot overwrite
        // the resource set here.
        sRequests.remove(iv);
        prepare(iv, resId, centerCrop);
    }

    public static void display(File file, ImageView iv, @DrawableRes int defResId, BitmapCallback callback,
                               boolean cache, int width, int height, boolean centerCrop, boolean fadeIn) {
        // A null file becomes a null source, which ends in onBitmapFailed.
        display(file == null ? null : file.getAbsolutePath(), iv, defResId, callback, cache, width, height, centerCrop, fadeIn);
    }

    /**
     * @param defResId 加载中和失败时显示的图
     * @param cache    是否使用内存缓存
     * @param width    解码目标宽, 0为不缩放
     * @param height   解码目标高, 0为不缩放
     * @param fadeIn   新加载的图是否淡入
     */
    public static void display(final String source, final ImageView iv, @DrawableRes int defResId, final BitmapCallback callback,
                               final boolean cache, final int width, final int height, boolean centerCrop, final boolean fadeIn) {
        // String.valueOf turns a null source into the text "null", so the stored value is never
        // null.
        sRequests.put(iv, String.valueOf(source));
        // The key combines the source and the requested size, for example a.jpg@200x100, so one
        // image decoded at two sizes is cached twice.
        Bitmap cached = cache && source != null ? sCache.get(source + "@" + width + "x" + height) : null;
        if (cached != null) {
            iv.setImageBitmap(cached);
            if (callback != null) {
                callback.onBitmapLoaded(cached);
            }
            return;
        }
        // The placeholder shows while loading and stays if loading fails, because onBitmapFailed
        // does not touch the view.
        prepare(iv, defResId, centerCrop);
        load(source, width, height, cache, new BitmapCallback() {
            @Override
            public void onBitmapLoaded(Bitmap bitmap) {
                // Only the latest request for this view may set the image. An older one still
                // reaches the callback.
                if (String.valueOf(source).equals(sRequests.get(iv))) {
                    iv.setImageBitmap(bitmap);
                    if (fadeIn) {
                        // The fade starts from fully transparent.
                        iv.setAlpha(0f);
                        iv.animate().alpha(1f).setDuration(300).start();
                    }
                }
                if (callback != null) {
                    callback.onBitmapLoaded(bitmap);
                }
            }

            @Override
            public void onBitmapFailed() {
                if (callback != null) {
                    callback.onBitmapFailed();
                }
            }
        });
    }

    /**
     * Always caches, and always decodes at full size under a 0x0 key.
     */
    public static void loadBitmap(String url, BitmapCallback callback) {
        load(url, 0, 0, true, callback);
    }

    private static void prepare(ImageView iv, int resId, boolean centerCrop) {
        if (centerCrop) {
            iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }
        iv.setImageResource(resId);
    }

    private static void load(final String source, final int width, final int height, final boolean cache, final BitmapCallback callback) {
        // An empty or null source fails synchronously, before display returns.
        if (TextUtils.isEmpty(source)) {
            callback.onBitmapFailed();
            return;
        }
        sExecutor.execute(new Runnable() {
            @Override
            public void run() {
                Bitmap bitmap = null;
                try {
                    // Any exception, such as a network or file error, becomes a null result and so
                    // onBitmapFailed.
                    bitmap = decode(source, width, height);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (bitmap != null && cache) {
                    // Written from the worker thread. LruCache synchronizes its own access.
                    sCache.put(source + "@" + width + "x" + height, bitmap);
                }
                final Bitmap result = bitmap;
                // Callbacks always run on the main thread, including failures.
                sMainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (result != null) {
                            callback.onBitmapLoaded(result);
                        } else {
                            callback.onBitmapFailed();
                        }
                    }
                });
            }
        });
    }

    private static Bitmap decode(String source, int width, int height) throws Exception {
        // Anything StringUtils.isURL rejects is treated as a file path.
        if (!StringUtils.isURL(source)) {
            return BitmapUtils.decodeBitmapBySampleSizeFromFile(source, width, height);
        }
        // The whole response is buffered so its bytes can be decoded twice, first for bounds and
        // then for pixels. The stream itself cannot be rewound.
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        InputStream in = new URL(source).openStream();
        try {
            byte[] buf = new byte[8192];
            int len;
            while ((len = in.read(buf)) != -1) {
                out.write(buf, 0, len);
            }
        } finally {
            in.close();
        }
        byte[] bytes = out.toByteArray();
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
        options.inSampleSize = BitmapUtils.getSampleSize(options, width, height);
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
    }

    public interface BitmapCallback {
        void onBitmapLoaded(Bitmap bitmap);

        void onBitmapFailed();
    }
}
