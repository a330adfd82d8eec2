/*
 * A parcelable holder for transcribed text, so that the text can be passed between processes as a
 * live-transcription result.
 */
package com.motorola.aiservices.controller.livetranscription.model;

import android.os.Parcel;
import android.os.Parcelable;

/** The text transcribed so far, as a live-transcription reply carries it. */
public final class LiveTranscriptionResult implements Parcelable {
    private final String text;

    public LiveTranscriptionResult(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }

    @Override
    public String toString() {
        return "LiveTranscriptionResult(text=" + text + ")";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The text is the only value written; CREATOR reads it back with readString, so any field
        // added later must be written and read in the same order on both sides.
        dest.writeString(text);
    }

    /**
     * Rebuilds a result from the one string that writeToParcel wrote; a null text is written and
     * read back as null, because writeString and readString both handle null.
     */
    public static final Creator<LiveTranscriptionResult> CREATOR = new Creator<LiveTranscriptionResult>() {
        @Override
        public LiveTranscriptionResult createFromParcel(Parcel source) {
            return new LiveTranscriptionResult(source.readString());
        }

        @Override
        public LiveTranscriptionResult[] newArray(int size) {
            return new LiveTranscriptionResult[size];
        }
    };
}
