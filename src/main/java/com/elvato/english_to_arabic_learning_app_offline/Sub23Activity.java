/*
 * Builds a screen listing 68 English entries about languages, nationalities and countries, each
 * with its Arabic form and a bracketed Latin transliteration, and binds them to a ListView through
 * CustomAudioAdapter. onCreate fills the list, then sets up ads from two networks: an Audience
 * Network banner and interstitial, and a Google Mobile Ads banner, after which setAds requests a
 * Google interstitial. The ad objects live in fields so that onDestroy can release them when the
 * screen goes away. The options menu shares or opens store pages through implicit intents, with
 * onOptionsItemSelected choosing the action by menu item id.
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

/**
 * Activity for one vocabulary category; every field except TAG is assigned in onCreate or in an ad
 * callback, so each stays null until then.
 */
public class Sub23Activity extends AppCompatActivity {

    /**
     * ListView from activity_sub23 that shows the entries; assigned in onCreate.
     */
    private ListView wordList23;
    /**
     * Entries in display order: list position equals insertion order in onCreate, so reordering
     * the add calls reorders the screen.
     */
    private ArrayList<Audio> arrayList;
    /**
     * Adapter created from arrayList and the custom_word_item row layout.
     */
    private CustomAudioAdapter adapter;
    /**
     * Google interstitial set by the setAds callback; it stays null until a load succeeds and is
     * reset to null when a load fails.
     */
    private com.google.android.gms.ads.interstitial.InterstitialAd mInterstitialAd;

