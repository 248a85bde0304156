/*
 * Recharge request form. Two spinners pick an operator and an amount, a text field takes the
 * number, and the button accepts the form only when the number is not empty and both spinners have
 * moved off their first entry. On success it plays an animation and shows a fixed confirmation
 * whose Done button starts MainActivity.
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
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

public class Recharge_Details extends Activity {
    Button rechargeButton;
    EditText numberField, detailField;
    String enteredNumber, enteredDetail;
    final Context context = this;
    private Button  button;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.recharge_details);

        final Spinner dropdown = findViewById(R.id.spinner1);
        // Position 0 is a prompt rather than an operator, and the check on submit rejects it.
        String[] items = new String[]{"Operator", "Airtel", "Vodafone", "Idea Cellular", "Videocon", "BSNL Mobile","Aircel","RCom", "Tata DoCoMo","Telenor India", "Jio" , "MTS India", "MTNL","Quadrant"};
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_dropdown_item, items);
        dropdown.setAdapter(adapter);


        final Spinner dropdown2 = findViewById(R.id.spinner2);
        // The amounts are plain strings, and position 0 is the "Amount" prompt, which is rejected
        // on submit.
        String[] items2 = new String[]{"Amount", "30", "50", "100", "200"};
        ArrayAdapter<String> adapter2 = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_dropdown_item, items2);
        dropdown2.setAdapter(adapter2);

        rechargeButton = findViewById(R.id.recharge);
        numberField = findViewById(R.id.ie);
        detailField = findViewById(R.id.iu);
        //Animation
        final Animation animAlpha = AnimationUtils.loadAnimation(this, R.anim.anime);

        // Set a click listener on button
        rechargeButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // All three conditions must hold. A number "98" with operator 2 and amount 3
                // passes, while an amount left at position 0 shows the toast even when the number
                // is filled.
                enteredNumber = numberField.getText().toString();
                // validate input
                if (enteredNumber.matches("") || dropdown.getSelectedItemPosition() == 0 || dropdown2.getSelectedItemPosition() == 0) {
                    // display error message
                    Toast.makeText(getApplicationContext(), "Please Enter Details", Toast.LENGTH_SHORT).show();
                } else {
                    // Feedback plays only once the input is accepted, and the detail text is then
                    // read without any check, so it may be empty.
                    v.startAnimation(animAlpha);
                    // proceed
                    enteredDetail = detailField.getText().toString();
                    // display confirmation
                    AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
                    alertDialogBuilder.setTitle("Congrats!!");
                    alertDialogBuilder.setIcon(R.drawable.star);
                    alertDialogBuilder
                            .setMessage("Your request is processed! You will get Recharge within 12 hours.. ")
                            .setCancelable(false)
                            .setPositiveButton("Done", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    // finish() is not called, so this form stays in the back stack
                                    // beneath the new MainActivity.
                                    Intent i3 =new Intent(Recharge_Details.this, MainActivity.class);
                                    startActivity(i3);


                                }
                            });

                    // The dialog cannot be cancelled, so Done is the only way out.
                    AlertDialog alertDialog = alertDialogBuilder.create();
                    alertDialog.show();
                }
            }

        });


    }
}
