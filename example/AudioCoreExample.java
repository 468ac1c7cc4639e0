// Stands in for the native audio core.
import com.bribetix.expansion.TTTAudioApiExpansionImpl;
import com.bribetix.library.GlobalConfig;
import com.bribetix.library.LocalSDKConstants;

public class AudioCoreExample {

    public static void main(String[] args) {
        TTTAudioApiExpansionImpl core = new TTTAudioApiExpansionImpl();
        core.handleMessageAudioInit();
        // Passing false turns capture off; the tests expect this to set
        // GlobalConfig.mIsMuteAudioCapture to true, so the next line prints muted: true.
        core.handleMessageAudioCapture(false);
        System.out.println("muted: " + GlobalConfig.mIsMuteAudioCapture);
        core.encodedAudioCallBack(new byte[8]);
        // 960 bytes of 16-bit mono audio is 480 samples, which is 10 ms at 48000 Hz.
        core.onRecordPCMDataProccessed(new byte[960], 1, 16, 48000, true);
        System.out.println("reused: " + (core.wrarAllocateDirect(1920) == core.wrarAllocateDirect(1920)));
        core.wratAllocateDirect(3840);
        // -1 is the value the tests map to a mixing-finish event rather than an effect-finish
        // event.
        core.notifyAudioplayFinish(-1);
        GlobalConfig.mBranch = LocalSDKConstants.BRANCH_CLIENT_BOX;
        System.out.println("box answer: " + core.handleBoxBranchforAudioRecordMic());
        core.releaseAudioResources();
    }
}
