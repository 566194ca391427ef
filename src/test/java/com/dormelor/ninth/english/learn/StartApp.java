/*
 * Asks the package manager for the launch intent built from the manifest and loads that activity
 * class by name. It runs the activity through setup, then prints its class name, its title and the
 * Buttons directly inside its root layout.
 */
package com.dormelor.ninth.english.learn;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app under Robolectric, its host here, as a launcher would: the manifest's MAIN/LAUNCHER
 * activity, whose buttons it prints. Not one of the tests: run it with mvn test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws ClassNotFoundException {
        Context context = RuntimeEnvironment.getApplication();
        // Returns null if the manifest declares no MAIN/LAUNCHER activity, in which case
        // getComponent below throws.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // asSubclass throws ClassCastException if the launch target is not an Activity.
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();

        System.out.println("Started " + activity.getClass().getName() + " (" + activity.getTitle() + ")");
        // The first child of android.R.id.content is the root of the inflated layout. Only its
        // direct children are scanned, so Buttons nested deeper are not printed.
        ViewGroup screen = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        for (int i = 0; i < screen.getChildCount(); i++)
            if (screen.getChildAt(i) instanceof Button)
                System.out.println("  [" + ((Button) screen.getChildAt(i)).getText() + "]");
    }
}