    //Start: FB Banner and Interstitial
    private InterstitialAd interstitialAd;
    /**
     * Log tag shared by every Audience Network interstitial callback below.
     */
    private final String TAG = "FB_ADS";
    /**
     * Audience Network banner, created in code and added to the fb_bannercont container rather
     * than declared in the layout XML.
     */
    private AdView adView;
    /**
     * Google banner declared in the layout under the id banner_ad and looked up in onCreate.
     */
    private com.google.android.gms.ads.AdView bannerAdView;
//End: FB Banner and interstitial
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super.onCreate has to run before setContentView and the view lookups that follow.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sub23);

        // getSupportActionBar returns null when the activity theme supplies no action bar, so
        // these three calls need a theme that has one; together they set the title and show the
        // home icon without the up arrow.
        getSupportActionBar().setTitle("Nationalities in Arabic");
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        // findViewById returns null if activity_sub23 has no wordList23, and setAdapter below
        // would then throw a NullPointerException.
        wordList23 = findViewById(R.id.wordList23);

        arrayList = new ArrayList<>();

        // Each Audio takes the English label, the Arabic text followed by a bracketed
        // transliteration, and a raw resource id. The first fifty entries come mostly in groups of
        // three (language, nationality, country); the American pair has no language entry, which
        // is how fifty splits into sixteen triples plus one pair.
        arrayList.add(new Audio ("Arabic (language)", "العربية [arabia]", R.raw.y01_arabic_language));
        arrayList.add(new Audio ("Moroccan (nationality)", "مغربي [maghrebi]", R.raw.y02_moroccan_nationality));
        arrayList.add(new Audio ("Morocco (country)", "المغرب [almaghreb]", R.raw.y03_morocco_country));
        arrayList.add(new Audio ("Brazilian (language)", "البرازيلية [brazilia]", R.raw.y04_brazilian_language));
        arrayList.add(new Audio ("Brazilian (nationality)", "برازيلي [brazili]", R.raw.y05_brazilian_nationality));
        arrayList.add(new Audio ("Brazil (country)", "البرازيل [albarazil]", R.raw.y06_brazil_country));
        arrayList.add(new Audio ("Chinese (language)", "الصينية [assinia]", R.raw.y07_chinese_language));
        arrayList.add(new Audio ("Chinese (nationality)", "صيني [sini]", R.raw.y08_chinese_nationality));
        arrayList.add(new Audio ("China (country)", "الصين [seen]", R.raw.y09_china_country));
        arrayList.add(new Audio ("English (language)", "الإنجليزية [alenjlizia]", R.raw.y10_english_language));
        arrayList.add(new Audio ("British (nationality)", "بريطاني [britani]", R.raw.y11_british_nationality));
        arrayList.add(new Audio ("Britain (country)", "بريطانيا [britania]", R.raw.y12_britain_country));
        arrayList.add(new Audio ("American (nationality)", "أمريكي [amriki]", R.raw.y13_american_nationality));
        arrayList.add(new Audio ("America (country)", "أمريكا [amrika]", R.raw.y14_america_country));
        arrayList.add(new Audio ("French (language)", "الفرنسية [alfaransia]", R.raw.y15_french_language));
        arrayList.add(new Audio ("French (nationality)", "فرنسي [faransi]", R.raw.y16_french_nationality));
        arrayList.add(new Audio ("France (country)", "فرنسا [faransa]", R.raw.y17_france_country));
        arrayList.add(new Audio ("German (language)", "الألمانية [alalmania]", R.raw.y18_german_language));
        arrayList.add(new Audio ("German (nationality)", "ألماني [almani]", R.raw.y19_german_nationality));
        arrayList.add(new Audio ("Germany (country)", "ألمانيا [almania]", R.raw.y20_germany_country));
        arrayList.add(new Audio ("Greek (language)", "اليونانية [alyunaania]", R.raw.y21_greek_language));
        arrayList.add(new Audio ("Greek (nationality)", "يوناني [yunaani]", R.raw.y22_greek_nationality));
        arrayList.add(new Audio ("Greece (country)", "اليونان [alyunaan]", R.raw.y23_greece_country));
        arrayList.add(new Audio ("Hindi (language)", "الهندية [alhindia]", R.raw.y24_hindi_language));
        arrayList.add(new Audio ("Indian (nationality)", "هندي [hindi]", R.raw.y25_indian_nationality));
        arrayList.add(new Audio ("India (country)", "الهند [alhind]", R.raw.y26_india_country));
        arrayList.add(new Audio ("Irish (language)", "الأيرلندية [alirlandia]", R.raw.y27_irish_language));
        arrayList.add(new Audio ("Irish (nationality)", "إيرلندي [irlandi]", R.raw.y28_irish_nationality));
        arrayList.add(new Audio ("Ireland (country)", "إيرلندا [irlanda]", R.raw.y29_ireland_country));
        arrayList.add(new Audio ("Italian (language)", "الإيطالية [alitalia]", R.raw.y30_italian_language));
        arrayList.add(new Audio ("Italian (nationality)", "إيطالي [itali]", R.raw.y31_italian_nationality));
        arrayList.add(new Audio ("Italy (country)", "إيطاليا [italia]", R.raw.y32_italy_country));
        arrayList.add(new Audio ("Japanese (language)", "اليابانية [alyabania]", R.raw.y33_japanese_language));
        arrayList.add(new Audio ("Japanese (nationality)", "ياباني [yabani]", R.raw.y34_japanese_nationality));
        arrayList.add(new Audio ("Japan (country)", "اليابان [alyaban]", R.raw.y35_japan_country));
        arrayList.add(new Audio ("Korean (language)", "الكورية [alkuria]", R.raw.y36_korean_language));
        arrayList.add(new Audio ("Korean (nationality)", "كوري [kuri]", R.raw.y37_korean_nationality));
        arrayList.add(new Audio ("Korea (country)", "كوريا [kuria]", R.raw.y38_korea_country));
        arrayList.add(new Audio ("Persian (language)", "الفارسية [alfarisia]", R.raw.y39_persian_language));
        arrayList.add(new Audio ("Iranian (nationality)", "إيراني [eerani]", R.raw.y40_iranian_nationality));
        arrayList.add(new Audio ("Iran (country)", "إيران [eeran]", R.raw.y41_iran_country));
        arrayList.add(new Audio ("Portuguese (language)", "البرتغالية [alburtughalia]", R.raw.y42_portuguese_language));
        arrayList.add(new Audio ("Portuguese (nationality)", "برتغالي [burtughali]", R.raw.y43_portuguese_nationality));
        arrayList.add(new Audio ("Portugal (country)", "البرتغال [alburtughal]", R.raw.y44_portugal_country));
        arrayList.add(new Audio ("Russian (language)", "الروسية [arrusia]", R.raw.y45_russian_language));
        arrayList.add(new Audio ("Russian (nationality)", "روسي [rusi]", R.raw.y46_russian_nationality));
        arrayList.add(new Audio ("Russia (country)", "روسيا [rusia]", R.raw.y47_russia_country));
        arrayList.add(new Audio ("Spanish (language)", "الأسبانية [alespania]", R.raw.y48_spanish_language));
        arrayList.add(new Audio ("Spanish (nationality)", "إسباني [espani]", R.raw.y49_spanish_nationality));
        arrayList.add(new Audio ("Spain (country)", "إسبانيا [espania]", R.raw.y50_spain_country));
        // The remaining eighteen entries are example sentences that reuse the names listed above.
        arrayList.add(new Audio ("I don't speak Korean", "أنا لا أتكلم الكورية [ana la atakalam alkuria]", R.raw.y51_i_dont_speak_korean));
        arrayList.add(new Audio ("I love the Japanese language", "أنا أحب اليابانية [ana uheb alyabania]", R.raw.y52_i_love_the_japanese_language));
        arrayList.add(new Audio ("I speak Italian", "أنا أتكلم الإيطالية [ana atakalam alitalia]", R.raw.y53_i_speak_italian));
        arrayList.add(new Audio ("I want to learn Spanish", "أنا أريد تعلم الاسبانية [ana ureed ta'alum alespania]", R.raw.y54_i_want_to_learn_spanish));
        arrayList.add(new Audio ("My mother tongue is German", "لغتي الأم هي الألمانية [lughati al um hiya alalmania]", R.raw.y55_my_mother_tongue_is_german));
        arrayList.add(new Audio ("Spanish is easy to learn", "الإسبانية هي سهلة التعلم [alespania hiya sahlat ata'alum]", R.raw.y56_spanish_is_easy_to_learn));
        arrayList.add(new Audio ("He has a Moroccan rug", "لديه سجادة مغربية [ladayhi sajada maghribia]", R.raw.y57_he_has_a_moroccan_rug));
        arrayList.add(new Audio ("I have an American car", "لدي سيارة أمريكية [ladaya sayara amrekia]", R.raw.y58_i_have_an_american_car));
        arrayList.add(new Audio ("I love French cheese", "أنا أحب الجبن الفرنسي [ana uheb aljubn alfaransi]", R.raw.y59_i_love_french_cheese));
        arrayList.add(new Audio ("I\'m Italian", "أنا ايطالي [ana itali]", R.raw.y60_im_italian));
        arrayList.add(new Audio ("My father is Greek", "والدي يوناني [walidi yunaany]", R.raw.y61_my_father_is_greek));
        arrayList.add(new Audio ("My wife is Korean", "زوجتي كورية [zawjati kuria]", R.raw.y62_my_wife_is_korean));
        arrayList.add(new Audio ("Have you ever been to India?", "هل سبق لك زيارة الهند؟ [hal sabaka lak zeyarat alhind?]", R.raw.y63_have_you_ever_been_to_india));
        arrayList.add(new Audio ("I came from Spain", "جئت من إسبانيا [je'tu men espania]", R.raw.y64_i_came_from_spain));
        arrayList.add(new Audio ("I live in America", "أنا أعيش في أمريكا [ana a'eesh fe amrika]", R.raw.y65_i_live_in_america));
        arrayList.add(new Audio ("I want to go to Germany", "أريد أن أذهب إلى ألمانيا [ureed an azhaba ila almania]", R.raw.y66_i_want_to_go_to_germany));
        arrayList.add(new Audio ("I was born in Italy", "لقد ولدت في إيطاليا [lakad wuledtu fe italia]", R.raw.y67_i_was_born_in_italy));
        arrayList.add(new Audio ("Japan is a beautiful country", "اليابان بلد جميل [alyabaan balad jameel]", R.raw.y68_japan_is_a_beautiful_country));

        // Connects the filled list to the ListView; each row uses the custom_word_item layout and
        // Sub23Activity.this as its context.
        adapter = new CustomAudioAdapter(Sub23Activity.this, R.layout.custom_word_item, arrayList);
        wordList23.setAdapter(adapter);

