/*
 * Runs a single-answer riddle screen with a scrollable description. The check button compares the
 * field with one fixed string. On a match, a dialog that ignores outside touches leads through its
 * button to MapActivity, increments the static MapActivity.currentHint counter and finishes this
 * activity. On a mismatch, a dismiss-only dialog lets the player retry.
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

public class Riddle4Activity extends AppCompatActivity {

    /**
     * Calligraphy wraps the base context here, before onCreate inflates the layout, so that custom
     * fonts apply to those views.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_riddle4);

        TextView textDesc = (TextView)findViewById(R.id.textDesc);
        // Without this the long riddle text could not be scrolled inside its TextView.
        textDesc.setMovementMethod(new ScrollingMovementMethod());


        final EditText txtAnswer = (EditText) findViewById(R.id.txtAnswer);

        Button buttonSubmit = (Button) findViewById(R.id.btnCheck);
        buttonSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The comparison is a plain string match, so "204862 " with a trailing space,
                // "0204862" or any text other than exactly those six characters fails.
                if (txtAnswer.getText().toString().equals("204862"))
                {
                    AlertDialog alertDialog2 = new AlertDialog.Builder(
                            Riddle4Activity.this).create();

                    // Outside touches do not close the success dialog, so its button is the way
                    // onward.
                    alertDialog2.setCanceledOnTouchOutside(false);

                    // Setting Dialog Title
                    alertDialog2.setTitle(getString(R.string.riddle_4_success_title));

                    // Setting Dialog Message
                    alertDialog2.setMessage(getString(R.string.riddle_4_success_desc));

                    // Setting OK Button
                    alertDialog2.setButton(AlertDialog.BUTTON_NEUTRAL, getString(R.string.riddle_4_success_button), new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {

                            // The dialog is dismissed before the map starts, the counter rises by
                            // one, and finish() keeps Back from reopening this solved riddle.
                            dialog.dismiss();
                            Intent mapScreen = new Intent(Riddle4Activity.this, MapActivity.class);
                            startActivity(mapScreen);
                            MapActivity.currentHint++;

                            finish();

                        }
                    });

                    // Showing Alert Message
                    alertDialog2.show();
                }else{

                    // This dialog keeps the default behaviour of closing on an outside touch and
                    // changes no state.
                    AlertDialog alertDialog2 = new AlertDialog.Builder(
                            Riddle4Activity.this).create();

                    // Setting Dialog Title
                    alertDialog2.setTitle(getString(R.string.riddle_4_wrong_title));

                    // Setting Dialog Message
                    alertDialog2.setMessage(getString(R.string.riddle_4_wrong_desc));

                    // Setting OK Button
                    alertDialog2.setButton(AlertDialog.BUTTON_NEUTRAL, getString(R.string.riddle_4_wrong_button), new DialogInterface.OnClickListener() {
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
