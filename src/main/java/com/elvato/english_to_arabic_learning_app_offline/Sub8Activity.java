/*
 * Shows a scrolling list of English prepositions and short phrases, each with its Arabic form and
 * a matching raw audio resource, and surrounds it with ads from two networks. onCreate builds the
 * Audio entries in display order and hands them to CustomAudioAdapter for the ListView. It then
 * sets up an Audience Network banner and an interstitial that shows itself as soon as it loads,
 * plus a Google Mobile Ads banner, and finally calls setAds to fetch a Google interstitial into a
 * field. The options menu sends share, rate and more-apps actions to outside activities, and home
 * finishes the activity. onDestroy releases the ad objects that onCreate created.
 */
package com.elvato.english_to_arabic_learning_app_offline;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.util.ArrayList;

public class Sub8Activity extends AppCompatActivity {

    /**
     * Holds every entry in the order the adapter receives it; it is filled once in onCreate and
     * never changed afterwards.
     */
    private ArrayList<Audio> arrayList;
    private ListView wordList8;
    private CustomAudioAdapter adapter;

    /**
     * Written only by the two callbacks in setAds, so it reflects whichever load finished last.
     */
    private com.google.android.gms.ads.interstitial.InterstitialAd mInterstitialAd;

    /**
     * Log tag shared by every Audience Network interstitial callback below.
     */
    private final String TAG = "FB_ADS";

    /**
     * Audience Network interstitial, created and loaded in onCreate and released in onDestroy.
     */
    private InterstitialAd interstitialAd;
    /**
     * Audience Network banner, built in code and added to the fb_bannercont container.
     */
    private AdView adView;
    /**
     * Google banner taken from the layout; its listener retries failed loads.
     */
    private com.google.android.gms.ads.AdView bannerAdView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the findViewById calls below, which look up views in this layout.
        setContentView(R.layout.activity_sub8);
        getSupportActionBar().setTitle("Prepositions in Arabic");
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

         wordList8 = findViewById(R.id.wordList8);
        // Entries appear in the list in the same order they are added here, so a new word goes
        // where it should be shown.
        arrayList = new ArrayList<>();

        // Each Audio takes the English text, an escaped Arabic string followed by a bracketed
        // transliteration, and a raw resource named after the entry.
        arrayList.add(new Audio("In front of", "\u0627\u0645\u0627\u0645 [amam]", R.raw.i01_in_front_of));
        arrayList.add(new Audio("Behind", "\u062e\u0644\u0641 [khalf]", R.raw.i02_behind));
        arrayList.add(new Audio("Before", "\u0642\u0628\u0644 [kabl]", R.raw.i03_before));
        arrayList.add(new Audio("After", "\u0628\u0639\u062f [ba'd]", R.raw.i04_after));
        arrayList.add(new Audio("Inside", "\u062f\u0627\u062e\u0644 [dakhel]", R.raw.i05_inside));
        arrayList.add(new Audio("With", "\u0645\u0639 [ma'a]", R.raw.i06_with));
        arrayList.add(new Audio("Without", "\u0628\u062f\u0648\u0646 [bedoon]", R.raw.i07_without));
        arrayList.add(new Audio("Outside", "\u062e\u0627\u0631\u062c [kharej]", R.raw.i08_outside));
        arrayList.add(new Audio("On top of", "\u0641\u0648\u0642 [fawk]", R.raw.i09_on_top_of));
        arrayList.add(new Audio("Under", "\u062a\u062d\u062a [taht]", R.raw.i10_under));
        arrayList.add(new Audio("About (in regards to)", "\u062d\u0648\u0644 [hawl]", R.raw.i11_about_in_regards_to));
        arrayList.add(new Audio("Against", "\u0636\u062f [zedd]", R.raw.i12_against));
        arrayList.add(new Audio("And", "\u0648 [wa]", R.raw.i13_and));
        arrayList.add(new Audio("As (similar to)", "\u0643\u0645\u0627 [kama]", R.raw.i14_as_similar_to));
        arrayList.add(new Audio("Between", "\u0628\u064a\u0646 [beyn]", R.raw.i15_between));
        arrayList.add(new Audio("But", "\u0644\u0643\u0646 [laken]", R.raw.i16_but));
        arrayList.add(new Audio("For", "\u0644 [le]", R.raw.i17_for));
        arrayList.add(new Audio("From", "\u0645\u0646 [men]", R.raw.i18_from));
        arrayList.add(new Audio("In", "\u0641\u064a [fe]", R.raw.i19_in));
        arrayList.add(new Audio("Instead of", "\u0628\u062f\u0644\u0627 \u0645\u0646 [badalan men]", R.raw.i20_instead_of));
        arrayList.add(new Audio("Near", "\u0642\u0631\u0628 [kurb]", R.raw.i21_near));
        arrayList.add(new Audio("Of", "\u0645\u0646 [men]", R.raw.i22_of));
        arrayList.add(new Audio("Or", "\u0623\u0648 [aw]", R.raw.i23_or));
        arrayList.add(new Audio("Since", "\u0645\u0646\u0630 [mundu]", R.raw.i24_since));
        arrayList.add(new Audio("So", "\u0644\u0643\u064a [lekey]", R.raw.i25_so));
        arrayList.add(new Audio("To", "\u0625\u0644\u0649 [ela]", R.raw.i26_to));
        arrayList.add(new Audio("Until", "\u062d\u062a\u0649 [hatta]", R.raw.i27_until));

