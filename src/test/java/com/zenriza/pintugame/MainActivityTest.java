package com.zenriza.pintugame;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.ImageButton;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private static final int[] TILES = {R.id.imageButton_00, R.id.imageButton_01, R.id.imageButton_02,
            R.id.imageButton_03, R.id.imageButton_04, R.id.imageButton_05, R.id.imageButton_06,
            R.id.imageButton_07, R.id.imageButton_08};

    private final Activity activity;

    public MainActivityTest() throws ClassNotFoundException {
        activity = Start.launch();
    }

    /** The number of the image that the tile at this position shows, -1 where it is blank. */
    private int image(int position) {
        String name = Start.image((ImageButton) activity.findViewById(TILES[position]));
        return name.equals("blank") ? -1 : Integer.parseInt(name.substring("shuzi_".length()));
    }

    @Test
    public void launchDealsEightTilesInAnEvenOrderWithTheBlankBottomRight() {
        boolean[] seen = new boolean[8];
        int inversions = 0;
        for (int i = 0; i < 8; i++) {
            seen[image(i)] = true;
            for (int j = 0; j < i; j++) {
                if (image(j) > image(i)) {
                    inversions++;
                }
            }
        }
        for (boolean shown : seen) {
            assertEquals(true, shown);
        }
        assertEquals(-1, image(8));
        assertEquals(0, inversions % 2);
        ImageView whole = activity.findViewById(R.id.imageView);
        assertEquals(R.drawable.shuzi, shadowOf(whole.getDrawable()).getCreatedFromResId());
    }
}
