/*
 * Launches the app the way the launcher would and renders the tile grid as text, and also lends
 * MainActivityTest its launch, image and TILES helpers. image identifies each tile by the resource
 * name of its drawable, which is what both the printout and the test board compare.
 */
package com.zenriza.pintugame;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start: Robolectric stands in for Android as the host. It launches the app the way Android's
 * launcher does and prints what its screen shows. It is no test and asserts nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    /** The tiles in row-major order. */
    static final int[] TILES = {R.id.imageButton_00, R.id.imageButton_01, R.id.imageButton_02,
            R.id.imageButton_03, R.id.imageButton_04, R.id.imageButton_05, R.id.imageButton_06,
            R.id.imageButton_07, R.id.imageButton_08};

    public static void main(String[] args) {
        // Going through JUnitCore lets the Robolectric runner set up the Android environment
        // before show runs; the exit status is 0 only when it succeeds.
        System.exit(new JUnitCore().run(Start.class).wasSuccessful() ? 0 : 1);
    }

    /** The manifest's launcher activity, created, started, resumed and visible. */
    static Activity launch() throws ClassNotFoundException {
        Context app = RuntimeEnvironment.getApplication();
        // The package manager returns null when the manifest declares no launcher activity, which
        // would fail on the next line.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<?> launcher = Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(launcher.asSubclass(Activity.class), intent).setup().get();
    }

    /** The name of the image that a tile shows, or "blank" where the tile is hidden. */
    static String image(ImageButton tile) {
        if (tile.getVisibility() != View.VISIBLE) {
            return "blank";
        }
        // Robolectric's shadow records the resource id the drawable was created from, and
        // getResourceEntryName turns that id into its name.
        return tile.getResources().getResourceEntryName(shadowOf(tile.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void show() throws Exception {
        Activity activity = launch();
        System.out.println(activity.getTitle());
        for (int row = 0; row < 3; row++) {
            StringBuilder line = new StringBuilder();
            for (int col = 0; col < 3; col++) {
                // Each name is padded to ten characters so the columns line up; trim then drops
                // the padding after the last column.
                line.append(String.format("%-10s", image(activity.findViewById(TILES[row * 3 + col]))));
            }
            System.out.println(line.toString().trim());
        }
        System.out.println("[" + ((Button) activity.findViewById(R.id.restartButton)).getText() + "]");
    }
}
