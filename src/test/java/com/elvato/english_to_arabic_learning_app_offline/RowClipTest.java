/*
 * Taps rows on the numbers screen and records every media player created. It checks that each row
 * plays its own clip, that a new tap releases the player before it, and that a recycled row view
 * plays the clip of its new position. It also checks that a finished clip releases its player.
 */
package com.elvato.english_to_arabic_learning_app_offline;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.os.Looper;
import android.widget.ListAdapter;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo;
import org.robolectric.shadows.ShadowMediaPlayer.State;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RowClipTest {
    @Test
    public void tappedRowsPlayTheirOwnClipsOneAtATime() throws Exception {
        // Every clip reports a 400 ms length with no preparation delay, so a clip completes once
        // the looper advances 400 ms.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new MediaInfo(400, 0));
        List<MediaPlayer> players = new ArrayList<>();
        // Players are kept in creation order, so index n is the player of tap n.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        Sub2Activity screen = (Sub2Activity) Screens.open(Screens.launcherEntries().stream()
                .filter(entry -> entry.activityInfo.name.endsWith(".Sub2Activity")).findFirst().get()).get();
        ListView list = screen.findViewById(R.id.wordList2);

        list.getChildAt(0).performClick();
        list.getChildAt(1).performClick();
        assertEquals(R.raw.b01_one, shadowOf(players.get(0)).getSourceResId());
        // The second tap released the first player, which leaves it in the END state.
        assertEquals(State.END, shadowOf(players.get(0)).getState());
        assertEquals(R.raw.b02_first, shadowOf(players.get(1)).getSourceResId());
        assertEquals(State.STARTED, shadowOf(players.get(1)).getState());

        // A row view that the list recycles for another position plays that position's clip.
        ListAdapter adapter = list.getAdapter();
        // Rebinding the view that showed row 0 to position 2 must replace its click listener, or
        // this tap would replay row 0's clip.
        adapter.getView(2, list.getChildAt(0), list).performClick();
        assertEquals(R.raw.b03_two, shadowOf(players.get(2)).getSourceResId());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        assertEquals(State.END, shadowOf(players.get(2)).getState());
        // Three taps give exactly three players, so releasing a player on completion creates no
        // new one.
        assertEquals(3, players.size());
    }
}
