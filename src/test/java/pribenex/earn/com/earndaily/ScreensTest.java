/*
 * Robolectric tests that drive the home, earn, payment and request screens through their buttons
 * and dialogs, then check the saved rupee balance and which screen each click starts. The helpers
 * share one pattern: perform a click, idle the main looper so posted work runs, then take the next
 * started intent from the activity's shadow, which is null when nothing started. Balances go
 * through the same "rupees" file and key "a" that MainActivity reads, and Robolectric gives each
 * test empty preferences.
 */
package pribenex.earn.com.earndaily;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.android.gms.ads.NativeExpressAdView;
import com.google.android.gms.ads.reward.RewardedVideoAd;

import info.hoang8f.widget.FButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** What each screen after Welcome does, as a user uses it. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    /**
     * commit writes synchronously, so an activity built right after this call reads the new value.
     */
    private static void saveRupees(int rupees) {
        RuntimeEnvironment.getApplication().getSharedPreferences("rupees", Context.MODE_PRIVATE).edit().putInt("a", rupees).commit();
    }

    /**
     * The default -1 tells a key that was never saved apart from a saved 0.
     */
    private static int savedRupees() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("rupees", Context.MODE_PRIVATE).getInt("a", -1);
    }

    /**
     * getNextStartedActivity removes the intent it returns, so each call sees only what was
     * started since the previous call.
     */
    private static Intent click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * A null intent throws here, so a click that starts nothing also fails the test.
     */
    private static void assertOpens(Class<?> screen, Intent intent) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
    }

    /** Checks the latest dialog's title, then presses its positive button. */
    private static Intent confirm(Activity activity, String title) {
        // The cast accepts only dialogs built with the support AlertDialog, and the title is read
        // from the appcompat alertTitle view.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(title, ((TextView) dialog.findViewById(android.support.v7.appcompat.R.id.alertTitle)).getText());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    // Home

    @Test
    public void homeShowsSavedBalanceEachTimeAndOpensEarnAndPayment() {
        // Saved before the build, so the onResume inside setup reads 30.
        saveRupees(30);
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
        TextView balance = home.get().findViewById(R.id.balance);
        assertTrue(balance.getText().toString().endsWith(" 30"));

        saveRupees(40);
        // Resuming runs onResume again, which re-reads the preference, so the same TextView shows
        // 40 without rebuilding the screen.
        home.pause().resume();
        assertTrue(balance.getText().toString().endsWith(" 40"));

        assertOpens(Earn_Rupees.class, click(home.get(), R.id.earn));
        // The earn intent was already taken off the queue, so this check sees only the payment
        // intent.
        assertOpens(Payment.class, click(home.get(), R.id.payment));
    }

    // Earn screen

    @Test
    public void earnScreenOpensWithOffersDialogAdAndBlinkingButton() throws Exception {
        Earn_Rupees earn = Robolectric.setupActivity(Earn_Rupees.class);
        Dialog offers = ShadowDialog.getLatestDialog();
        // This dialog is a framework AlertDialog, not the support class that confirm expects.
        assertEquals("Getting Offers", shadowOf((android.app.AlertDialog) offers).getTitle());
        assertTrue(offers.isShowing());
        assertTrue(earn.findViewById(R.id.adView1) instanceof NativeExpressAdView);
        assertNotNull(earn.findViewById(R.id.blinking_animation2).getAnimation());

        // Sleeps in real time, then idles the looper so any delayed work that is now due runs
        // before checking that the dialog is gone.
        Thread.sleep(5200);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(offers.isShowing());
    }

    @Test
    public void interstitialOfferAddsTenEachTimeTheAdIsLoaded() {
        Earn_Rupees earn = Robolectric.setupActivity(Earn_Rupees.class);
        click(earn, R.id.d1);
        confirm(earn, "Download!!");
        click(earn, R.id.d1);
        confirm(earn, "Download!!");
        // Starting from no saved key, two presses at ten each give 20.
        assertEquals(20, savedRupees());
    }

    @Test
    public void downloadOfferOpensItsPage() {
        Earn_Rupees earn = Robolectric.setupActivity(Earn_Rupees.class);
        click(earn, R.id.d2);
        // confirm returns the intent that the positive button started.
        Intent page = confirm(earn, "Download!!");
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertEquals("http://smarturl.it/LFR", page.getDataString());
    }

    @Test
    public void rewardedVideoAddsTenOnlyWhenRewardedThenWaitsForTheNextVideo() {
        final Earn_Rupees earn = Robolectric.setupActivity(Earn_Rupees.class);
        click(earn, R.id.d3);
        confirm(earn, "Download!!");
        assertEquals(10, savedRupees());
        // The first press saves 10 and toasts "reward ".
        assertEquals("reward ", ShadowToast.getTextOfLatestToast());

        // After one show the ad reports not loaded, so this press leaves the balance at 10 and
        // only shows the loading toast.
        click(earn, R.id.d3);
        confirm(earn, "Download!!");
        assertEquals(10, savedRupees());
        assertEquals("Please Wait Video is Loading ", ShadowToast.getTextOfLatestToast());

        // Replaces the ad with one that opens and closes but never calls onRewarded, so the
        // balance must stay 10, showing that closing alone adds nothing.
        earn.mAd = new RewardedVideoAd() {
            @Override
            public boolean isLoaded() {
                return true;
            }

            @Override
            public void show() {
                earn.onRewardedVideoAdOpened();
                earn.onRewardedVideoAdClosed();
            }
        };
        click(earn, R.id.d3);
        confirm(earn, "Download!!");
        assertEquals(10, savedRupees());
    }

    @Test
    public void bonusOfferAddsTenToSavedBalanceAndOpensItsPage() {
        // Starting at 5 shows that ten is added to the saved value: 5 + 10 = 15, rather than 10
        // written over it.
        saveRupees(5);
        Earn_Rupees earn = Robolectric.setupActivity(Earn_Rupees.class);
        click(earn, R.id.d4);
        Intent page = confirm(earn, "Download!!");
        assertEquals(15, savedRupees());
        assertEquals("http://smarturl.it/LFR1", page.getDataString());
    }

    // Payment

    @Test
    public void rechargePageOpensOnSecondClickAfterProcessing() {
        Payment payment = Robolectric.setupActivity(Payment.class);
        FButton button = payment.findViewById(R.id.recharge1);
        assertEquals(payment.getResources().getColor(R.color.mb_blue), button.getButtonColor());
        assertEquals(payment.getResources().getColor(R.color.mb_blue_dark), button.getShadowColor());

        // The first click starts nothing and only shows a "Processing" dialog; the second click
        // opens Recharge_Details.
        assertNull(click(payment, R.id.recharge1));
        assertEquals("Processing", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
        assertOpens(Recharge_Details.class, click(payment, R.id.recharge1));
    }

    @Test
    public void paymentOpensPaytmAndRechargeRequests() {
        Payment payment = Robolectric.setupActivity(Payment.class);
        assertOpens(Paytm_Details.class, click(payment, R.id.paytm));
        assertOpens(Recharge_Details.class, click(payment, R.id.recharge));
    }

    // Paytm and recharge requests

    private static void assertRequest(Activity request, int button) {
        // Called with the number field empty: the click shows a toast, starts no screen and opens
        // no dialog.
        assertNull(click(request, button));
        assertEquals("Please Enter Details", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());

        ((EditText) request.findViewById(R.id.ie)).setText("9876543210");
        // Clicked without idling the looper, so the button's animation is checked before posted
        // work runs.
        request.findViewById(button).performClick();
        assertNotNull(request.findViewById(button).getAnimation());
        assertOpens(MainActivity.class, confirm(request, "Congrats!!"));
    }

    @Test
    public void paytmRequestNeedsNumberThenReturnsHome() {
        assertRequest(Robolectric.setupActivity(Paytm_Details.class), R.id.proceed);
    }

    @Test
    public void rechargeRequestNeedsOperatorAmountAndNumberThenReturnsHome() {
        Recharge_Details request = Robolectric.setupActivity(Recharge_Details.class);
        Spinner operator = request.findViewById(R.id.spinner1);
        Spinner amount = request.findViewById(R.id.spinner2);
        assertEquals(14, operator.getAdapter().getCount());
        assertEquals(5, amount.getAdapter().getCount());

        ((EditText) request.findViewById(R.id.ie)).setText("9876543210");
        assertNull(click(request, R.id.recharge));
        assertEquals("Please Enter Details", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());

        ((EditText) request.findViewById(R.id.ie)).setText("");
        operator.setSelection(1);
        amount.setSelection(1);
        assertRequest(request, R.id.recharge);
    }
}
