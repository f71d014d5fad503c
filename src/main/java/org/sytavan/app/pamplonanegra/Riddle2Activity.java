/*
 * Runs a riddle screen with nine text fields that are checked when the player presses a button.
 * onCreate inflates the layout, makes the description scrollable and wires the check button, whose
 * listener compares every field with a fixed string. A full match shows a dialog whose button
 * opens MapActivity, increments the static MapActivity.currentHint counter shared with the other
 * riddle screens, and finishes this activity. Any mismatch shows a dialog that only closes itself,
 * so the player can edit the fields and try again.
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

public class Riddle2Activity extends AppCompatActivity {

    /**
     * Kept as a field so the scrolling description view stays reachable after onCreate.
     */
    TextView textDesc;

    /**
     * The framework calls this before onCreate, so wrapping the base context here lets Calligraphy
     * apply fonts to every view inflated by setContentView.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_riddle2);

        textDesc = (TextView)findViewById(R.id.textDesc);

        // Without a movement method a TextView does not scroll, and description text longer than
        // its height would be cut off.
        textDesc.setMovementMethod(new ScrollingMovementMethod());

        final EditText txtAnswer1 = (EditText)findViewById(R.id.txtAnswer1);
        // The second answer is bound to the id txtAnswer, which has no digit, so the layout must
        // declare that exact id.
        final EditText txtAnswer2 = (EditText)findViewById(R.id.txtAnswer);
        final EditText txtAnswer3 = (EditText)findViewById(R.id.txtAnswer3);
        final EditText txtAnswer4 = (EditText)findViewById(R.id.txtAnswer4);
        final EditText txtAnswer5 = (EditText)findViewById(R.id.txtAnswer5);
        final EditText txtAnswer6 = (EditText)findViewById(R.id.txtAnswer6);
        final EditText txtAnswer7 = (EditText)findViewById(R.id.txtAnswer7);
        final EditText txtAnswer8 = (EditText)findViewById(R.id.txtAnswer8);
        final EditText txtAnswer9 = (EditText)findViewById(R.id.txtAnswer9);

        Button buttonSubmit = (Button) findViewById(R.id.btnCheck);
        buttonSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Each field must equal its string exactly, with no trimming or number parsing, so
                // "08" or "8 " in the first field fails, and so does an empty field; the && chain
                // stops at the first mismatch.
                if (txtAnswer1.getText().toString().equals("8") && txtAnswer2.getText().toString().equals("3") &&
                        txtAnswer3.getText().toString().equals("6") && txtAnswer4.getText().toString().equals("4") &&
                        txtAnswer5.getText().toString().equals("1") && txtAnswer6.getText().toString().equals("2") &&
                        txtAnswer7.getText().toString().equals("5") && txtAnswer8.getText().toString().equals("9") &&
                        txtAnswer9.getText().toString().equals("7"))
                {
                    AlertDialog alertDialog2 = new AlertDialog.Builder(
                            Riddle2Activity.this).create();

                    // Touches outside the dialog no longer close it, so the player has to press
                    // its button to move on.
                    alertDialog2.setCanceledOnTouchOutside(false);

                    // Setting Dialog Title
                    alertDialog2.setTitle(getString(R.string.riddle_2_success_title));

                    // Setting Dialog Message
                    alertDialog2.setMessage(getString(R.string.riddle_2_success_desc));

                    // Setting OK Button
                    alertDialog2.setButton(AlertDialog.BUTTON_NEUTRAL, getString(R.string.riddle_2_success_button) , new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {

                            // The map is started before this activity finishes, and finish() then
                            // removes the solved riddle from the back stack so Back does not
                            // return to it.
                            Intent mapScreen = new Intent(Riddle2Activity.this, MapActivity.class);
                            dialog.dismiss();
                            startActivity(mapScreen);
                            MapActivity.currentHint++;

                            finish();

                        }
                    });

                    // Showing Alert Message
                    alertDialog2.show();


                }else{

                    // This dialog keeps the default behaviour, so a touch outside it also closes
                    // it, and the fields keep their text for another attempt.
                    AlertDialog alertDialog2 = new AlertDialog.Builder(
                            Riddle2Activity.this).create();

                    // Setting Dialog Title
                    alertDialog2.setTitle(getString(R.string.riddle_2_wrong_title));

                    // Setting Dialog Message
                    alertDialog2.setMessage(getString(R.string.riddle_2_wrong_desc));

                    // Setting OK Button
                    alertDialog2.setButton(AlertDialog.BUTTON_NEUTRAL, getString(R.string.riddle_2_wrong_button) , new DialogInterface.OnClickListener() {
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
