/*
 * Shows a scrolling list of 44 English pronoun words and phrases with their Arabic text and
 * recorded pronunciation, and surrounds it with ads from two networks. onCreate builds the list
 * and hands it to CustomAudioAdapter. It then adds an Audience Network banner to a container view
 * and loads an Audience Network interstitial that shows itself as soon as it loads. Next it loads
 * the layout's Google Mobile Ads banner, and finally it calls setAds to fetch a Google
 * interstitial into a field. The options menu shares or rates the app and opens the developer's
 * store page, and onDestroy releases the ad objects that onCreate made.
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

public class Sub4Activity extends AppCompatActivity {
    /**
     * List view from activity_sub4 that shows arrayList through adapter.
     */
    private ListView wordList4;
    /**
     * Google Mobile Ads banner taken from the layout, unlike adView, which is built in code.
     */
    private com.google.android.gms.ads.AdView bannerAdView;
    /**
     * Google interstitial set by setAds: the loaded ad on success, null after a failed load, and
     * also null until the first callback arrives.
     */
    private com.google.android.gms.ads.interstitial.InterstitialAd mInterstitialAd;
    /**
     * Lesson entries in display order; the adapter is given this same list, so row i is the i-th
     * add in onCreate.
     */
    private ArrayList<Audio> arrayList;
    private CustomAudioAdapter adapter;
    /**
     * Audience Network banner created in onCreate and added to the fb_bannercont container.
     */
    private AdView adView;
    /**
     * Log tag shared by every Audience Network interstitial callback.
     */
    private final String TAG = "FB_ADS";
    /**
     * Audience Network interstitial; its listener calls show on it once loaded.
     */
    private InterstitialAd interstitialAd;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sub4);
        getSupportActionBar().setTitle("Pronouns in Arabic");
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        wordList4 = findViewById(R.id.wordList4);
        // Entries are added in lesson order: subject pronouns, object suffixes, possessive
        // suffixes and standalone possessives, each group followed by example sentences. Each
        // entry passes the English text, the Arabic script with a bracketed transliteration, and a
        // raw sound resource whose d01 to d44 numbering follows the same order.
        arrayList = new ArrayList<>();
        arrayList.add(new Audio("I", "أنا [ana]", R.raw.d01_i));
        arrayList.add(new Audio("You", "أنت [anta]", R.raw.d02_you));
        arrayList.add(new Audio("He", "هو [huwa]", R.raw.d03_he));
        arrayList.add(new Audio("She", "هي [hiya]", R.raw.d04_she));
        arrayList.add(new Audio("We", "نحن [nahnu]", R.raw.d05_we));
        arrayList.add(new Audio("You (plural)", "أنتم [antum]", R.raw.d06_you_plural));
        arrayList.add(new Audio("They", "هم [hum]", R.raw.d07_they));
        arrayList.add(new Audio("I love you", "أنا أحبك [ana uhebuk]", R.raw.d08_i_love_you));
        arrayList.add(new Audio("She is beautiful", "هي جميلة [hiya jameela]", R.raw.d09_she_is_beautiful));
        arrayList.add(new Audio("They are dancing", "هم يرقصون [hum yarqusoon]", R.raw.d10_they_are_dancing));
        arrayList.add(new Audio("We are happy", "نحن سعداء [nahnu su'adaa]", R.raw.d11_we_are_happy));
        arrayList.add(new Audio("Me", "ني [ny]", R.raw.d12_me));
        // English labels repeat across groups: You is entry 2 with the standalone word and entry
        // 13 with the attached suffix, and the list keeps both because nothing removes duplicates.
        arrayList.add(new Audio("You", "ك [k]", R.raw.d13_you));
        arrayList.add(new Audio("Him", "ه [h]", R.raw.d14_him));
        arrayList.add(new Audio("Her", "ها [ha]", R.raw.d15_her));
        arrayList.add(new Audio("Us", "نا [na]", R.raw.d16_us));
        arrayList.add(new Audio("You (plural)", "كم [kum]", R.raw.d17_you_plural));
        arrayList.add(new Audio("Them", "هم [hum]", R.raw.d18_them));
        arrayList.add(new Audio("Can you call us?", "هل يمكنك الاتصال بنا؟ [?hal yumkenuk al ettisal bena]", R.raw.d19_can_you_call_us));
        arrayList.add(new Audio("Give me your phone number", "أعطني رقم هاتفك [a'teny raqm hatefek]", R.raw.d20_give_me_your_phone_number));
        arrayList.add(new Audio("I can give you my email", "أستطيع أن أعطيك بريدي الإلكتروني [astatee' an u'teek baridy alelectroni]", R.raw.d21_i_can_give_you_my_email));
        arrayList.add(new Audio("Tell him to call me", "قل له أن يتصل بي [qul lah an yattasel by]", R.raw.d22_tell_him_to_call_me));
        arrayList.add(new Audio("My", "ي [y]", R.raw.d23_my));
        arrayList.add(new Audio("Your", "ك [k]", R.raw.d24_your));
        arrayList.add(new Audio("His", "ه [h]", R.raw.d25_his));
        arrayList.add(new Audio("Her", "ها [ha]", R.raw.d26_her));
        arrayList.add(new Audio("Our", "نا [na]", R.raw.d27_our));
        arrayList.add(new Audio("Your (plural)", "كم [kum]", R.raw.d28_your_plural));
        arrayList.add(new Audio("Their", "هم [hum]", R.raw.d29_their));
        arrayList.add(new Audio("His email is...", "بريده الإلكتروني هو ... [bareeduh alelectroni huwa...]", R.raw.d30_his_email_is));
        arrayList.add(new Audio("My phone number is...", "رقم هاتفي هو ... [rakm hatefy huwa...]", R.raw.d31_my_phone_number_is));
        arrayList.add(new Audio("Our dream is to visit Spain", "حلمنا هو زيارة اسبانيا [hulmuna huwa zeyarat espania]", R.raw.d32_our_dream_is_to_visit_spain));
        arrayList.add(new Audio("Their country is beautiful", "دولتهم جميلة [dawlatuhum jameela]", R.raw.d33_their_country_is_beautiful));
        arrayList.add(new Audio("Mine", "لي [li]", R.raw.d34_mine));
        arrayList.add(new Audio("Yours", "لك [lak]", R.raw.d35_yours));
        arrayList.add(new Audio("His", "له [lah]", R.raw.d36_his));
        arrayList.add(new Audio("Hers", "لها [laha]", R.raw.d37_hers));
        arrayList.add(new Audio("Ours", "لنا [lana]", R.raw.d38_ours));
        arrayList.add(new Audio("Yours (plural)", "لكم [lakum]", R.raw.d39_yours_plural));
        arrayList.add(new Audio("Theirs", "لهم [lahum]", R.raw.d40_theirs));
        arrayList.add(new Audio("Is this pen yours?", "هل هذا القلم لك؟ [?hal haza alqalam lak]", R.raw.d41_is_this_pen_yours));
        arrayList.add(new Audio("The book is mine", "الكتاب هو لي [alketaab huwa li]", R.raw.d42_the_book_is_mine));
        arrayList.add(new Audio("The shoes are hers", "الأحذية هي لها [alahzia hiya laha]", R.raw.d43_the_shoes_are_hers));
        arrayList.add(new Audio("Victory is ours", "النصر لنا [annasru lana]", R.raw.d44_victory_is_ours));

        // The adapter inflates custom_word_item for each row of arrayList; it is built after all
        // 44 entries are added, so the list is complete when first shown.
        adapter = new CustomAudioAdapter(this, R.layout.custom_word_item,arrayList);
        wordList4.setAdapter(adapter);


        // Initialization runs before the banner and interstitial below are created.
        AudienceNetworkAds.initialize(this);
        // The banner's placement id is read from the fb_banner string, with a fixed 50dp-high
        // size.
        adView = new AdView(Sub4Activity.this, getResources().getString(R.string.fb_banner), AdSize.BANNER_HEIGHT_50);
        // Find the Ad Container
        LinearLayout adContainer = findViewById(R.id.fb_bannercont);
        // Add the ad view to your activity layout
        adContainer.addView(adView);
        // Request an ad
        adView.loadAd();

        interstitialAd = new InterstitialAd(this, getString(R.string.fb_interstitial));

        // Only onAdLoaded does more than log: it shows the ad right away, so a successful load
        // puts the interstitial on screen while this screen opens. Errors are only logged and
        // nothing retries.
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
        // The listener is attached through the load config, so it has to exist before this call
        // for onAdLoaded to trigger show.
        interstitialAd.loadAd(
                interstitialAd.buildLoadAdConfig()
                        .withAdListener(interstitialAdListener)
                        .build());



        // The completion callback is empty, so the code below runs without waiting for
        // initialization to finish.
        MobileAds.initialize(this,  initializationStatus -> {
        });
        bannerAdView = findViewById(R.id.banner_ad);
        // This request object is also captured by the listener below and reused on every retry.
        AdRequest adRequest = new AdRequest.Builder().build();
        bannerAdView.loadAd(adRequest);


        // The layout sets the size and unit id of R.id.banner_ad; the listener below is its own.
        bannerAdView.setAdListener(new com.google.android.gms.ads.AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);

                // A failed load starts another load with the same request at once, so each failure
                // leads to a new request with no delay or cap.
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



        MobileAds.initialize(this,  initializationStatus -> {
        });
        // Starts loading the Google interstitial; the result arrives later in the setAds callback.
        setAds();
    }

    /**
     * Requests a Google interstitial for the unit id in the interstitial string and stores the
     * outcome in mInterstitialAd. The load is asynchronous, so the field keeps its old value until
     * one of the two callbacks runs; nothing here shows the ad.
     */
    public void setAds() {

        AdRequest adRequest = new AdRequest.Builder().build();

        com.google.android.gms.ads.interstitial.InterstitialAd.load(this, getString(R.string.interstitial), adRequest, new InterstitialAdLoadCallback() {

            @Override
            public void onAdLoaded(@NonNull com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd) {

                mInterstitialAd = interstitialAd;

            }


            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {


                // On failure the field is cleared, so a null field means no loaded ad is held.
                mInterstitialAd = null;

            }
        });
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(R.menu.menu_layout, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Share, rate and moreApp return true after starting an activity. Home calls finish but
        // does not return. It falls through to the moreApp check, fails it, and ends in
        // super.onOptionsItemSelected.
        int itemId = item.getItemId();

        if (itemId == R.id.share) {
            // The shared text is the app's Play Store web page built from the package name, so it
            // matches whatever id the build has.
            String appLink = "https://play.google.com/store/apps/details?id=" + getPackageName();
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_SEND);
            intent.putExtra(Intent.EXTRA_TEXT, appLink);
            intent.setType("text/plain");
            startActivity(Intent.createChooser(intent, "Share play store link via"));
            return true;
        } else if (itemId == R.id.rate) {
            String packageName = getPackageName();
            // Rate tries the web page first and opens the market scheme only if no activity
            // handles it; moreApp below tries the two in the opposite order.
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
            } catch (ActivityNotFoundException e) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
            }
            return true;
        } else if (itemId == android.R.id.home) {

            finish();
        }

        // The developer page is found by a fixed developer id, not by the package name.
        if (itemId == R.id.moreApp) {
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://developer?id=Paramount+App")));
            } catch (ActivityNotFoundException e) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=Paramount+App")));
            }
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected void onDestroy() {
        // Both banners and the Audience Network interstitial are destroyed here. They are
        // null-checked because onDestroy can run after onCreate stopped before creating them.
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        if (adView != null) {
            adView.destroy();
        }
        if (bannerAdView != null) {
            bannerAdView.destroy();
        }
        // The parent teardown runs after the ad views are released.
        super.onDestroy();
    }
}
