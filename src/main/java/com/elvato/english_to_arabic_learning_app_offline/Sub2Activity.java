/*
 * Shows a scrolling list of English number words and phrases paired with Arabic text and a
 * recorded clip, and surrounds that list with ads from two networks. onCreate fills the list, then
 * sets up a Facebook Audience Network banner and interstitial, a Google Mobile Ads banner taken
 * from the layout, and finally calls setAds to fetch a Google interstitial. The options menu
 * offers sharing, rating, going back and viewing more apps. onDestroy releases the ad views that
 * onCreate created, so the ad fields are shared between the two lifecycle methods.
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

public class Sub2Activity extends AppCompatActivity {
    /**
     * ListView from the layout that displays arrayList through adapter.
     */
    private ListView wordList2;
    /**
     * Backing data for the list; its insertion order is the row order on screen.
     */
    private ArrayList <Audio> arrayList;
    private CustomAudioAdapter adapter;
    /**
     * Log tag for the Facebook interstitial callbacks.
     */
    private final String TAG = "FB_ADS";
    /**
     * Facebook banner built in code and added to the fb_bannercont container, as opposed to
     * bannerAdView, which comes from the layout.
     */
    private AdView adView;
    /**
     * Facebook interstitial; its listener shows it as soon as it loads.
     */
    private InterstitialAd interstitialAd;
    /**
     * Google interstitial filled in by the setAds callback; it stays null until a load succeeds
     * and is set back to null when one fails.
     */
    private com.google.android.gms.ads.interstitial.InterstitialAd mInterstitialAd;
    /**
     * Google banner declared in the layout as banner_ad.
     */
    private com.google.android.gms.ads.AdView bannerAdView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sub2);
        // The title is fixed text, and getSupportActionBar assumes the activity theme provides an
        // action bar.
        getSupportActionBar().setTitle("Numbers in Arabic");
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        wordList2 = findViewById(R.id.wordList2);
        arrayList = new ArrayList<>();

        // Each entry passes the English phrase, the Arabic text followed by a bracketed
        // romanization, and the raw audio resource for that phrase. Ordinals follow their cardinal
        // numbers, so One is followed by First, and Two by Second.
        arrayList.add(new Audio("One","واحد [wahed]", R.raw.b01_one));
        arrayList.add(new Audio("First","أول [awal]", R.raw.b02_first));
        arrayList.add(new Audio("Two","اثنان [ethnan]", R.raw.b03_two));
        arrayList.add(new Audio("Second","ثاني [thani]", R.raw.b04_second));
        arrayList.add(new Audio("Three","ثلاثة [thalatha]", R.raw.b05_three));
        arrayList.add(new Audio("Third","ثالث [thaleth]", R.raw.b06_third));
        arrayList.add(new Audio("Four","أربعة [arba'a]", R.raw.b07_four));
        arrayList.add(new Audio("Fourth","رابع [rabe']", R.raw.b08_fourth));
        arrayList.add(new Audio("Five","خمسة [khamsa]", R.raw.b09_five));
        arrayList.add(new Audio("Fifth","خامس [khames]", R.raw.b10_fifth));
        arrayList.add(new Audio("Six","ستة [setta]", R.raw.b11_six));
        arrayList.add(new Audio("Sixth","سادس [sades]", R.raw.b12_sixth));
        arrayList.add(new Audio("Seven","سبعة [sab'a]", R.raw.b13_seven));
        arrayList.add(new Audio("Seventh","سابع [sabe']", R.raw.b14_seventh));
        arrayList.add(new Audio("Eight","ثمانية [thamania]", R.raw.b15_eight));
        arrayList.add(new Audio("Eighth","ثامن [thamen]", R.raw.b16_eighth));
        arrayList.add(new Audio("Nine","تسعة [tes'a]", R.raw.b17_nine));
        arrayList.add(new Audio("Ninth","تاسع [tase']", R.raw.b18_ninth));
        arrayList.add(new Audio("Ten","عشرة [ashara]", R.raw.b19_ten));
        arrayList.add(new Audio("Tenth","عاشر [asher]", R.raw.b20_tenth));
        arrayList.add(new Audio("Eleven", "أحد عشر [ehda 'ashar]", R.raw.b21_eleven));
        arrayList.add(new Audio("Eleventh", "حادي عشر [hady 'ashar]", R.raw.b22_eleventh));
        arrayList.add(new Audio("Twelve", "اثنا عشر [ethna 'ashar]", R.raw.b23_twelve));
        arrayList.add(new Audio("Twelfth", "ثاني عشر [thany 'ashar]", R.raw.b24_twelfth));
        arrayList.add(new Audio("Thirteen", "ثلاثة عشر [thalatha-ta 'ashar]", R.raw.b25_thirteen));
        arrayList.add(new Audio("Thirteenth", "ثالث عشر [thaleth 'ashar]", R.raw.b26_thirteenth));
        arrayList.add(new Audio("Fourteen", "أربعة عشرة [arba'a-ta 'ashar]", R.raw.b27_fourteen));
        arrayList.add(new Audio("Fourteenth", "رابع عشر [rabe' 'ashar]", R.raw.b28_fourteenth));
        arrayList.add(new Audio("Fifteen", "خمسة عشر [khamsa-ta 'ashar]", R.raw.b29_fifteen));
        arrayList.add(new Audio("Fifteenth", "خامس عشر [khames 'ashar]", R.raw.b30_fifteenth));
        arrayList.add(new Audio("Sixteen", "ستة عشر [setta-ta 'ashar]", R.raw.b31_sixteen));
        arrayList.add(new Audio("Sixteenth", "سادس عشر [sades 'ashar]", R.raw.b32_sixteenth));
        arrayList.add(new Audio("Seventeen", "سبعة عشر [sab'a-ta 'ashar]", R.raw.b33_seventeen));
        arrayList.add(new Audio("Seventeenth", "سابع عشر [sabe' 'shar]", R.raw.b34_seventeenth));
        arrayList.add(new Audio("Eighteen", "ثمانية عشر [thamania-ta 'ashar]", R.raw.b35_eighteen));
        arrayList.add(new Audio("Eighteenth", "ثامن عشر [thamen 'ashar]", R.raw.b36_eighteenth));
        arrayList.add(new Audio("Nineteen", "تسعة عشر [tes'a-ta 'ashar]", R.raw.b37_nineteen));
        arrayList.add(new Audio("Nineteenth", "تاسع عشر [tase' 'ashar]", R.raw.b38_nineteenth));
        arrayList.add(new Audio("Twenty", "عشرون [eshroon]", R.raw.b39_twenty));
        arrayList.add(new Audio("Twentieth", "العشرون [al'eshroon]", R.raw.b40_twentieth));
        arrayList.add(new Audio("Thirty three (33)", "ثلاثة وثلاثين [thalatha wa talateen]", R.raw.b41_thirty_three_31));
        arrayList.add(new Audio("One hundred (100)", "مائة [me'a]", R.raw.b42_one_hundred_100));
        arrayList.add(new Audio("Three hundred and sixty (360)", "ثلاث مئة وستون [thalathu me'a wa settoon]", R.raw.b43_three_hundred_and_sixty_360));
        arrayList.add(new Audio("One thousand (1000)", "\u0623\u0644\u0641 [alf]", R.raw.b44_one_thousand_1000));
        arrayList.add(new Audio("Two thousand and fourteen (2014)", "ألفين وأربعة عشر [alfyn wa arba'ata 'ashar]", R.raw.b45_two_thousand_and_fourteen_2014));
        arrayList.add(new Audio("One million","مليون [melyoon]", R.raw.b46_one_million));
        arrayList.add(new Audio("Once","مرة [marra]", R.raw.b47_once));
        arrayList.add(new Audio("Twice","مرتين [marratyn]", R.raw.b48_twice));
        arrayList.add(new Audio("I'm 30 years old","أبلغ من العمر ثلاثين عاما [ablughu mena al 'umr thalatheen 'aman]", R.raw.b49_im_30_years_old));
        arrayList.add(new Audio("I have 2 sisters and 1 brother","\u0644\u062f\u064a \u0623\u062e\u062a\u0627\u0646 \u0648\u0623\u062e \u0648\u0627\u062d\u062f [laday ukhtaan wa akh wahed]", R.raw.b50_i_have_2_sisters_and_1_brother));
        arrayList.add(new Audio("English is my first language","الإنجليزية هي لغتي الأولى [alenjlizia hiya lughati alawla]", R.raw.b51_english_is_my_first_language));
        arrayList.add(new Audio("Her second language is Spanish","لغتها الثانية هي الاسبانية [lughatuha athania hiya alespania]", R.raw.b52_her_second_language_is_spanish));

        // Built only after every entry has been added, with custom_word_item as the row layout.
        adapter = new CustomAudioAdapter(this, R.layout.custom_word_item,arrayList);

        wordList2.setAdapter(adapter);

        // The Audience Network SDK is initialized before the Facebook banner and interstitial
        // below are created.
        AudienceNetworkAds.initialize(this);
        // BANNER_HEIGHT_50 requests the fixed 50dp-tall banner format; the placement id comes from
        // the fb_banner string resource.
        adView = new AdView(this, getResources().getString(R.string.fb_banner), AdSize.BANNER_HEIGHT_50);

        // Find the Ad Container
        LinearLayout adContainer = findViewById(R.id.fb_bannercont);

        // Add the ad view to your activity layout
        adContainer.addView(adView);

        // Request an ad
        adView.loadAd();



        // Instantiate an InterstitialAd object.
        interstitialAd = new InterstitialAd(this, getString(R.string.fb_interstitial));

        // Every callback only logs, except onAdLoaded, which displays the ad at once.
        InterstitialAdListener listener = new InterstitialAdListener() {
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

            // A failed load is only logged; nothing requests another interstitial, so none appears
            // for this visit.
            @Override
            public void onError(Ad ad, AdError adError) {
                // Ad error callback
                Log.e(TAG, "Interstitial ad failed to load: " + adError.getErrorMessage());
            }

            // Calling show from this callback means the interstitial covers the screen as soon as
            // it loads. Referring to the field works because it was assigned before loadAd
            // started.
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

        // The listener is attached through the load config, so it is in place before any result
        // arrives.
        interstitialAd.loadAd(
                interstitialAd.buildLoadAdConfig()
                        .withAdListener(listener)
                        .build());

        // The completion callback is empty, so nothing waits for initialization to finish before
        // the banner request below is sent.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        bannerAdView = findViewById(R.id.banner_ad);

        // This request object is captured by the listener below and reused for every retry.
        AdRequest adRequest = new AdRequest.Builder().build();

        bannerAdView.loadAd(adRequest);

        // The listener is set after loadAd is called, so it receives the result of that first
        // request and of any later ones.
        bannerAdView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                // Each failure immediately sends the same request again. For example, two failures
                // in a row produce two more loads, with no delay or limit between them.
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

            // This body is empty and does not call super, so closing the ad triggers nothing here.
            @Override
            public void onAdClosed() {

            }
        });

        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        // Runs last in onCreate, after both ad SDKs have been given their initialize calls.
        setAds();
    }

    /**
     * Starts an asynchronous Google interstitial load using the interstitial string resource as
     * the ad unit. The callback records the outcome in mInterstitialAd, where a non-null value
     * means an ad is ready. A fresh AdRequest is built on each call.
     */
    public void setAds(){
        AdRequest adRequest = new AdRequest.Builder().build();
        com.google.android.gms.ads.interstitial.InterstitialAd.load(this,getString(R.string.interstitial), adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd) {
                mInterstitialAd = interstitialAd;
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                mInterstitialAd = null;
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_layout, menu);
        // Returning true makes the inflated menu visible.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Each branch that handles its item returns true. Any id not matched here falls through to
        // the superclass at the end.
        int id = item.getItemId();

        if (id == R.id.share){

            // Builds a plain-text send intent carrying this app's store page address and lets the
            // user pick the target app through a chooser.
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.putExtra(Intent.EXTRA_TEXT,"https://play.google.com/store/apps/details?id=com.elvato.english_to_arabic_learning_app_offline");
            sendIntent.setType("text/plain");
            startActivity(Intent.createChooser(sendIntent,"Share play store link via"));


            return true;
        }

        if(id == R.id.rate){
            // Tries the web store address first and falls back to the market scheme only if no
            // activity can open the web link. If neither can be handled, the second startActivity
            // throws out of this method.
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.elvato.english_to_arabic_learning_app_offline")));
            } catch (android.content.ActivityNotFoundException anfe) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.elvato.english_to_arabic_learning_app_offline")));
            }
            return true;
        }

        // This branch does not return, so after finish() the id is also checked against moreApp
        // and then passed to the superclass.
        if (id == android.R.id.home) {
            finish();
        }

        if(id == R.id.moreApp){
            // Uses the reverse order from rate: the market scheme comes first and the web address
            // is the fallback when no store app handles it.
            try{
                startActivity(new Intent(Intent.ACTION_VIEW,Uri.parse("market://developer?id=Paramount+App")));
            }catch (ActivityNotFoundException anfe){
                startActivity(new Intent(Intent.ACTION_VIEW,Uri.parse("https://play.google.com/store/apps/developer?id=Paramount+App")));
            }
            return true;
        }

        // Lets the framework handle ids not matched above, including home after finish().
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        // The ads are destroyed here to release their resources. The null checks cover the case
        // where onCreate stopped before assigning them.
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        if (adView != null) {
            adView.destroy();
        }
        if (bannerAdView != null) {
            bannerAdView.destroy();
        }
        // super.onDestroy runs only after the ads have been released.
        super.onDestroy();
    }

}
