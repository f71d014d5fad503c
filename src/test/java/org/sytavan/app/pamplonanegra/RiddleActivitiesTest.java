/*
 * Drives each riddle screen through a wrong answer and a right one. For each it checks the dialog
 * text, whether a screen is started, the shared counter and whether the riddle finishes. Every
 * test starts with the counter at 0, so a success in riddles 2 to 4 must leave it at 1 and lead
 * back to the map. Riddle 5 instead opens the closing screen and resets the counter.
 */
package org.sytavan.app.pamplonanegra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class RiddleActivitiesTest {

    /**
     * The order must match the order of answers given to check; the second entry is txtAnswer, so
     * in riddle2 the answer "3" lands there and is what assertStays reads back.
     */
    private static final int[] RIDDLE_2_FIELDS = {R.id.txtAnswer1, R.id.txtAnswer, R.id.txtAnswer3, R.id.txtAnswer4,
            R.id.txtAnswer5, R.id.txtAnswer6, R.id.txtAnswer7, R.id.txtAnswer8, R.id.txtAnswer9};

    @Before
    public void resetCounter() {
        // The counter is static and outlives a single test, so without this reset a success in one
        // test would shift the expected value in the next.
        MapActivity.currentHint = 0;
    }

    /** Types the answers into the fields, presses Check and returns the dialog it shows, if any. */
    private static AlertDialog check(Activity riddle, int[] fields, String... answers) {
        // Only as many fields as there are answers are filled; the rest keep any earlier text.
        for (int i = 0; i < answers.length; i++) {
            ((EditText) riddle.findViewById(fields[i])).setText(answers[i]);
        }
        riddle.findViewById(R.id.btnCheck).performClick();
        // Runs the tasks posted to the main thread, so the dialog is shown before it is fetched.
        shadowOf(Looper.getMainLooper()).idle();
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private static void assertShows(AlertDialog dialog, int message) {
        assertTrue(dialog.isShowing());
        TextView text = (TextView) dialog.findViewById(android.R.id.message);
        assertEquals(dialog.getContext().getString(message), text.getText().toString());
    }

    private static void assertBackToMap(Activity riddle, AlertDialog dialog, int message) {
        assertShows(dialog, message);
        // The player cannot dismiss the dialog by tapping outside, so the button is the only way
        // back.
        assertFalse(shadowOf(dialog).isCancelableOnTouchOutside());
        dialog.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(MapActivity.class.getName(), shadowOf(riddle).getNextStartedActivity().getComponent().getClassName());
        assertEquals(1, MapActivity.currentHint);
        assertTrue(riddle.isFinishing());
    }

    private static void assertStays(Activity riddle, AlertDialog dialog, int message, int field, String typed) {
        assertShows(dialog, message);
        assertNull(shadowOf(riddle).getNextStartedActivity());
        assertEquals(0, MapActivity.currentHint);
        assertFalse(riddle.isFinishing());
        assertEquals(typed, ((EditText) riddle.findViewById(field)).getText().toString());
    }

    @Test
    public void riddle2() {
        Activity riddle = Robolectric.buildActivity(Riddle2Activity.class).setup().get();
        // The ninth answer is empty, so this set is rejected. The second try fills every field and
        // so overwrites what the first one left.
        assertStays(riddle, check(riddle, RIDDLE_2_FIELDS, "8", "3", "6", "4", "1", "2", "5", "9", ""),
                R.string.riddle_2_wrong_desc, R.id.txtAnswer, "3");
        assertBackToMap(riddle, check(riddle, RIDDLE_2_FIELDS, "8", "3", "6", "4", "1", "2", "5", "9", "7"),
                R.string.riddle_2_success_desc);
    }

    @Test
    public void riddle3() {
        int[] fields = {R.id.txtAnswer, R.id.txtAnswer1};
        Activity riddle = Robolectric.buildActivity(Riddle3Activity.class).setup().get();
        assertStays(riddle, check(riddle, fields, "1", "2"), R.string.riddle_3_wrong_desc, R.id.txtAnswer1, "2");
        assertBackToMap(riddle, check(riddle, fields, "1", "1"), R.string.riddle_3_success_desc);
    }

    @Test
    public void riddle3TakesALeadingZeroInEachField() {
        Activity riddle = Robolectric.buildActivity(Riddle3Activity.class).setup().get();
        // Here "01" in each field counts the same as "1".
        assertShows(check(riddle, new int[] {R.id.txtAnswer, R.id.txtAnswer1}, "01", "01"), R.string.riddle_3_success_desc);
    }

    @Test
    public void riddle4() {
        int[] fields = {R.id.txtAnswer};
        Activity riddle = Robolectric.buildActivity(Riddle4Activity.class).setup().get();
        // Unlike riddle 3, a leading zero makes this answer wrong, while the same digits without
        // it succeed.
        assertStays(riddle, check(riddle, fields, "0204862"), R.string.riddle_4_wrong_desc, R.id.txtAnswer, "0204862");
        assertBackToMap(riddle, check(riddle, fields, "204862"), R.string.riddle_4_success_desc);
    }

    @Test
    public void riddle5() {
        int[] fields = {R.id.txtAnswer1, R.id.txtAnswer};
        // Set to 3, the index that leads to this riddle on the map; a success must bring it back
        // to 0.
        MapActivity.currentHint = 3;
        Activity riddle = Robolectric.buildActivity(Riddle5Activity.class).setup().get();
        assertShows(check(riddle, fields, "4", "04"), R.string.riddle_5_wrong_desc);
        assertNull(shadowOf(riddle).getNextStartedActivity());
        // No dialog is checked for this answer; only the started screen, the counter and finishing
        // are checked.
        check(riddle, fields, "4", "4");
        assertEquals(FinalActivity.class.getName(), shadowOf(riddle).getNextStartedActivity().getComponent().getClassName());
        assertEquals(0, MapActivity.currentHint);
        assertTrue(riddle.isFinishing());
    }
}
