/*
 * Fills and clears MainActivity's view fields: text and image views, check boxes, two layouts, a
 * button, a DonutProgress, a CrystalPreloader and a WaveLoadingView. The constructor assigns each
 * field through Utils.a, passing the field's layout id, a description string and the declared
 * class. unbind clears the held target first, so a second call throws IllegalStateException, and
 * then nulls every field it assigned.
 */
package com.fast.tools.samsung.batterycharger;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.crystal.crystalpreloaders.widgets.CrystalPreloader;
import com.github.lzyzsd.circleprogress.DonutProgress;

import me.itangqi.waveloadingview.WaveLoadingView;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by the first unbind, which is how a repeat call is detected.
   */
  private MainActivity target;

  /**
   * source must contain all 29 ids below. Each line passes the class of the field it fills.
   */
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    target.circulerImg = Utils.a(source, R.id.circulerImg, "field 'circulerImg'", ImageView.class);
    target.ramDetealsTV = Utils.a(source, R.id.ramDetealsTV, "field 'ramDetealsTV'", TextView.class);
    target.ramUsagePercentage = Utils.a(source, R.id.ramUsagePercentage, "field 'ramUsagePercentage'", TextView.class);
    target.dotedImage_inside = Utils.a(source, R.id.dotedImage_inside, "field 'dotedImage_inside'", ImageView.class);
    // The _cb fields from here to start_stop_fast_charging_cb are CheckBox fields, apart from
    // profile_cb and timeout_cb.
    target.wifi_cb = Utils.a(source, R.id.wifi_cb, "field 'wifi_cb'", CheckBox.class);
    target.mobile_data_cb = Utils.a(source, R.id.mobile_data_cb, "field 'mobile_data_cb'", CheckBox.class);
    target.autosync_cb = Utils.a(source, R.id.autosync_cb, "field 'autosync_cb'", CheckBox.class);
    target.bluetooth_cb = Utils.a(source, R.id.bluetooth_cb, "field 'bluetooth_cb'", CheckBox.class);
    target.airplanemode_cb = Utils.a(source, R.id.airplanemode_cb, "field 'airplanemode_cb'", CheckBox.class);
    target.brightness_cb = Utils.a(source, R.id.brightness_cb, "field 'brightness_cb'", CheckBox.class);
    // profile_cb and timeout_cb are ImageView fields despite their names, so their class argument
    // is ImageView.
    target.profile_cb = Utils.a(source, R.id.profile_cb, "field 'profile_cb'", ImageView.class);
    target.timeout_cb = Utils.a(source, R.id.timeout_cb, "field 'timeout_cb'", ImageView.class);
    target.autorotate_cb = Utils.a(source, R.id.autorotate_cb, "field 'autorotate_cb'", CheckBox.class);
    target.gps_cb = Utils.a(source, R.id.gps_cb, "field 'gps_cb'", CheckBox.class);
    target.start_stop_fast_charging_cb = Utils.a(source, R.id.start_stop_fast_charging_cb, "field 'start_stop_fast_charging_cb'", CheckBox.class);
    target.btnOptimize = Utils.a(source, R.id.btnOptimize, "field 'btnOptimize'", Button.class);
    // Layout containers are bound with their exact class: RelativeLayout here and LinearLayout for
    // fastChargingLayout.
    target.batteryDetailsLayout = Utils.a(source, R.id.batteryDetailsLayout, "field 'batteryDetailsLayout'", RelativeLayout.class);
    target.batteryPercentageTV = Utils.a(source, R.id.batteryPercentageTV, "field 'batteryPercentageTV'", TextView.class);
    target.batteryImg = Utils.a(source, R.id.batteryImg, "field 'batteryImg'", ImageView.class);
    target.isChargerConnectedTV = Utils.a(source, R.id.isChargerConnectedTV, "field 'isChargerConnectedTV'", TextView.class);
    target.labelTimeLeftTV = Utils.a(source, R.id.labelTimeLeftTV, "field 'labelTimeLeftTV'", TextView.class);
    target.batteryRemainingTimeTV = Utils.a(source, R.id.batteryRemainingTimeTV, "field 'batteryRemainingTimeTV'", TextView.class);
    target.fastChargingLayout = Utils.a(source, R.id.fastChargingLayout, "field 'fastChargingLayout'", LinearLayout.class);
    target.chargingBg = Utils.a(source, R.id.chargingBg, "field 'chargingBg'", ImageView.class);
    target.chargingBgNormal = Utils.a(source, R.id.chargingBgNormal, "field 'chargingBgNormal'", ImageView.class);
    target.imgFullCharging = Utils.a(source, R.id.imgFullCharging, "field 'imgFullCharging'", ImageView.class);
    target.aviLoading = Utils.a(source, R.id.aviLoading, "field 'aviLoading'", CrystalPreloader.class);
    target.donut_progressRam = Utils.a(source, R.id.donut_progressRam, "field 'donut_progressRam'", DonutProgress.class);
    target.waveLoadingView = Utils.a(source, R.id.waveLoadingView, "field 'waveLoadingView'", WaveLoadingView.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // Guards against a second unbind call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the guard above trips on any later call.
    this.target = null;

    // Nulls the same 29 fields the constructor set. Keep both lists in step when a view is added
    // or removed.
    target.circulerImg = null;
    target.ramDetealsTV = null;
    target.ramUsagePercentage = null;
    target.dotedImage_inside = null;
    target.wifi_cb = null;
    target.mobile_data_cb = null;
    target.autosync_cb = null;
    target.bluetooth_cb = null;
    target.airplanemode_cb = null;
    target.brightness_cb = null;
    target.profile_cb = null;
    target.timeout_cb = null;
    target.autorotate_cb = null;
    target.gps_cb = null;
    target.start_stop_fast_charging_cb = null;
    target.btnOptimize = null;
    target.batteryDetailsLayout = null;
    target.batteryPercentageTV = null;
    target.batteryImg = null;
    target.isChargerConnectedTV = null;
    target.labelTimeLeftTV = null;
    target.batteryRemainingTimeTV = null;
    target.fastChargingLayout = null;
    target.chargingBg = null;
    target.chargingBgNormal = null;
    target.imgFullCharging = null;
    target.aviLoading = null;
    target.donut_progressRam = null;
    target.waveLoadingView = null;
  }
}
