/*
 * Hosts a BottomInputView, built in code, inside a bottom dialog. It wires the view's image label
 * to a photo picker and its submit button to a listener that the caller supplies. Picked paths
 * return through onActivityResult and are appended to the view, which reports them with the text
 * on submit. The listener may be set before or after the view exists.
 */
package com.selsavex.view.dialog.menu;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import me.iwf.photopicker.PhotoPickerActivity;
import me.iwf.photopicker.utils.PhotoPickerIntent;

/**
 * 底部输入对话框, 内容是BottomInputView; "添加图片"打开选图页, 选中图片的文件路径随提交一起回调
 */
public class BottomInputDialogFragment extends BaseMenuDialogFragment {

    /**
     * Identifies picker results in onActivityResult; results with any other request code are
     * ignored.
     */
    private static final int REQUEST_CODE_PICK_IMAGE = 1;

    private BottomInputView mInputView;
    /**
     * The listener is kept here so that one set before onCreateView can still be applied in
     * initView.
     */
    private BottomInputView.OnClickSubmitListener mOnClickSubmitListener;

    public static BottomInputDialogFragment getInstance() {
        return new BottomInputDialogFragment();
    }

    public void setOnClickSubmitListener(BottomInputView.OnClickSubmitListener onClickSubmitListener) {
        mOnClickSubmitListener = onClickSubmitListener;
        // If the view already exists, the listener is passed through at once; otherwise initView
        // applies the stored one later.
        if (mInputView != null) {
            mInputView.setOnClickSubmitListener(onClickSubmitListener);
        }
    }

    /**
     * 不用布局文件, 视图在onCreateView里创建
     */
    @Override
    protected int getLayoutViewId() {
        // Returning 0 has no effect because onCreateView is overridden and never inflates, which
        // also skips the base class's binding step.
        return 0;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Each onCreateView builds a new view, so any text and picked paths held by an earlier
        // view are not carried over.
        mInputView = new BottomInputView(getActivity());
        initView(mInputView);
        return mInputView;
    }

    @Override
    protected void initView(View view) {
        mInputView.setOnClickSubmitListener(mOnClickSubmitListener);
        mInputView.setOnClickPickImageListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Started from the fragment rather than the activity, so the result comes back to
                // this fragment's onActivityResult.
                startActivityForResult(new PhotoPickerIntent(getActivity()), REQUEST_CODE_PICK_IMAGE);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_PICK_IMAGE && resultCode == Activity.RESULT_OK && data != null) {
            // Each returned path is appended, so picks accumulate: two images and then one more
            // show a count of 3. Duplicates are not filtered.
            for (String path : data.getStringArrayListExtra(PhotoPickerActivity.KEY_SELECTED_PHOTOS)) {
                mInputView.addPickedImage(path);
            }
        }
    }
}