        // From here on the entries are full sentences rather than single words, built with the
        // same three arguments.
        arrayList.add(new Audio("Can I practice Italian with you?", "\u0647\u0644 \u064a\u0645\u0643\u0646\u0646\u064a \u0645\u0645\u0627\u0631\u0633\u0629 \u0627\u0644\u0625\u064a\u0637\u0627\u0644\u064a\u0629 \u0645\u0639\u0643\u061f [?hal yumkenuni mumarasat alitalia ma'ak]", R.raw.i28_can_i_practice_italian_with_you));
        arrayList.add(new Audio("I speak French but with an accent", "\u0623\u0646\u0627 \u0623\u062a\u0643\u0644\u0645 \u0627\u0644\u0641\u0631\u0646\u0633\u064a\u0629 \u0648\u0644\u0643\u0646 \u0628\u0644\u0643\u0646\u0629 [ana atakallam alfaransia wa laken belakna]", R.raw.i29_i_speak_french_but_with_an_accent));
        arrayList.add(new Audio("I was born in Miami", "\u0648\u0644\u062f\u062a \u0641\u064a \u0648\u0644\u0627\u064a\u0629 \u0645\u064a\u0627\u0645\u064a [wuledtu fe welayat mayami]", R.raw.i30_i_was_born_in_miami));
        arrayList.add(new Audio("I'm from Japan", "\u0623\u0646\u0627 \u0645\u0646 \u0627\u0644\u064a\u0627\u0628\u0627\u0646 [ana men alyabaan]", R.raw.i31_im_from_japan));
        arrayList.add(new Audio("The letter is inside the book", "\u0627\u0644\u0631\u0633\u0627\u0644\u0629 \u0647\u064a \u062f\u0627\u062e\u0644 \u0627\u0644\u0643\u062a\u0627\u0628 [arisala hiya dakhel alketaab]", R.raw.i32_the_letter_is_inside_the_book));
        arrayList.add(new Audio("The pen is under the desk", "\u0627\u0644\u0642\u0644\u0645 \u0647\u0648 \u062a\u062d\u062a \u0627\u0644\u0645\u0643\u062a\u0628 [alqalam huwa taht almaktab]", R.raw.i33_the_pen_is_under_the_desk));
        arrayList.add(new Audio("Directions", "\u0627\u0644\u0627\u062a\u062c\u0627\u0647\u0627\u062a [alitijahaat]", R.raw.i34_directions));
        arrayList.add(new Audio("Can I help you?", "\u0647\u0644 \u064a\u0645\u0643\u0646\u0646\u064a \u0645\u0633\u0627\u0639\u062f\u062a\u0643\u061f [?hal yumkenuni musa'adatak]", R.raw.i35_can_i_help_you));

        // Binds each entry to the custom_word_item row layout; the list is complete at this point
        // and nothing adds to it later.
        adapter = new CustomAudioAdapter(this, R.layout.custom_word_item, arrayList);
        wordList8.setAdapter(adapter);

        // Initialize the Audience Network SDK
        AudienceNetworkAds.initialize(this);


        // Fetch an Ad for this Placement
        adView = new AdView(this, getResources().getString(R.string.fb_banner), AdSize.BANNER_HEIGHT_50);
        // fb_bannercont has to be a LinearLayout in activity_sub8.
        LinearLayout adContainer = findViewById(R.id.fb_bannercont);
        adContainer.addView(adView);
        // This banner loads once, and no listener is attached, so a failed load is not retried or
        // logged.
        adView.loadAd();



        //interstitial followes
        interstitialAd = new InterstitialAd(this,getString(R.string.fb_interstitial));

