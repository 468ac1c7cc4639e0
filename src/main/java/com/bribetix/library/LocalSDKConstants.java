/*
 * Integer codes stored in GlobalConfig.mBranch; zero, that field's default, matches neither code.
 */
package com.bribetix.library;

public class LocalSDKConstants {

    public static final int BRANCH_CLIENT_BOX = 1;
    public static final int BRANCH_DEVICE_SIMULATOR = 2;
}
