/*
 * Launch screen that waits 500 ms, then starts MainActivity and finishes itself, and records in
 * the default preferences that it has run. Both branches of the first-run check post the same
 * delayed start. The stored flag is therefore written but does not change what the user sees.
 */
package pribenex.earn.com.earndaily;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;

/**
 * Really the only thing this activity does is launch the MainActivity (the home screen).
 */
public class Welcome extends Activity {

    final String welcomeScreenShownPref = "welcomeScreenShown";
    public static String filename = "MySharedString";
    /**
     * Static so that it can be reached after onCreate; it stays null until this activity has run
     * once in the process.
     */
    public static SharedPreferences preferences;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // second argument is the default value for the preference
        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        // Returns false on first launch, because nothing is stored under the key yet.
        boolean welcomeScreenShown = preferences.getBoolean(welcomeScreenShownPref, false);
        final Intent first = new Intent(this, MainActivity.class);


        if (!welcomeScreenShown) {

            Handler handler = new Handler();

            handler.postDelayed(new Runnable() {
                @Override
                public void run() {

                    startActivity(first);
                    finish();
                }
            }, 500);

            // The flag is written at once, before the posted runnable fires, so it is set even if
            // the user leaves during the delay.
            SharedPreferences.Editor editor = preferences.edit();
            editor.putBoolean(welcomeScreenShownPref, true);
            editor.commit(); // Very important to save the preference

        }
        else{

        Handler handler2 = new Handler();

        handler2.postDelayed(new Runnable() {
            @Override
            public void run() {

                startActivity(first);
                finish();
            }
        }, 500);

    }}

    @Override
    protected void onPause() {
        super.onPause();

        // Finishing on pause ends this screen when the user leaves, but the runnable already
        // posted is not removed, so it still starts MainActivity.
        finish();
    }

}
