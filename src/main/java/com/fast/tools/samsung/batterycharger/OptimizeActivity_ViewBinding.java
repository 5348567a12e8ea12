/*
 * Assigns OptimizeActivity's six @BindView fields from the root view and clears them on unbind. A
 * second unbind throws IllegalStateException because target is nulled first.
 */
package com.fast.tools.samsung.batterycharger;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.gms.ads.NativeExpressAdView;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.wang.avi.AVLoadingIndicatorView;

public class OptimizeActivity_ViewBinding implements Unbinder {
  private OptimizeActivity target;

  /**
   * textSwitcher is not bound here; OptimizeActivity looks it up itself with findViewById.
   */
  public OptimizeActivity_ViewBinding(OptimizeActivity target, View source) {
    this.target = target;

    target.optimize_outer_circle = Utils.a(source, R.id.optimize_outer_circle, "field 'optimize_outer_circle'", ImageView.class);
    target.optmizetext = Utils.a(source, R.id.optmizetext, "field 'optmizetext'", TextView.class);
    target.btnDone = Utils.a(source, R.id.btnDone, "field 'btnDone'", TextView.class);
    target.progressBar = Utils.a(source, R.id.progressBar, "field 'progressBar'", CircularProgressBar.class);
    target.adView = Utils.a(source, R.id.adView, "field 'adView'", NativeExpressAdView.class);
    target.avi = Utils.a(source, R.id.avi, "field 'avi'", AVLoadingIndicatorView.class);
  }

  @Override
  public void unbind() {
    OptimizeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the guard above catches any repeat call.
    this.target = null;

    target.optimize_outer_circle = null;
    target.optmizetext = null;
    target.btnDone = null;
    target.progressBar = null;
    target.adView = null;
    target.avi = null;
  }
}
