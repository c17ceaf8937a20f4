package com.selsavex.view.dialog.menu;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * 底部输入对话框, 内容是BottomInputView; "添加图片"打开系统图库, 选中图片的文件路径随提交一起回调
 */
public class BottomInputDialogFragment extends BaseMenuDialogFragment {

    private static final int REQUEST_CODE_PICK_IMAGE = 1;

    private BottomInputView mInputView;
    private BottomInputView.OnClickSubmitListener mOnClickSubmitListener;

    public static BottomInputDialogFragment getInstance() {
        return new BottomInputDialogFragment();
    }

    public void setOnClickSubmitListener(BottomInputView.OnClickSubmitListener onClickSubmitListener) {
        mOnClickSubmitListener = onClickSubmitListener;
        if (mInputView != null) {
            mInputView.setOnClickSubmitListener(onClickSubmitListener);
        }
    }

    /**
     * 不用布局文件, 视图在onCreateView里创建
     */
    @Override
    protected int getLayoutViewId() {
        return 0;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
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
                startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI),
                        REQUEST_CODE_PICK_IMAGE);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_PICK_IMAGE && resultCode == Activity.RESULT_OK && data != null && data.getData() != null) {
            Cursor cursor = getActivity().getContentResolver().query(data.getData(),
                    new String[]{MediaStore.Images.Media.DATA}, null, null, null);
            if (cursor != null) {
                if (cursor.moveToFirst() && cursor.getString(0) != null) {
                    mInputView.addPickedImage(cursor.getString(0));
                }
                cursor.close();
            }
        }
    }
}
