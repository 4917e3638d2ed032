/*
 * Shows a scrollable list of common English phrases, each paired with Arabic text, a bracketed
 * Latin transliteration and a raw audio resource, and runs banner and interstitial ads from the
 * Audience Network and AdMob libraries around it. onCreate builds the phrase list and hands it to
 * CustomAudioAdapter for the ListView. It then sets up the Audience Network banner and
 * interstitial and the AdMob banner, and last calls setAds to fetch an AdMob interstitial into a
 * field. The options menu starts share, rate and more-apps intents, and onDestroy releases the ad
 * objects that onCreate created; its null checks cover any field that was never assigned.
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
import androidx.appcompat.app.ActionBar;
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
 * Holds references to the ad objects of both networks as fields so that onDestroy can reach the
 * ones created during onCreate.
 */
public class Sub34Activity extends AppCompatActivity {
    /**
     * Bound once in onCreate from R.id.wordList34 and given the adapter there; no other method
     * reads it.
     */
    private ListView wordList34;
    private AdView adView;
    /**
     * Audience Network interstitial; its own onAdLoaded callback shows it, so it appears as soon
     * as loading finishes rather than at a point the activity picks.
     */
    private InterstitialAd interstitialAd;
    /**
     * Log tag shared by every callback of the Audience Network interstitial listener.
     */
    private final String TAG = "FB_ADS";
    /**
     * Phrase entries in display order; the adapter receives this same list, so row positions
     * follow insertion order.
     */
    private ArrayList<Audio> arrayList;
    /**
     * Turns each Audio entry into a row built from R.layout.custom_word_item.
     */
    private CustomAudioAdapter adapter;



    /**
     * Written fully qualified because the imported Audience Network InterstitialAd already uses
     * the simple name; setAds stores a loaded ad here or sets it to null on failure, so null means
     * no AdMob interstitial is ready.
     */
    private com.google.android.gms.ads.interstitial.InterstitialAd mInterstitialAd;
    /**
     * Qualified for the same reason as the Audience Network AdView import; unlike adView, this
     * banner comes from the layout rather than being built in code.
     */
    private com.google.android.gms.ads.AdView bannerAdView;

