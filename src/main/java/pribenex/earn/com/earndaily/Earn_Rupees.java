/*
 * Screen that offers four earning buttons, keeps a coin balance in private preferences, and loads
 * banner, interstitial and rewarded video ads. onCreate reads the saved balance into the rupees
 * field. It then shows a blocking progress dialog for five seconds, starts the ads loading, and
 * wires each button to a confirmation dialog whose positive button does the real work. Three paths
 * add 10 to the balance and write it back under key "a": the d1 button when an interstitial is
 * ready, the d4 button before it opens a web page, and the rewarded video callback. The d2 button
 * only opens a web page.
 */
package pribenex.earn.com.earndaily;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.NativeExpressAdView;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

import java.util.Timer;
import java.util.TimerTask;

public class Earn_Rupees extends Activity implements RewardedVideoAdListener {
    /**
     * Preference file "rupees", holding the balance under key "a"; it is fetched again before each
     * write.
     */
    public SharedPreferences rupeePrefs;
    final Context context = this;
    Button downloadButton, rewardVideoButton, bonusDownloadButton, interstitialButton;
    /**
     * The initial 1 is overwritten in onCreate by the stored value.
     */
    int rupees=1;
    InterstitialAd mInterstitialAd;
    public RewardedVideoAd mAd;
    private Button button;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.earnrupees);
        final ProgressDialog nDialog;

        // Indeterminate dialog that cannot be cancelled; the timer below is the only thing that
        // dismisses it.
        nDialog = new ProgressDialog(this);
        nDialog.setTitle("Getting Offers");
        nDialog.setMessage("Please wait.");
        nDialog.setIndeterminate(true);
        nDialog.setCancelable(false);
        nDialog.show();

        NativeExpressAdView adView = findViewById(R.id.adView1);

        // Create a Ad Request.
        AdRequest request = new AdRequest.Builder().build();

        // Load ad into the native express ad view.
        adView.loadAd(request);

        // Load the saved rupee count
        rupeePrefs = getSharedPreferences("rupees", MODE_PRIVATE);
        // On first launch nothing is stored, so getInt returns the default 0; after one reward the
        // stored value is 10.
        rupees = rupeePrefs.getInt("a", 0);


        int delayInMilliseconds = 5000;
        // The TimerTask runs on the timer's background thread, and cancelling after the single run
        // ends that thread.
        final Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                nDialog.dismiss();
                timer.cancel();

            }
        }, delayInMilliseconds);

