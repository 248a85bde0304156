/*
 * Payout menu with three buttons: the styled recharge1 button, and plain buttons that open either
 * the payout detail form or the recharge form. recharge1 opens the recharge form only from its
 * second press onward. Its first press just shows a five-second processing dialog and changes
 * clickCount.
 */
package pribenex.earn.com.earndaily;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import info.hoang8f.widget.FButton;

import java.util.Timer;
import java.util.TimerTask;

public class Payment extends Activity {
    final Context context = this;
    /**
     * Counts presses of recharge1. Any value other than 2 means the first press has not happened
     * yet, and the value never goes back once it is set.
     */
    int clickCount =1;
    private Button button;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.payment);

        FButton f = findViewById(R.id.recharge1);// reference from xml
//set color
        f.setButtonColor(getResources().getColor(R.color.mb_blue));

        //for shadow color
        f.setShadowColor(getResources().getColor(R.color.mb_blue_dark));

//shadow enabled
        f.setShadowEnabled(true);
        //height of shadow in px
        f.setShadowHeight(10);//in px
        // These sizes are raw pixels and are not scaled by screen density.
        f.setCornerRadius(250);//in px

        f.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {


                // The first press sees 1, sets 2 and shows the dialog; every later press sees 2
                // and opens Recharge_Details.
                if(clickCount==2){
                    Intent i3 =new Intent(Payment.this, Recharge_Details.class);
                    startActivity(i3);


                }else{

                    clickCount=2;

                    final ProgressDialog nDialog;
                    nDialog = new ProgressDialog(Payment.this);
                    nDialog.setTitle("Processing");
                    nDialog.setMessage("Try Again If You dont see recharge page.");
                    nDialog.setIndeterminate(true);
                    nDialog.setCancelable(false);
                    nDialog.show();
                    int delayInMilliseconds = 5000;

                    // One-shot timer; cancelling inside the task ends its background thread after
                    // the dialog is dismissed.
                    final Timer timer = new Timer();
                    TimerTask task = new TimerTask() {
                        @Override
                        public void run() {
                            nDialog.dismiss();
                            timer.cancel();
                        }
                    };

                    timer.schedule(task, delayInMilliseconds);

                }

            }
        });





        //paytm

        button = findViewById(R.id.paytm);
        // The button field is reassigned below, but each listener is already attached to its own
        // view, so reusing the field does not detach it.
        button.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {

                Intent i3 =new Intent(Payment.this, Paytm_Details.class);
                startActivity(i3);
            }
        });

        button = findViewById(R.id.recharge);
        button.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {

                Intent i3 =new Intent(Payment.this, Recharge_Details.class);
                startActivity(i3);
            }
        });


    }
}
