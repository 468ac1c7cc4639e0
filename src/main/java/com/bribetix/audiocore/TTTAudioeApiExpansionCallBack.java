/*
 * Declares the calls the audio core makes back into the SDK: handing over encoded and raw PCM
 * audio, reporting lifecycle and playback-finish events, requesting direct ByteBuffers by size,
 * and asking which device branch is active.
 */
package com.bribetix.audiocore;

import java.nio.ByteBuffer;

public interface TTTAudioeApiExpansionCallBack {

    void encodedAudioCallBack(byte[] bytes);
    void handleMessageAudioInit();
    void handleMessageAudioCapture(boolean enable);
    void releaseAudioResources();
    void notifyAudioplayFinish(int effectId);
    void onRecordPCMDataProccessed(byte[] datas, int chan, int bitPerSample, int sampleRate, boolean isLittleEnd);
    void onPlaybackPCMData(byte[] datas, int chan, int bitPerSample, int sampleRate, boolean isLittleEnd);
    ByteBuffer wrarAllocateDirect(int needMemory);
    ByteBuffer wratAllocateDirect(int needMemory);
    int handleBoxBranchforAudioRecordMic();
}
