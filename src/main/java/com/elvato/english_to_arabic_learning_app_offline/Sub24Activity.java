/*
 * Shows a lesson screen of English time words (days, months, seasons, time units and six example
 * sentences). Each word is paired with Arabic text, a bracketed transliteration and a raw audio
 * resource, and the list is fed through CustomAudioAdapter into a ListView. After building the
 * list, onCreate starts two ad SDKs: a Facebook Audience Network banner and interstitial, then a
 * Google Mobile Ads banner and interstitial, the last one loaded through setAds. The options menu
 * shares or opens store pages. onDestroy releases the Facebook ads and the AdMob banner that
 * onCreate created.
 */
package com.elvato.english_to_arabic_learning_app_offline;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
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

/**
 * Holds one screen's word data plus four ad handles: two Facebook objects created in onCreate, the
 * AdMob banner found in the layout, and mInterstitialAd, which only the setAds callbacks assign.
 */
public class Sub24Activity extends AppCompatActivity {

    private ListView wordList24;
    private CustomAudioAdapter adapter;
    /**
     * Rebuilt from scratch in every onCreate; the order of the add calls is the order handed to
     * the adapter.
     */
    private ArrayList<Audio> arrayList;
    private InterstitialAd interstitialAd;
    private AdView adView;
    //AdMob
    private com.google.android.gms.ads.interstitial.InterstitialAd mInterstitialAd;
    private com.google.android.gms.ads.AdView bannerAdView;



