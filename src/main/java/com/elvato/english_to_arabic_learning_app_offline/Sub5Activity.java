/*
 * Shows a scrollable list of English verbs and short sentences, each paired with Arabic text plus
 * a bracketed transliteration and a raw audio clip, framed by banner and interstitial ads from
 * Audience Network and AdMob. onCreate builds the Audio list in display order and hands it to
 * CustomAudioAdapter for the ListView. It then creates an Audience Network banner and
 * interstitial, loads the AdMob banner declared in the layout, and calls setAds to fetch an AdMob
 * interstitial into a field. The options menu handles share, rate, more-apps and home, and
 * onDestroy releases the three ad objects before the superclass.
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

public class Sub5Activity extends AppCompatActivity  {
    /**
     * Adapter built once in onCreate over arrayList; it renders each Audio with the
     * custom_word_item row layout.
     */
    private CustomAudioAdapter adapter;
    /**
     * Backing list for the adapter; the order of the add calls is the order of the rows on screen.
     */
    private ArrayList<Audio> arrayList;
    private ListView wordList5;

    /**
     * Audience Network interstitial; the listener's onAdLoaded reads this field to show the ad, so
     * it must be assigned before loadAd is called.
     */
    private com.facebook.ads.InterstitialAd  interstitialAd;
    /**
     * Log tag shared by every Audience Network callback below.
     */
    private final String TAG = "FB_ADS";
    /**
     * Audience Network banner created in code and added to a container, unlike the AdMob banner,
     * which comes from the layout.
     */
    private AdView adView;
    /**
     * Set only by the setAds callbacks: holds the loaded AdMob interstitial, and is null before a
     * load completes or after a load fails.
     */
    private com.google.android.gms.ads.interstitial.InterstitialAd mInterstitialAd;
    /**
     * AdMob banner taken from the layout by id banner_ad.
     */
    private com.google.android.gms.ads.AdView bannerAdView;

     @Override
     protected void onCreate(Bundle savedInstanceState) {
         super.onCreate(savedInstanceState);
         // Must run before any findViewById call, otherwise the list and banner lookups below
         // return null.
         setContentView(R.layout.activity_sub5);
        getSupportActionBar().setTitle("Verbs in Arabic");
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

         wordList5 = findViewById(R.id.wordList5);
        // Each Audio takes the English text, the Arabic text with transliteration in brackets, and
        // a raw audio resource id. Identical English texts (for example "He understands me") are
        // separate entries with their own clips, so they show as separate rows.
        arrayList = new ArrayList<Audio>();
        arrayList.add(new Audio("To drive", "يسوق [yasooq]", R.raw.e01_to_drive));
        arrayList.add(new Audio("To find", "يجد [yajed]", R.raw.e02_to_find));
        arrayList.add(new Audio("To give", "يعطي [yu'tee]", R.raw.e03_to_give));
        arrayList.add(new Audio("To have", "يملك [yamlek]", R.raw.e04_to_have));
        arrayList.add(new Audio("To know", "يعرف [ya'ref]", R.raw.e05_to_know));
        arrayList.add(new Audio("To learn", "يتعلم [yata'alam]", R.raw.e06_to_learn));
        arrayList.add(new Audio("To love", "يحب [yuheb]", R.raw.e07_to_love));
        arrayList.add(new Audio("To play", "يلعب [yal'ab]", R.raw.e08_to_play));
        arrayList.add(new Audio("To read", "يقرأ [yaqra']", R.raw.e09_to_read));
        arrayList.add(new Audio("To see", "يرى [yara]", R.raw.e10_to_see));
        arrayList.add(new Audio("To smile", "يتبسم [yatabassam]", R.raw.e11_to_smile));
        arrayList.add(new Audio("To speak", "يتكلم [yatakallam]", R.raw.e12_to_speak));
        arrayList.add(new Audio("To think", "يفكر [yufaker]", R.raw.e13_to_think));
        arrayList.add(new Audio("To understand", "يفهم [yafham]", R.raw.e14_to_understand));
        arrayList.add(new Audio("To work", "يعمل [ya'mal]", R.raw.e15_to_work));
        arrayList.add(new Audio("To write", "يكتب [yaktub]", R.raw.e16_to_write));
        // From here on the items are short sentences rather than bare infinitives.
        arrayList.add(new Audio("He understands me", "هو يفهمني [huwa yafhamuni]", R.raw.e19_he_understands_me));
        arrayList.add(new Audio("He understood me", "هو فهمني [huwa fahimani]", R.raw.e20_he_understood_me));
        arrayList.add(new Audio("He will understand me", "هو سيفهمني [huwa sa-yafhamuni]", R.raw.e21_he_will_understand_me));
        // Present-tense sentences; the same verbs and subjects then repeat in the past tense and
        // again in the future tense.
        arrayList.add(new Audio("I see you", "أنا أراك [ana araak]", R.raw.e22_i_see_you));
        arrayList.add(new Audio("I write with a pen", "أنا أكتب بالقلم [ana aktub belqalam]", R.raw.e23_i_write_with_a_pen));
        arrayList.add(new Audio("You love apples", "أنت تحب التفاح [anta tuheb atufah]", R.raw.e24_you_love_apples));
        arrayList.add(new Audio("You give money", "أنت تعطي المال [anta tu'ty almaal]", R.raw.e25_you_give_money));
        arrayList.add(new Audio("You play tennis", "أنت تلعب كرة المضرب [anta tal'ab kurat almezrab]", R.raw.e26_you_play_tennis));
        arrayList.add(new Audio("He reads a book", "هو يقرأ كتاب [huwa yaqra ketaab]", R.raw.e27_he_reads_a_book));
        arrayList.add(new Audio("He understands me", "هو يفهمني [huwa yafhamuny]", R.raw.e28_he_understands_me));
        arrayList.add(new Audio("She has a cat", "هي لديها قطة [hiya ladayha qetta]", R.raw.e29_she_has_a_cat));
        arrayList.add(new Audio("She knows my friend", "هي تعرف صديقي [hiya ta'ref sadiqi]", R.raw.e30_she_knows_my_friend));
        arrayList.add(new Audio("We want to learn", "نحن نريد أن نتعلم [nahnu nureed an nata'alam]", R.raw.e31_we_want_to_learn));
        arrayList.add(new Audio("We think Spanish is easy", "نحن نعتقد أن الإسبانية سهلة [nahnu na'taqed anna alespania sahla]", R.raw.e32_we_think_spanish_is_easy));
        arrayList.add(new Audio("You (plural) work here", "أنتم تعملون هنا [antum ta'maloon huna]", R.raw.e33_you_plural_work_here));
        arrayList.add(new Audio("You (plural) speak French", "أنتم تتكلمون الفرنسية [antum tatakalamoon alfaransia]", R.raw.e34_you_plural_speak_french));
        arrayList.add(new Audio("They drive a car", "هم يسوقون سيارة [hum yasuqoon sayara]", R.raw.e35_they_drive_a_car));
        arrayList.add(new Audio("They smile", "هم يتبسمون [hum yatabassamoon]", R.raw.e36_they_smile));
        // Past-tense versions of the present-tense sentences above, in the same subject order.
        arrayList.add(new Audio("I saw you", "أنا رأيتك [ana ra'aytuk]", R.raw.e37_i_saw_you));
        arrayList.add(new Audio("I wrote with a pen", "أنا كتبت بالقلم [ana katabtu belkalam]", R.raw.e38_i_wrote_with_a_pen));
        arrayList.add(new Audio("You loved apples", "أنت أحببت التفاح [anta ahbabta atufaah]", R.raw.e39_you_loved_apples));
        arrayList.add(new Audio("You gave money", "أنت أعطيت المال [anta a'tayta almaal]", R.raw.e40_you_gave_money));
        arrayList.add(new Audio("You played tennis", "أنت لعبت التنس [anta la'ebta atenis]", R.raw.e41_you_played_tennis));
        arrayList.add(new Audio("He read (past tense) a book", "هو قرأ كتاب [huwa qara'a ketaab]", R.raw.e42_he_read_past_tense_a_book));
        arrayList.add(new Audio("He understood me", "هو فهمني [huwa fahemani]", R.raw.e43_he_understood_me));
        arrayList.add(new Audio("She had a cat", "هي كان لديها قط [hiya kana ladayha qet]", R.raw.e44_she_had_a_cat));
        arrayList.add(new Audio("She knew my friend", "هي كانت تعرف صديقي [hiya kanat ta'ref sadiqi]", R.raw.e45_she_knew_my_friend));
        arrayList.add(new Audio("We wanted to learn", "نحن كنّا نريد أن نتعلم [nahnu kunna nureed an nata'alam]", R.raw.e46_we_wanted_to_learn));
        arrayList.add(new Audio("We thought Spanish is easy", "كنا نظن أن الإسبانية سهلة [kunna nazunu anna alispania sahla]", R.raw.e47_we_thought_spanish_is_easy));
        arrayList.add(new Audio("You (plural) worked here", "أنتم كنتم تعملون هنا [antum kuntum ta'maloon huna]", R.raw.e48_you_plural_worked_here));
        arrayList.add(new Audio("You (plural) spoke French", "أنتم كنتم تتكلمون الفرنسية [antum kuntum tatakalamoon alfaransia]", R.raw.e49_you_plural_spoke_french));
        arrayList.add(new Audio("They drove a car", "هم كانوا يسوقون سيارة [hum kanoo yasuqoon sayara]", R.raw.e50_they_drove_a_car));
        arrayList.add(new Audio("They smiled", "هم كانوا يتبسمون [hum kanoo yatabassamoon]", R.raw.e51_they_smiled));
        // Future-tense versions, built with the sa- prefix visible in each transliteration.
        arrayList.add(new Audio("I will see you", "أنا سأراك [ana sa-araak]", R.raw.e52_i_will_see_you));
        arrayList.add(new Audio("I will write with a pen", "أنا سأكتب بالقلم [ana sa-aktub belqalam]", R.raw.e53_i_will_write_with_a_pen));
        arrayList.add(new Audio("You will love apples", "أنت ستحب التفاح [anta sa-tuheb atufah]", R.raw.e54_you_will_love_apples));
        arrayList.add(new Audio("You will give money", "أنت ستعطي المال [anta sa-tu'ty almaal]", R.raw.e55_you_will_give_money));
        arrayList.add(new Audio("You will play tennis", "أنت ستلعب التنس [anta sa-tal'ab atenis]", R.raw.e56_you_will_play_tennis));
        arrayList.add(new Audio("He will read a book", "هو سيقرأ كتابا [huwa sa-yaqra ketaab]", R.raw.e57_he_will_read_a_book));
        arrayList.add(new Audio("He will understand me", "هو سيفهمني [huwa sa-yafhamuny]", R.raw.e58_he_will_understand_me));
        arrayList.add(new Audio("She will have a cat", "هي سيكون لديها قطة [hiya sa-yakoon ladayha qetta]", R.raw.e59_she_will_have_a_cat));
        arrayList.add(new Audio("She will know you", "هي ستعرفك [hiya sa-ta'refuk]", R.raw.e60_she_will_know_you));
        arrayList.add(new Audio("We will want to see you", "نحن سنريد أن نراك [nahnu sa-nureed an naraak]", R.raw.e61_we_will_want_to_see_you));
        arrayList.add(new Audio("We will think about you", "نحن سنفكر فيك [nahnu sa-nufaker feek]", R.raw.e62_we_will_think_about_you));
        arrayList.add(new Audio("You (plural) will work here", "أنتم ستعملون هنا [antum sa-ta'maloon huna]", R.raw.e63_you_plural_will_work_here));
        arrayList.add(new Audio("You (plural) will speak French", "أنتم ستتكلمون الفرنسية [antum sa-tatakalamoon alfaransia]", R.raw.e64_you_plural_will_speak_french));
        arrayList.add(new Audio("They will drive a car", "هم سيسوقون سيارة [hum sa-yasuqoon sayara]", R.raw.e65_they_will_drive_a_car));
        arrayList.add(new Audio("They will smile", "هم سيتبسمون [hum sa-yatabassamoon]", R.raw.e66_they_will_smile));

        // The adapter gets the same list object, so it must be fully populated first; here all
        // items are added before this line.
        adapter = new CustomAudioAdapter(this, R.layout.custom_word_item, arrayList);
        wordList5.setAdapter(adapter);

        //Facebook Ads
        AudienceNetworkAds.initialize(this);
        // The placement id comes from a string resource and the height is fixed at 50. The banner
        // is attached to fb_bannercont before loadAd so the loaded creative has a parent to render
        // into.
        adView = new AdView(this, getResources().getString(R.string.fb_banner), AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = findViewById(R.id.fb_bannercont);
        adContainer.addView(adView);
        adView.loadAd();

        //Interstitial Ads in Facebook ads
        interstitialAd = new com.facebook.ads.InterstitialAd(this, getString(R.string.fb_interstitial));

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

            // A failed interstitial load is only logged; nothing here retries it.
            @Override
            public void onError(Ad ad, AdError adError) {
                // Ad error callback
                Log.e(TAG, "Interstitial ad failed to load: " + adError.getErrorMessage());
            }

            // Shows the interstitial the moment it finishes loading, so it can appear over the
            // word list shortly after the screen opens. The field is non-null here because it is
            // assigned before loadAd is issued.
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

        // load an ad
        interstitialAd.loadAd(
                interstitialAd.buildLoadAdConfig()
                        .withAdListener(interstitialAdListener)
                        .build());


         //Google admob Ads
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            // Empty completion callback: the banner and interstitial requests below do not wait
            // for initialization to finish.
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        // Both the first load and the retry in onAdFailedToLoad reuse the single AdRequest built
        // on the next line.
        bannerAdView = findViewById(R.id.banner_ad);
        AdRequest adRequest = new AdRequest.Builder().build();
        bannerAdView.loadAd(adRequest);

        // This listener is attached to the layout banner loaded above.
        bannerAdView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
            }

            // On any load error the same request is loaded again at once, with no delay or attempt
            // limit, so retries continue for as long as loads keep failing while the activity
            // exists.
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);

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

            // Overrides the close event with no body and no super call, so closing the banner's ad
            // triggers no action.
            @Override
            public void onAdClosed() {
            }
        });

         // Initialization is requested here as well, again with an empty callback, right before
         // the interstitial is fetched.
         MobileAds.initialize(this, new OnInitializationCompleteListener() {
             @Override
             public void onInitializationComplete(InitializationStatus initializationStatus) {
             }
         });
        // Starts the AdMob interstitial fetch after both banners have been requested.
        setAds();

    }
    /**
     * Requests an AdMob interstitial using the id from R.string.interstitial. The result arrives
     * asynchronously through the callback, which only updates mInterstitialAd, so the field stays
     * null until a load succeeds.
     */
    public void setAds(){
        AdRequest adRequest = new AdRequest.Builder().build();

        com.google.android.gms.ads.interstitial.InterstitialAd.load(this,getString(R.string.interstitial), adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd) {

                // Inside this callback the parameter named interstitialAd is the AdMob ad and
                // hides the Audience Network field of the same name; it is the parameter that gets
                // stored.
                mInterstitialAd = interstitialAd;
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {

                // Cleared on failure so the field never holds an ad from an earlier load; any
                // reader must check it for null.
                mInterstitialAd = null;

            }

        });

    }

    //Menu's Items
     @Override
     public boolean onCreateOptionsMenu(Menu menu){
         // Inflates menu_layout; returning true lets the menu be shown.
         getMenuInflater().inflate(R.menu.menu_layout,menu);

         return true;
     }
     @Override
     public boolean onOptionsItemSelected(MenuItem item){
         // Each branch compares the id against one menu item; the branches that return true stop
         // any further handling.
         int id = item.getItemId();

         if (id == R.id.share) {
             // Implicit send intent carrying the store link as plain text; the chooser lets the
             // user pick the target app.
             Intent intent = new Intent();
             intent.setAction(Intent.ACTION_SEND);
             intent.putExtra(Intent.EXTRA_TEXT,
                     "https://play.google.com/store/apps/details?id=com.elvato.english_to_arabic_learning_app_offline");
             intent.setType("text/plain");

             startActivity(Intent.createChooser(intent, "Share play store link via"));

             return true;
         }

         if(id == R.id.rate){
             // Tries the web store page first and falls back to the market: scheme only if no
             // activity can handle the web link.
             try {
                 startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.elvato.english_to_arabic_learning_app_offline")));
             } catch (ActivityNotFoundException anfe) {
                 startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.elvato.english_to_arabic_learning_app_offline")));
             }
             return true;
         }

         // Closes this screen and returns to the previous one. There is no return here, so
         // execution continues to the moreApp check, which fails, and then to the superclass call.
         if(id==android.R.id.home) {
             finish();
         }
         if(id ==R.id.moreApp){
             // Opposite order from the rate branch: the market: scheme is tried first, with the
             // web page as the fallback when no app handles it.
             try {
                 startActivity(new Intent(Intent.ACTION_VIEW,
                         Uri.parse("market://developer?id=Example+Developer")));
             } catch (ActivityNotFoundException anfe) {
                 startActivity(new Intent(Intent.ACTION_VIEW,
                         Uri.parse("https://play.google.com/store/apps/developer?id=Example+Developer")));
             }
             return true;
         }
         // Any other id, including home, reaches the superclass, which returns false for items it
         // does not handle.
         return super.onOptionsItemSelected(item);
     }


     @Override
     protected void onDestroy() {
         // The null checks cover fields that were never assigned, for example if onCreate stopped
         // partway. The ads are destroyed before super.onDestroy so they are released while the
         // activity is still valid.
         if (interstitialAd != null) {
             interstitialAd.destroy();
         }
         if (adView != null) {
             adView.destroy();
         }
         if (bannerAdView != null) {
             bannerAdView.destroy();
         }
         super.onDestroy();
     }

}
