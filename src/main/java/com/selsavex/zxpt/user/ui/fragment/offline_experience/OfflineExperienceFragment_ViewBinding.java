/*
 * Binds the page's CustomMapView into mMapView and clears the field on unbind. Only the reference
 * is dropped; nothing here pauses or destroys the map itself.
 */
package com.selsavex.zxpt.user.ui.fragment.offline_experience;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selsavex.zxpt.user.R;
import com.selsavex.zxpt.user.ui.widget.mapview.CustomMapView;

public class OfflineExperienceFragment_ViewBinding implements Unbinder {
    private OfflineExperienceFragment target;

    @UiThread
    public OfflineExperienceFragment_ViewBinding(OfflineExperienceFragment target, View source) {
        this.target = target;

        target.mMapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mMapView'", CustomMapView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OfflineExperienceFragment target = this.target;
        // Throws on a second unbind, since the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mMapView = null;
    }
}
