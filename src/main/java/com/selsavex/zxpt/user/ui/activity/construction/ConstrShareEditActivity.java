/*
 * Hosts the construction-share editing fragment under a back-enabled toolbar. A factory carries a
 * comment, a list of image URLs and a template process id as extras.
 */
package com.selsavex.zxpt.user.ui.activity.construction;

import android.content.Context;
import android.content.Intent;

import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.ui.activity.CommonActivity;
import com.selsavex.zxpt.user.ui.fragment.BaseFragment;
import com.selsavex.zxpt.user.ui.fragment.construction.ConstrShareEditFragment;

import java.util.ArrayList;

public class ConstrShareEditActivity extends CommonActivity {

    /**
     * Takes an ArrayList directly, so the photo list needs no cast before putStringArrayListExtra.
     * The id is stored as an int extra under its own key.
     */
    public static Intent getCallingIntent(Context context, String myComment, ArrayList<String> photos, int id) {
        Intent intent = new Intent(context, ConstrShareEditActivity.class);
        intent.putExtra("intent.extra.COMMENT", myComment);
        intent.putStringArrayListExtra("intent.extra.IMG_URL_LIST", photos);
        intent.putExtra("intent.extra.TEMPLATE_PROCESS_ID", id);
        return intent;
    }

    @Override
    protected BaseFragment getShowFragment() {
        return new ConstrShareEditFragment();
    }

    @Override
    protected void initView() {
        setToolbarTitle(R.string.toolbar_constr_edit);
        setToolbarBackView();
    }
}
