// Stand-in for the RongCloud IMKit SDK (not served): shows a chat photo, downloading a remote one to the cache dir.
package io.rong.imkit.tools;

import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

public class PhotoFragment extends Fragment {

    private ImageView mImageView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mImageView = new ImageView(inflater.getContext());
        return mImageView;
    }

    public void initPhoto(final Uri photo, Uri thumbnail, final PhotoDownloadListener listener) {
        if (!photo.toString().startsWith("http")) {
            mImageView.setImageURI(photo);
            listener.onDownloaded(photo);
            return;
        }
        if (thumbnail != null && !thumbnail.toString().startsWith("http")) {
            mImageView.setImageURI(thumbnail);
        }
        final File file = new File(mImageView.getContext().getCacheDir(), "photo_" + photo.toString().hashCode());
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try (InputStream in = new URL(photo.toString()).openStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
            } catch (Exception e) {
                main.post(listener::onDownloadError);
                return;
            }
            main.post(() -> {
                mImageView.setImageURI(Uri.fromFile(file));
                listener.onDownloaded(Uri.fromFile(file));
            });
        }).start();
    }

    public interface PhotoDownloadListener {
        void onDownloaded(Uri uri);

        void onDownloadError();
    }
}