        // Only onAdLoaded takes action; the other callbacks just log. Because it calls show, the
        // interstitial appears over the list as soon as it arrives.
        InterstitialAdListener fbInter = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Interstitial ad displayed callback
                Log.e(TAG, "Interstitial ad displayed.");
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Interstitial dismissed callback
                Log.e(TAG, "Interstitial ad dismissed.");
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Ad error callback
                Log.e(TAG, "Interstitial ad failed to load: " + adError.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Interstitial ad is loaded and ready to be displayed
                Log.d(TAG, "Interstitial ad is loaded and ready to be displayed!");
                // Show the ad
                interstitialAd.show();
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
                Log.d(TAG, "Interstitial ad clicked!");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
                Log.d(TAG, "Interstitial ad impression logged!");
            }
        };


        // The load config is the only place the listener is registered, so without withAdListener
        // the ad would load but never be shown.
        interstitialAd.loadAd(
                interstitialAd.buildLoadAdConfig()
                        .withAdListener(fbInter)
                        .build());

        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        bannerAdView = findViewById(R.id.banner_ad);
        // One request object serves both the first banner load and every retry in
        // onAdFailedToLoad.
        AdRequest adRequest =
                new AdRequest.Builder()
                        .build();

        bannerAdView.loadAd(adRequest);

        // The layout sets this banner's size and ad unit; the listener below is its own.

        bannerAdView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                // Each failure immediately starts another load with the same request, with no
                // delay or retry count.
                bannerAdView.loadAd(adRequest);

            }

            @Override
            public void onAdOpened() {
                super.onAdOpened();
            }

            @Override
            public void onAdClicked() {
                super.onAdClicked();
            }

            @Override
            public void onAdClosed() {
            }
        });

        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        // Runs last, after both initialize calls have been issued and both banners have started
        // loading.
        setAds();

    } // *** End of  onCreate ***


    /**
     * The load is asynchronous, so this method returns before any ad arrives. The outcome reaches
     * mInterstitialAd only through the callback.
     */
    public void setAds()
    {
        AdRequest adRequest = new AdRequest.Builder().build();

        com.google.android.gms.ads.interstitial.InterstitialAd.load(this, getString(R.string.interstitial), adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd) {
                        // The mInterstitialAd reference will be null until
                        // an ad is loaded.
                        mInterstitialAd = interstitialAd;
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // Clearing the field on failure drops any ad kept from an earlier
                        // successful load.
                        mInterstitialAd = null;
                    }
                });

    } //ends here

    // action listersts go from here <|>
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(R.menu.menu_layout, menu);
        // Returning true lets the inflated menu be displayed.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Builds a plain-text ACTION_SEND carrying the store link and lets the user choose the
        // target app through a chooser.
        if (id == R.id.share){
            String shareLink = "https://play.google.com/store/apps/details?id=com.elvato.english_to_arabic_learning_app_offline";

            Intent shareIntent = new Intent();
            shareIntent.setAction(Intent.ACTION_SEND);
            shareIntent.putExtra(Intent.EXTRA_TEXT, shareLink);

            shareIntent.setType("text/plain");
            startActivity(Intent.createChooser(shareIntent, "Share play store link via"));
            return true;
        }
        else if (id == R.id.rate){
            // If no activity handles the first link, the market link is tried; a failure there
            // is not caught.
            try {
                // The web page is tried first here, which is the reverse of the order used for
                // moreApp below.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.elvato.english_to_arabic_learning_app_offline")));
            } catch (ActivityNotFoundException anfe) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.elvato.english_to_arabic_learning_app_offline")));
            }
            return true;
        }
        // Finishes but does not return, so control passes the moreApp check and ends at the
        // superclass call.
        if (id == android.R.id.home) {
            finish();
        }

        if (id == R.id.moreApp){
            try {
                // The market scheme is tried first, and the web page is the fallback on
                // ActivityNotFoundException; a failure of that fallback is not caught.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://developer?id=Sample+Studio")));
            } catch (ActivityNotFoundException anfe) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=Sample+Studio")));
            }
            return true;
        }
        // Ids not matched above, including home after finish, go to the superclass.
        return super.onOptionsItemSelected(item);
    }
    // action listersts go to here <|>

    @Override
    protected void onDestroy() {
        // Releases both banners and the Audience Network interstitial before the activity is torn down.
        if (interstitialAd != null)
        {
            interstitialAd.destroy();
        }
        if (adView != null)
        {
            adView.destroy();
        }
        if (bannerAdView != null)
        {
            bannerAdView.destroy();
        }

        // Superclass teardown runs only after the ad objects have been released.
        super.onDestroy();
    }

}
