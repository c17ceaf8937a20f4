/*
 * Text view used as a button for requesting a verification code. A click only notifies the
 * listener, and the caller starts the 60-second countdown once sending succeeds. While counting,
 * the view is disabled and shows the seconds left. stopCountdown or the timer's end restores it,
 * and detaching from the window cancels the timer.
 */
package com.selsavex.zxpt.user.ui.widget.textview;

import android.content.Context;
import android.os.CountDownTimer;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.view.View;

/**
 * "获取验证码"按钮: 点击回调监听; 发送成功后倒计时 60 秒, 期间不可点.
 */
public class CaptchaTextView extends AppCompatTextView implements View.OnClickListener {

    private static final long COUNTDOWN_TIME = 60000L;
    private static final String TEXT_GET = "获取验证码";

    private OnGetCaptchaClickListener mOnGetCaptchaClickListener;
    private CountDownTimer mTimer;

    public CaptchaTextView(Context context) {
        this(context, null);
    }

    public CaptchaTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setText(TEXT_GET);
        setOnClickListener(this);
    }

    public void setOnGetCaptchaClickListener(OnGetCaptchaClickListener listener) {
        mOnGetCaptchaClickListener = listener;
    }

    @Override
    public void onClick(View v) {
        if (mOnGetCaptchaClickListener != null) {
            mOnGetCaptchaClickListener.onGetCaptchaClick();
        }
    }

    public void startCountdown() {
        // Any running timer is cancelled first, so repeated calls never leave two timers writing
        // the text.
        stopCountdown();
        setEnabled(false);
        mTimer = new CountDownTimer(COUNTDOWN_TIME, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounds up. With 59,400 ms left the text shows 60s, and with 1 ms left it shows
                // 1s.
                setText((millisUntilFinished + 999) / 1000 + "s后重发");
            }

            @Override
            public void onFinish() {
                stopCountdown();
            }
        }.start();
    }

    public void stopCountdown() {
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
        setEnabled(true);
        // This also runs from onFinish, which is how the view becomes clickable again after the
        // countdown.
        setText(TEXT_GET);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (mTimer != null) {
            mTimer.cancel();
        }
    }

    public interface OnGetCaptchaClickListener {
        void onGetCaptchaClick();
    }
}
