/*
 * Displays the activity_notification_view layout and does nothing else, with no views bound or
 * listeners set.
 */
package com.fast.tools.samsung.batterycharger;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

public class NotificationView extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification_view);
    }
}
