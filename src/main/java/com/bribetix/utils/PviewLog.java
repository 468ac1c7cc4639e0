/*
 * Writes each log line to standard output as the tag, a colon and the message.
 */
package com.bribetix.utils;

public class PviewLog {

    public static void amd(String tag, String msg) {
        System.out.println(tag + ": " + msg);
    }
}
