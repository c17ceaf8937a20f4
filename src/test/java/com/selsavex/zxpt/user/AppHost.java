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

    public Activity current;

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Launches the manifest's launcher activity, as a launcher does. */
    public Activity launch() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        mBackStack.clear();
        Intent intent = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        return start(intent);
    }

    public Activity start(Intent intent) {
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            if (current != null && !current.isFinishing()) {
                mControllers.get(current).pause().stop();
            }
            org.robolectric.android.controller.ActivityController<? extends Activity> controller =
                    Robolectric.buildActivity(type, intent).setup();
            current = controller.get();
            mControllers.put(current, controller);
            return current;
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private final java.util.Map<Activity, org.robolectric.android.controller.ActivityController<? extends Activity>> mControllers =
            new java.util.HashMap<>();

    /** Activities below the current one: the activity that started it, its intent and request code. */
    private final java.util.ArrayDeque<Object[]> mBackStack = new java.util.ArrayDeque<>();

    /**
     * Lets the given time pass on the main looper, runs the services the app started, opens the activities it started
     * (implicit intents resolved by the package manager) and, when the current activity finishes, returns its result
     * to the activity below it.
     */
    public Activity run(long millis) {
        ShadowApplication shadowApp = shadowOf(app());
        for (long done = 0; done <= millis; done += 100) {
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(20); // lets the app's own threads (image loads, uploads) move on in real time too
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            Intent service;
            while ((service = shadowApp.getNextStartedService()) != null) {
                runService(service);
                ShadowLooper.idleMainLooper();
            }
            // The shadow hands out the most recent start first: collect, then start in the app's order.
            java.util.LinkedList<ShadowActivity.IntentForResult> started = new java.util.LinkedList<>();
            ShadowActivity.IntentForResult next;
            while (current != null && (next = shadowOf(current).getNextStartedActivityForResult()) != null) {
                started.addFirst(next);
            }
            for (ShadowActivity.IntentForResult forResult : started) {
                Intent intent = forResult.intent;
                if (intent.getComponent() == null) {
                    ResolveInfo info = app().getPackageManager().resolveActivity(intent, 0);
                    if (info == null || !info.activityInfo.packageName.equals(app().getPackageName())) {
                        continue;
                    }
                    intent.setClassName(info.activityInfo.packageName, info.activityInfo.name);
                } else if (!intent.getComponent().getPackageName().equals(app().getPackageName())) {
                    continue; // another app's screen: not this host's to run
                }
                mBackStack.push(new Object[]{current, intent, forResult.requestCode});
                start(intent);
            }
            while (current.isFinishing() && !mBackStack.isEmpty()) {
                Object[] below = mBackStack.pop();
                Activity finished = current;
                mControllers.remove(finished).pause().stop().destroy();
                current = (Activity) below[0];
                if ((int) below[2] >= 0 && !current.isFinishing()) {
                    shadowOf(current).receiveResult((Intent) below[1], shadowOf(finished).getResultCode(),
                            shadowOf(finished).getResultIntent());
                }
                if (!current.isFinishing() && mControllers.containsKey(current)) {
                    mControllers.get(current).restart().start().resume();
                }
            }
        }
        return current;
    }

    /** Starts a fresh backend stand-in on the port of BuildConfig.API_HOST; stop it after the test. */
    public static StandInServer startServer() throws java.io.IOException {
        StandInServer server = new StandInServer(android.net.Uri.parse(BuildConfig.API_HOST).getPort());
        server.start();
        return server;
    }

    /** Logs in through the app's own login request, with the SMS code the stand-in sends to the phone. */
    public static void login(String phone) {
        runService(RequestIntentFactory.getLogin(phone, StandInServer.sendSmsCode(phone)));
        ShadowLooper.idleMainLooper();
        // As the login screen does once logged in.
        runService(RequestIntentFactory.getMyProfile(true));
        ShadowLooper.idleMainLooper();
    }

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
        View root = current.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 800);
        Bitmap bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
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
            run(Long.getLong("host.millis", 5000));
            System.out.println("screen reached: " + current.getClass().getName() + ", saved " + screenshot("screen.png"));
        } finally {
            server.stop();
        }
    }
}
