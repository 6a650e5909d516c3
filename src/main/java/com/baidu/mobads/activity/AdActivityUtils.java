/*
 * Reports whether an activity's window is fullscreen and shows a two-button alert dialog on an
 * activity. Both treat a null activity as a no-op; dialog errors go to the SDK facade's logger
 * instead of reaching the caller.
 */
package com.baidu.mobads.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.WindowManager;

import com.baidu.mobads.interfaces.utils.IXAdActivityUtils;

/**
 * Activity 相关工具类：检测全屏状态、弹出对话框
 */
public class AdActivityUtils implements IXAdActivityUtils {

    /**
     * Masks the window's layout flags with FLAG_FULLSCREEN, so other flags set alongside it do not
     * change the answer.
     */
    @Override
    public Boolean isFullScreen(Activity activity) {
        if (activity != null)
            return (activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN)
                    == WindowManager.LayoutParams.FLAG_FULLSCREEN;
        return false;
    }

    @Override
    public void showAlertDialog(Activity activity, String title, String message,
                                String positiveButton, String negativeButton, boolean cancelable,
                                DialogInterface.OnClickListener positiveBtnListener,
                                DialogInterface.OnClickListener negativeBtnListener) {
        // With a null activity nothing is shown and no error is raised.
        if (activity != null)
            try {
                new AlertDialog.Builder(activity)
                        .setCancelable(cancelable)
                        .setTitle(title)
                        .setMessage(message)
                        .setPositiveButton(positiveButton, positiveBtnListener)
                        .setNegativeButton(negativeButton, negativeBtnListener)
                        .create()
                        .show();
            } catch (Exception e) {
                // Exceptions from building or showing the dialog are passed to the logger and
                // swallowed, so the caller gets no signal that the dialog failed.
                AdSdkFacade.getInstance().getLogger().d(e);
            }
    }
}
