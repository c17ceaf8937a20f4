/*
 * Singleton holding a priority queue of notification messages and the dispatcher thread that
 * drains it. add only queues the message, while pause, goOn and quite act on the dispatcher and do
 * nothing until start has created one.
 */
package com.selsavex.zxpt.user.manager.getui.dispatch;

import com.selsavex.zxpt.user.model.business.getui.NotifyMsgModel;

import java.util.concurrent.PriorityBlockingQueue;

/**
 * 封装了消息队列{@link PriorityBlockingQueue}以及消息分发器
 * {@link NotifyMsgDispatcher}，提供了start,quite,pause,、add等操作消息队列的方法。
 *
 */

public final class NotifyMsgQueue {

    private static NotifyMsgQueue mInstance;

    private final PriorityBlockingQueue<NotifyMsgModel> mMsgQueue = new PriorityBlockingQueue<NotifyMsgModel>();

    private NotifyMsgDispatcher mMsgDispatcher;


    private NotifyMsgQueue() {

    }

    public static NotifyMsgQueue getInstance() {
        if (mInstance == null) {
            synchronized (NotifyMsgQueue.class) {
                if (mInstance == null) {
                    mInstance = new NotifyMsgQueue();
                }
            }
        }
        return mInstance;
    }


    /**
     * Each call creates and starts a new dispatcher thread on the same queue and replaces the
     * stored reference.
     */
    public void start() {
        mMsgDispatcher = new NotifyMsgDispatcher(mMsgQueue);
        mMsgDispatcher.start();
    }

    public void quite() {
        if (mMsgDispatcher != null) {
            mMsgDispatcher.quit();
        }
    }

    /**
     * The calling thread goes on; the dispatcher thread holds the next message until goOn.
     */
    public void pause() {

        if (mMsgDispatcher != null) {
            try {
                mMsgDispatcher.pause();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

    public void goOn() {
        goOn(0);
    }

    /**
     * The dispatcher keeps delyTime and sleeps that long before each later take, but only when it
     * is above 0 and below 10000 ms. goOn() passes 0, which clears any earlier delay.
     */
    public void goOn(long delyTime) {

        if (mMsgDispatcher != null) {
            mMsgDispatcher.goOn(delyTime);
        }
    }


    public void add(NotifyMsgModel msg) {
        mMsgQueue.add(msg);
    }


    /**
     * Reports quit before start, when no dispatcher exists yet.
     */
    public boolean isQuit() {
        return mMsgDispatcher != null ? mMsgDispatcher.isQuit() : true;
    }
}
