/*
 * Singleton delivery that hands each message to the main thread and always asks the dispatcher to
 * pause. delivery posts a runnable that calls the message's deliveryCallback on the main looper.
 * Because isPauseMsgDispatcher returns true, NotifyMsgDispatcher then waits until goOn is called
 * before it takes the next message.
 */
package com.selsavex.zxpt.user.manager.getui.delivery;

import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;

import com.selsavex.zxpt.user.model.business.getui.NotifyMsgModel;
import com.selsavex.zxpt.user.model.business.getui.SampleNotifyMsg;

import java.util.concurrent.Executor;

/**
 * 实现了 {@link Delivery}，完成了:判断是否能DISPATCHER 的 方法
 *
 */

public final class SampleNotifyMsgDelivery implements Delivery {

    private final Executor mExecutor = new Executor() {
        @Override
        public void execute(@NonNull Runnable command) {
            // A new Handler on the main looper is made on each call, but the commands still run in
            // posting order on the UI thread.
            Handler mHandler = new Handler(Looper.getMainLooper());
            mHandler.post(command);
        }
    };

    public static SampleNotifyMsgDelivery mInstance;

    private SampleNotifyMsgDelivery() {

    }

    public static SampleNotifyMsgDelivery getInstance() {
        if (mInstance == null) {
            synchronized (SampleNotifyMsgDelivery.class) {
                if (mInstance == null) {
                    mInstance = new SampleNotifyMsgDelivery();
                }
            }
        }
        return mInstance;
    }


    @Override
    public boolean isPauseMsgDispatcher() {
        return true;
    }

    @Override
    public void delivery(NotifyMsgModel msg) {

        mExecutor.execute(new PosteDeliveryRunnable(msg));

    }


    private class PosteDeliveryRunnable implements Runnable {

        private final NotifyMsgModel mMsg;

        public PosteDeliveryRunnable(NotifyMsgModel msg) {
            mMsg = msg;
        }

        /**
         * Requires the message to be a SampleNotifyMsg; any other NotifyMsgModel type throws
         * ClassCastException on the main thread.
         */
        @Override
        public void run() {
            ((SampleNotifyMsg) mMsg).deliveryCallback();

        }

    }

}
