package com.elvato.english_to_arabic_learning_app_offline;

/**
 * One row of a word list: the English text, the Arabic text with its transliteration in brackets,
 * and the raw resource of the clip that speaks it.
 */
public class Audio {
    private final String english;
    private final String arabic;
    private final int audioResourceId;

    public Audio(String english, String arabic, int audioResourceId) {
        this.english = english;
        this.arabic = arabic;
        this.audioResourceId = audioResourceId;
    }

    public String getEnglish() {
        return english;
    }

    public String getArabic() {
        return arabic;
    }

    public int getAudioResourceId() {
        return audioResourceId;
    }
}
