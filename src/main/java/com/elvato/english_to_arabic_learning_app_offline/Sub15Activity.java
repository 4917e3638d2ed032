/*
 * Shows a scrollable list of food words and phrases, each with English text, Arabic text with a
 * bracketed romanization, and a raw resource, and surrounds it with ads from two networks.
 * onCreate fills the list in a fixed order and gives it to CustomAudioAdapter for the ListView. It
 * then starts an Audience Network banner and interstitial and a Google Mobile Ads banner, and
 * finally calls setAds to preload a Google interstitial into mInterstitialAd. The options menu
 * handles share, rate, more apps and home, and onDestroy releases the ad objects that onCreate
 * created.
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

public class Sub15Activity extends AppCompatActivity {

    private ListView wordList15;
    private CustomAudioAdapter adapter;
    private ArrayList<Audio> arrayList;
    /**
     * Audience Network interstitial, created in onCreate; its own load listener shows it, so
     * nothing else in this class calls show on it.
     */
    private InterstitialAd interstitialAd;
    /**
     * Audience Network banner built in code, not taken from the layout, and added to the
     * fb_bannercont container.
     */
    private AdView adView;
    /**
     * Log tag used by every callback of the Audience Network interstitial listener.
     */
    private final String TAG = "FB_ADS";

    /**
     * Google banner taken from the layout's banner_ad view, unlike the Audience Network banner,
     * which is created in code.
     */
    private com.google.android.gms.ads.AdView bannerAdView;

    /**
     * Google interstitial filled by the setAds callback; it stays null until a load succeeds and
     * is set back to null when a load fails.
     */
    private com.google.android.gms.ads.interstitial.InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sub15);
        getSupportActionBar().setTitle("Foods in Arabic");
        // The up arrow stays off while the home icon is still displayed; a home selection is
        // handled as android.R.id.home in onOptionsItemSelected.
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        wordList15 = findViewById(R.id.wordList15);
        arrayList = new ArrayList<Audio>();

        // Rows appear in the order they are added: entries 1 to 50 are single words and 51 to 62
        // are short sentences. Each resource's qNN prefix matches its position, for example q31
        // for the 31st entry, Orange juice.
        arrayList.add(new Audio("Food", "طعام [ta'am]", R.raw.q01_food));
        arrayList.add(new Audio("Breakfast", "فطور [futoor]", R.raw.q02_breakfast));
        arrayList.add(new Audio("Lunch", "غداء [ghada']", R.raw.q03_lunch));
        arrayList.add(new Audio("Dinner", "عشاء [asha']", R.raw.q04_dinner));
        arrayList.add(new Audio("Meal", "وجبة [wajba]", R.raw.q05_meal));
        arrayList.add(new Audio("Apples", "تفاح [tufah]", R.raw.q06_apples));
        arrayList.add(new Audio("Avocados", "أفوكادو [avocado]", R.raw.q07_avocados));
        arrayList.add(new Audio("Bananas", "موز [mooz]", R.raw.q08_bananas));
        arrayList.add(new Audio("Beans", "فاصوليا [fasulya]", R.raw.q09_beans));
        arrayList.add(new Audio("Bread", "خبز [khuhbz]", R.raw.q10_bread));
        arrayList.add(new Audio("Butter", "زبدة [zubda]", R.raw.q11_butter));
        arrayList.add(new Audio("Carrots", "جزر [jazar]", R.raw.q12_carrots));
        arrayList.add(new Audio("Cheese", "جبن [jubn]", R.raw.q13_cheese));
        arrayList.add(new Audio("Chicken", "دجاج [dajaj]", R.raw.q14_chicken));
        arrayList.add(new Audio("Coffee", "قهوة [qahwa]", R.raw.q15_coffee));
        arrayList.add(new Audio("Corn", "ذرة [zura]", R.raw.q16_corn));
        arrayList.add(new Audio("Cucumbers", "خيار [khyar]", R.raw.q17_cucumbers));
        arrayList.add(new Audio("Eggs", "بيض [bayd]", R.raw.q18_eggs));
        arrayList.add(new Audio("Figs", "تين [teen]", R.raw.q19_figs));
        arrayList.add(new Audio("Fish", "سمك [samak]", R.raw.q20_fish));
        arrayList.add(new Audio("Fruit", "فاكهة [fakeha]", R.raw.q21_fruit));
        arrayList.add(new Audio("Garlic", "ثوم [thawm]", R.raw.q22_garlic));
        arrayList.add(new Audio("Grapes", "عنب [enab]", R.raw.q23_grapes));
        arrayList.add(new Audio("Ice cream", "بوظة [booza]", R.raw.q24_ice_cream));
        arrayList.add(new Audio("Lemons", "ليمون [laymoon]", R.raw.q25_lemons));
        arrayList.add(new Audio("Lettuce", "خس [khass]", R.raw.q26_lettuce));
        arrayList.add(new Audio("Meat", "لحم [lahm]", R.raw.q27_meat));
        arrayList.add(new Audio("Milk", "حليب [haleeb]", R.raw.q28_milk));
        arrayList.add(new Audio("Olives", "زيتون [zaytoon]", R.raw.q29_olives));
        arrayList.add(new Audio("Onions", "بصل [basal]", R.raw.q30_onions));
        arrayList.add(new Audio("Orange juice", "عصير البرتقال [aseer burtuqal]", R.raw.q31_orange_juice));
        arrayList.add(new Audio("Oranges", "برتقال [burtuqal]", R.raw.q32_oranges));
        arrayList.add(new Audio("Peaches", "خوخ [khookh]", R.raw.q33_peaches));
        arrayList.add(new Audio("Pears", "كمثرى [kumathra]", R.raw.q34_pears));
        arrayList.add(new Audio("Peppers", "فلفل [fulful]", R.raw.q35_peppers));
        arrayList.add(new Audio("Pineapples", "أناناس [ananas]", R.raw.q36_pineapples));
        arrayList.add(new Audio("Pizza", "بيتزا [pizza]", R.raw.q37_pizza));
        arrayList.add(new Audio("Potatoes", "بطاطا [batata]", R.raw.q38_potatoes));
        arrayList.add(new Audio("Pumpkin", "يقطين [yakteen]", R.raw.q39_pumpkin));
        arrayList.add(new Audio("Salad", "سلطة [salata]", R.raw.q40_salad));
        arrayList.add(new Audio("Salt", "ملح [melh]", R.raw.q41_salt));
        arrayList.add(new Audio("Sandwich", "شطيرة [shatira]", R.raw.q42_sandwich));
        arrayList.add(new Audio("Soda (like Coke)", "صودا [soda]", R.raw.q43_soda_like_coke));
        arrayList.add(new Audio("Strawberries", "فراولة [farawla]", R.raw.q44_strawberries));
        arrayList.add(new Audio("Sugar", "سكر [sucar]", R.raw.q45_sugar));
        arrayList.add(new Audio("Tea", "شاي [shay]", R.raw.q46_tea));
        arrayList.add(new Audio("Tomatoes", "طماطم [tamatem]", R.raw.q47_tomatoes));
        arrayList.add(new Audio("Vegetables", "خضروات [khadrawaat]", R.raw.q48_vegetables));
        arrayList.add(new Audio("Water", "ماء [ma']", R.raw.q49_water));
        arrayList.add(new Audio("Watermelon", "بطيخ [bateekh]", R.raw.q50_watermelon));
        arrayList.add(new Audio("Are you thirsty?", "هل انت عطشان؟ [?hal anta atshaan]", R.raw.q51_are_you_thirsty));
        arrayList.add(new Audio("I'm hungry", "أنا جائع [ana ja'e']", R.raw.q52_im_hungry));
        arrayList.add(new Audio("Do you have a bottle of water?", "هل لديك قنينة من الماء؟ [hal ladaik keneenat ma'?]", R.raw.q53_do_you_have_a_bottle_of_water));
        arrayList.add(new Audio("Breakfast is ready", "الإفطار جاهز [aleftar jahez]", R.raw.q54_breakfast_is_ready));
        arrayList.add(new Audio("What kind of food do you like?", "أي نوع من الطعام تحب؟ [?ay naw' men ataam tuheb]", R.raw.q55_what_kind_of_food_do_you_like));
        arrayList.add(new Audio("I like cheese", "أنا أحب الجبن [ana uheb aljubn]", R.raw.q56_i_like_cheese));
        arrayList.add(new Audio("Bananas taste sweet", "الموز طعمه حلو [almawz ta'muh hulw]", R.raw.q57_bananas_taste_sweet));
        arrayList.add(new Audio("I don't like cucumber", "أنا لا أحب الخيار [ana la uheb alkhyar]", R.raw.q58_i_dont_like_cucumber));
        arrayList.add(new Audio("I like bananas", "أنا أحب الموز [ana uheb almawz]", R.raw.q59_i_like_bananas));
        arrayList.add(new Audio("Lemons taste sour", "الليمون طعمه حامض [alaymoon ta'muh haamed]", R.raw.q60_lemons_taste_sour));
        arrayList.add(new Audio("This fruit is delicious", "هذه الفاكهة لذيذة [hazeh alfakeha lazeeza]", R.raw.q61_this_fruit_is_delicious));
        arrayList.add(new Audio("Vegetables are healthy", "الخضروات هي صحية [alkhadrawat hya sehya]", R.raw.q62_vegetables_are_healthy));



        // The adapter is built only after all 62 entries are added, and it inflates
        // custom_word_item for each row.
        adapter = new CustomAudioAdapter(this, R.layout.custom_word_item, arrayList);
        wordList15.setAdapter(adapter);

        // Initializes the Audience Network SDK before any of its banner or interstitial objects
        // are created and loaded below.
        AudienceNetworkAds.initialize(this);
        // BANNER
        adView = new AdView(this, getResources().getString(R.string.fb_banner), AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = findViewById(R.id.fb_bannercont);
        // The banner is attached to its container before loading, so it already has a place on
        // screen when the ad arrives.
        adContainer.addView(adView);
        adView.loadAd();
        // INTERSTITIAL
        interstitialAd = new InterstitialAd(this, getString(R.string.fb_interstitial));
        // Every callback except onAdLoaded only writes a log line; load errors are logged and not
        // retried.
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
                Log.e(TAG, "Interstitial ad failed to load: " + adError.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {
                Log.d(TAG, "Interstitial ad is loaded and ready to be displayed!");
                // The ad is shown as soon as loading finishes, so the interstitial appears over
                // the list shortly after the activity opens, whenever the network responds.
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
        // The listener is attached through the load config, so it receives the callbacks for this
        // load.
        interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(interstitialAdListener).build());
        //done INTERSTITIAL



        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        // The Google banner is loaded with a default request that has no extra targeting; the same
        // request object is reused by the retry below.
        bannerAdView = findViewById(R.id.banner_ad);
        AdRequest adRequest = new AdRequest.Builder().build();
        bannerAdView.loadAd(adRequest);

        // The listener below and its retry act on the layout banner loaded just above.
        bannerAdView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
            }

            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                super.onAdFailedToLoad(adError);
                // Each failed load immediately asks for another ad with the same request, so the
                // banner keeps retrying for as long as loads keep failing.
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

        // Runs last in onCreate, after both banners and the Audience Network interstitial have
        // started loading.
        setAds();
    }


    /**
     * Starts an asynchronous load of a Google interstitial using the interstitial string resource
     * as the unit id. The result arrives later in the callback, so mInterstitialAd is still null
     * when this method returns. Calling it again replaces the stored ad with the next one that
     * loads.
     */
    public void setAds() {
        AdRequest adRequest = new AdRequest.Builder().build();
        com.google.android.gms.ads.interstitial.InterstitialAd.load(this, getString(R.string.interstitial), adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd) {
                        // The callback parameter hides the Audience Network field of the same
                        // name, so this line stores the Google ad in mInterstitialAd.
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
        // The share, rate and moreApp items come from menu_layout; returning true lets the menu be
        // displayed.
        MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(R.menu.menu_layout, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The id is read once and compared against each menu id below, except the home check,
        // which reads it again.
        int itemId = item.getItemId();

        if (itemId == R.id.share) {
            // An ACTION_SEND with text/plain type carries the app's store page web address as
            // text, and the chooser lets the user pick the target app.
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_SEND);
            intent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.elvato.english_to_arabic_learning_app_offline");
            intent.setType("text/plain");
            startActivity(Intent.createChooser(intent, "Share play store link via"));

            return true;
        }
        if (itemId == R.id.rate) {
            // If no app can open the first address, the catch opens the store app's address.
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.elvato.english_to_arabic_learning_app_offline")));
            } catch (ActivityNotFoundException e) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.elvato.english_to_arabic_learning_app_offline")));
            }

            return true;
        }
        // finish is not followed by a return, so control falls through the moreApp check, which
        // cannot match, and ends at super.onOptionsItemSelected.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        if (itemId == R.id.moreApp) {
            // The order here is the reverse of rate: the market scheme is tried first, and the web
            // address is used only when no app handles it.
            try {
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("market://developer?id=Example+Studio")));
            } catch (ActivityNotFoundException anfe) {
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/developer?id=Example+Studio")));
            }
            return true;
        }

        // Items not handled above, including home after finish, are passed to the superclass, and
        // its result is returned.
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        // Releases the Audience Network interstitial and both banners before the activity is torn
        // down. They are null-checked in case onCreate did not reach their creation.
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        if (adView != null) {
            adView.destroy();
        }
        if (bannerAdView != null) {
            bannerAdView.destroy();
        }
        // The superclass teardown runs only after the three ad objects have been destroyed.
        super.onDestroy();
    }
}
