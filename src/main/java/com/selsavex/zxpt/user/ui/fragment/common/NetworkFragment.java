/*
 * Base for request pages that forwards every activity result and permission result to the
 * ImageFilePicker a subclass returns. The picker is fetched once in onCreate, after BaseFragment
 * has made the presenter, so the subclass can hand over the instance the presenter uses.
 */
package com.selsavex.zxpt.user.ui.fragment.common;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;

import com.selsavex.zxpt.user.presenter.image.ImageFilePicker;
import com.selsavex.zxpt.user.ui.fragment.BaseFragment;

/**
 * 通过 presenter 发请求的页面基类; 子类给出 {@link ImageFilePicker} 时, 选图的结果与权限结果都转给它.
 */
public abstract class NetworkFragment extends BaseFragment {

    /**
     * Null when the subclass gives no picker; then nothing is forwarded.
     */
    private ImageFilePicker mImageFilePicker;

    /**
     * presenter 创建之后取一次, 子类与 presenter 须共用返回的同一个实例
     */
    protected ImageFilePicker getImageFilePicker() {
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mImageFilePicker = getImageFilePicker();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (mImageFilePicker != null) {
            // The picker gets every result code, not only RESULT_OK.
            mImageFilePicker.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (mImageFilePicker != null) {
            mImageFilePicker.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }
}
