/*
 * Declares the activity helpers the SDK relies on: checking whether an activity's window is in
 * full-screen mode, and showing a two-button alert dialog whose buttons report to the given
 * listeners.
 */
package com.baidu.mobads.interfaces.utils;

import android.app.Activity;
import android.content.DialogInterface;

/**
 * Activity 相关工具接口：检测全屏状态、弹出对话框
 */
public interface IXAdActivityUtils {

    Boolean isFullScreen(Activity activity);

    void showAlertDialog(Activity activity, String title, String message,
                         String positiveButton, String negativeButton, boolean cancelable,
                         DialogInterface.OnClickListener positiveBtnListener,
                         DialogInterface.OnClickListener negativeBtnListener);
}
