/*
 * Drives OptimizeActivity under Robolectric with frames paused, so its boost moves only as
 * StartApp.passTime advances the main looper. One test checks the screen at 9 s and again at 10.2
 * s, then taps Done. The other leaves after 2 s and checks that the finished state never comes.
 */
package com.fast.tools.samsung.batterycharger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;

@RunWith(RobolectricTestRunner.class)
public class OptimizeActivityTest {
    @Test
    public void boostsForTenSecondsThenDoneClosesTheScreen() {
        // Set before the activity is built so that its animations advance with passTime rather
        // than on their own.
        ShadowChoreographer.setPaused(true);
        OptimizeActivity activity = Robolectric.buildActivity(OptimizeActivity.class).setup().get();
        View switcher = activity.findViewById(R.id.simpleTextSwitcher);

        StartApp.passTime(9000);
        assertEquals(View.VISIBLE, switcher.getVisibility());
        assertEquals(View.GONE, activity.btnDone.getVisibility());

        // 9 s plus 1.2 s puts the end of the boost between 9 and 10.2 seconds after setup.
        StartApp.passTime(1200);
        assertEquals(View.GONE, switcher.getVisibility());
        assertEquals("Phone is Boosted", activity.optmizetext.getText().toString());
        assertEquals(100f, activity.progressBar.getProgress(), 0.001f);
        assertEquals(View.VISIBLE, activity.btnDone.getVisibility());

        assertFalse(activity.isFinishing());
        activity.btnDone.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void leavingBeforeTheBoostEndsStopsIt() {
        ShadowChoreographer.setPaused(true);
        ActivityController<OptimizeActivity> controller = Robolectric.buildActivity(OptimizeActivity.class).setup();
        StartApp.passTime(2000);
        controller.get().onBackPressed();
        controller.pause().stop().destroy();

        // This brings the total to 11 s, past the point where the boost would have ended. So a
        // Done button that is still gone shows the boost stopped when the screen was left.
        StartApp.passTime(9000);
        assertEquals(View.GONE, controller.get().btnDone.getVisibility());
    }
}