    /**
     * Does all setup in one pass: the layout first, because every findViewById below depends on
     * it, then the phrase list, then the two ad networks.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The superclass call must come first so the activity is set up before the content view
        // and action bar are used.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sub34);

        // The bar comes from the activity's theme; the calls below use it without a null check, so
        // they assume the theme supplies one.
        ActionBar actionBar=getSupportActionBar();

        actionBar.setTitle("Common Sentences in Arabic");
        // The up arrow is turned off while the home icon stays visible; a tap reporting
        // android.R.id.home is still handled in onOptionsItemSelected by finishing.
        actionBar.setDisplayHomeAsUpEnabled(false);
        actionBar.setDisplayShowHomeEnabled(true);

        //findViewById data
        wordList34 = findViewById(R.id.wordList34);
        // Each Audio takes the English text, the Arabic text followed by its transliteration in
        // brackets, and the raw resource id of the recording; the list built below holds 75
        // entries.
        arrayList = new ArrayList<>();
        // Inside the brackets the sentence punctuation leads, as in "[!marhaba]", and the text is
        // shown as written.
        arrayList.add(new Audio("Hi!", "مرحبا! [!marhaba]", R.raw.n05_hi));
        arrayList.add(new Audio("Good morning!", "صباح الخير! [!sabah alkhyr]", R.raw.n06_good_morning));
        arrayList.add(new Audio("Good afternoon!", "مساء الخير! [!masaa alkhyr]", R.raw.n07_good_afternoon));
        // Arabic text can repeat while the recording differs: this entry and the one above share
        // the same Arabic text but point to n08 and n07 resources.
        arrayList.add(new Audio("Good evening!", "مساء الخير! [!masaa alkhyr]", R.raw.n08_good_evening));
        arrayList.add(new Audio("Welcome!", "!أهلا وسهلا  [!ahla wa sahla]", R.raw.n18_welcome));
        arrayList.add(new Audio("How are you? (informal)", "كيف حالك؟ [?kayf haluk]", R.raw.n01_how_are_you_informal));
        arrayList.add(new Audio("How are you? (formal)", "كيف حالكم؟ [?kayf halukum]", R.raw.n02_how_are_you_formal));
        arrayList.add(new Audio("What's up? (colloquial)", "ما الجديد؟ [?maljadeed]", R.raw.n03_whats_up_colloquial));
        arrayList.add(new Audio("I'm fine, thank you!", "أنا بخير ,شكرا لك! [!ana bekhyr, shukran lak]", R.raw.n04_im_fine_thank_you));
        arrayList.add(new Audio("And you? (informal)", "و أنت؟ [?wa ant]", R.raw.n09_and_you_informal));
        arrayList.add(new Audio("And you? (formal)", "و أنتم؟ [?wa antum]", R.raw.n10_and_you_formal));
        arrayList.add(new Audio("Good", "بخير [bekhyr]", R.raw.h17_good));
        arrayList.add(new Audio("Where are you from?", "من أين أنت؟ [?men ayna ant]", R.raw.zi1_where_are_you_from));
        arrayList.add(new Audio("I'm from the U.S", "أنا من الولايات المتحدة [ana men alwelayat almutaheda]", R.raw.zi2_im_from_the_us));
        arrayList.add(new Audio("I'm American", "أنا أمريكي [ana amriki]", R.raw.zi3_im_american));
        arrayList.add(new Audio("Where do you live?", "أين تعيش؟ [?anya ta'eesh]", R.raw.zi4_where_do_you_live));
        arrayList.add(new Audio("I live in the U.S", "أنا أعيش فى الولايات المتحدة [ana a'eesh fel welayat almutaheda alamrikia]", R.raw.zi5_i_live_in_the_us));
        arrayList.add(new Audio("Do you like it here?", "هل أنت مستمتع بوجودك هنا؟ [?hal anta mustamte' bewujudeka huna]", R.raw.f31_do_you_like_it_here));
        arrayList.add(new Audio("Do you speak English?", "هل تتكلم الإنجليزية؟ [?hal tatakalam alenjlizia]", R.raw.zj11_do_you_speak_english));
        arrayList.add(new Audio("Just a little", "قليلا فقط [qaleelan faqat]", R.raw.zi6_just_a_little));
        arrayList.add(new Audio("What's your name?", "ما إسمك؟ [?ma esmuk]", R.raw.zi7_whats_your_name));
        arrayList.add(new Audio("My name is (John Doe)", "إسمي [esmi]", R.raw.zi22_my_name_is_john_doe));
        arrayList.add(new Audio("Mr.. / Mrs.. / Miss..", "السيد ... / ... السيدة / الآنسة ... [...assayed .../assayeda.../ananesa]", R.raw.zi9_mr_mrs_miss));
        arrayList.add(new Audio("Nice to meet you!", "تشرفت بمعرفتك [!tasharaftu bema'refatek]", R.raw.zi10_nice_to_meet_you));
        arrayList.add(new Audio("You're very kind!", "أنت طيب جدا [!anta tayeb jedan]", R.raw.zi11_youre_very_kind));
        arrayList.add(new Audio("I enjoyed myself very much", "لقد استمتعت بوقتي كثيرا [laqad estamta'tu bewaqti katheran]", R.raw.zi12_i_enjoyed_myself_very_much));
        arrayList.add(new Audio("I agree with you", "اتفق معك [atafequ ma'ak]", R.raw.zi13_i_agree_with_you));
        arrayList.add(new Audio("Are you sure?", "هل أنت متأكد؟ [?hal anta muta'aked]", R.raw.zi14_are_you_sure));
        arrayList.add(new Audio("Be careful!", "كن حذرا [!kun hazeran]", R.raw.zi15_be_careful));
        arrayList.add(new Audio("Cheers!", "بالصحة [!besseha]", R.raw.zi15_cheers));
        arrayList.add(new Audio("Would you like to go for a walk?", "هل تود أن تتمشي قليلا؟ [?hal tawadu an tatamasha]", R.raw.zi17_would_you_like_to_go_for_a_walk));
        arrayList.add(new Audio("What time is it?", "كم الساعة؟ [?kam asa'a]", R.raw.zi18_what_time_is_it));
        arrayList.add(new Audio("It's 10 o'clock", "انها العاشرة [enaha al'ashera]", R.raw.zi19_its_10_oclock));
        arrayList.add(new Audio("Give me this!", "أعطني هذا [!a'teny haza]", R.raw.zi20_give_me_this));
        arrayList.add(new Audio("I love you", "أحبك [uhebuk]", R.raw.d08_i_love_you));
        arrayList.add(new Audio("Are you free tomorrow evening?", "هل لديك وقت فارغ غدا؟ [?hal ladaika waqt faragh]", R.raw.zi22_are_you_free_tomorrow_evening));
        arrayList.add(new Audio("I would like to invite you for dinner", "أود أن أدعوكم للعشاء [awadu an ad'ukum lel'asha']", R.raw.zi23_i_would_like_to_invite_you_for_dinner));
        arrayList.add(new Audio("Bad", "سيئ [saye']", R.raw.h18_bad));
        arrayList.add(new Audio("Happy", "سعيد [sa'eed]", R.raw.n23_happy));
        arrayList.add(new Audio("Sad", "حزين [hazeen]", R.raw.n24_sad));
        arrayList.add(new Audio("Thank you!", "شكرا [!shukran]", R.raw.n25_thank_you));
        arrayList.add(new Audio("You're welcome! (in response to 'thank you')", "على الرحب و السعة [!ala aruhb wa sa'a]", R.raw.n26_youre_welcome_in_response_to_thank_you));
        arrayList.add(new Audio("Have a nice day!", "نهارك سعيد [!naharuk sa'eed]", R.raw.n27_have_a_nice_day));
        arrayList.add(new Audio("Good night!", "تصبح على خير [!tusbeh ala khayr]", R.raw.n28_good_night));
        arrayList.add(new Audio("Have a good trip!", "رحلة موفقة [!rehla muwafaka]", R.raw.n29_have_a_good_trip));
        arrayList.add(new Audio("It was nice talking to you!", "سعيد بالتحدث إليك [!sa'eed betahaduth elayk]", R.raw.n30_it_was_nice_talking_to_you));
        arrayList.add(new Audio("How old are you?", "كم هوعمرك؟ [?kam huwa 'umruk]", R.raw.zi47_how_old_are_you));
        arrayList.add(new Audio("I'm (twenty, thirty...) Years old", "أبلغ من العمر (عشرون، ثلاثون ...) سنة [ablughu mena al'umr ('eshrun, thalathun ...) sana]", R.raw.zi25_im_twenty_thirty_years_old));
        arrayList.add(new Audio("Are you married?", "هل أنت متزوج؟ [?hal anta mutazawej]", R.raw.zi26_are_you_married));
        arrayList.add(new Audio("Do you have children?", "هل لديك أطفال؟ [?hal ladayka atfal]", R.raw.zi27_do_you_have_children));
        arrayList.add(new Audio("I have to go", "يجب أن أذهب [yajebu an az-hab]", R.raw.zi28_i_have_to_go));
        arrayList.add(new Audio("I will be right back!", "سأعود حالا [!sa-a'udu halan]", R.raw.zi29_i_will_be_right_back));
        arrayList.add(new Audio("Are you married?", "هل أنت متزوج؟ [?hal anta mutazawej]", R.raw.zi26_are_you_married));
        arrayList.add(new Audio("I'm single", "أنا أعزب [ana a'zab]", R.raw.zi31_im_single));
        arrayList.add(new Audio("Would you marry me?", "هل تتزوجني؟ [?hal tatazawajuni]", R.raw.zi32_would_you_marry_me));
        arrayList.add(new Audio("Can I have your phone number?", "هل ممكن الحصول على رقم هاتفك؟ [?hal mumken alhusul ala raqm telefonek]", R.raw.zi33_can_i_have_your_phone_number));
        arrayList.add(new Audio("Can I have your email?", "هل ممكن الحصول على إيميلك؟ [?hal mumken alhusul ala emelek]", R.raw.zi34_can_i_have_your_email));
        arrayList.add(new Audio("This", "هذا [haza]", R.raw.zi35_this));
        arrayList.add(new Audio("That", "ذلك [zalek]", R.raw.zi36_that));
        arrayList.add(new Audio("Here", "هنا [huna]", R.raw.f17_here));
        arrayList.add(new Audio("There", "هناك [hunaak]", R.raw.f18_there));
        arrayList.add(new Audio("In The Morning", "في الصباح [fesabah]", R.raw.zi39_in_the_morning));
        arrayList.add(new Audio("In the evening", "في المساء [felmasaa]", R.raw.zi40_in_the_evening));
        arrayList.add(new Audio("At Night", "في الليل [felayl]", R.raw.zi41_at_night));
        arrayList.add(new Audio("Really!", "حقا [!haqqan]", R.raw.f23_really));
        arrayList.add(new Audio("Look!", "أنظر [!unzur]", R.raw.zi43_look));
        arrayList.add(new Audio("Hurry up!", "بسرعة [!besur'a]", R.raw.zi44_hurry_up));
        arrayList.add(new Audio("What's that called in French?", "ماذا يسمى هذا بالفرنسية؟ [?maza yusama haza belferansia]", R.raw.zb23_whats_that_called_in_french));
        arrayList.add(new Audio("I have a reservation", "لدي حجز [ladaya hajz]", R.raw.zf28_i_have_a_reservation));
        arrayList.add(new Audio("Spanish is easy to learn", "الإسبانية سهلة التّعلم [alespania sahlat atta'alum]", R.raw.y56_spanish_is_easy_to_learn));
        arrayList.add(new Audio("Long time no see", "لم أراك منذ مدة [lam araka mundu mudda]", R.raw.n54_long_time_no_see));
        arrayList.add(new Audio("I missed you", "اشتقت لك [eshtaktu lak]", R.raw.n55_i_missed_you));
        arrayList.add(new Audio("What's new?", "ما الجديد؟ [?maljadeed]", R.raw.n56_whats_new));
        arrayList.add(new Audio("Nothing new", "لا شي جديد [lasha' jadeed]", R.raw.n57_nothing_new));
        arrayList.add(new Audio("Make yourself at home!", "البيت بيتك [!albeyt beytuk]", R.raw.n58_make_yourself_at_home));

        // Create the word list adapter
         adapter = new CustomAudioAdapter(Sub34Activity.this, R.layout.custom_word_item, arrayList);
        // Set it as the ListView's adapter.
        wordList34.setAdapter(adapter);


        //facebook ads
        AudienceNetworkAds.initialize(this);

        // AudienceNetworkAds.initialize above runs before any Audience Network ad object is built.
        // This banner takes its placement id from R.string.fb_banner and a height of 50, and it is
        // attached to the fb_bannercont container before loadAd is called.
        adView = new AdView(this, getResources().getString(R.string.fb_banner), AdSize.BANNER_HEIGHT_50);
        // Find the Ad Container
        LinearLayout adContainer = findViewById(R.id.fb_bannercont);
        // Add the ad view to your activity layout
        adContainer.addView(adView);
        // Request an ad
        adView.loadAd();



        // Instantiate an InterstitialAd object.
        interstitialAd = new InterstitialAd(this, getString(R.string.fb_interstitial));

        // All callbacks only log, except onAdLoaded, which also shows the ad.
        InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Interstitial displayed callback
                Log.e(TAG, "Interstitial ad displayed.");
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Interstitial dismissed callback
                Log.e(TAG, "Interstitial ad dismissed.");
            }

            // A load failure is only logged and nothing retries it, so the screen then gets no
            // Audience Network interstitial.
            @Override
            public void onError(Ad ad, AdError adError) {
                // Ad error callback
                Log.e(TAG, "Interstitial ad failed to load: " + adError.getErrorMessage());
            }

            // Because show is called here, the interstitial covers the phrase list whenever the
            // network delivers it, which can be any time after onCreate returns; interstitialAd is
            // the field, the same object loaded below.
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

        // Load the interstitial ad with its listener
        interstitialAd.loadAd(
                interstitialAd.buildLoadAdConfig()
                        .withAdListener(interstitialAdListener)
                        .build());




        //google admob
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            // The callback is empty, so nothing waits for initialization and the banner request
            // below goes out at once.
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });


        // This banner is taken from the layout, so unlike the Audience Network banner it needs no
        // container to be added to.
        bannerAdView = findViewById(R.id.banner_ad);

//        Banner Ad
        AdRequest adRequest = new AdRequest.Builder().build();
        // The same request object is captured by the failure handler below and sent again from
        // there.
        bannerAdView.loadAd(adRequest);

        // Apart from the failure case, each callback only forwards to the superclass or does
        // nothing.
        bannerAdView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                // Sends the captured adRequest again straight away, so loading repeats after each
                // failure until an ad arrives or onDestroy destroys the view.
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




        // AdMob interstitial
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });
        // Runs last in onCreate, after both AdMob initialize calls; it only starts a load and
        // stores the result.
        setAds();

    }



    /**
     * Loads one AdMob interstitial for the unit id in R.string.interstitial. The load is
     * asynchronous, so mInterstitialAd keeps its old value until one of the callbacks below runs.
     * Because the method is public, a later call can replace the stored ad.
     */
    public void setAds() {

        AdRequest adRequest = new AdRequest.Builder().build();
        com.google.android.gms.ads.interstitial.InterstitialAd.load(Sub34Activity.this, getString(R.string.interstitial), adRequest, new InterstitialAdLoadCallback() {

            @Override
            public void onAdLoaded(@NonNull com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd) {
                // The callback parameter shadows the Audience Network field of the same name, so
                // this line stores the AdMob ad and leaves the other field alone.
                mInterstitialAd = interstitialAd;
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                // Cleared on failure so that a null check tells whether an AdMob interstitial is
                // ready.
                mInterstitialAd = null;
            }

        });
    }




