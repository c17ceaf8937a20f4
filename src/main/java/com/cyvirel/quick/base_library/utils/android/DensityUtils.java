/*
 * Converts dp and sp values to pixels and builds replacement DisplayMetrics whose density is
 * rescaled so a layout sized for a fixed design fills the screen. The plain converters read the
 * default display through WindowManager, the Adapter variants read the Context's resource metrics,
 * and the metrics variants take metrics from the caller. Each adaptiveMetrics family has three
 * layers: a pure function returning a modified copy, a Context overload that copies the result
 * into the resources' metrics object, and a Force overload that also sets orientation and applies
 * both through Resources.updateConfiguration.
 */
package com.cyvirel.quick.base_library.utils.android;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.support.annotation.IntRange;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.cyvirel.quick.base_library.ContextHolder;

/**
 * 单位转换类
 */
public final class DensityUtils {

    private static final float RATIO = 1/2F;

    private DensityUtils() {

    }


    /**
     * 根据手机的分辨率从 dp 的单位 转成为 px(像素)
     */
    public static int dip2px(float dpValue) {
        final float scale = getDensity();
        // Adding 0.5 before the int cast rounds positive values to the nearest pixel, e.g. 10dp at
        // density 2.75 gives 27.5 + 0.5 = 28; negative results are truncated toward zero after the
        // offset.
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * 根据手机的分辨率从 dp 的单位 转成为 px(像素) (适配屏幕密度)
     */
    public static int dip2pxWithAdpater(float dpValue) {
        // Uses the Context's resource metrics, which differ from the display's own values once an
        // adaptiveMetrics overload has replaced them.
        return dip2pxWithMeterics(ContextHolder.getInstance().getContext().getResources().getDisplayMetrics(),dpValue);
    }

    /**
     * 根据手机的分辨率从 dp 的单位 转成为 px(像素) (适配屏幕密度)
     */
    public static int dip2pxWithMeterics(DisplayMetrics metrics,float dpValue) {
        final float scale = metrics.density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * 根据手机的分辨率从 sp 的单位 转成为 px(像素)
     */
    public static int sp2px(float spValue) {
        final float fontScale = getScaleDensity();
        return (int) (spValue * fontScale + 0.5f);
    }

    /**
     * 根据手机的分辨率从 sp 的单位 转成为 px(像素) (适配屏幕密度)
     */
    public static int sp2pxWithAdapter(float spValue) {
        return sp2pxWithmeterics(ContextHolder.getInstance().getContext().getResources().getDisplayMetrics(),spValue);
    }

    /**
     * 根据手机的分辨率从 sp 的单位 转成为 px(像素) (适配屏幕密度)
     */
    public static int sp2pxWithmeterics(DisplayMetrics metrics, float spValue) {
        // scaledDensity includes the user's font-size setting, so sp results grow with it while dp
        // results do not.
        final float fontScale = metrics.scaledDensity;
        return (int) (spValue * fontScale + 0.5f);
    }


    public static float getDensity(){
        DisplayMetrics dm = getDisplayMetrics();
        return dm.density;
    }

    public static float getScaleDensity(){
        DisplayMetrics dm = getDisplayMetrics();
        return dm.scaledDensity;
    }

    /**
     * A fresh DisplayMetrics filled from the default display on every call, so changes made to
     * resource metrics by adaptiveMetrics do not show up here.
     */
    public static DisplayMetrics getDisplayMetrics(){
        WindowManager windowManager = (WindowManager) ContextHolder.getInstance().getContext().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics;
    }

    /**
     * 固定方向上像素密度
     */
    public static DisplayMetrics adaptiveMetrics(Context context,Direction direction, float sizeDp){
        // setTo copies every field of the computed copy into the resources' own metrics object, so
        // later reads of this Context's metrics see the new density; the copy itself is what is
        // returned.
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        metrics = adaptiveMetrics(metrics,direction,sizeDp);
        context.getResources().getDisplayMetrics().setTo(metrics);
        return metrics;
    }

    /**
     * Logs the current size in dp, then overwrites the orientation on the resources' Configuration
     * object and applies it together with the recomputed metrics; the IntRange limits orientation
     * to the portrait-to-landscape constants.
     */
    public static DisplayMetrics adaptiveMetricsForce(Context context,@IntRange(from = Configuration.ORIENTATION_PORTRAIT,to = Configuration.ORIENTATION_LANDSCAPE) int orientation,Direction direction, float sizeDp){
        Resources res = context.getResources();
        DisplayMetrics metrics = res.getDisplayMetrics();
        Configuration configuration = res.getConfiguration();
        Log.d("lintest","context(%s) change displayMetrics(%s --> %s x %s)"
                ,context.hashCode()
                ,res.getDisplayMetrics().hashCode()
                ,(int)(res.getDisplayMetrics().widthPixels/res.getDisplayMetrics().density)
                ,(int)(res.getDisplayMetrics().heightPixels/res.getDisplayMetrics().density));
        configuration.orientation = orientation;
        metrics = adaptiveMetrics(metrics,direction,sizeDp);
        res.updateConfiguration(configuration,metrics);
        // Returns the resources' metrics after the update rather than the computed copy.
        return context.getResources().getDisplayMetrics();
    }

    /**
     * Sets density so the chosen side spans exactly sizeDp; for a 1080x1920 screen with MIN and
     * sizeDp 360, density becomes 3.0 and densityDpi 480.
     */
    public static DisplayMetrics adaptiveMetrics(DisplayMetrics metrics,Direction direction, float sizeDp){
        float screenDp ;
        if(direction == Direction.MAX) {
            screenDp = Math.max(metrics.heightPixels, metrics.widthPixels) / sizeDp ;
        }else{
            screenDp = Math.min(metrics.heightPixels, metrics.widthPixels) / sizeDp ;
        }
        // Keeps the user's font scale; if scaledDensity was 1.1 times density before, it remains
        // 1.1 times the new density.
        float targetScaleDensity = screenDp*(metrics.scaledDensity/metrics.density);
        DisplayMetrics adaptiveMetrics = new DisplayMetrics();
        adaptiveMetrics.setTo(metrics);
        adaptiveMetrics.density = screenDp;
        adaptiveMetrics.scaledDensity = targetScaleDensity;
        // DENSITY_DEFAULT is 160, so densityDpi is 160 times the new density, truncated to an int.
        adaptiveMetrics.densityDpi = (int) (DisplayMetrics.DENSITY_DEFAULT * screenDp);
        if(ContextHolder.DEBUG){
            Log.i("lintest","OriginalMeterics(%s,%s) --Adapte--> OrieMeterics %s(%s,%s) density=%s",
                    metrics.widthPixels/metrics.density
                    ,metrics.heightPixels/metrics.density
                    ,direction.toString(),(int) (adaptiveMetrics.widthPixels/adaptiveMetrics.density)
                    ,(int) (adaptiveMetrics.heightPixels/adaptiveMetrics.density)
                    ,adaptiveMetrics.density);
        }
        return adaptiveMetrics;
    }

    /**
     * 根据知道长宽尺寸适配
     * @param direction 以最长边还是以宽边适配
     * @param widthPx 模拟器展现的分辨率
     * @param heightPx  模拟器展现的分辨率
     * @param sizeIN 模拟器尺寸
     */
    public static DisplayMetrics adaptiveMetrics(Context context, Direction direction, float widthPx, float heightPx, float sizeIN){
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        metrics = adaptiveMetrics(metrics,direction,widthPx,heightPx,sizeIN);
        context.getResources().getDisplayMetrics().setTo(metrics);
        return metrics;
    }


    public static DisplayMetrics adaptiveMetricsForce(Context context,@IntRange(from = Configuration.ORIENTATION_PORTRAIT,to = Configuration.ORIENTATION_LANDSCAPE) int orientation,Direction direction, float widthPx, float heightPx, float sizeIN){
        Resources res = context.getResources();
        DisplayMetrics metrics = res.getDisplayMetrics();
        Configuration configuration = res.getConfiguration();
        Log.d("lintest","context(%s) change displayMetrics(%s --> %s x %s)"
        ,context.hashCode()
        ,res.getDisplayMetrics().hashCode()
        ,(int)(res.getDisplayMetrics().widthPixels/res.getDisplayMetrics().density)
        ,(int)(res.getDisplayMetrics().heightPixels/res.getDisplayMetrics().density));
        configuration.orientation = orientation;
        metrics = adaptiveMetrics(metrics,direction,widthPx,heightPx,sizeIN);
        res.updateConfiguration(configuration,metrics);
        return context.getResources().getDisplayMetrics();
    }

    /**
     * Public and mutable; it sets the share of any density increase that is kept, and changing it
     * affects every later call.
     */
    public static float SCREEN_FACTOR = 0.8F;

    /**
     * Derives density from a physical design screen: the design diagonal in pixels divided by its
     * size in inches and by 160, scaled by how the device's chosen side compares with the
     * design's. With a 1080x1920, 5-inch design and a 720x1280 device using MIN, the diagonal is
     * about 2202.9 px, the base density about 2.754, the scale 720/1080 = 0.667, and the result
     * about 1.836.
     */
    public static DisplayMetrics adaptiveMetrics(DisplayMetrics metrics,Direction direction, float widthPx, float heightPx,float sizeIN){
        float scale;
        if(direction == Direction.MAX){
            scale = Math.max(metrics.widthPixels,metrics.heightPixels)/Math.max(widthPx,heightPx) ;
        }else{
            scale = Math.min(metrics.widthPixels,metrics.heightPixels)/Math.min(widthPx,heightPx) ;
        }
        float baseDensity = (float) Math.sqrt(widthPx*widthPx+heightPx*heightPx)/sizeIN/DisplayMetrics.DENSITY_DEFAULT;
        float screenDensity = baseDensity * scale;
        // Only increases are damped: with a current density of 2.0, a computed 3.0 becomes 2.0 +
        // 1.0 × 0.8 = 2.8, while computed values below 2.0 are kept unchanged.
        if(screenDensity>metrics.density) {
            screenDensity = metrics.density + (screenDensity - metrics.density)*SCREEN_FACTOR;
        }
        float targetScaleDensity = screenDensity*(metrics.scaledDensity/metrics.density);
        DisplayMetrics adaptiveMetrics = new DisplayMetrics();
        adaptiveMetrics.setTo(metrics);
        adaptiveMetrics.density = screenDensity ;
        adaptiveMetrics.densityDpi = (int) (screenDensity * DisplayMetrics.DENSITY_DEFAULT);
        adaptiveMetrics.scaledDensity = targetScaleDensity;
        if(ContextHolder.DEBUG) {
            Log.i("lintest", "OriginalMeterics(%s,%s) --Adapte--> SizeMeterics %s(%s,%s) density=%s",
                    metrics.widthPixels / metrics.density, metrics.heightPixels / metrics.density, direction.toString(), (int) (adaptiveMetrics.widthPixels / adaptiveMetrics.density), (int) (adaptiveMetrics.heightPixels / adaptiveMetrics.density), adaptiveMetrics.density);
        }

        return adaptiveMetrics;
    }

    /**
     * Selects the side used for scaling: MAX uses the longer side of the screen, MIN the shorter.
     */
    public enum Direction{
        MAX,
        MIN
    }
}
