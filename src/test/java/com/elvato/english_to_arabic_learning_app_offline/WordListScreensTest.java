/*
 * Opens every launcher screen under Robolectric and checks its title and label and the order and
 * text of its word rows. It also checks chosen Arabic translations and the share, rate, more-apps
 * and home menu items. Expected titles, row counts, and first and last English come from SCREENS,
 * keyed by simple class name. Each link test first calls installViewer to add a viewer for one
 * scheme and to make unresolvable starts throw. Then assertEachScreenViews checks the single view
 * intent that each screen starts.
 */
package com.elvato.english_to_arabic_learning_app_offline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class WordListScreensTest {
    /**
     * Share must send this page, and rate must view it when an https viewer exists.
     */
    private static final String STORE_PAGE =
            "https://play.google.com/store/apps/details?id=com.elvato.english_to_arabic_learning_app_offline";
    /**
     * Rate must view this market-scheme link when only a market viewer is installed.
     */
    private static final String SECOND_STORE_LINK =
            "market://details?id=com.elvato.english_to_arabic_learning_app_offline";

    /** Each screen's title, its number of rows, and the English of its first and last row. */
    private static final Map<String, List<Object>> SCREENS = Map.of(
            "Sub2Activity", List.of("Numbers in Arabic", 52, "One", "Her second language is Spanish"),
            "Sub4Activity", List.of("Pronouns in Arabic", 44, "I", "Victory is ours"),
            "Sub5Activity", List.of("Verbs in Arabic", 64, "To drive", "They will smile"),
            "Sub8Activity", List.of("Prepositions in Arabic", 35, "In front of", "Can I help you?"),
            "Sub15Activity", List.of("Foods in Arabic", 62, "Food", "Vegetables are healthy"),
            "Sub23Activity", List.of("Nationalities in Arabic", 68, "Arabic (language)", "Japan is a beautiful country"),
            "Sub24Activity", List.of("Time in Arabic", 36, "Days", "Yesterday was Sunday"),
            "Sub34Activity", List.of("Common Sentences in Arabic", 75, "Hi!", "Make yourself at home!"));

    @Test
    public void eachLauncherEntryOpensItsScreenWithEveryWordInOrder() throws Exception {
        List<ResolveInfo> entries = Screens.launcherEntries();
        // With eight keys, this fails as soon as a launcher entry is added or removed without
        // updating SCREENS.
        assertEquals(SCREENS.size(), entries.size());
        for (ResolveInfo entry : entries) {
            AppCompatActivity screen = Screens.open(entry).get();
            String name = screen.getClass().getSimpleName();
            // A screen missing from SCREENS gives null here and fails on the next line with a
            // NullPointerException.
            List<Object> expected = SCREENS.get(name);
            assertEquals(expected.get(0), screen.getSupportActionBar().getTitle());
            // The launcher label must equal the action bar title, so both are checked against one
            // expected string.
            assertEquals(expected.get(0), entry.loadLabel(screen.getPackageManager()).toString());

            ListView list = wordList(screen);
            ListAdapter adapter = list.getAdapter();
            assertEquals(expected.get(1), adapter.getCount());
            List<String> english = new ArrayList<>();
            for (int i = 0; i < adapter.getCount(); i++) {
                Audio audio = (Audio) adapter.getItem(i);
                // A null convertView makes the adapter inflate a fresh row, so each row's text is
                // checked without recycling.
                View row = adapter.getView(i, null, list);
                english.add(((TextView) row.findViewById(R.id.englishText)).getText().toString());
                // Each row must show the English and Arabic of the item at its own position. The
                // English is collected so that the first and last rows can be checked after the
                // loop.
                assertEquals(audio.getEnglish(), english.get(i));
                assertEquals(audio.getArabic(), ((TextView) row.findViewById(R.id.arabicText)).getText().toString());
            }
            // Using the class name as the message makes a failure name the screen.
            assertEquals(name, expected.get(2), english.get(0));
            assertEquals(name, expected.get(3), english.get(english.size() - 1));
        }
    }

    @Test
    public void rowsShowTheArabicOfTheirOwnEnglish() throws Exception {
        // Keys are English row texts and values are the exact Arabic text with its bracketed
        // transliteration: one row on the nationalities screen and seven on the verbs screen.
        Map<String, Map<String, String>> rows = Map.of(
                "Sub23Activity", Map.of("Italian (language)", "الإيطالية [alitalia]"),
                "Sub5Activity", Map.of(
                        "You loved apples", "أنت أحببت التفاح [anta ahbabta atufaah]",
                        "He read (past tense) a book", "هو قرأ كتاب [huwa qara'a ketaab]",
                        "You (plural) worked here", "أنتم كنتم تعملون هنا [antum kuntum ta'maloon huna]",
                        "You (plural) spoke French",
                        "أنتم كنتم تتكلمون الفرنسية [antum kuntum tatakalamoon alfaransia]",
                        "You will love apples", "أنت ستحب التفاح [anta sa-tuheb atufah]",
                        "We will want to see you", "نحن سنريد أن نراك [nahnu sa-nureed an naraak]",
                        "We will think about you", "نحن سنفكر فيك [nahnu sa-nufaker feek]"));
        int checked = 0;
        for (ResolveInfo entry : Screens.launcherEntries()) {
            // The greedy pattern strips everything up to the last dot, so a qualified name ending
            // in .Sub5Activity becomes Sub5Activity.
            Map<String, String> arabic = rows.get(entry.activityInfo.name.replaceAll(".*\\.", ""));
            // Screens without expectations are skipped without being opened.
            if (arabic == null) {
                continue;
            }
            AppCompatActivity screen = Screens.open(entry).get();
            ListAdapter adapter = wordList(screen).getAdapter();
            for (int i = 0; i < adapter.getCount(); i++) {
                Audio audio = (Audio) adapter.getItem(i);
                if (arabic.containsKey(audio.getEnglish())) {
                    // The English is the failure message, so a mismatch names the row.
                    assertEquals(audio.getEnglish(), arabic.get(audio.getEnglish()), audio.getArabic());
                    checked++;
                }
            }
        }
        // Eight rows are expected in all. A missing row leaves the count short and a duplicated
        // English row raises it, so either case fails here.
        assertEquals(8, checked);
    }

    @Test
    public void shareOffersTheStoreLinkAsPlainTextThroughAChooser() throws Exception {
        for (ResolveInfo entry : Screens.launcherEntries()) {
            AppCompatActivity screen = Screens.open(entry).get();
            // clickMenuItem returns true only when the screen handles the item.
            assertTrue(shadowOf(screen).clickMenuItem(R.id.share));
            Intent chooser = shadowOf(screen).getNextStartedActivity();
            assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
            // The chooser carries the send intent in its EXTRA_INTENT extra.
            Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(Intent.ACTION_SEND, send.getAction());
            assertEquals("text/plain", send.getType());
            assertEquals(entry.activityInfo.name, STORE_PAGE, send.getStringExtra(Intent.EXTRA_TEXT));
        }
    }

    @Test
    public void rateOpensTheStorePage() throws Exception {
        // With only an https viewer installed, only the store page link resolves.
        installViewer("https");
        assertEachScreenViews(R.id.rate, STORE_PAGE);
    }

    @Test
    public void rateOpensTheSecondLinkWhenNothingOpensTheStorePage() throws Exception {
        // With only a market viewer installed, a start of the https link throws, so each screen
        // must end up viewing the market link.
        installViewer("market");
        assertEachScreenViews(R.id.rate, SECOND_STORE_LINK);
    }

    @Test
    public void moreAppsOpensTheDeveloperPageInTheStoreApp() throws Exception {
        installViewer("market");
        // Only the start of the link is fixed here; assertEachScreenViews also requires something
        // after the final equals sign.
        assertEachScreenViews(R.id.moreApp, "market://developer?id=");
    }

    @Test
    public void moreAppsOpensTheDeveloperWebPageWhenNoStoreAppIsInstalled() throws Exception {
        installViewer("https");
        assertEachScreenViews(R.id.moreApp, "https://play.google.com/store/apps/developer?id=");
    }

    @Test
    public void homeFinishesTheScreen() throws Exception {
        for (ResolveInfo entry : Screens.launcherEntries()) {
            AppCompatActivity screen = Screens.open(entry).get();
            // android.R.id.home is the menu item id of the action bar's up button.
            shadowOf(screen).clickMenuItem(android.R.id.home);
            assertTrue(entry.activityInfo.name, screen.isFinishing());
        }
    }

    /** The screen's ListView, wordListN for SubNActivity. */
    private static ListView wordList(AppCompatActivity screen) {
        // For example, Sub5Activity becomes wordList5Activity and then wordList5.
        String name = screen.getClass().getSimpleName().replace("Sub", "wordList").replace("Activity", "");
        // The id is looked up by name at run time because each screen has its own list id.
        return screen.findViewById(screen.getResources().getIdentifier(name, "id", screen.getPackageName()));
    }

    /**
     * Installs an app that views links of the scheme, and makes a start that no app can handle
     * throw, as on a device.
     */
    private static void installViewer(String scheme) {
        ShadowPackageManager packageManager = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        // The package name carries the scheme, so the https and market viewers are separate
        // components.
        ComponentName viewer = new ComponentName("viewer." + scheme, "Viewer");
        packageManager.addActivityIfNotPresent(viewer);
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        // The filter matches VIEW intents in the default category with this data scheme, which is
        // what an implicit start of a link of that scheme resolves against.
        filter.addDataScheme(scheme);
        packageManager.addIntentFilterForActivity(viewer, filter);
        // Without this, a start that nothing resolves would not throw, and the link tests could
        // not tell which link the screen fell back to.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
    }

    /** Selects the menu item on each screen, which must then have viewed one link that starts so. */
    private static void assertEachScreenViews(int menuItem, String linkStart) throws Exception {
        for (ResolveInfo entry : Screens.launcherEntries()) {
            AppCompatActivity screen = Screens.open(entry).get();
            // Fails if the screen does not handle the menu item.
            assertTrue(shadowOf(screen).clickMenuItem(menuItem));
            Intent view = shadowOf(screen).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, view.getAction());
            String link = view.getDataString();
            // The message names the screen and the link, and the endsWith check rejects a link
            // whose id is empty.
            assertTrue(entry.activityInfo.name + " viewed " + link,
                    link.startsWith(linkStart) && !link.endsWith("="));
            // Each selection must start exactly one activity, so a second queued start fails here.
            assertEquals(null, shadowOf(screen).getNextStartedActivity());
        }
    }
}
