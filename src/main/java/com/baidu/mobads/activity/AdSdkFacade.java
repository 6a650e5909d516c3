/*
 * Holds one process-wide instance, created when the class loads, that hands out a single shared
 * Logger; Logger.d writes a throwable's text and stack trace to the Android debug log under one
 * fixed tag.
 */
package com.baidu.mobads.activity;

import android.util.Log;

/**
 * SDK 的共享入口：提供 SDK 的日志器
 */
public class AdSdkFacade {

    private static final AdSdkFacade INSTANCE = new AdSdkFacade();

    private final Logger logger = new Logger();

    public static AdSdkFacade getInstance() {
        return INSTANCE;
    }

    public Logger getLogger() {
        return logger;
    }

    /**
     * 写入 Android 日志的 SDK 日志器
     */
    public static class Logger {

        private static final String TAG = "AdSdk";

        public void d(Throwable throwable) {
            Log.d(TAG, String.valueOf(throwable), throwable);
        }
    }
}
