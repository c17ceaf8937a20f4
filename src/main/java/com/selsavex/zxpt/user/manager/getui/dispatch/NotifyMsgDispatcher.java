package com.selsavex.zxpt.user.manager.getui.dispatch;

import com.cyvirel.quick.base_library.utils.android.LogUtils;
import com.selsavex.zxpt.user.manager.getui.delivery.Delivery;
import com.selsavex.zxpt.user.model.business.getui.NotifyMsgModel;

import java.util.concurrent.BlockingQueue;

/**
 * 分发getui消息
 *
 */
public class NotifyMsgDispatcher extends Thread {

    /**
     * 消息队列
     */
    private final BlockingQueue<NotifyMsgModel> mMsgQueue;

    /**
     * 线程退出标志
     */
    private boolean mQuit = true;

    private boolean mPause = false;

    private long mPauseTime = 0;

    /**
     * 构造消息分发器
     *
     * @param msgQueue 消息队列
     */
    protected NotifyMsgDispatcher(BlockingQueue<NotifyMsgModel> msgQueue) {
        mMsgQueue = msgQueue;
    }

    @Override
    public void run() {

        // Set false on start so an interrupt is taken as a quit request only after quit() sets it
        // back to true.
        mQuit = false;

        while (true) {
            try {

                // 休眠的处理
                if (mPauseTime > 0 && mPauseTime < 10000) {
                    sleep(mPauseTime);
                }

                // Blocks until a message is available, in priority order.
                final NotifyMsgModel msg = mMsgQueue.take();
                // A pause() from any thread holds this message until goOn().
                pauseUnlessResumed();

                final Delivery deliver = msg.getDeliver();

                if (deliver != null) {
                    synchronized (this) {
                        mPause = deliver.isPauseMsgDispatcher();
                    }
                    deliver.delivery(msg);

                    // pauseUnlessResumed() blocks this dispatcher thread inside wait() until goOn()
                    // calls notify(), unless goOn() already ran during delivery.
                    if (deliver.isPauseMsgDispatcher()) {
                        pauseUnlessResumed();
                    }

                }
            } catch (InterruptedException e) {
                // We may have been interrupted because it was time to quit.
                if (mQuit) {
                    return;
                }
                continue;
            }
        }


    }

    /**
     * Only marks the dispatcher paused, so no caller blocks; the dispatcher thread waits before
     * it delivers the next message.
     */
    protected synchronized void pause() throws InterruptedException {
        mPause = true;
        LogUtils.w("NotifyMsgDispatcher paused");
    }

    private synchronized void pauseUnlessResumed() throws InterruptedException {
        if (mPause) {
            LogUtils.w("NotifyMsgDispatcher paused");
            wait();
        }
    }

    /**
     * The delay is stored for the next loop turn, not applied here.
     */
    protected synchronized void goOn(long delyTime) {
        mPause = false;
        LogUtils.w("NotifyMsgDispatcher notify");
        mPauseTime = delyTime;
        notify();
    }

    /**
     * The flag is set before interrupting, so the loop sees it and returns instead of continuing.
     */
    protected void quit() {
        mQuit = true;
        interrupt();
    }

    protected boolean isQuit() {
        return mQuit;
    }


}
