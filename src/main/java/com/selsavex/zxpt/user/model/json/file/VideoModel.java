/*
 * Holds a video entry parsed by Gson and shows its first frame in an ImageView. bindDisplayView
 * uses the cached frame when there is one. Otherwise it shows a placeholder and decodes a frame
 * from getUrl on an IO thread. Back on the main thread it caches and displays that frame, or
 * restores the placeholder on error. Once a frame is cached, later binds of the same model skip
 * the network entirely.
 */
package com.selsavex.zxpt.user.model.json.file;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.widget.ImageView;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cyvirel.quick.base_library.utils.android.LogUtils;
import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.utils.MyImageUtils;

import rx.Observable;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class VideoModel {
    private String video_url;

    @SuppressWarnings("unused")
    public String getVideo_url() {
        return video_url;
    }

    public void setVideo_url(String video_url) {
        this.video_url = video_url;
    }

    /**
     * Returns at once on a null view. The placeholder is set before the asynchronous load starts,
     * so the view does not keep showing its previous image while the frame is fetched.
     */
    public void bindDisplayView(final ImageView iv) {

        if (iv == null) return;
        LogUtils.d("lintest display imageview:@%s,%s", iv.hashCode(), getVideoId());
        if (getFirstFrame() != null) {
            iv.setImageBitmap(getFirstFrame());
        } else {
            iv.setImageResource(R.drawable.video_default);
            // The loader reads getUrl(), so a non-empty video_url takes precedence over the
            // "url" field.
            Observable
                    .just(getUrl())
                    .map(new Func1<String, Bitmap>() {
                        @Override
                        public Bitmap call(String s) {
                            // Runs on an IO scheduler thread because of subscribeOn below, which
                            // keeps the network decode off the main thread.
                            return MyImageUtils.getNetVideoBitmap(s);
                        }
                    })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<Bitmap>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            LogUtils.w("load  faile imageView:@%s ,%s", iv.hashCode(), getVideoId());
                            // observeOn delivers these callbacks on the main thread, so touching
                            // the view here is allowed. On failure the placeholder is put back.
                            iv.setImageResource(R.drawable.video_default);
                            LogUtils.logException(e);
                        }

                        @Override
                        public void onNext(Bitmap drawable) {
                            // The frame is cached before it is shown, so the next bindDisplayView
                            // on this model can use it directly without another load.
                            setFirstFrame(drawable);
                            LogUtils.i("lintest load  success imageView:@%s ,%s", iv.hashCode(), getVideoId());
                            iv.setImageBitmap(drawable);
                        }
                    });
        }
    }

    @Expose(serialize = false, deserialize = false)
    private Bitmap mFirstFrame;

    public Bitmap getFirstFrame() {
        return mFirstFrame;
    }

    public void setFirstFrame(Bitmap firstFrame) {
        mFirstFrame = firstFrame;
    }

    @SerializedName("name")
    private String nName;

    @SuppressWarnings("unused")
    public String getnName() {
        return nName;
    }

    @SuppressWarnings("unused")
    public void setnName(String nName) {
        this.nName = nName;
    }

    @SerializedName("url")
    private String mUrl;

    public String getUrl() {
        if (!TextUtils.isEmpty(video_url)) {
            return video_url;
        } else {
            return mUrl;
        }
    }

    public void setUrl(String url) {
        mUrl = url;
    }


    @SuppressWarnings("unused")
    @SerializedName("video_id")
    private int mVideoId;

    public int getVideoId() {
        return mVideoId;
    }

    public void setVideoId(int videoId) {
        this.mVideoId = videoId;
    }

}