    /**
     * Inflates R.menu.menu_layout; returning true lets the menu be displayed.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_layout, menu);

        return true;
    }


    /**
     * Picks the action by item id; the share, rate and more-apps branches return true, and any
     * other item reaches the superclass call at the end.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Share sends the app's store page address as plain text through a chooser, so the user
        // picks which app receives it.
        if (id == R.id.share) {

            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_SEND);
            String shareMessage ="https://play.google.com/store/apps/details?id=com.elvato.english_to_arabic_learning_app_offline";
            intent.putExtra( Intent.EXTRA_TEXT, shareMessage);
            intent.setType("text/plain");
            startActivity(Intent.createChooser(intent, "Share play store link via"));

            return true;
        }else if (id == R.id.rate) {
            try {
                // If nothing can handle the store URL, the catch block retries with the store app's
                // market address.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.elvato.english_to_arabic_learning_app_offline")));
            } catch (ActivityNotFoundException e) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.elvato.english_to_arabic_learning_app_offline")));
            }
            return true;
        }else if (id == android.R.id.home) {
            // Home closes this screen; this branch has no return of its own, so control then
            // reaches the superclass call at the end.
            finish();
        }else if (id == R.id.moreApp) {
            // More apps tries the market scheme first and falls back to the web address when no
            // activity handles it, the reverse of the order used for rate.
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://developer?id=" + "Paramount+App")));
            } catch (ActivityNotFoundException e) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=" + "Paramount+App")));
            }
            return true;

        }



        return super.onOptionsItemSelected(item);
    }

    /**
     * Each of the three ad objects is checked for null before destroy is called, so an object that
     * was never created is skipped.
     */
    @Override
    protected void onDestroy() {
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        if (adView != null) {
            adView.destroy();
        }
        if (bannerAdView != null) {
            bannerAdView.destroy();
        }
        // The ads are released before the activity is torn down.
        super.onDestroy();
    }
}
