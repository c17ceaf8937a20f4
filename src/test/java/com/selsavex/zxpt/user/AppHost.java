/*
 * Drives the app under Robolectric as an Android host would. It keeps its own task stack of
 * activity controllers, starts the activities and services the app asks for, and lets main-looper
 * time pass. It also tears down finished activities, delivers their results, and renders the top
 * window to a PNG. start and launch push entries, home stops the top one, run loops over time
 * slices, and reap removes finished entries. start and reap update current to the top entry. Tests
 * call startServer first and stop the server afterwards, and call login before any request that
 * needs a session.
 */
package com.selsavex.zxpt.user;

import android.app.Activity;
import android.app.Application;
import android.app.IntentService;
import android.app.Service;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Environment;
import android.view.View;

import com.selsavex.zxpt.user.network.RequestIntentFactory;
import com.selsavex.zxpt.standin.StandInServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Method;

import static org.robolectric.Shadows.shadowOf;

/**
 * The Android host's part, no more: starts activities and services that the app asks for, lets time pass, and takes
 * a screenshot. As a test (the README's start command, `mvn -q test -Dtest=AppHost`) it starts the backend stand-in and
 * then the manifest's launcher activity, follows the app to the screen it reaches and saves target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppHost {

    /**
     * The activity on top of the task, as last set by start or reap; run and screenshot both work
     * from it.
     */
    public Activity current;

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Launches the manifest's launcher activity, as a launcher does. */
    public Activity launch() {
        // External storage is reported as mounted before anything starts.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // Starts a fresh task, so a second launch does not sit on top of old entries.
        mTask.clear();
        Intent intent = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        return start(intent);
    }

    public Activity start(Intent intent) {
        // The current activity is recorded as caller, but request code -1 means no result will be
        // delivered back.
        return start(intent, current, -1);
    }

    private Activity start(Intent intent, Activity caller, int requestCode) {
        try {
            // Needs an explicit component; run resolves implicit intents before calling here.
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0) {
                // The newest instance of the type and the activities above it finish; a new instance replaces it.
                for (int i = mTask.size() - 1; i >= 0; i--) {
                    if (mTask.get(i).mActivity.getClass() == type) {
                        // This only marks the activities as finishing; the reap call below does
                        // the actual teardown.
                        for (Entry e : mTask.subList(i, mTask.size())) e.mActivity.finish();
                        break;
                    }
                }
            }
            // Reaps without resuming, since the new activity is about to cover the top anyway.
            reap(false);
            home(); // the screen below is left, as when the user goes Home
            Entry entry = new Entry();
            entry.mCaller = caller;
            entry.mIntent = intent;
            entry.mRequestCode = requestCode;
            // setup() takes the new activity through create, start, post-create, resume and
            // visible before it is pushed.
            entry.mController = Robolectric.buildActivity(type, intent).setup();
            entry.mActivity = entry.mController.get();
            mTask.add(entry);
            current = entry.mActivity;
            return current;
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** An activity of the task: its controller, who started it with which intent and request code. */
    private static final class Entry {
        Activity mActivity;
        Activity mCaller;
        Intent mIntent;
        int mRequestCode;
        /**
         * Set once home has paused and stopped the activity. It keeps the activity from being
         * stopped twice and tells reap to restart it.
         */
        boolean mStopped;
        org.robolectric.android.controller.ActivityController<? extends Activity> mController;
    }

    /** The task's activities, bottom first. */
    private final java.util.List<Entry> mTask = new java.util.ArrayList<>();

    /**
     * Stops and destroys every finished activity wherever it stands, hands its result to the activity that started
     * it and, if the top one went and resume is set, brings the activity now on top back.
     */
    private void reap(boolean resume) {
        boolean topGone = false;
        // Walks from the top down, so removing by index does not shift entries still to be
        // checked.
        for (int i = mTask.size() - 1; i >= 0; i--) {
            Entry e = mTask.get(i);
            if (!e.mActivity.isFinishing()) continue;
            // Counted against the current size, so consecutive finished activities at the top all
            // count. For example, with three entries where the top two finished, i == 2 matches
            // size - 1, and after the removal i == 1 matches too.
            topGone |= i == mTask.size() - 1;
            mTask.remove(i);
            // Activities that are still running are paused and stopped first, so their lifecycle
            // runs in order before destroy.
            if (!e.mStopped) e.mController.pause().stop();
            e.mController.destroy();
            // A result goes back only for starts that had a request code and a caller still alive.
            // For example, a screen opened by run with code 3 that finishes after setResult hands
            // its result code and intent to its caller.
            if (e.mRequestCode >= 0 && e.mCaller != null && !e.mCaller.isFinishing()) {
                shadowOf(e.mCaller).receiveResult(e.mIntent, shadowOf(e.mActivity).getResultCode(),
                        shadowOf(e.mActivity).getResultIntent());
            }
        }
        if (!mTask.isEmpty()) {
            Entry top = mTask.get(mTask.size() - 1);
            current = top.mActivity;
            // Restarts only when the top really changed and the new top had been stopped; an
            // activity that never stopped needs nothing.
            if (resume && topGone && top.mStopped) {
                top.mController.restart().resume(); // restart() starts it again
                top.mStopped = false;
            }
        }
    }

    /** The user presses Home: the screen on top is paused and stopped, the app goes to the background. */
    public void home() {
        // Does nothing on an empty task or when the top is already stopped.
        Entry top = mTask.isEmpty() ? null : mTask.get(mTask.size() - 1);
        if (top != null && !top.mStopped) {
            top.mController.pause().stop();
            top.mStopped = true;
        }
    }

    /**
     * Lets the given time pass on the main looper, runs the services the app started, opens the activities it started
     * (implicit intents resolved by the package manager) and stops and destroys the activities that finished,
     * returning their results to the activities that started them.
     */
    public Activity run(long millis) {
        ShadowApplication shadowApp = shadowOf(app());
        // Steps of 100 ms with both ends included, so millis 5000 runs 51 slices and 0 still runs
        // one.
        for (long done = 0; done <= millis; done += 100) {
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(20); // lets the app's own threads (image loads, uploads) move on in real time too
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            Intent service;
            // Each started service runs to completion on this thread and the looper is then
            // drained, so work it posted is handled before the next service runs.
            while ((service = shadowApp.getNextStartedService()) != null) {
                runService(service);
                ShadowLooper.idleMainLooper();
            }
            // The shadow hands out the most recent start first: collect, then start in the app's order.
            java.util.LinkedList<ShadowActivity.IntentForResult> started = new java.util.LinkedList<>();
            ShadowActivity.IntentForResult next;
            // Only the current activity's starts are collected; activities below it are not
            // checked.
            while (current != null && (next = shadowOf(current).getNextStartedActivityForResult()) != null) {
                started.addFirst(next);
            }
            for (ShadowActivity.IntentForResult forResult : started) {
                Intent intent = forResult.intent;
                if (intent.getComponent() == null) {
                    // Implicit intents are resolved through the package manager and kept only if
                    // they land in this app; all others are skipped.
                    ResolveInfo info = app().getPackageManager().resolveActivity(intent, 0);
                    if (info == null || !info.activityInfo.packageName.equals(app().getPackageName())) {
                        continue;
                    }
                    intent.setClassName(info.activityInfo.packageName, info.activityInfo.name);
                } else if (!intent.getComponent().getPackageName().equals(app().getPackageName())) {
                    continue; // another app's screen: not this host's to run
                }
                // Each start sets a new current, so the next collected intent is recorded with the
                // activity just opened as its caller.
                start(intent, current, forResult.requestCode);
            }
            // Finished activities are torn down once per slice, and a stopped activity that comes
            // back on top is restarted and resumed.
            reap(true);
        }
        return current;
    }

    /** Starts a fresh backend stand-in on the port of BuildConfig.API_HOST; stop it after the test. */
    public static StandInServer startServer() throws java.io.IOException {
        // Listens on the port from BuildConfig.API_HOST, so the app's own requests reach this
        // server.
        StandInServer server = new StandInServer(android.net.Uri.parse(BuildConfig.API_HOST).getPort());
        server.start();
        return server;
    }

    /** Logs in through the app's own login request, with the SMS code the stand-in sends to the phone. */
    public static void login(String phone) {
        // The SMS code for this phone comes from StandInServer and is sent through the app's own
        // login request service.
        runService(RequestIntentFactory.getLogin(phone, StandInServer.sendSmsCode(phone)));
        ShadowLooper.idleMainLooper();
        // As the login screen does once logged in.
        runService(RequestIntentFactory.getMyProfile(true));
        ShadowLooper.idleMainLooper();
    }

    /**
     * Runs a service synchronously on the calling thread. For an IntentService, the protected
     * onHandleIntent is invoked by reflection, skipping its worker thread; other services get
     * onStartCommand with start id 1. Any failure is rethrown as IllegalStateException.
     */
    public static void runService(Intent intent) {
        try {
            Class<? extends Service> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Service.class);
            Service service = Robolectric.buildService(type, intent).create().get();
            if (service instanceof IntentService) {
                Method handle = IntentService.class.getDeclaredMethod("onHandleIntent", Intent.class);
                handle.setAccessible(true);
                handle.invoke(service, intent);
            } else {
                service.onStartCommand(intent, 0, 1);
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Draws the current activity's window into a PNG. */
    public File screenshot(String name) throws Exception {
        // The decor view is measured and laid out at a fixed 480x800 before drawing, whatever the
        // emulated screen size.
        View root = current.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 800);
        Bitmap bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The file is written under target, relative to the working directory, and that directory
        // must already exist.
        File file = new File("target", name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    @Test
    public void start() throws Exception {
        StandInServer server = startServer();
        try {
            launch();
            // Runs for 5000 ms unless the host.millis system property gives another value.
            run(Long.getLong("host.millis", 5000));
            System.out.println("screen reached: " + current.getClass().getName() + ", saved " + screenshot("screen.png"));
        } finally {
            // The server is stopped even if launching, running or the screenshot throws.
            server.stop();
        }
    }
}
