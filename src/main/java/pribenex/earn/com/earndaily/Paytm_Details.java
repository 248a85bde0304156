/*
 * Form that takes a number and a detail, checks only that the number is not empty, and then shows
 * a fixed confirmation dialog. The entered texts are copied into the activity's fields. The
 * dialog's Done button starts MainActivity.
 */
package pribenex.earn.com.earndaily;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

public class Paytm_Details extends Activity {
    Button proceedButton;
    EditText numberField, detailField;
    /**
     * Filled from the text fields on each press that passes the check.
     */
    String enteredNumber, enteredDetail;
    final Context context = this;
    private Button  button;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.paytm_details);


        proceedButton = findViewById(R.id.proceed);
        numberField = findViewById(R.id.ie);
        detailField = findViewById(R.id.iu);
       //Animation
        final Animation animAlpha = AnimationUtils.loadAnimation(this, R.anim.anime);

                // Set a click listener on button
                proceedButton.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {

                        // matches("") is true only for an empty string, so a number made only of
                        // spaces passes the check.
                        enteredNumber = numberField.getText().toString();
                        // validate input
                        if (enteredNumber.matches("")) {
                            // display error message
                            Toast.makeText(getApplicationContext(), "Please Enter Details", Toast.LENGTH_SHORT).show();
                        } else {
                            // The animation plays only on the accepted path, as feedback that the
                            // press went through.
                            v.startAnimation(animAlpha);
                            // proceed
                            enteredDetail = detailField.getText().toString();
                            // display confirmation
                            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
                            alertDialogBuilder.setTitle("Congrats!!");
                            alertDialogBuilder.setIcon(R.drawable.star);
                            alertDialogBuilder
                                    .setMessage("Your request is processed! You will get payment within 12 hours.. ")
                                    .setCancelable(false)
                                    .setPositiveButton("Done", new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int id) {
                                            // No flags are set and finish() is not called, so this
                                            // form stays in the back stack beneath the new
                                            // MainActivity.
                                            Intent i3 =new Intent(Paytm_Details.this, MainActivity.class);
                                            startActivity(i3);


                                        }
                                    });

                            AlertDialog alertDialog = alertDialogBuilder.create();
                            alertDialog.show();
                        }
                    }

                });


            }
        }
