/*
 * Runs the last riddle screen, which has two fields and a scrollable description. Unlike the other
 * riddles, a correct answer shows no dialog: it starts FinalActivity at once, sets
 * MapActivity.currentHint back to 0 and finishes. A wrong answer shows a dialog that only
 * dismisses itself.
 */
package org.sytavan.app.pamplonanegra;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class Riddle5Activity extends AppCompatActivity {

    /**
     * The context is wrapped before onCreate so that the Calligraphy fonts reach every inflated
     * view.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_riddle5);

        TextView textDesc = (TextView)findViewById(R.id.textDesc);
        // A scrolling movement method lets description text longer than the view be scrolled.
        textDesc.setMovementMethod(new ScrollingMovementMethod());

        final EditText txtAnswer1 = (EditText)findViewById(R.id.txtAnswer1);
        // txtAnswer2 is bound to the id txtAnswer, with no digit; both fields require the same
        // value, so the pairing does not change the result.
        final EditText txtAnswer2 = (EditText)findViewById(R.id.txtAnswer);


        Button buttonSubmit = (Button) findViewById(R.id.btnCheck);
        buttonSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Both fields must hold exactly "4"; " 4", "04" or an empty field fails, since the
                // text is neither trimmed nor parsed.
                if (txtAnswer1.getText().toString().equals("4") && txtAnswer2.getText().toString().equals("4")) {

                    //go to the final screen
                    Intent finalScreen = new Intent(Riddle5Activity.this, FinalActivity.class);
                    // Setting the shared counter to 0 undoes the increments made by the earlier
                    // riddles, and finish() removes this screen from the back stack.
                    startActivity(finalScreen);

                    //reset hints
                    MapActivity.currentHint = 0;
                    finish();

                } else
                    {

                    // The entered text stays in the fields, so the player can correct it and press
                    // the button again.
                    AlertDialog alertDialog2 = new AlertDialog.Builder(
                            Riddle5Activity.this).create();

                    // Setting Dialog Title
                    alertDialog2.setTitle(getString(R.string.riddle_5_wrong_title));

                    // Setting Dialog Message
                    alertDialog2.setMessage(getString(R.string.riddle_5_wrong_desc));

                    // Setting OK Button
                    alertDialog2.setButton(AlertDialog.BUTTON_NEUTRAL, getString(R.string.riddle_5_wrong_button), new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });

                    // Showing Alert Message
                    alertDialog2.show();

                }

            }

        });



    }
}
