/*
 * Contract between a loading indicator and the request it tracks, with a callback the indicator
 * uses to cancel that request.
 */
package com.library.quick.http.ui;

public interface ProgressComponent {

  interface RequestControll {
    void cancelRequest();
  }

  void setRequestControll(RequestControll controll);

  void onStartProgress();

  void onEndProgress();

}
