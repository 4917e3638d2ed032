/*
 * Opens every screen the launcher lists, lets the main looper run what is due, checks its banner
 * container, and then tears the screen down. There is one pass per launcher entry, so any screen
 * that gains a launcher entry is covered too.
 */
package com.elvato.english_to_arabic_learning_app_offline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    @Test
    public void eachScreenShowsTheAudienceNetworkBannerAndSurvivesFailedLoadsAndItsDestruction() throws Exception {
        for (ResolveInfo entry : Screens.launcherEntries()) {
            ActivityController<? extends AppCompatActivity> controller = Screens.open(entry);
            // Runs the main-thread tasks that are already due, so work posted during startup
            // happens before the checks; tasks posted with a delay stay queued.
            shadowOf(Looper.getMainLooper()).idle();
            AppCompatActivity screen = controller.get();
            LinearLayout container = screen.findViewById(R.id.fb_bannercont);
            assertEquals(1, container.getChildCount());
            assertTrue(container.getChildAt(0) instanceof com.facebook.ads.AdView);
            // The activity name is the failure message, so a failing pass names its screen.
            assertFalse(entry.activityInfo.name, screen.isFinishing());
            // Pausing, stopping and destroying must not throw, which is part of what each pass
            // checks.
            controller.pause().stop().destroy();
        }
    }
}
