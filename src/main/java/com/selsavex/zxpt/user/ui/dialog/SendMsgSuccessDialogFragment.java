package com.selsavex.zxpt.user.ui.dialog;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.selsavex.zxpt.user.R;

import java.lang.ref.WeakReference;

public class SendMsgSuccessDialogFragment extends MyBaseDialogFragment {

    /**
     * Milliseconds; the dialog closes itself 3 seconds after its view is set up.
     */
    private static final long DELAY_TIME = 3000;
    private static final int MSG_WHAT_FINISH = 1;

    @Override
    protected int getLayoutViewId() {
        return R.layout.dialog_send_msg_success;
    }

    @Override
    protected void initView(View parentView) {
        // The static handler holds the fragment only weakly, so a pending message cannot keep a
        // closed fragment alive.
        MyHandler myHandler = new MyHandler(new WeakReference<>(this));
        myHandler.sendEmptyMessageDelayed(MSG_WHAT_FINISH, DELAY_TIME);
    }

    private static class MyHandler extends Handler {
        private WeakReference<SendMsgSuccessDialogFragment> mReference;

        public MyHandler(WeakReference<SendMsgSuccessDialogFragment> reference) {
            mReference = reference;
        }

        @Override
        public void handleMessage(Message msg) {
            // The fragment may have been collected during the delay; then the message is ignored.
            if (mReference.get() != null) {
                switch (msg.what) {
                    case MSG_WHAT_FINISH:
                        mReference.get().dismissDialog();
                        break;
                    default:
                        break;
                }
            }
        }
    }
}
