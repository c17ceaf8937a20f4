/*
 * Offers a menu for picking an image source: camera, album or cancel. Every button dismisses the
 * dialog first. Camera and album then notify an optional listener, which does the actual capture
 * or picking.
 */
package com.selsavex.zxpt.user.ui.dialog.menu;

import android.view.View;

import com.selsavex.zxpt.user.R;

public class InsertImgMenuDialog extends BaseMenuDialogFragment implements View.OnClickListener {

    /**
     * May be null, in which case the buttons still close the dialog but nothing is reported.
     */
    private OnSelectImgListener mOnSelectImgListener;

    public void setOnSelectImgListener(OnSelectImgListener onSelectImgListener) {
        mOnSelectImgListener = onSelectImgListener;
    }

    public static InsertImgMenuDialog newInstance() {
        return new InsertImgMenuDialog();
    }

    @Override
    protected int getLayoutViewId() {
        return R.layout.dialog_menu_select_img;
    }

    @Override
    protected void initView(View parentView) {

        parentView.findViewById(R.id.btn_camera).setOnClickListener(this);
        parentView.findViewById(R.id.btn_album).setOnClickListener(this);
        parentView.findViewById(R.id.btn_cancel).setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_cancel:
                dismissDialog();
                break;
            case R.id.btn_camera:
                // Dismissal comes before the callback, so a listener that starts another screen
                // does so after the menu has been asked to close.
                dismissDialog();
                if (mOnSelectImgListener != null) {
                    mOnSelectImgListener.onSelectImgCamera();
                }
                break;
            case R.id.btn_album:
                dismissDialog();
                if (mOnSelectImgListener != null) {
                    mOnSelectImgListener.onSelectImgAlbum();
                }
                break;
            default:
                break;
        }
    }

    public interface OnSelectImgListener {

        void onSelectImgCamera();

        void onSelectImgAlbum();
    }
}
