/*
 * Unit tests for TTTAudioApiExpansionImpl. Before each test a dynamic proxy is registered as the
 * GlobalHolder listener and records every callback as its method name plus its arguments, so a
 * whole sequence of events can be checked with one list comparison. The other tests read the
 * static GlobalConfig fields and compare buffer identity directly; since that state is static it
 * carries over between tests.
 */
package com.bribetix.expansion;

import com.bribetix.library.GlobalConfig;
import com.bribetix.library.GlobalHolder;
import com.bribetix.library.LocalSDKConstants;
import org.junit.Before;
import org.junit.Test;

import java.lang.reflect.Proxy;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.*;

public class TTTAudioApiExpansionImplTest {

    private final TTTAudioApiExpansionImpl impl = new TTTAudioApiExpansionImpl();
    private final List<String> calls = new ArrayList<>();

    @Before
    public void setUp() {
        GlobalHolder.getInstance().setListener((GlobalHolder.Listener) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[]{GlobalHolder.Listener.class},
                (proxy, method, args) -> calls.add(method.getName() + Arrays.deepToString(args))));
    }

    @Test
    public void handsAudioEventsToTheSdk() {
        impl.encodedAudioCallBack(new byte[]{1, 2});
        impl.releaseAudioResources();
        impl.notifyAudioplayFinish(-1);
        impl.notifyAudioplayFinish(7);
        impl.onRecordPCMDataProccessed(new byte[]{3}, 1, 16, 48000, true);
        impl.onPlaybackPCMData(new byte[]{4}, 2, 8, 16000, false);
        // The channel count is dropped, and little-endian true becomes byteOrder 2 while false
        // becomes 1.
        assertEquals(Arrays.asList("onAudioDataToWrite[[1, 2]]", "onAudioCaptureStopnull",
                "onAudioMixingPlayFinishnull", "onPlayEffectFinish[7]",
                "onLocalAudioData[[3], 16, 48000, 2]", "onRemoteAudioData[[4], 8, 16000, 1]"), calls);
    }

    @Test
    public void captureSwitchSetsTheMuteFlag() {
        impl.handleMessageAudioCapture(true);
        assertFalse(GlobalConfig.mIsMuteAudioCapture);
        impl.handleMessageAudioCapture(false);
        assertTrue(GlobalConfig.mIsMuteAudioCapture);
    }

    @Test
    public void buffersAreReusedPerSizeAndKeptApart() {
        ByteBuffer record = impl.wrarAllocateDirect(1920);
        assertSame(record, impl.wrarAllocateDirect(1920));
        ByteBuffer other = impl.wrarAllocateDirect(3840);
        assertNotSame(record, other);
        assertEquals(3840, other.capacity());
        // A request of the same size through wratAllocateDirect must not return the buffer that
        // wrarAllocateDirect handed out.
        assertNotSame(other, impl.wratAllocateDirect(3840));
    }

    @Test
    public void boxBranchAnswer() {
        GlobalConfig.mBranch = LocalSDKConstants.BRANCH_CLIENT_BOX;
        assertEquals(1, impl.handleBoxBranchforAudioRecordMic());
        GlobalConfig.mBranch = 0;
        assertEquals(-1, impl.handleBoxBranchforAudioRecordMic());
    }
}
