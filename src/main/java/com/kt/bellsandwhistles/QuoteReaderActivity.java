/*
 * Runs the main screen: a list whose entries mostly open a detail screen carrying a raw sound
 * resource, wrapped in banner, native, interstitial, consent and rating-prompt logic. onCreate
 * sets things up in a fixed order: SDK setup and the first interstitial load, the consent request,
 * the layout, the banner and native ads, the rating check, and then the list. Ad state lives in
 * fields that several callbacks share. adStage and adsDisabled track the native fallback chain,
 * interstitialFailures tracks the interstitial chain, and clickCount counts pauses toward showing
 * an interstitial. The first back press shows an exit dialog with the latest native ad. Later
 * presses ask the appBrain object and may move on to OurApps.
 */
package com.kt.bellsandwhistles;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.appbrain.i;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentInformation.ConsentStatus;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

public class QuoteReaderActivity extends Activity implements
        DialogInterface.OnClickListener, IUnityAdsListener
{
    /**
     * Assigned only inside initAppBrain's guarded branch and read in onBackPressed.
     */
    private i appBrain;
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
            {
        // Runs whenever a started activity returns, for example QuoteDetail started with request
        // code 0; the slide reverses the slide_in_right/slide_out_left used when an item opens.
        // The request code, result and data are not inspected.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);

        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Number of countClickAndMaybeShowAd calls between interstitial attempts: with 15, an attempt
     * happens on the 15th, 30th, 45th call and so on.
     */
    int adInterval = 15;
    /**
     * Set to true only when the last native unit fails; after that loadNativeAd does nothing and
     * back presses skip the exit dialog.
     */
    boolean adsDisabled = false;
    /**
     * Position in the native fallback chain: 0 is the first unit, 1 the second and 2 the third;
     * the load listeners read it to decide whether to advance or to ignore a result.
     */
    int adStage = 0;


    /**
     * Static, so its value is shared by every instance of the activity; here it is only read, to
     * gate the flipper switches in the banner listener.
     */
    protected static boolean flipperActive = true;

    /**
     * Child 0 is shown at start and after a banner loads, child 2 after a banner load failure.
     */
    ViewFlipper flipper;
    private AdView bannerAd;
    /**
     * Latest native ad from any unit in the chain, handed to ExitDialog; it is still null if
     * nothing has loaded by the first back press.
     */
    NativeAd nativeAd;
    /**
     * Non-null only between a successful load and the moment the ad shows or a later load fails.
     */
    private InterstitialAd interstitialAd;

    private ConsentInformation consentInfo;
    private ConsentForm consentForm;
    /**
     * Instance field, so each new activity instance runs the SDK setup again on its first
     * initAppBrain call.
     */
    private boolean appBrainReady;

    /**
     * Builds consent request parameters and asks the consent SDK for an update; only a successful
     * update with an available form leads to loadConsentForm, and a failure is silently dropped,
     * so no form appears.
     */
    private void initConsent() {
        ConsentRequestParameters.Builder builder = new ConsentRequestParameters.Builder();
        builder.setTagForUnderAgeOfConsent(false); // Set whether app is directed at children for ad
        // content tagging.
        ConsentRequestParameters params = builder.build();

        consentInfo = UserMessagingPlatform.getConsentInformation(this);
        // consentInfo must be assigned before this call because the success listener reads it when
        // it runs asynchronously.
        consentInfo.requestConsentInfoUpdate(
                this,
                params,
                new ConsentInformation.OnConsentInfoUpdateSuccessListener() {
                    @Override
                    public void onConsentInfoUpdateSuccess() {
                        if (consentInfo.isConsentFormAvailable()) {
                            loadConsentForm();
                        }
                    }
                },
                new ConsentInformation.OnConsentInfoUpdateFailureListener() {
                    @Override
                    public void onConsentInfoUpdateFailure(FormError error) {
                    }
                });
    }

    /**
     * On the first call for this instance it starts the interstitial fallback chain and configures
     * the appBrain object; the flag then makes later calls no-ops.
     */
    private void initAppBrain() {
        if (!appBrainReady) {
            // The interstitial loads in the background before the layout exists; the result is
            // only used later by countClickAndMaybeShowAd.
            loadInterstitial("YOUR_INTERSTITIAL_AD_UNIT_ID_1");

            // Initialize the SDK
            com.appbrain.f.a(this);

            // The configured object is stored in appBrain only after these calls, for use in
            // onBackPressed.
            i ab = i.f();
            ab.k(com.appbrain.b_2.j);
            ab.n(this);
            ab.j(this);

            appBrain = ab;
        }
        // Set outside the if, so the flag is true after any call.
        appBrainReady = true;
    }

    /**
     * Must run after setContentView because it looks up ViewFlipper01 and mainLayout. It adds an
     * adaptive banner to mainLayout and loads it, then starts the native ad chain whose result
     * feeds the exit dialog.
     */
    private void initBannerAd() {
        flipper = findViewById(R.id.ViewFlipper01);
        // Child 0 is the state shown while the first banner request is pending.
        flipper.setDisplayedChild(0);

        // Create a banner ad.
        bannerAd = new AdView(this);
        bannerAd.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");
        // The callbacks arrive asynchronously, so each one checks flipperActive and
        // flipper.isShown() before switching children.
        bannerAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
            }

            @Override
            public void onAdFailedToLoad(LoadAdError errorCode) {
                // Code to be executed when an ad request fails.
                if (flipperActive && flipper.isShown()) {
                    // The flipper is looked up again before switching, so the child change applies
                    // to the view in the current layout.
                    flipper = findViewById(R.id.ViewFlipper01);
                    flipper.setDisplayedChild(2);
                }
            }

            @Override
            public void onAdLoaded() {
                // Brings the flipper back to child 0, for example when a load succeeds after an
                // earlier failure had switched it to child 2.
                if (flipperActive && flipper.isShown()) {
                    flipper = findViewById(R.id.ViewFlipper01);
                    flipper.setDisplayedChild(0);
                }
            }

            @Override
            public void onAdOpened() {
            }
        });

        ((LinearLayout) findViewById(R.id.mainLayout)).addView(bannerAd);

        // A plain request with no extra targeting, built before the size is computed.
        AdRequest adRequest = new AdRequest.Builder().build();

        // Determine the screen width (less decorations) to use for the ad
        // width.
        AdSize adSize = getAdSize();

        // Set the ad size and load the banner ad.
        bannerAd.setAdSize(adSize);
        // The ad size has to be set before loadAd, which is why it comes after setAdSize.
        bannerAd.loadAd(adRequest);

        // Native ads to show in the exit dialog

        AdLoader.Builder builder = new AdLoader.Builder(this, "YOUR_NATIVE_AD_UNIT_ID_1");
        // First link of the native chain. Its first failure at stage 0 moves adStage to 1 and
        // tries the second unit through loadNativeAd; once the stage is past 0, further failures
        // from this loader are ignored.
        builder.withAdListener(new AdListener() {
                      @Override
                      public void onAdFailedToLoad(LoadAdError errorCode) {
                          super.onAdFailedToLoad(errorCode);
                          if(adStage > 0){
                              return;
                          }
                          if (adStage == 0) {
                              adStage++;
                              loadNativeAd("YOUR_NATIVE_AD_UNIT_ID_2");
                          }

                      }
                  }
        );
        builder.forNativeAd(
                new NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(NativeAd ad) {
                        // An ad from the first unit that arrives after the chain has moved on is
                        // dropped, so it cannot replace one from a later unit.
                        if(adStage > 0){
                            return;
                        }
                        nativeAd = ad;

                    }
                });

        AdLoader adLoader = builder.build();
        // Loading is asynchronous; nativeAd stays null until onNativeAdLoaded runs.
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Builds a store details link from the package_url string resource and opens it with a VIEW
     * intent; only the rating dialog's positive button calls it.
     */
    private void openOwnStorePage() {
        Intent goToMarket = new Intent(Intent.ACTION_VIEW).setData(Uri
                .parse("https://play.google.com/store/apps/details?id=" + getString(R.string.package_url)));
        startActivity(goToMarket);

    }


    /**
     * Opens the developer's store listing; only list position 45 calls it.
     */
    private void openDeveloperPage() {
        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri
                .parse("http://play.google.com/store/apps/developer?id=ExampleStudio"));
        startActivity(browserIntent);
    }

    /**
     * Second and third links of the native chain. A failure at stage 1 moves to stage 2 and tries
     * the third unit; a failure at any other stage sets adsDisabled. Nothing happens once ads are
     * disabled.
     */
    private void loadNativeAd(String adid) {
        if (!adsDisabled) {
            AdLoader.Builder builder = new AdLoader.Builder(this, adid);
            builder.withAdListener(new AdListener() {
                          @Override
                          public void onAdFailedToLoad(LoadAdError errorCode) {
                              super.onAdFailedToLoad(errorCode);
                              if (adStage == 1) {
                                  adStage++;
                                  loadNativeAd("YOUR_NATIVE_AD_UNIT_ID_3");
                              } else {
                                  adsDisabled = true;
                              }

                          }
                      }
            );
            builder.forNativeAd(
                    new NativeAd.OnNativeAdLoadedListener() {
                        @Override
                        public void onNativeAdLoaded(NativeAd ad) {
                            // Unlike the first loader, there is no stage check here, so whichever
                            // unit loads last replaces nativeAd.
                            nativeAd = ad;

                        }
                    });

            AdLoader adLoader = builder.build();
            adLoader.loadAd(new AdRequest.Builder().build());
        }

    }

    /**
     * Converts the display width from pixels to dp by dividing by density and truncating. For
     * example, 1080 px at density 2.75 gives 392.7, so adWidth is 392.
     */
    private AdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        int adWidth = (int) (widthPixels / density);

        // Get adaptive ad size and return for setting on the ad view.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    /**
     * Counts interstitial load failures since the last dismissal: 1 leads to the second unit, 2 to
     * the third, and 3 or more stops loading.
     */
    private int interstitialFailures = 0;

    /**
     * Asynchronous; the outcome only appears in interstitialAd through the callbacks.
     */
    private void loadInterstitial(String adUnitID) {
        InterstitialAd.load(this, adUnitID, new AdRequest.Builder().build(),
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // Cleared so countClickAndMaybeShowAd does not show an ad object that is
                        // no longer current.
                        interstitialAd = null;
                        interstitialFailures++;
                        // Trace: the first failure gives 1 and loads unit 2, the second gives 2
                        // and loads unit 3, and the third gives 3 and starts nothing. Because a
                        // reset needs a dismissal, and a dismissal needs a loaded ad, the chain
                        // then stays stopped for this instance.
                        if(interstitialFailures == 1){
                            loadInterstitial("YOUR_INTERSTITIAL_AD_UNIT_ID_2");
                        }else if(interstitialFailures == 2){
                            loadInterstitial("YOUR_INTERSTITIAL_AD_UNIT_ID_3");
                        }
                    }

                    @Override
                    public void onAdLoaded(InterstitialAd ad) {
                        // The full-screen callback is attached here, before any show call can
                        // reach this ad.
                        interstitialAd = ad;
                        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                // When the ad is dismissed, the failure count restarts at 0 and a
                                // fresh load begins from the first unit, so the fallback chain is
                                // available again.
                                interstitialFailures = 0;
                                loadInterstitial("YOUR_INTERSTITIAL_AD_UNIT_ID_1");
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                // Cleared when the ad shows so the same interstitial object is not
                                // shown twice.
                                interstitialAd = null;
                            }
                        });
                    }
                });
    }

    /**
     * Counts onPause calls since the last interstitial attempt; it goes back to 0 on every
     * attempt.
     */
    private int clickCount = 0;

    /**
     * Set after the exit dialog is first shown and never cleared in this class, so each later back
     * press takes the other branch.
     */
    private boolean exitShown = false;

    /**
     * Called from onPause. On the adInterval-th call it shows the interstitial if one is loaded
     * and resets the count either way. With 15, calls 1 to 14 only count, the 15th attempts a
     * show, and the count returns to 0.
     */
    private void countClickAndMaybeShowAd() {

        clickCount++;

        if (clickCount == adInterval) {
            View root = findViewById(R.id.RootView);
            root.setVisibility(View.INVISIBLE);
            if (interstitialAd != null) {
                interstitialAd.show(QuoteReaderActivity.this);
            }
            // Visibility is restored in the same call, right after show returns, whether or not an
            // ad was shown.
            root.setVisibility(View.VISIBLE);
            clickCount = 0;
        }
    }

    @Override
    public void onBackPressed() {
        // The first press with ads enabled shows ExitDialog with the current nativeAd, which may
        // be null. Any later press, or any press once ads are disabled, asks appBrain.i; if it
        // returns true, nothing more happens here.
        if (!adsDisabled && !exitShown) {
            new ExitDialog(this, nativeAd).show();
            exitShown = true;
        } else {
            if (!appBrain.i(this)) {
                startActivity(new Intent(QuoteReaderActivity.this, OurApps.class));
                // finish is called before the base handler, after OurApps has been started.
                finish();
                super.onBackPressed();
            }
        }


    }

    /**
     * Only forwards to the base class; the banner keeps the size worked out in initBannerAd.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    /**
     * The order matters: setContentView has to come before initBannerAd and the findViewById
     * calls. The consent request and the interstitial load start earlier because they need no
     * views.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the screen on while this activity's window is showing.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        initAppBrain();
        // Consent info is requested on every creation. The form is only loaded when
        // consentInfo.isConsentFormAvailable() returns true.
        initConsent();

        // Supplies RootView, mainLayout, ViewFlipper01, help and quotes_list, which the following
        // code looks up.
        setContentView(R.layout.main);

        // Makes the volume keys adjust the music stream while this screen is in front.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);

        // Ad area

        initBannerAd();

        // Runs on every creation and always increments the stored voter count.
        showRatingPromptIfDue();

        Button help = findViewById(R.id.help);
        help.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                HelpDialog.show(QuoteReaderActivity.this);
            }
        });

        ListView list = findViewById(R.id.quotes_list);
        // A new adapter, and with it a new QuoteSource, is built on every creation.
        list.setAdapter(new QuoteListAdapter(this));

        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View v, int position,
                                    long id) {
                // Carries the tapped position. Request code 0 makes the return go through
                // onActivityResult and its reverse slide.
                Intent i = new Intent(QuoteReaderActivity.this, QuoteDetail.class);
                i.putExtra("position", position);
                // Positions 0 to 44 map to sound1 through sound45 (position plus one). Position 45
                // opens the developer page instead and the intent is never started. Any higher
                // position starts nothing.
                switch (position) {
                    case 0:
                        // Sound 1
                        i.putExtra("sound", R.raw.sound1);
                        startActivityForResult(i, 0);
                        break;
                    case 1:
                        // Sound 2
                        i.putExtra("sound", R.raw.sound2);
                        startActivityForResult(i, 0);
                        break;
                    case 2:
                        // Sound 3
                        i.putExtra("sound", R.raw.sound3);
                        startActivityForResult(i, 0);
                        break;
                    case 3:
                        // Sound 4
                        i.putExtra("sound", R.raw.sound4);
                        startActivityForResult(i, 0);
                        break;
                    case 4:
                        // Sound 5
                        i.putExtra("sound", R.raw.sound5);
                        startActivityForResult(i, 0);
                        break;
                    case 5:
                        // Sound 6
                        i.putExtra("sound", R.raw.sound6);
                        startActivityForResult(i, 0);
                        break;
                    case 6:
                        // Sound 7
                        i.putExtra("sound", R.raw.sound7);
                        startActivityForResult(i, 0);
                        break;
                    case 7:
                        // Sound 8
                        i.putExtra("sound", R.raw.sound8);
                        startActivityForResult(i, 0);
                        break;
                    case 8:
                        // Sound 9
                        i.putExtra("sound", R.raw.sound9);
                        startActivityForResult(i, 0);
                        break;
                    case 9:
                        // Sound 10
                        i.putExtra("sound", R.raw.sound10);
                        startActivityForResult(i, 0);
                        break;
                    case 10:
                        // Sound 11
                        i.putExtra("sound", R.raw.sound11);
                        startActivityForResult(i, 0);
                        break;
                    case 11:
                        // Sound 12
                        i.putExtra("sound", R.raw.sound12);
                        startActivityForResult(i, 0);
                        break;
                    case 12:
                        // Sound 13
                        i.putExtra("sound", R.raw.sound13);
                        startActivityForResult(i, 0);
                        break;
                    case 13:
                        // Sound 14
                        i.putExtra("sound", R.raw.sound14);
                        startActivityForResult(i, 0);
                        break;
                    case 14:
                        // Sound 15
                        i.putExtra("sound", R.raw.sound15);
                        startActivityForResult(i, 0);
                        break;
                    case 15:
                        // Sound 16
                        i.putExtra("sound", R.raw.sound16);
                        startActivityForResult(i, 0);
                        break;
                    case 16:
                        // Sound 17
                        i.putExtra("sound", R.raw.sound17);
                        startActivityForResult(i, 0);
                        break;
                    case 17:
                        // Sound 18
                        i.putExtra("sound", R.raw.sound18);
                        startActivityForResult(i, 0);
                        break;
                    case 18:
                        // Sound 19
                        i.putExtra("sound", R.raw.sound19);
                        startActivityForResult(i, 0);
                        break;
                    case 19:
                        // Sound 20
                        i.putExtra("sound", R.raw.sound20);
                        startActivityForResult(i, 0);
                        break;
                    case 20:
                        // Sound 21
                        i.putExtra("sound", R.raw.sound21);
                        startActivityForResult(i, 0);
                        break;
                    case 21:
                        // Sound 22
                        i.putExtra("sound", R.raw.sound22);
                        startActivityForResult(i, 0);
                        break;
                    case 22:
                        // Sound 23
                        i.putExtra("sound", R.raw.sound23);
                        startActivityForResult(i, 0);
                        break;
                    case 23:
                        // Sound 24
                        i.putExtra("sound", R.raw.sound24);
                        startActivityForResult(i, 0);
                        break;
                    case 24:
                        // Sound 25
                        i.putExtra("sound", R.raw.sound25);
                        startActivityForResult(i, 0);
                        break;
                    case 25:
                        // Sound 26
                        i.putExtra("sound", R.raw.sound26);
                        startActivityForResult(i, 0);
                        break;
                    case 26:
                        // Sound 27
                        i.putExtra("sound", R.raw.sound27);
                        startActivityForResult(i, 0);
                        break;
                    case 27:
                        // Sound 28
                        i.putExtra("sound", R.raw.sound28);
                        startActivityForResult(i, 0);
                        break;
                    case 28:
                        // Sound 29
                        i.putExtra("sound", R.raw.sound29);
                        startActivityForResult(i, 0);
                        break;
                    case 29:
                        // Sound 30
                        i.putExtra("sound", R.raw.sound30);
                        startActivityForResult(i, 0);
                        break;
                    case 30:
                        // Sound 31
                        i.putExtra("sound", R.raw.sound31);
                        startActivityForResult(i, 0);
                        break;
                    case 31:
                        // Sound 32
                        i.putExtra("sound", R.raw.sound32);
                        startActivityForResult(i, 0);
                        break;
                    case 32:
                        // Sound 33
                        i.putExtra("sound", R.raw.sound33);
                        startActivityForResult(i, 0);
                        break;
                    case 33:
                        // Sound 34
                        i.putExtra("sound", R.raw.sound34);
                        startActivityForResult(i, 0);
                        break;
                    case 34:
                        // Sound 35
                        i.putExtra("sound", R.raw.sound35);
                        startActivityForResult(i, 0);
                        break;
                    case 35:
                        // Sound 36
                        i.putExtra("sound", R.raw.sound36);
                        startActivityForResult(i, 0);
                        break;
                    case 36:
                        // Sound 37
                        i.putExtra("sound", R.raw.sound37);
                        startActivityForResult(i, 0);
                        break;
                    case 37:
                        // Sound 38
                        i.putExtra("sound", R.raw.sound38);
                        startActivityForResult(i, 0);
                        break;
                    case 38:
                        // Sound 39
                        i.putExtra("sound", R.raw.sound39);
                        startActivityForResult(i, 0);
                        break;
                    case 39:
                        // Sound 40
                        i.putExtra("sound", R.raw.sound40);
                        startActivityForResult(i, 0);
                        break;
                    case 40:
                        // Sound 41
                        i.putExtra("sound", R.raw.sound41);
                        startActivityForResult(i, 0);
                        break;
                    case 41:
                        // Sound 42
                        i.putExtra("sound", R.raw.sound42);
                        startActivityForResult(i, 0);
                        break;
                    case 42:
                        // Sound 43
                        i.putExtra("sound", R.raw.sound43);
                        startActivityForResult(i, 0);
                        break;
                    case 43:
                        // Sound 44
                        i.putExtra("sound", R.raw.sound44);
                        startActivityForResult(i, 0);
                        break;
                    case 44:
                        // Sound 45
                        i.putExtra("sound", R.raw.sound45);
                        startActivityForResult(i, 0);
                        break;
                    case 45:
                        // No detail screen is started for this entry, only the external store
                        // page.
                        openDeveloperPage();
                        break;
                }
                // Runs for every tap, including position 45 and positions with no case.
                overridePendingTransition(R.anim.slide_in_right,
                        R.anim.slide_out_left);
            }
        });
    }

    @Override
    protected void onDestroy() {
        // The null check covers the case where onCreate stopped before initBannerAd assigned the
        // banner.
        if (bannerAd != null) {
            bannerAd.destroy(); // Call the BannerView dispose method.
        }



        // The window is hidden before the base class tears the activity down.
        setVisible(false);
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        // Every pause counts, including leaving for QuoteDetail, so with adInterval 15 every
        // fifteenth pause triggers an interstitial attempt.
        countClickAndMaybeShowAd();
        if (bannerAd != null) {
            bannerAd.pause(); // Call the BannerView pause method.
        }


        // Hides the window while paused; onResume makes it visible again.
        setVisible(false);

        super.onPause();
    }

    @Override
    public void onResume() {
        // Resumes the banner paused in onPause, with the same null check.
        if (bannerAd != null) {
            bannerAd.resume(); // Call the BannerView resume method.
        }

        setVisible(true);
        super.onResume();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    /**
     * Hides the window again at stop, as onPause already did.
     */
    @Override
    protected void onStop() {
        setVisible(false);
        super.onStop();
    }

    /**
     * The body is empty, and no dialog built in this class passes the activity as its click
     * listener.
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {

    }

    /**
     * The adapter class for the quote list view. Each list item shows the
     * text of one quote.
     */
    public static class QuoteListAdapter extends BaseAdapter
    {
        /** Used to inflate the list item layouts. */
        private final LayoutInflater inflater;

        /** The quote text resources provided by the QuoteSource class. */
        private final QuoteSource quotes;

        /**
         * Constructs a QuoteListAdapter within the specified context.
         */
        QuoteListAdapter(Context context)
        {
            // Taken from the context given to the constructor, which is the activity in onCreate.
            inflater =
                    (LayoutInflater)context.getSystemService(
                            Context.LAYOUT_INFLATER_SERVICE);
            // Each adapter owns its own QuoteSource, whose size and text ids drive the count and
            // the row texts.
            quotes = new QuoteSource();
        }

        /** Returns the number of quotes loaded by this adapter. */
        public int getCount()
        {
            // This count decides how many rows exist; the click handler in onCreate only acts on
            // positions up to 45.
            return quotes.size();
        }

        /**
         * Returns the position {@code p} itself as the item.
         */
        public Object getItem(int p)
        {
            // Boxed to an Integer, so callers get the position back rather than quote data.
            return p;
        }

        /** Returns the identifier for the item at position {@code p}. */
        public long getItemId(int p)
        {
            return p;
        }

        /**
         * Returns the list item view whose text is the quotation at
         * position {@code itemToGet}.
         * <p>
         * If the {@code reuseView} is not {@code null}, it is reused
         * instead of inflating a new view.
         */
        public View getView(int itemToGet, View reuseView,
                            ViewGroup containerList)
        {
            // Inflation only happens when the list has no recycled row to pass in; attachToRoot is
            // false because the ListView adds the row itself.
            if (reuseView == null)
            {
                reuseView = inflater.inflate(R.layout.list_item_layout,
                        containerList, false);
            }

            TextView theText = reuseView.findViewById(R.id.text);
            // getTextIds is indexed by position and unboxed to a string resource id for setText.
            // itemToGet must be below quotes.size(), which the count guarantees.
            theText.setText(quotes.getTextIds().get(itemToGet).intValue());

            return reuseView;
        }

    }

    @Override
    public void onUnityAdsError(UnityAds.UnityAdsError arg0, String arg1) {
        // Logs the message under the tag JT and changes no state.
        Log.d("JT", "onUnityAdsError: " + arg1);

    }

    @Override
    public void onUnityAdsFinish(String zone, UnityAds.FinishState result) {

    }

    @Override
    public void onUnityAdsReady(String zone) {
        // called when an ad unit is ready for this placement ID
        Log.d("JT", "onUnityAds: ready");
    }

    @Override
    public void onUnityAdsStart(String arg0) {
    }

    // GDPR
    public void loadConsentForm() {
        // Called after a successful consent update and again each time the form is dismissed. The
        // form is shown only while the status is REQUIRED, so the loop stops at the first load
        // whose status is not required. Load failures are dropped.
        UserMessagingPlatform.loadConsentForm(
                this,
                new UserMessagingPlatform.OnConsentFormLoadSuccessListener() {
                    @Override
                    public void onConsentFormLoadSuccess(ConsentForm form) {
                        // The form is kept in consentForm as well as shown below.
                        consentForm = form;
                        if (consentInfo.getConsentStatus() == ConsentStatus.REQUIRED) {
                            consentForm.show(
                                    QuoteReaderActivity.this,
                                    new ConsentForm.OnConsentFormDismissedListener() {
                                        @Override
                                        public void onConsentFormDismissed(FormError formError) {
                                            // When this callback runs, the form is fetched again,
                                            // and it is shown again as long as the status is still
                                            // required.
                                            loadConsentForm();
                                        }
                                    });
                        }
                    }
                },
                new UserMessagingPlatform.OnConsentFormLoadFailureListener() {
                    @Override
                    public void onConsentFormLoadFailure(FormError formError) {
                    }
                });
    }

    // AppRate
    public void showRatingPromptIfDue()
    {
        // voter counts calls across launches in the default preferences, and voted stops the
        // prompt for good. Trace: the first call reads 0 and stores 1, the second reads 1 and
        // stores 2, and the third reads 2, shows the prompt and stores 3.
        final SharedPreferences prefs = PreferenceManager
                .getDefaultSharedPreferences(this);

        boolean hasvoted = prefs.getBoolean("voted", false);
        final int voter = prefs.getInt("voter", 0);

        if (!hasvoted && voter >= 2)
        {
            SharedPreferences.Editor e = prefs.edit();
            // voted is written before the dialog appears, so the prompt is not offered again even
            // if it is dismissed without either button.
            e.putBoolean("voted", true);
            e.apply();
            String title = getString(R.string.pleaserate)
                    + " "
                    + getString(R.string.app_name);
            String msg = getString(R.string.helpmake)
                    + " "
                    + getString(R.string.app_name)
                    + " "
                    + getString(R.string.better);

            new AlertDialog.Builder(this).setTitle(title)
                    .setMessage(msg)
                    .setPositiveButton(getString(R.string.yes),
                            new DialogInterface.OnClickListener()
                            {
                                public void onClick(DialogInterface dialog,
                                                    int which)
                                {
                                    // Opens the store page, then records voted again before
                                    // dismissing.
                                    openOwnStorePage();
                                    SharedPreferences.Editor e = prefs.edit();
                                    e.putBoolean("voted", true);
                                    e.apply();
                                    dialog.dismiss();
                                }
                            })
                    .setNegativeButton(getString(R.string.no),
                            new DialogInterface.OnClickListener()
                            {
                                public void onClick(DialogInterface dialog,
                                                    int which)
                                {
                                    // voter is the value read before the prompt, captured as final
                                    // for this listener.
                                    if (voter >= 1)
                                    {
                                        SharedPreferences.Editor e = prefs.edit();
                                        e.putBoolean("voted", true);
                                        e.apply();
                                    }
                                    else
                                    {
                                        SharedPreferences.Editor e = prefs.edit();
                                        e.putInt("voter", voter + 1);
                                        e.apply();
                                    }
                                    dialog.dismiss();
                                }
                            }).create().show();
        }

        // Runs on every call, after the dialog has been created, and stores the count read at
        // entry plus one; apply writes asynchronously.
        SharedPreferences.Editor e = prefs.edit();
        e.putInt("voter", voter + 1);
        e.apply();

    }

}
