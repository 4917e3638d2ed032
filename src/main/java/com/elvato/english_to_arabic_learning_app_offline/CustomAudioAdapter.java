package com.elvato.english_to_arabic_learning_app_offline;

import android.content.Context;
import android.media.MediaPlayer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Shows each Audio in the given row layout, English above "Arabic [transliteration]", and plays
 * the row's clip when the row is tapped.
 */
public class CustomAudioAdapter extends ArrayAdapter<Audio> {
    private final int resource;
    /** The clip playing now, or null; a new tap releases it before the next one starts. */
    private MediaPlayer mediaPlayer;

    public CustomAudioAdapter(Context context, int resource, ArrayList<Audio> audios) {
        super(context, resource, audios);
        this.resource = resource;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView;
        if (row == null) {
            row = LayoutInflater.from(getContext()).inflate(resource, parent, false);
        }
        Audio audio = getItem(position);
        ((TextView) row.findViewById(R.id.englishText)).setText(audio.getEnglish());
        ((TextView) row.findViewById(R.id.arabicText)).setText(audio.getArabic());
        // Rows are recycled, so the listener is bound anew to this position's Audio each time.
        row.setOnClickListener(view -> play(audio.getAudioResourceId()));
        return row;
    }

    private void play(int clip) {
        releasePlayer();
        mediaPlayer = MediaPlayer.create(getContext(), clip);
        mediaPlayer.setOnCompletionListener(player -> releasePlayer());
        mediaPlayer.start();
    }

    private void releasePlayer() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
}
