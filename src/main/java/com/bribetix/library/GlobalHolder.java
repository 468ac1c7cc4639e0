/*
 * A single shared instance relays audio events to one registered Listener. Each notify method
 * passes its arguments unchanged to the matching callback and drops the event when no listener is
 * set, so callers need no null check of their own. Setting a listener replaces the previous one.
 */
package com.bribetix.library;

public class GlobalHolder {

    private static final GlobalHolder INSTANCE = new GlobalHolder();
    /**
     * Null until setListener is called; it is a plain field, so reads and writes from different
     * threads are not synchronized.
     */
    private Listener mListener;

    public interface Listener {

        void onAudioDataToWrite(byte[] bytes);
        void onAudioCaptureStop();
        void onAudioMixingPlayFinish();
        void onPlayEffectFinish(int effectId);
        void onLocalAudioData(byte[] datas, int bitPerSample, int sampleRate, int byteOrder);
        void onRemoteAudioData(byte[] datas, int bitPerSample, int sampleRate, int byteOrder);
    }

    public static GlobalHolder getInstance() {
        return INSTANCE;
    }

    /**
     * Passing null makes every notify method a no-op again.
     */
    public void setListener(Listener listener) {
        mListener = listener;
    }

    public void notifyAudioDataToWrite(byte[] bytes) {
        if (mListener != null) {
            mListener.onAudioDataToWrite(bytes);
        }
    }

    public void notifyAudioCaptureStop() {
        if (mListener != null) {
            mListener.onAudioCaptureStop();
        }
    }

    public void notifyAudioMixingPlayFinish() {
        if (mListener != null) {
            mListener.onAudioMixingPlayFinish();
        }
    }

    public void notifyPlayEffectFinish(int effectId) {
        if (mListener != null) {
            mListener.onPlayEffectFinish(effectId);
        }
    }

    public void notifyLocalAudioData(byte[] datas, int bitPerSample, int sampleRate, int byteOrder) {
        if (mListener != null) {
            mListener.onLocalAudioData(datas, bitPerSample, sampleRate, byteOrder);
        }
    }

    public void notifyRemoteAudioData(byte[] datas, int bitPerSample, int sampleRate, int byteOrder) {
        if (mListener != null) {
            mListener.onRemoteAudioData(datas, bitPerSample, sampleRate, byteOrder);
        }
    }
}
