/*
 * Plays one video, whose path or URL arrives as an intent extra, and offers to save that video
 * into the public Movies directory. initData stores the extra, and initView gives it to the
 * VideoView together with a MediaController. onPrepared then hides the spinner, starts playback
 * and shows the menu. The lifecycle overrides pause, resume and finally stop the player. The
 * download button starts a FileDownloader task: on failure its callbacks re-enable the button, and
 * on success they hide it and ask the media scanner to index the saved file.
 */
package com.selsavex.zxpt.user.ui.fragment.short_video;

import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.MediaController;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cyvirel.quick.base_library.utils.android.LogUtils;
import com.selsavex.utils.ToastUtils;
import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.UserApplication;
import com.selsavex.zxpt.user.ui.fragment.BaseFragment;
import com.selsavex.zxpt.user.utils.MyPermissionUtils;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;

import java.io.File;

public class ShortVideoPlayFragment extends BaseFragment implements MediaPlayer.OnCompletionListener, MediaPlayer.OnPreparedListener {

    @BindView(R.id.video)
    VideoView mVideoView;
    @BindView(R.id.iv_download)
    ImageView mIvDownload;
    @BindView(R.id.rl_bg)
    RelativeLayout mRlBaground;
    @BindView(R.id.ll_menu)
    LinearLayout mLlMenu;
    @BindView(R.id.progress_loading)
    ProgressBar mLoadingProgress;

    /**
     * Used twice: as the VideoView source and as the download source, where its last path segment
     * also becomes the saved file name.
     */
    private String mVideoUrl;

    public static ShortVideoPlayFragment getInstance() {
        return new ShortVideoPlayFragment();
    }

    @Override
    protected void initData(Intent intent) {
        super.initData(intent);
        // The key has to match the one the launching screen puts; initView reads this field, so
        // initData must run first.
        mVideoUrl = intent.getStringExtra("intent.extra.SHORT_VIDEO_PATH");
    }

    @Override
    protected int getLayoutViewId() {
        return R.layout.fragment_play_short_video;
    }

    @Override
    protected void initView(View contentView) {
        mVideoView.setOnCompletionListener(this);
        mVideoView.setVideoPath(mVideoUrl);
        //防止锁屏
        mVideoView.setKeepScreenOn(true);
        mVideoView.setOnPreparedListener(this);

        //加入控制条
        MediaController mediaController = new MediaController(getActivity());
        // Attaching the controller lets the user seek and pause on top of the VideoView's own play
        // and pause calls in onPause and onResume.
        mVideoView.setMediaController(mediaController);
        mediaController.setVisibility(View.VISIBLE);
    }

    @Override
    public void onPause() {
        super.onPause();
        mVideoView.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        mVideoView.resume();
    }

    @Override
    public void onDestroyView() {
        // Stopped before super.onDestroyView while mVideoView is still set; the binding's unbind
        // clears that field to null.
        mVideoView.stopPlayback();
        super.onDestroyView();
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        // The spinner stays up and the menu stays hidden until the player reports it is ready, and
        // playback is started only here.
        mLoadingProgress.setVisibility(View.GONE);
        mVideoView.start();
        mVideoView.requestFocus();
        mLlMenu.setVisibility(View.VISIBLE);
    }

    @Override
    public void onCompletion(MediaPlayer mp) {

    }

    @OnClick(R.id.iv_back)
    void backOnClick() {
        finishActivity();
    }

    @OnClick(R.id.iv_download)
    void downloadOnClick() {
        if (MyPermissionUtils.checkWriteExternalStoragePermission(getActivity())) {
            // Worked example: for a URL ending in /clips/a1.mp4, lastIndexOf finds the last slash
            // and substring keeps it, giving the Movies directory path plus /a1.mp4. The URL must
            // contain a slash, because with none lastIndexOf returns -1 and substring throws.
            String filePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES).getPath()
                    + mVideoUrl.substring(mVideoUrl.lastIndexOf("/"));
            LogUtils.e("file path " + filePath);
            // Disabled for the whole download so repeated taps cannot queue a second task for the
            // same file; error re-enables it, and completed hides it.
            mIvDownload.setEnabled(false);
            FileDownloader.getImpl().create(mVideoUrl).setPath(filePath)
                    .setListener(new FileDownloadListener() {
                        @Override
                        protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {

                        }

                        @Override
                        protected void connected(BaseDownloadTask task, String etag, boolean isContinue, int soFarBytes, int totalBytes) {

                        }

                        @Override
                        protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {

                        }

                        @Override
                        protected void blockComplete(BaseDownloadTask task) {

                        }

                        @Override
                        protected void retry(final BaseDownloadTask task, final Throwable ex, final int retryingTimes, final int soFarBytes) {

                        }

                        @Override
                        protected void completed(BaseDownloadTask task) {
                            mIvDownload.setVisibility(View.GONE);
                            ToastUtils.show("视频保存至：" + task.getPath());
                            // A media scanner broadcast for the new file makes it visible to
                            // gallery apps; it goes through the application context, which stays
                            // valid even if this fragment has left its activity by the time the
                            // download ends.
                            Intent localIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                            localIntent.setData(Uri.fromFile(new File(task.getPath())));
                            UserApplication.getApplication().sendBroadcast(localIntent);
                        }

                        @Override
                        protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {

                        }

                        @Override
                        protected void error(BaseDownloadTask task, Throwable e) {
                            // Logs the failure and makes the button usable again so the user can
                            // retry.
                            LogUtils.logException(e);
                            mIvDownload.setEnabled(true);
                            ToastUtils.show("视频保存失败");
                        }

                        @Override
                        protected void warn(BaseDownloadTask task) {

                        }
                    }).start();
        }
    }
}
