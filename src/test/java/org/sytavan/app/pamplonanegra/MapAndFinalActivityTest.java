/*
 * Checks that the launcher entry is MapActivity and that it shows the hint and opens the riddle
 * chosen by the shared counter. It also checks that FinalActivity shows its closing text. The
 * counter is static, so the map test sets it itself rather than relying on test order.
 */
package org.sytavan.app.pamplonanegra;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MapAndFinalActivityTest {

    /**
     * Builds a fresh MapActivity each call so onCreate reads the counter as it is now. It then
     * clicks the button and compares the class of the started screen.
     */
    private static void assertMap(Intent start, int hint, Class<?> riddle) {
        Activity map = Robolectric.buildActivity(MapActivity.class, start).setup().get();
        String[] hints = map.getResources().getStringArray(R.array.hints);
        assertEquals(hints[hint], ((TextView) map.findViewById(R.id.txtHint)).getText().toString());
        map.findViewById(R.id.btnRiddle).performClick();
        assertEquals(riddle.getName(), shadowOf(map).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void mapShowsTheCurrentHintAndOpensItsRiddle() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("org.sytavan.app.pamplonanegra");
        assertEquals(MapActivity.class.getName(), launch.getComponent().getClassName());
        MapActivity.currentHint = 0;
        assertMap(launch, 0, Riddle2Activity.class);
        // Raising the counter to 1 between builds must move both the text and the target to the
        // second entry.
        MapActivity.currentHint++;
        assertMap(launch, 1, Riddle3Activity.class);
    }

    @Test
    public void finalShowsTheClosingText() {
        Activity last = Robolectric.buildActivity(FinalActivity.class).setup().get();
        // Goes from the content frame to the layout root and takes its first child as the text
        // view.
        ViewGroup layout = (ViewGroup) ((ViewGroup) last.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(last.getString(R.string.final_text), ((TextView) layout.getChildAt(0)).getText().toString());
    }
}
