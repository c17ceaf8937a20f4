package com.selsavex.zxpt.user.designer;

import android.view.View;
import android.widget.TextView;

import com.selsavex.zxpt.standin.StandInServer;
import com.selsavex.zxpt.user.AppHost;
import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.manager.session.SessionManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DesignerExploreTest {
    final AppHost mHost = new AppHost();

    static void dump(View v, String ind) {
        String id = v.getId() > 0 ? v.getResources().getResourceEntryName(v.getId()) : "";
        String t = v instanceof TextView ? " '" + ((TextView) v).getText() + "'" : "";
        if (v.getVisibility() == View.VISIBLE) if (!(v.getClass().getSimpleName().matches("(Linear|Frame|Relative)Layout") && id.isEmpty())) System.out.println(ind + v.getClass().getSimpleName() + " " + id + t);
        if (v instanceof android.view.ViewGroup && v.getVisibility() == View.VISIBLE)
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) dump(((android.view.ViewGroup) v).getChildAt(i), ind + " ");
    }

    interface R0 { void run() throws Exception; }
    void step(String n, R0 r) {
        System.out.println("===== STEP " + n + " at " + mHost.current.getClass().getSimpleName());
        try { r.run(); mHost.run(1500); } catch (Throwable e) { e.printStackTrace(System.out); }
        System.out.println("----- now " + mHost.current.getClass().getSimpleName());
        dump(mHost.current.getWindow().getDecorView(), "");
        if (mHost.current instanceof android.support.v4.app.FragmentActivity) frags(fm(), "");
        System.out.println("toast: " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    static String im() { return "IM user=" + io.rong.imlib.RongIMClient.getInstance().getCurrentUserId() + " convs=" + io.rong.imlib.RongIMClient.getInstance().getConversationList().size(); }

    static void frags(android.support.v4.app.FragmentManager fm, String ind) {
        for (android.support.v4.app.Fragment f : fm.getFragments()) {
            System.out.println(ind + "frag " + f + " vis=" + f.isVisible());
            if (f instanceof android.support.v4.app.DialogFragment && ((android.support.v4.app.DialogFragment) f).getDialog() != null) dump(((android.support.v4.app.DialogFragment) f).getDialog().getWindow().getDecorView(), ind + "D ");
            frags(f.getChildFragmentManager(), ind + "  ");
        }
    }

    static <T> T dialog(android.support.v4.app.FragmentManager fm, Class<T> c) {
        for (android.support.v4.app.Fragment f : fm.getFragments()) {
            if (c.isInstance(f)) return c.cast(f);
            T t = dialog(f.getChildFragmentManager(), c); if (t != null) return t;
        }
        return null;
    }
    android.support.v4.app.FragmentManager fm() { return ((android.support.v4.app.FragmentActivity) mHost.current).getSupportFragmentManager(); }
    View dv(Class<? extends android.support.v4.app.DialogFragment> c) { return dialog(fm(), c).getDialog().getWindow().getDecorView(); }
    android.support.v7.widget.RecyclerView list() { return (android.support.v7.widget.RecyclerView) mHost.current.findViewById(R.id.ultimate_list); }

    StandInServer s;
    @org.junit.Before public void up() throws Exception { org.robolectric.shadows.ShadowLog.stream = System.out; s = AppHost.startServer(); SessionManager.getInstance().endAtMain(); }
    @org.junit.After public void down() { s.stop(); }

    @Test
    public void a_designer() throws Exception {
        mHost.launch(); mHost.run(2000);
        step("assess", () -> mHost.start(com.selsavex.zxpt.user.ui.activity.designer.CustomerAssessmentActivity.getCallingIntent(mHost.current, 2001)));
        android.support.v7.widget.RecyclerView rv = list();
        com.marshalchen.ultimaterecyclerview.UltimateViewAdapter ad = (com.marshalchen.ultimaterecyclerview.UltimateViewAdapter) rv.getAdapter();
        System.out.println("hdr " + ad.getCustomHeaderView() + " more " + ad.getCustomLoadMoreView() + " items " + ad.getAdapterItemCount());
        step("scroll", () -> rv.scrollBy(0, 3000));
        System.out.println("hdr " + ad.getCustomHeaderView() + " more " + ad.getCustomLoadMoreView() + " items " + ad.getAdapterItemCount());
        step("scroll", () -> rv.scrollBy(0, 3000));
        System.out.println("hdr " + ad.getCustomHeaderView() + " more " + ad.getCustomLoadMoreView() + " items " + ad.getAdapterItemCount());
    }

    android.support.v7.widget.RecyclerView list2(View root) { return find(root, android.support.v7.widget.RecyclerView.class); }

    void tap(View child) {
        View rv = (View) child.getParent();
        long t = android.os.SystemClock.uptimeMillis();
        float x = child.getLeft() + child.getWidth() / 2f, y = child.getTop() + child.getHeight() / 2f;
        rv.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        rv.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 10, android.view.MotionEvent.ACTION_UP, x, y, 0));
    }

    /** Hands the finishing current activity's result back to the one that started it. */
    void back(android.app.Activity to) {
        android.app.Activity from = mHost.current;
        org.robolectric.shadows.ShadowActivity sf = org.robolectric.Shadows.shadowOf(from);
        System.out.println("back from " + from + " finishing=" + from.isFinishing() + " result=" + sf.getResultCode() + " " + sf.getResultIntent());
        org.robolectric.Shadows.shadowOf(to).receiveResult(new android.content.Intent(to, from.getClass()), sf.getResultCode(), sf.getResultIntent());
        mHost.current = to;
    }

    static <T> T find(View v, Class<T> c) {
        if (c.isInstance(v)) return c.cast(v);
        if (v instanceof android.view.ViewGroup) for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) { T t = find(((android.view.ViewGroup) v).getChildAt(i), c); if (t != null) return t; }
        return null;
    }
}
