/*
 * Shows the closing layout and nothing more; it keeps no state and reads none, so the screen that
 * starts it decides when it appears.
 */
package org.sytavan.app.pamplonanegra;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

/**
 * Closing screen, shown once the last riddle is solved.
 */
public class FinalActivity extends AppCompatActivity {

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the context before super lets Calligraphy apply its fonts to every view this
        // screen inflates.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_final);
    }

}
