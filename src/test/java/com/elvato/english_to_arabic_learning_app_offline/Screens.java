/*
 * Finds the app's launcher entries through the package manager and opens one as a set-up activity.
 * Each test therefore runs against whatever screens the manifest declares, with no list of its
 * own.
 */
package com.elvato.english_to_arabic_learning_app_offline;

import android.content.Intent;
import android.content.pm.ResolveInfo;

import androidx.appcompat.app.AppCompatActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

/** Starts the screens as the launcher does, from the entries that the manifest declares. */
final class Screens {
    /**
     * Holds static helpers only, so it has no instances.
     */
    private Screens() {
    }

    static List<ResolveInfo> launcherEntries() {
        return RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launcherIntent(), 0);
    }

    /** Creates, starts and resumes the entry's screen with the launcher's intent. */
    static ActivityController<? extends AppCompatActivity> open(ResolveInfo entry) throws ClassNotFoundException {
        // The entry's class must extend AppCompatActivity, or asSubclass throws
        // ClassCastException.
        Class<? extends AppCompatActivity> screen =
                Class.forName(entry.activityInfo.name).asSubclass(AppCompatActivity.class);
        Intent intent = launcherIntent().setClassName(entry.activityInfo.packageName, entry.activityInfo.name);
        // setup drives the lifecycle through resume and makes the screen visible, so its views
        // exist on return.
        return Robolectric.buildActivity(screen, intent).setup();
    }

    /**
     * Limiting the intent to this app's package keeps other apps' launcher activities out of the
     * query.
     */
    private static Intent launcherIntent() {
        return new Intent(Intent.ACTION_MAIN)
                .addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
    }
}