    /**
     * Tag for the Facebook interstitial log lines only; the AdMob callbacks log nothing.
     */
    private final String TAG = "FB_ADS";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sub24);

        // getSupportActionBar returns null when the activity theme has no app bar, so these three
        // calls require a theme that supplies one.
        getSupportActionBar().setTitle("Time in Arabic");
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        getSupportActionBar().setDisplayShowHomeEnabled(true); // show or hide the default home button

        wordList24 = findViewById(R.id.wordList24);

        //Array List
        arrayList = new ArrayList<>();
        // Each entry holds the English text, the Arabic text with a Latin transliteration in
        // brackets, and the raw resource id. There are 36 entries: Days plus 7 weekdays, Months
        // plus 12 months, 4 seasons followed by Seasons, 4 time units, then 6 sentences, with
        // resource names numbered z01 to z36 in the same order.
        arrayList.add(new Audio("Days", "أيام [ayaam]", R.raw.z01_days));
        arrayList.add(new Audio("Monday", "الإثنين [ethnayn]", R.raw.z02_monday));
        arrayList.add(new Audio("Tuesday", "الثلاثاء [thulatha']", R.raw.z03_tuesday));
        arrayList.add(new Audio("Wednesday", "الأربعاء [arbe'a]", R.raw.z04_wednesday));
        arrayList.add(new Audio("Thursday", "الخميس [khamees]", R.raw.z05_thursday));
        arrayList.add(new Audio("Friday", "الجمعة [jumu'a]", R.raw.z06_friday));
        arrayList.add(new Audio("Saturday", "السبت [sabt]", R.raw.z07_saturday));
        arrayList.add(new Audio("Sunday", "الأحد [ahad]", R.raw.z08_sunday));
        arrayList.add(new Audio("Months", "أشهر [ash-hur]", R.raw.z09_months));
        arrayList.add(new Audio("January", "يناير [yanayer]", R.raw.z10_january));
        arrayList.add(new Audio("February", "فبراير [fabrayer]", R.raw.z11_february));
        arrayList.add(new Audio("March", "مارس [mares]", R.raw.z12_march));
        arrayList.add(new Audio("April", "أبريل [abril]", R.raw.z13_april));
        arrayList.add(new Audio("May", "ماي [may]", R.raw.z14_may));
        arrayList.add(new Audio("June", "يونيو [yunyoo]", R.raw.z15_june));
        arrayList.add(new Audio("July", "يوليو [yulyoo]", R.raw.z16_july));
        arrayList.add(new Audio("August", "أغسطس [ughustus]", R.raw.z17_august));
        arrayList.add(new Audio("September", "سبتمبر [septomber]", R.raw.z18_september));
        arrayList.add(new Audio("October", "أكتوبر [october]", R.raw.z19_october));
        arrayList.add(new Audio("November", "نوفمبر [november]", R.raw.z20_november));
        arrayList.add(new Audio("December", "ديسمبر [december]", R.raw.z21_december));
        arrayList.add(new Audio("Autumn", "خريف [khareef]", R.raw.z22_autumn));
        arrayList.add(new Audio("Winter", "شتاء [shetaa']", R.raw.z23_winter));
        arrayList.add(new Audio("Spring", "ربيع [rabee']", R.raw.z24_spring));
        arrayList.add(new Audio("Summer", "صيف [sayf]", R.raw.z25_summer));
        arrayList.add(new Audio("Seasons", "مواسم [mawasem]", R.raw.z26_seasons));
        arrayList.add(new Audio("Time", "وقت [waqt]", R.raw.z27_time));
        arrayList.add(new Audio("Hour", "ساعة [sa'a]", R.raw.z28_hour));
        arrayList.add(new Audio("Minute", "دقيقة [daqeeqa]", R.raw.z29_minute));
        arrayList.add(new Audio("Second", "ثانية [thania]", R.raw.z30_second));
        arrayList.add(new Audio("I was born in July", "أنا ولدت في يوليو [ana wuledtu fe yulyoo]", R.raw.z31_i_was_born_in_july));
        arrayList.add(new Audio("I will visit you in August", "سوف أزورك في أغسطس [sawfa azuruk fe aghustus]", R.raw.z32_i_will_visit_you_in_august));
        arrayList.add(new Audio("See you tomorrow!", "أراك غدا [!araka ghadan]", R.raw.z33_see_you_tomorrow));
        arrayList.add(new Audio("Today is Monday", "اليوم هو الاثنين [alyawm huwa alethnayn]", R.raw.z34_today_is_monday));
        arrayList.add(new Audio("Winter is very cold here", "الشتاء بارد جدا هنا [ashetaa' bared jedan huna]", R.raw.z35_winter_is_very_cold_here));
        arrayList.add(new Audio("Yesterday was Sunday", "الأمس كان الأحد [alams kana alahad]", R.raw.z36_yesterday_was_sunday));

        //Adapter
        adapter = new CustomAudioAdapter(Sub24Activity.this, R.layout.custom_word_item, arrayList);
        // Rows are inflated from custom_word_item, with this activity as context and the whole
        // list as data.
        wordList24.setAdapter(adapter);


        //FB Audience Network initialization
        AudienceNetworkAds.initialize(this);
        //FB Banner Ads
        adView = new AdView(this, getResources().getString(R.string.fb_banner), AdSize.BANNER_HEIGHT_50);
        // fb_bannercont has to be a LinearLayout in activity_sub24, or this throws
        // ClassCastException.
        LinearLayout adContainer = findViewById(R.id.fb_bannercont);
        adContainer.addView(adView);
        // Request an ad
        adView.loadAd();

        //FB Interstitial Ad
        interstitialAd = new InterstitialAd(this, getString(R.string.fb_interstitial));
        // Create listeners for the Interstitial Ad
        InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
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

            // A failed load is only logged; nothing requests another Facebook interstitial, so
            // this activity instance shows none.
            @Override
            public void onError(Ad ad, AdError adError) {
                // Ad error callback
                Log.e(TAG, "Interstitial ad failed to load: " + adError.getErrorMessage());
            }

            // The interstitial is shown the moment loading finishes, so it covers the word list
            // without any user action, at whatever point the load completes after onCreate.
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

        // The listener travels inside the load config built here, so the callbacks above apply to
        // this single load request.
        interstitialAd.loadAd(
                interstitialAd.buildLoadAdConfig()
                        .withAdListener(interstitialAdListener)
                        .build());


        //AdMob initialization
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            // The completion callback is empty and nothing waits on it; the banner and
            // interstitial loads below start immediately after this call returns.
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        //Banner Ad
        bannerAdView = findViewById(R.id.banner_ad);
        // This one request object is reused by the failure callback below, which is why it is
        // declared in onCreate's scope and left unchanged.
        AdRequest adRequest = new AdRequest.Builder().build();
        bannerAdView.loadAd(adRequest);
        bannerAdView.setAdListener(new com.google.android.gms.ads.AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                // Each failed banner load sends the same request again from inside the callback,
                // so loading repeats for as long as attempts keep failing.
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


        // A second initialize call with another empty callback; setAds below starts loading
        // without waiting for either one.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        // Runs once per activity creation, after both banners have begun loading.
        setAds();


    }

    /**
     * Loads a Google interstitial using the unit id in R.string.interstitial. The result arrives
     * asynchronously, so mInterstitialAd can still be null after setAds returns. A failure also
     * sets it back to null, so any code that shows it must check for null first.
     */
    public void setAds() {
        //Interstitial Ad
        AdRequest adRequest = new AdRequest.Builder().build();
        com.google.android.gms.ads.interstitial.InterstitialAd.load(this, getString(R.string.interstitial), adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd) {
                        // The mInterstitialAd reference will be null until
                        // an ad is loaded.
                        mInterstitialAd = interstitialAd;
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        // Handle the error
                        mInterstitialAd = null;
                    }
                });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates menu_layout; returning true makes the menu visible. The share, rate and moreApp
        // ids handled below come from this menu.
        getMenuInflater().inflate(R.menu.menu_layout, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // Builds an ACTION_SEND intent of type text/plain that carries the store listing URL as
        // plain text, and wraps it in a chooser so the user picks the receiving app.
        if (item.getItemId() == R.id.share) {
            Uri uriGoogle = Uri.parse("https://play.google.com/store/apps/details?id=com.elvato.english_to_arabic_learning_app_offline");
            Intent intentShare = new Intent();
            intentShare.setAction(Intent.ACTION_SEND);
            intentShare.putExtra(Intent.EXTRA_TEXT, uriGoogle.toString());
            intentShare.setType("text/plain");
            startActivity(Intent.createChooser(intentShare, "Share play store link via"));
            return true;
        }
        // Tries the https listing first and falls back to the market scheme only when no activity
        // can handle the web link.
        if (item.getItemId() == R.id.rate) {
            Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=com.elvato.english_to_arabic_learning_app_offline");
            Intent goodLink = new Intent(Intent.ACTION_VIEW, uri);
            try {
                startActivity(goodLink);
            } catch (ActivityNotFoundException ex) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.elvato.english_to_arabic_learning_app_offline")));
            }
            return true;
        }

        // finish() is called without returning, so control continues past the remaining id checks
        // and ends in the superclass handler.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }


        // Tries the market scheme first and falls back to the https developer page, the reverse of
        // the order the rate branch uses.
        if (item.getItemId() == R.id.moreApp) {
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://developer?id=Sample+Studio")));
            } catch (ActivityNotFoundException anfe) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=Sample+Studio")));
            }
            return true;
        }
        // Ids not matched above, and the home case after it calls finish(), reach the superclass
        // handler.
        return super.onOptionsItemSelected(item);

    }

    @Override
    protected void onDestroy() {
        // Releases the ad views before super.onDestroy so they stop working once
        // the activity is gone.
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        // mInterstitialAd is not released here; onDestroy only covers the Facebook interstitial,
        // the Facebook banner and the AdMob banner.
        if (adView != null) {
            adView.destroy();
        }
        if (bannerAdView != null) {
            bannerAdView.destroy();
        }
        super.onDestroy();
    }


}
