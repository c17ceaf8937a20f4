/*
 * Passes a click on to onDelayClick only when at least 2000 ms have passed since the last accepted
 * click.
 */
package com.selsavex.zxpt.user.ui.fragment.new_home;

import android.os.SystemClock;
import android.view.View;

public abstract class OnDelayClickListener implements View.OnClickListener {
    private static final int MIN_CLICK_DELAY_TIME = 2000;
    /**
     * Static, so the window is shared by all instances: an accepted click at 10000 ms blocks every
     * such listener until 12000 ms.
     */
    private static long lastTime = 0;

    @Override
    public void onClick(View v) {
        long currentTime = SystemClock.elapsedRealtime();
        if (currentTime - lastTime >= MIN_CLICK_DELAY_TIME) {
            lastTime = currentTime;
            onDelayClick(v);
        }
    }

    public abstract void onDelayClick(View v);
}
