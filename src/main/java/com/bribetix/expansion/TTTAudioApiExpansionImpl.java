/*
 * Bridges callbacks from the audio core into the SDK's shared holder and config. Encoded audio,
 * captured and played PCM, playback-finish events and capture stop are forwarded to GlobalHolder,
 * while mute and branch checks use static GlobalConfig fields. It also keeps one direct ByteBuffer
 * each for the record and playback paths, replacing it only when the requested size changes.
 */
package com.bribetix.expansion;

import com.bribetix.audiocore.TTTAudioeApiExpansionCallBack;
import com.bribetix.library.GlobalConfig;
import com.bribetix.library.GlobalHolder;
import com.bribetix.library.LocalSDKConstants;
import com.bribetix.utils.PviewLog;

import java.nio.ByteBuffer;

public class TTTAudioApiExpansionImpl implements TTTAudioeApiExpansionCallBack {

    /**
     * Size of the current wrarByteBuffer; 0 means nothing has been allocated yet.
     */
    private int mWrarLastNeedMemory;
    private int mWratLastNeedMemory;
    private ByteBuffer wrarByteBuffer;
    private ByteBuffer wratByteBuffer;

    @Override
    public void encodedAudioCallBack(byte[] bytes) {
        // 把编码好的数据，推给SDK
        GlobalHolder.getInstance().notifyAudioDataToWrite(bytes);
    }

    @Override
    public void handleMessageAudioInit() {
        if (GlobalConfig.mBranch == LocalSDKConstants.BRANCH_DEVICE_SIMULATOR) {

        }
    }

    @Override
    public void handleMessageAudioCapture(boolean enable) {
        // The flag is the inverse of the request: enabling capture clears the mute, disabling sets
        // it.
        GlobalConfig.mIsMuteAudioCapture = !enable;
    }

    @Override
    public void releaseAudioResources() {
        GlobalHolder.getInstance().notifyAudioCaptureStop();
    }

    @Override
    public void notifyAudioplayFinish(int effectId) {
        // An id of -1 marks the end of audio mixing; any other id is reported as that effect
        // finishing.
        if (effectId == -1) {
            GlobalHolder.getInstance().notifyAudioMixingPlayFinish();
        } else {
            GlobalHolder.getInstance().notifyPlayEffectFinish(effectId);
        }
    }

    @Override
    public void onRecordPCMDataProccessed(byte[] datas, int chan, int bitPerSample, int sampleRate, boolean isLittleEnd) {
        // The endianness flag is passed on as 2 when little-endian and 1 otherwise; chan is not
        // forwarded.
        GlobalHolder.getInstance().notifyLocalAudioData(datas, bitPerSample, sampleRate, isLittleEnd ? 2 : 1);
    }

    @Override
    public void onPlaybackPCMData(byte[] datas, int chan, int bitPerSample, int sampleRate, boolean isLittleEnd) {
        GlobalHolder.getInstance().notifyRemoteAudioData(datas, bitPerSample, sampleRate, isLittleEnd ? 2 : 1);
    }

    @Override
    public ByteBuffer wrarAllocateDirect(int needMemory) {
        // Repeated calls with the same size, e.g. 3840 twice, allocate once and return the same
        // buffer; a different size replaces it.
        if (mWrarLastNeedMemory == 0 || mWrarLastNeedMemory != needMemory) {
            PviewLog.amd("WebRtcAudioRecord", "initRecording allocateDirect invoked! mWrarLastNeedMemory: " +
                    mWrarLastNeedMemory + "| needMemory : " + needMemory);
            wrarByteBuffer = ByteBuffer.allocateDirect(needMemory);
            mWrarLastNeedMemory = needMemory;
        }
        return wrarByteBuffer;
    }

    @Override
    public ByteBuffer wratAllocateDirect(int needMemory) {
        if (mWratLastNeedMemory == 0 || mWratLastNeedMemory != needMemory) {
            PviewLog.amd("WebRtcAudioTrack", "initPlayout allocateDirect invoked! mWratLastNeedMemory: " +
                    mWratLastNeedMemory + "| needMemory : " + needMemory);
            wratByteBuffer = ByteBuffer.allocateDirect(needMemory);
            mWratLastNeedMemory = needMemory;
        }
        return wratByteBuffer;
    }

    @Override
    public int handleBoxBranchforAudioRecordMic() {
        // Returns 1 on the client-box branch and -1 on any other branch.
        return GlobalConfig.mBranch == LocalSDKConstants.BRANCH_CLIENT_BOX ? 1 : -1;
    }
}
