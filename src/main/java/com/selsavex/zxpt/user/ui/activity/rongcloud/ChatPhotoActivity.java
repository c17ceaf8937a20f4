/*
 * Shows a chat photo in the PhotoFragment from the layout, taking the full image and thumbnail
 * URIs from the intent extras photo and thumbnail.
 */
package com.selsavex.zxpt.user.ui.activity.rongcloud;

import android.net.Uri;

import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.ui.activity.BaseActivity;

import io.rong.imkit.tools.PhotoFragment;

public class ChatPhotoActivity extends BaseActivity {

    PhotoFragment mPhotoFragment;
    Uri mDownloaded;
    Uri mUri;

    @Override
    protected int getLayoutViewId() {
        return R.layout.activity_chat_phone;
    }

    @Override
    protected void initView() {
        setToolbarBackView();
        mPhotoFragment = (PhotoFragment) getSupportFragmentManager().findFragmentById(R.id.photo_fragment);
        final Uri imageUrl = getIntent().getParcelableExtra("photo");
        final Uri thumbnail = getIntent().getParcelableExtra("thumbnail");
        mUri = imageUrl;
        // Without a photo URI the fragment is not loaded; the thumbnail may still be null when a
        // photo is given.
        if (imageUrl != null) {
            mPhotoFragment.initPhoto(imageUrl, thumbnail, new PhotoFragment.PhotoDownloadListener() {
                @Override
                public void onDownloaded(Uri uri) {
                    // Keeps the URI of the downloaded image, while mUri keeps the requested one; a
                    // download error leaves mDownloaded unchanged.
                    mDownloaded = uri;
                }

                @Override
                public void onDownloadError() {

                }
            });
        }
    }
}
