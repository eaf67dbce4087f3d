/*
 * Checks the sliding-tile game by launching it through Start and reading the nine tiles back as
 * image numbers, so every assertion compares plain int arrays. JUnit builds a new instance per
 * test method, so each test starts from its own freshly dealt board. assertMove predicts a swap
 * before tapping, assertNewBoard checks that a deal is solvable, and win reaches the solved state
 * by writing MainActivity's private fields, which ties these tests to those field names.
 */
package com.zenriza.pintugame;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.widget.ImageButton;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private final Activity activity;

    public MainActivityTest() throws ClassNotFoundException {
        activity = Start.launch();
    }

    private ImageButton tile(int position) {
        return activity.findViewById(Start.TILES[position]);
    }

    /** The number of the image that each position shows, -1 where it is blank. */
    private int[] board() {
        int[] board = new int[9];
        for (int i = 0; i < 9; i++) {
            String name = Start.image(tile(i));
            // A name such as "shuzi_3" becomes 3; a visible tile whose name lacks that prefix and
            // a number makes parseInt throw.
            board[i] = name.equals("blank") ? -1 : Integer.parseInt(name.substring("shuzi_".length()));
        }
        return board;
    }

    /** A new board: images 0 to 7 once each in an even order, the blank bottom-right. */
    private void assertNewBoard() {
        int[] board = board();
        boolean[] seen = new boolean[8];
        // An even count of pairs standing in reverse order is what makes an eight-tile board with
        // the blank last solvable; for example 1, 0, 2, 3, 4, 5, 6, 7 has one inversion and could
        // never be sorted.
        int inversions = 0;
        for (int i = 0; i < 8; i++) {
            // A -1 used as an index here throws, so a blank among the first eight positions errors
            // before any assertion runs.
            seen[board[i]] = true;
            for (int j = 0; j < i; j++) {
                inversions += board[j] > board[i] ? 1 : 0;
            }
        }
        assertArrayEquals(new boolean[]{true, true, true, true, true, true, true, true}, seen);
        assertEquals(-1, board[8]);
        assertEquals(0, inversions % 2);
    }

    /** Taps the tile at from and expects it to swap with the blank at to. */
    private void assertMove(int from, int to) {
        // The expected board is taken before the tap, so a refused move or a swap with the wrong
        // position shows up as a mismatch.
        int[] expected = board();
        expected[to] = expected[from];
        expected[from] = -1;
        tile(from).performClick();
        assertArrayEquals(expected, board());
    }

    /** Puts MainActivity's own order one move from solved, then makes the last tap. */
    private void win() throws ReflectiveOperationException {
        Field order = MainActivity.class.getDeclaredField("imageIndex");
        Field blank = MainActivity.class.getDeclaredField("blankSite");
        order.setAccessible(true);
        blank.setAccessible(true);
        // Position 7 holds 8 and position 8 holds 7, so tapping position 8 slides it into the
        // blank at 7 and leaves the order 0 to 8.
        order.set(activity, new int[]{0, 1, 2, 3, 4, 5, 6, 8, 7});
        blank.setInt(activity, 7);
        tile(8).performClick();
    }

    @Test
    public void launchDealsANewBoardAndShowsTheWholePicture() {
        assertNewBoard();
        ImageView whole = activity.findViewById(R.id.imageView);
        assertEquals(R.drawable.shuzi, shadowOf(whole.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void tileBesideTheBlankMovesAndOthersAreRefused() {
        // A new deal has the blank at 8, so these three taps walk it up to 5, then left to 4 and
        // to 3.
        assertMove(5, 8);
        assertMove(4, 5);
        assertMove(3, 4);
        int[] before = board();
        // With the blank at 3: the end of the row above, a tile two away in the row, a diagonal.
        for (int refused : new int[]{2, 5, 7}) {
            tile(refused).performClick();
            assertArrayEquals(before, board());
        }
    }

    @Test
    public void solvedOrderWinsAndLocksTheTiles() throws ReflectiveOperationException {
        win();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("恭喜你，挑战成功！", shadowOf(dialog).getMessage().toString());
        assertEquals("确认", dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        // After the win the last position shows an image too, so no position reads as blank.
        assertArrayEquals(new int[]{0, 1, 2, 3, 4, 5, 6, 7, 8}, board());
        for (int i = 0; i < 9; i++) {
            assertFalse(tile(i).isClickable());
        }
    }

    @Test
    public void restartDealsANewBoardAfterAWinAndMidGame() throws ReflectiveOperationException {
        win();
        activity.findViewById(R.id.restartButton).performClick();
        assertNewBoard();
        for (int i = 0; i < 9; i++) {
            assertTrue(tile(i).isClickable());
        }
        // Moving 5 before restarting mid-game, and moving 7 after it, both work only if each
        // restart puts the blank back at 8.
        assertMove(5, 8);
        activity.findViewById(R.id.restartButton).performClick();
        assertNewBoard();
        assertMove(7, 8);
    }
}
