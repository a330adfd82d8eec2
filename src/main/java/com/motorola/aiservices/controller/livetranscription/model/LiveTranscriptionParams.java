package com.motorola.aiservices.controller.livetranscription.model;

import java.io.Serializable;

/** One buffer of audio (16-bit PCM) sent for live transcription. */
public final class LiveTranscriptionParams implements Serializable {
    private final byte[] audioBuffer;

    public LiveTranscriptionParams(byte[] audioBuffer) {
        this.audioBuffer = audioBuffer;
    }

    public byte[] getAudioBuffer() {
        return audioBuffer;
    }
}
