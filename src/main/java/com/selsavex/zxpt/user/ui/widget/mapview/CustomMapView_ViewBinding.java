/*
 * Finds the required map view by id inside a CustomMapView and stores it in the mMapView field.
 * unbind clears that field and may run only once; a second call throws IllegalStateException.
 */
package com.selsavex.zxpt.user.ui.widget.mapview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selsavex.zxpt.user.R;
import com.tencent.tencentmap.mapsdk.map.MapView;

public class CustomMapView_ViewBinding implements Unbinder {
  private CustomMapView target;

  @UiThread
  public CustomMapView_ViewBinding(CustomMapView target) {
    // The view itself is the root that is searched for the mapview id.
    this(target, target);
  }

  @UiThread
  public CustomMapView_ViewBinding(CustomMapView target, View source) {
    this.target = target;

    target.mMapView = Utils.findRequiredViewAsType(source, R.id.mapview, "field 'mMapView'", MapView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomMapView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMapView = null;
  }
}
