/*
 * Runs a two-field riddle screen. Each field passes if it holds "1" or "01". When both pass, a
 * dialog that ignores outside touches offers a button that opens MapActivity, increments the
 * shared MapActivity.currentHint counter and finishes this screen. Otherwise a dialog that only
 * dismisses itself lets the player retry.
 */
package org.sytavan.app.pamplonanegra;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class Riddle3Activity extends AppCompatActivity {

    /**
     * Wrapping the context before onCreate lets Calligraphy's fonts reach the views inflated from
     * the layout.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_riddle3);

        // The variable names and ids are crossed, with txtAnswer1 bound to R.id.txtAnswer and
        // txtAnswer2 to R.id.txtAnswer1, but both fields accept the same values, so the outcome is
        // the same.
        final EditText txtAnswer1 = (EditText)findViewById(R.id.txtAnswer);
        final EditText txtAnswer2 = (EditText)findViewById(R.id.txtAnswer1);

        Button buttonSubmit = (Button) findViewById(R.id.btnCheck);
        buttonSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Only the two exact strings are accepted per field, so "1" with "01" passes,
                // while "001", " 1" or an empty field fails, because the text is never trimmed or
                // parsed as a number.
                if ((txtAnswer1.getText().toString().equals("01")||txtAnswer1.getText().toString().equals("1"))&&(txtAnswer2.getText().toString().equals("01")||txtAnswer2.getText().toString().equals("1")))
                {
                    AlertDialog alertDialog2 = new AlertDialog.Builder(
                            Riddle3Activity.this).create();

                    // The success dialog can only be left through its button.
                    alertDialog2.setCanceledOnTouchOutside(false);

                    // Setting Dialog Title
                    alertDialog2.setTitle(getString(R.string.riddle_3_success_title));

                    // Setting Dialog Message
                    alertDialog2.setMessage(getString(R.string.riddle_3_success_desc));

                    // Setting OK Button
                    alertDialog2.setButton(AlertDialog.BUTTON_NEUTRAL, getString(R.string.riddle_3_success_button) , new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {

                            //Redirect

                            dialog.dismiss();
                            // The counter is incremented after the map is started, and finish()
                            // drops this riddle from the back stack.
                            Intent mapScreen = new Intent(Riddle3Activity.this, MapActivity.class);
                            startActivity(mapScreen);
                            MapActivity.currentHint++;

                            finish();

                        }
                    });

                    // Showing Alert Message
                    alertDialog2.show();
                }else{

                    // The wrong-answer dialog leaves the entered text in place for correction.
                    AlertDialog alertDialog2 = new AlertDialog.Builder(
                            Riddle3Activity.this).create();

                    // Setting Dialog Title
                    alertDialog2.setTitle(getString(R.string.riddle_3_wrong_title));

                    // Setting Dialog Message
                    alertDialog2.setMessage(getString(R.string.riddle_3_wrong_desc));

                    // Setting OK Button
                    alertDialog2.setButton(AlertDialog.BUTTON_NEUTRAL, getString(R.string.riddle_3_wrong_button) , new DialogInterface.OnClickListener() {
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
