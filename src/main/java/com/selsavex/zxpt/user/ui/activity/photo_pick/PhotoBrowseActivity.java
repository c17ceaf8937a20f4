/*
 * Reuses the photo picker library's pager to browse a list of photos from a chosen index, with the
 * options menu emptied.
 */
package com.selsavex.zxpt.user.ui.activity.photo_pick;

import android.content.Context;
import android.content.Intent;
import android.view.Menu;

import java.util.ArrayList;

import me.iwf.photopicker.PhotoPagerActivity;

public class PhotoBrowseActivity extends PhotoPagerActivity {
    public static Intent getCallingIntent(Context context, ArrayList<String> photoList, int currentIndex) {
        Intent intent = new Intent(context, PhotoBrowseActivity.class);
        // These keys go unchanged to the inherited pager, so they must keep the spelling that
        // PhotoPagerActivity reads.
        intent.putExtra("current_item", currentIndex);
        intent.putExtra("photos", photoList);
        return intent;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }
}