//blinking animation
        View blinkAnim = findViewById(R.id.blinking_animation2);
        // startBlinkingAnimation ignores its argument and looks up the same id itself.
        startBlinkingAnimation(blinkAnim);

        // Use an activity context to get the rewarded video instance.
        mAd = MobileAds.getRewardedVideoAdInstance(this);
        // The listener is set before loading so that load and reward callbacks reach this
        // activity.
        mAd.setRewardedVideoAdListener(this);
        loadRewardedVideo();


        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");
        AdRequest adRequest = new AdRequest.Builder().build();
        // Loaded here and again after each show, because an interstitial can be shown only once
        // per load.
        mInterstitialAd.loadAd(adRequest);

        interstitialButton = findViewById(R.id.d1);
        interstitialButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
                alertDialogBuilder.setTitle("Download!!");
                alertDialogBuilder
                        .setMessage("Download this app and open within 20 sec to Earn..")
                        .setCancelable(false)
                        .setPositiveButton("Okay..", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                // The balance grows only when an ad is ready; otherwise a toast
                                // asks the user to wait and nothing is saved.
                                if (mInterstitialAd.isLoaded()) {


                                    // The credit is saved before show(), and commit writes
                                    // synchronously, so it persists even if the user leaves during
                                    // the ad.
                                    rupees = rupees + 10;
                                    rupeePrefs = getSharedPreferences("rupees", MODE_PRIVATE);
                                    SharedPreferences.Editor e = rupeePrefs.edit();
                                    e.putInt("a", rupees);
                                    e.commit();
                                    mInterstitialAd.show();
                                    // Requests the next ad so this button works again after the
                                    // current one is closed.
                                    mInterstitialAd.loadAd(new AdRequest.Builder().build());
                                } else {
                                    Toast.makeText(Earn_Rupees.this, "Please Wait Ad is Loading", Toast.LENGTH_SHORT).show();
                                }


                            }
                        });

                AlertDialog alertDialog = alertDialogBuilder.create();
                alertDialog.show();


            }

        });



        downloadButton = findViewById(R.id.d2);
        downloadButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
                alertDialogBuilder.setTitle("Download!!");
                alertDialogBuilder
                        .setMessage("Download this app and open within 20 sec to Earn..")
                        .setCancelable(false)
                        .setPositiveButton("Okay..", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                // This path credits nothing; it only hands the address to
                                // whichever app handles ACTION_VIEW.
                                String url1 = "http://smarturl.it/LFR";
                                Intent i1 = new Intent(Intent.ACTION_VIEW);
                                i1.setData(Uri.parse(url1));
                                startActivity(i1);


                            }
                        });

                AlertDialog alertDialog = alertDialogBuilder.create();
                alertDialog.show();

            }

        });



        bonusDownloadButton = findViewById(R.id.d4);
        bonusDownloadButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
                alertDialogBuilder.setTitle("Download!!");
                alertDialogBuilder
                        .setMessage("Download this app and open within 20 sec to Earn..")
                        .setCancelable(false)
                        .setPositiveButton("Okay..", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {

                                // Unlike d1, this credit is unconditional: every confirmation adds
                                // 10, e.g. 20 becomes 30, before the page opens.
                                rupees = rupees + 10;
                                rupeePrefs = getSharedPreferences("rupees", MODE_PRIVATE);
                                SharedPreferences.Editor e = rupeePrefs.edit();
                                e.putInt("a", rupees);
                                e.commit();

// opens web page
                                String url1 = "http://smarturl.it/LFR1";
                                Intent i1 = new Intent(Intent.ACTION_VIEW);
                                i1.setData(Uri.parse(url1));
                                startActivity(i1);

                            }
                        });

                AlertDialog alertDialog = alertDialogBuilder.create();
                alertDialog.show();

            }

        });



        rewardVideoButton = findViewById(R.id.d3);
        rewardVideoButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
                alertDialogBuilder.setTitle("Download!!");
                alertDialogBuilder
                        .setMessage("Download this app and open within 20 sec to Earn..")
                        .setCancelable(false)
                        .setPositiveButton("Okay..", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                // No credit here; the balance changes only in onRewarded, when the
                                // ad reports a completed view.
                                if (mAd.isLoaded()) {
                                    mAd.show();

                                } else {
                                    Toast.makeText(Earn_Rupees.this, "Please Wait Video is Loading ", Toast.LENGTH_SHORT).show();
                                }


                            }
                        });

                AlertDialog alertDialog = alertDialogBuilder.create();
                alertDialog.show();


            }

        });


    }
/**
 * Starts loading the rewarded video; the listener set in onCreate receives the result.
 */
private void loadRewardedVideo() {
        mAd.loadAd("YOUR_REWARDED_VIDEO_AD_UNIT_ID",
                new AdRequest.Builder().build());
    }

    @Override
    public void onRewardedVideoAdLoaded() {
    }

    @Override
    public void onRewardedVideoAdOpened() {
    }

    @Override
    public void onRewardedVideoStarted() {
    }

    @Override
    public void onRewardedVideoAdClosed() {
    }

    public void Rewared() {
    }

    @Override
    public void onRewarded(RewardItem reward) {
        // The amount and type in RewardItem are not used; every reward adds a fixed 10, saved the
        // same way as the button paths.
        rupees = rupees + 10;
        rupeePrefs = getSharedPreferences("rupees", MODE_PRIVATE);
        SharedPreferences.Editor e = rupeePrefs.edit();
        e.putInt("a", rupees);
        e.commit();
        Toast.makeText(this, "reward ", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onRewardedVideoAdLeftApplication() {
    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int errorCode) {
    }

    @Override
    protected void onDestroy() {
        // Releases the rewarded ad instance tied to this activity before the superclass teardown.
        mAd.destroy(this);
        super.onDestroy();
    }


    /**
     * Shows without checking isLoaded, unlike the d1 handler, so an ad must already be loaded when
     * this is called.
     */
    public void displayInterstitial() {

        mInterstitialAd.show();
    }


    /**
     * Loads the blink animation from resources and starts it on the view with id
     * blinking_animation2, which must be a Button for the assignment to succeed.
     */
    public void startBlinkingAnimation(View view) {
        Button blinkButton = findViewById(R.id.blinking_animation2);
        final Animation myFadeInAnimation2 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.blinking_animation);
        blinkButton.startAnimation(myFadeInAnimation2); //to start blinking
    }

}
