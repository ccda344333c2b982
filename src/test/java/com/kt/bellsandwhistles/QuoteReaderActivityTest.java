/*
 * Drives the app under Robolectric through its launch, list, help, exit, rating, ad and consent
 * flows, and asserts what each user step leaves behind. Most tests start the main activity through
 * launch(), which also runs the main Looper so the posted ad-load and consent answers have arrived
 * before any assertion. Ad outcomes are steered through the static LoadAdError.NO_FILL set: each
 * unit id added there answers its loads with a failure, which lets a test force a fallback to the
 * next unit. Dialog checks read ShadowDialog's list of shown dialogs, counting its entries before
 * an action and searching only the ones added after.
 */
package com.kt.bellsandwhistles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class QuoteReaderActivityTest {
    /**
     * Every developer-page intent must carry exactly this data string; the last list row and the
     * OurApps button are both checked against it.
     */
    private static final String DEVELOPER_PAGE =
            "http://play.google.com/store/apps/developer?id=ExampleStudio";

    @After
    public void clearNoFill() {
        // NO_FILL is static, so without this a unit failed in one test would keep failing in every
        // later test.
        LoadAdError.NO_FILL.clear();
    }

    /** Starts the activity as the launcher does and lets the posted ad and consent answers run. */
    private static ActivityController<QuoteReaderActivity> launch() {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName("com.kt.bellsandwhistles", QuoteReaderActivity.class.getName());
        ActivityController<QuoteReaderActivity> controller =
                Robolectric.buildActivity(QuoteReaderActivity.class, launcher).setup();
        // setup() returns once the activity is resumed, but ad and consent answers are posted to
        // the main Looper; idling runs them so banners, native ads and the consent form exist
        // before the test looks.
        idle();
        return controller;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String messageOf(Dialog dialog) {
        // An AlertDialog shows its message in the TextView with id android.R.id.message.
        return String.valueOf(((TextView) dialog.findViewById(android.R.id.message)).getText());
    }

    private static List<Dialog> shownDialogs() {
        return ShadowDialog.getShownDialogs();
    }

    /** The first dialog shown after the first {@code before} ones whose message starts so, or null. */
    private static Dialog shownSince(int before, String messageStart) {
        // Starting at index before skips dialogs from earlier launches; for example, with before 4
        // and six shown, only entries 4 and 5 are checked.
        for (Dialog dialog : shownDialogs().subList(before, shownDialogs().size())) {
            if (messageOf(dialog).startsWith(messageStart)) {
                return dialog;
            }
        }
        return null;
    }

    @Test
    public void startShowsListHelpFlipperAndBannerAndKeepsScreenOn() {
        QuoteReaderActivity activity = launch().get();
        ListView list = activity.findViewById(R.id.quotes_list);
        // 46 rows: the 45 sound rows plus the more-apps row listed by QuoteSource.
        assertEquals(46, list.getAdapter().getCount());
        assertTrue(activity.findViewById(R.id.help).isShown());
        LinearLayout main = activity.findViewById(R.id.mainLayout);
        assertTrue(main.getChildAt(main.getChildCount() - 1) instanceof AdView);
        assertTrue((activity.getWindow().getAttributes().flags
                & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
    }

    @Test
    public void tappedRowOpensDetailThatShowsItsTextAndPlaysItsSound() {
        QuoteReaderActivity activity = launch().get();
        ListView list = activity.findViewById(R.id.quotes_list);
        // Positions count from 0, so row 3 is the fourth row and must carry the sound4 raw id.
        shadowOf(list).performItemClick(3);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(QuoteDetail.class.getName(), started.getComponent().getClassName());
        assertEquals(R.raw.sound4, started.getIntExtra("sound", 0));
        assertEquals(R.anim.slide_in_right, shadowOf(activity).getPendingTransitionEnterAnimationResourceId());

        // MediaInfo takes a duration of 400 ms and a preparation delay of 0; with this info
        // MediaPlayer.create can prepare the data source, so the player can reach STARTED.
        ShadowMediaPlayer.setMediaInfoProvider(new ShadowMediaPlayer.MediaInfoProvider() {
            public ShadowMediaPlayer.MediaInfo get(DataSource source) {
                return new ShadowMediaPlayer.MediaInfo(400, 0);
            }
        });
        ActivityController<QuoteDetail> detail =
                Robolectric.buildActivity(QuoteDetail.class, started).setup();
        assertEquals("Sound 4",
                ((TextView) detail.get().findViewById(R.id.quote_text)).getText().toString());
        MediaPlayer player = detail.get().player;
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(player).getState());
        // Driving the detail to destroy checks that onDestroy released the player, which
        // ShadowMediaPlayer reports as END.
        detail.pause().stop().destroy();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());

        // Coming back from the detail must set the slide-in-left animation, the reverse of the
        // slide-in-right used on the way in.
        shadowOf(activity).receiveResult(started, android.app.Activity.RESULT_CANCELED, null);
        assertEquals(R.anim.slide_in_left, shadowOf(activity).getPendingTransitionEnterAnimationResourceId());
    }

    @Test
    public void lastRowOpensDeveloperPageOnly() {
        QuoteReaderActivity activity = launch().get();
        // With 46 rows, index 45 is the last one.
        shadowOf((ListView) activity.findViewById(R.id.quotes_list)).performItemClick(45);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals(DEVELOPER_PAGE, started.getDataString());
        // A null next activity proves the tap started only the view intent and no detail screen.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void helpButtonOpensHelpThatCloses() {
        QuoteReaderActivity activity = launch().get();
        activity.findViewById(R.id.help).performClick();
        AlertDialog help = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.help_text), messageOf(help));
        help.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idling lets the dialog's dismissal run before isShowing is checked.
        idle();
        assertFalse(help.isShowing());
    }

    @Test
    public void firstBackAsksWithNativeAdAndLeaveFinishes() {
        QuoteReaderActivity activity = launch().get();
        activity.onBackPressed();
        AlertDialog exit = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(exit instanceof ExitDialog);
        // No unit is in NO_FILL, so the first native unit fills and its id appears in the
        // headline.
        assertTrue(messageOf(exit).contains("YOUR_NATIVE_AD_UNIT_ID_1"));
        exit.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void stayThenBackAgainOpensOurAppsAndFinishes() {
        QuoteReaderActivity activity = launch().get();
        activity.onBackPressed();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        assertFalse(activity.isFinishing());
        // The second back press must skip the dialog, open OurApps and finish.
        activity.onBackPressed();
        assertEquals(OurApps.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void ourAppsButtonOpensDeveloperPage() {
        OurApps ourApps = Robolectric.buildActivity(OurApps.class).setup().get();
        ourApps.findViewById(R.id.open_store).performClick();
        assertEquals(DEVELOPER_PAGE, shadowOf(ourApps).getNextStartedActivity().getDataString());
    }

    @Test
    public void ratingPromptOnThirdStartOnlyOpensOwnStorePage() {
        launch();
        launch();
        // Counting after the first two starts ignores their dialogs, such as the consent form, so
        // the search below finds only the third start's prompt.
        int before = shownDialogs().size();
        QuoteReaderActivity third = launch().get();
        AlertDialog rate = (AlertDialog) shownSince(before, "Help make");
        assertEquals("Please rate Bells and Whistles", String.valueOf(shadowOf(rate).getTitle()));
        assertEquals("Help make Bells and Whistles better", messageOf(rate));
        rate.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("https://play.google.com/store/apps/details?id=com.kt.bellsandwhistles",
                shadowOf(third).getNextStartedActivity().getDataString());
        // Rate records "voted", and a fourth launch must then show no prompt.
        assertTrue(PreferenceManager.getDefaultSharedPreferences(third).getBoolean("voted", false));

        before = shownDialogs().size();
        launch();
        assertNull(shownSince(before, "Help make"));
    }

    @Test
    public void bannerFillsOrFlipperShowsChildTwo() {
        ActivityController<QuoteReaderActivity> controller = launch();
        QuoteReaderActivity filled = controller.get();
        LinearLayout main = filled.findViewById(R.id.mainLayout);
        TextView banner = (TextView) main.getChildAt(main.getChildCount() - 1);
        assertEquals("Ad: YOUR_BANNER_AD_UNIT_ID", banner.getText().toString());
        assertEquals(0, ((ViewFlipper) filled.findViewById(R.id.ViewFlipper01)).getDisplayedChild());
        // A one-element array lets the anonymous callback increment a count the test can read.
        final int[] destroyed = {0};
        filled.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            public void onActivityCreated(Activity a, Bundle b) {}
            public void onActivityStarted(Activity a) {}
            public void onActivityResumed(Activity a) {}
            public void onActivityPaused(Activity a) {}
            public void onActivityStopped(Activity a) {}
            public void onActivitySaveInstanceState(Activity a, Bundle b) {}
            public void onActivityDestroyed(Activity a) { destroyed[0]++; }
        });
        controller.pause().stop().destroy();
        // AdView.destroy clears the text, so empty text shows the activity destroyed its banner.
        assertEquals("", banner.getText().toString());
        assertEquals(1, destroyed[0]);

        // With the banner unit failing, a fresh launch must switch the flipper to child 2 instead
        // of 0.
        LoadAdError.NO_FILL.add("YOUR_BANNER_AD_UNIT_ID");
        QuoteReaderActivity unfilled = launch().get();
        assertEquals(2, ((ViewFlipper) unfilled.findViewById(R.id.ViewFlipper01)).getDisplayedChild());
    }

    @Test
    public void nativeChainFallsBackToUnitTwo() {
        // Unit 1 failing must make the exit dialog use the headline from unit 2.
        LoadAdError.NO_FILL.add("YOUR_NATIVE_AD_UNIT_ID_1");
        QuoteReaderActivity activity = launch().get();
        activity.onBackPressed();
        assertTrue(messageOf(ShadowDialog.getLatestDialog()).contains("YOUR_NATIVE_AD_UNIT_ID_2"));
    }

    @Test
    public void nativeChainFailingEverywhereSkipsExitDialog() {
        LoadAdError.NO_FILL.add("YOUR_NATIVE_AD_UNIT_ID_1");
        LoadAdError.NO_FILL.add("YOUR_NATIVE_AD_UNIT_ID_2");
        LoadAdError.NO_FILL.add("YOUR_NATIVE_AD_UNIT_ID_3");
        QuoteReaderActivity activity = launch().get();
        int before = shownDialogs().size();
        activity.onBackPressed();
        // With all three native units failing there is no ad to show, so back must open OurApps
        // directly and show no dialog.
        assertEquals(before, shownDialogs().size());
        assertEquals(OurApps.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /** Pauses and resumes n times; returns the interstitial dialog shown on the way, or null. */
    private static Dialog pauses(ActivityController<QuoteReaderActivity> controller, int n) {
        int before = shownDialogs().size();
        for (int k = 0; k < n; k++) {
            controller.pause().resume();
        }
        // Idling once after all cycles lets any posted ad answers run before the search.
        idle();
        return shownSince(before, "Interstitial ad");
    }

    @Test
    public void interstitialShownEveryFifteenthPauseAndReloadedAfterClose() {
        ActivityController<QuoteReaderActivity> controller = launch();
        // Fourteen pauses show nothing; the fifteenth shows the ad, so it appears on every
        // fifteenth pause.
        assertNull(pauses(controller, 14));
        Dialog ad = pauses(controller, 1);
        assertTrue(messageOf(ad).contains("YOUR_INTERSTITIAL_AD_UNIT_ID_1"));
        ad.dismiss();
        // Idling after the close lets the reload's answer arrive, so fifteen more pauses show unit
        // 1 again.
        idle();
        assertTrue(messageOf(pauses(controller, 15)).contains("YOUR_INTERSTITIAL_AD_UNIT_ID_1"));
    }

    @Test
    public void interstitialFailuresStepToUnitThreeThenStop() {
        // Units 1 and 2 fail, so the chain must step on to unit 3.
        LoadAdError.NO_FILL.add("YOUR_INTERSTITIAL_AD_UNIT_ID_1");
        LoadAdError.NO_FILL.add("YOUR_INTERSTITIAL_AD_UNIT_ID_2");
        ActivityController<QuoteReaderActivity> controller = launch();
        assertTrue(messageOf(pauses(controller, 15)).contains("YOUR_INTERSTITIAL_AD_UNIT_ID_3"));

        // Added after the first launch, this makes a fresh launch fail on all three units, so
        // fifteen pauses show no interstitial.
        LoadAdError.NO_FILL.add("YOUR_INTERSTITIAL_AD_UNIT_ID_3");
        assertNull(pauses(launch(), 15));
    }

    @Test
    public void consentFormShownWhileRequiredNotOnceObtained() {
        launch();
        // No consent has been recorded yet, so the status is required and the form is the latest
        // dialog.
        Dialog form = ShadowDialog.getLatestDialog();
        assertTrue(form.isShowing());
        assertEquals("This app shows ads. Tap OK to agree.", messageOf(form));
        int before = shownDialogs().size();
        // Dismissing the form records consent in the preferences; the unchanged count shows
        // nothing new appeared afterwards.
        form.dismiss();
        idle();
        assertEquals(before, shownDialogs().size());
        // The status is now obtained, so a second launch must not show the form again.
        launch();
        assertEquals(before, shownDialogs().size());
    }
}
