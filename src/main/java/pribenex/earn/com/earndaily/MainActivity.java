/*
 * Home screen that shows the saved rupee balance and has two buttons, one opening Earn_Rupees and
 * one opening Payment. The balance is read in onResume, not onCreate, so coming back from another
 * screen shows whatever count was stored in the "rupees" preferences in the meantime.
 */
package pribenex.earn.com.earndaily;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

public class MainActivity extends Activity {
    public SharedPreferences rupeePrefs;
    private Button button;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        button = findViewById(R.id.earn);
        button.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {

                Intent i3 =new Intent(MainActivity.this, Earn_Rupees.class);
                startActivity(i3);
            }
        });

        // The same field is reused for the second button; the earn listener stays attached to its
        // view, because only the reference changes.
        button = findViewById(R.id.payment);
        button.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {

                Intent i3 =new Intent(MainActivity.this, Payment.class);
                startActivity(i3);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Show the rupee count that Earn_Rupees saved
        rupeePrefs = getSharedPreferences("rupees", MODE_PRIVATE);
        TextView balance = findViewById(R.id.balance);
        // With no key "a" saved yet, the default 0 gives "Rs. 0".
        balance.setText("Rs. " + rupeePrefs.getInt("a", 0));
    }
}