// Start: Facebook Banner Ad
        AudienceNetworkAds.initialize(this);
        // The Audience Network SDK is initialized just above, before any of its ad objects is
        // created; this banner uses the fb_banner placement id and a fixed 50 dp height.
        adView = new AdView(this, getResources().getString(R.string.fb_banner), AdSize.BANNER_HEIGHT_50);
        // fb_bannercont has to be a LinearLayout in activity_sub23; any other view
        // type throws ClassCastException.
        LinearLayout adContainer = findViewById(R.id.fb_bannercont);
        // The banner is attached to its container before loadAd, so it is already in the view
        // hierarchy when the load starts.
        adContainer.addView(adView);

        // Loading is asynchronous: the call returns at once and the banner fills in later.
        adView.loadAd();
// End: Facebook Banner Ad

        //Start: Facebook Interstitial Ad
        interstitialAd = new InterstitialAd(this, getString(R.string.fb_interstitial));

        // Anonymous listener for the Audience Network interstitial; it reads the interstitialAd
        // field, which is assigned just above, so that field has to be set before the load is
        // started.
        InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                Log.e(TAG, "Interstitial ad displayed.");
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                Log.e(TAG, "Interstitial ad dismissed.");
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // getErrorMessage gives the network's text for the failure; the error is only
                // logged, so no Audience Network interstitial appears on this screen after it.
                Log.e(TAG, "Interstitial ad failed to load: " + adError.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Showing from this callback means the interstitial appears as soon as its content
                // is ready, without waiting for any user action.
                Log.d(TAG, "Interstitial ad is loaded and ready to be displayed!");
                // Show the ad
                interstitialAd.show();
            }

            @Override
            public void onAdClicked(Ad ad) {
                Log.d(TAG, "Interstitial ad clicked!");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                Log.d(TAG, "Interstitial ad impression logged!");
            }
        };

        // The listener reaches the ad only through the load config built here; loadAd returns
        // immediately and the callbacks above fire later.
        interstitialAd.loadAd(
                interstitialAd.buildLoadAdConfig()
                        .withAdListener(interstitialAdListener)
                        .build());
        // End: Facebook Interstitial Ad

        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        // The Google SDK initialization above is asynchronous and its completion callback is
        // empty, so this banner's load does not wait for it to finish.
        bannerAdView = findViewById(R.id.banner_ad);

        // adRequest is never reassigned, which is what lets the anonymous listener below capture
        // and reuse it.
        AdRequest adRequest = new AdRequest.Builder().build();


        bannerAdView.loadAd(adRequest);


        // Listener for the Google banner: apart from the failure case, each override only calls
        // the AdListener default or, for onAdClosed, does nothing.
        bannerAdView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Code to be executed when an ad finishes loading.
                super.onAdLoaded();
            }

            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                // Code to be executed when an ad request fails.
                super.onAdFailedToLoad(adError);
                bannerAdView.loadAd(adRequest);
            }

            @Override
            public void onAdOpened() {
                // Code to be executed when an ad opens an overlay that
                // covers the screen.
                super.onAdOpened();
            }

            @Override
            public void onAdClicked() {
                // Code to be executed when the user clicks on an ad.
                super.onAdClicked();
            }

            @Override
            public void onAdClosed() {
                // Code to be executed when the user is about to return
                // to the app after tapping on an ad.
            }
        });
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus){

            }
        });

        // setAds runs last, after both banners and the Audience Network interstitial have started
        // loading.
        setAds();

    }

    /**
     * Requests a Google interstitial using the interstitial string resource as the ad unit id. The
     * result arrives asynchronously in the callback, which overwrites mInterstitialAd on success
     * and sets it to null on failure, so the field never keeps an older ad after a failed load.
     */
    public void setAds(){
        // Start: interstitial Ads Code
        AdRequest adRequest = new AdRequest.Builder().build();
        com.google.android.gms.ads.interstitial.InterstitialAd.load(this,getString(R.string.interstitial), adRequest,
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
        //End:Interstitial Ads Code
    }

    //Located menu_layout.xml file from menu folder
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates menu_layout into the menu passed in; returning true makes the menu visible.
        MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(R.menu.menu_layout, menu);
        return true;
    }

    //Located menu_layout.xml file from menu folder
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Share builds an ACTION_SEND intent whose plain-text extra is the store link.
        if (item.getItemId() == R.id.share) {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_SEND);
            //Deep link or link of this application in the play store
            intent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.elvato.english_to_arabic_learning_app_offline");
            intent.setType("text/plain");
            // createChooser shows the app picker each time, even when a default handler for
            // text/plain exists.
            startActivity(Intent.createChooser(intent,"Share play store link via"));
            return true;
        }
        // Opens the store page over https. If no activity can handle that URI, the store app's
        // market link is tried.
        if (item.getItemId() == R.id.rate) {
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.elvato.english_to_arabic_learning_app_offline")));
            } catch (ActivityNotFoundException e) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.elvato.english_to_arabic_learning_app_offline")));
            }
            return true;
        }
        if (item.getItemId() ==android.R.id.home){
            finish();
        }
        // More apps uses the reverse order of rate: it tries the market scheme first and falls
        // back to the https developer page when no activity handles that scheme.
        if (item.getItemId() == R.id.moreApp) {
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://developer?id=Example+Studio")));
            } catch (ActivityNotFoundException e) {
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/developer?id=Example+Studio")));
            }
            return true;
        }
        // Ids not handled above are passed on to the default implementation.
        return super.onOptionsItemSelected(item);
    }

    //For FB ads
    @Override
    protected void onDestroy() {
        // Each ad object is released before super.onDestroy; the null checks cover the case where
        // onCreate stopped before assigning that field.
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
