/*
 * Reads the shared hint counter each time the screen is created, shows the hint at that index and
 * points the button at the riddle with the same index. The riddle screens change the counter, so
 * each return here builds the screen for the next step.
 */
package org.sytavan.app.pamplonanegra;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

/**
 * Start screen. Shows the hint for the current riddle and opens that riddle.
 */
public class MapActivity extends AppCompatActivity {

    // Raised by each solved riddle and reset by the last one; read again in every onCreate.
    public static int currentHint = 0;

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_map);

        TextView txtHint = (TextView)findViewById(R.id.txtHint);
        // currentHint must stay inside the hints array; with 0 the first string is shown.
        txtHint.setText(getResources().getStringArray(R.array.hints)[currentHint]);

        // Hint 0 leads to Riddle2Activity, hint 3 to Riddle5Activity.
        final Class<?>[] riddles = {Riddle2Activity.class, Riddle3Activity.class, Riddle4Activity.class, Riddle5Activity.class};
        // Copied once in onCreate, so the click opens the riddle for the hint on screen even if
        // the static field changes before the click.
        final int hint = currentHint;

        Button buttonRiddle = (Button) findViewById(R.id.btnRiddle);
        buttonRiddle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MapActivity.this, riddles[hint]));
            }
        });
    }

}
