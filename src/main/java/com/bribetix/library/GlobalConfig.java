/*
 * Process-wide audio settings held in plain static fields that any class may read or overwrite
 * without synchronization.
 */
package com.bribetix.library;

public class GlobalConfig {

    public static int mBranch;
    public static boolean mIsMuteAudioCapture;
}
