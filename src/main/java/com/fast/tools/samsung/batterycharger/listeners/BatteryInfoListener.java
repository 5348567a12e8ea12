package com.fast.tools.samsung.batterycharger.listeners;

/**
 * Told by BatteryChangeReceiver of each battery broadcast, with its values already turned into
 * words and units for the screen.
 */
public interface BatteryInfoListener {
    void updateBatteryInfo(String timeLeft, String labelTimeLeft, int temp, String health, int voltage, String tech, String status, String chargingStatus, int level);
}
