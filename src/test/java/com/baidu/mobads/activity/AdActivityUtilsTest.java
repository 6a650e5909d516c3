/*
 * Runs under Robolectric to check the activity helpers against framework behaviour. The
 * full-screen check must follow the window flag and treat a null activity as false. The dialog
 * must show exactly the given texts and send each button to its own listener. A missing or
 * unusable activity must produce no dialog, and only the unusable case is logged.
 */
package com.baidu.mobads.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.util.Log;
import android.view.WindowManager;

import com.baidu.mobads.interfaces.utils.IXAdActivityUtils;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AdActivityUtilsTest {

    /**
     * Typed as the interface so every test goes only through the declared contract.
     */
    private final IXAdActivityUtils utils = new AdActivityUtils();

    @Test
    public void isFullScreenFollowsTheWindowFlag() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // A freshly set-up activity has no FLAG_FULLSCREEN, so the check starts out false.
        assertFalse(utils.isFullScreen(activity));

        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        assertTrue(utils.isFullScreen(activity));

        // A null activity must give false rather than throw or return null, since unboxing a null
        // result here would fail.
        assertFalse(utils.isFullScreen(null));
    }

    @Test
    public void showAlertDialogShowsWhatItIsGivenAndRoutesEachButton() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> clicks = new ArrayList<>();

        // Each listener records its own label plus the which value, so the final list shows both
        // which listener ran and which button id it received.
        utils.showAlertDialog(activity, "Title", "Message", "Yes", "No", false,
                (dialog, which) -> clicks.add("positive " + which),
                (dialog, which) -> clicks.add("negative " + which));

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Title", shadowOf(dialog).getTitle().toString());
        assertEquals("Message", shadowOf(dialog).getMessage().toString());
        assertFalse(shadowOf(dialog).isCancelable());
        assertEquals("Yes", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        assertEquals("No", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Button clicks reach the listeners through a message posted to the main looper, so idling
        // it runs the listener before the next click.
        shadowOf(Looper.getMainLooper()).idle();
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Order matters here because the positive button was clicked first.
        assertEquals(List.of("positive " + DialogInterface.BUTTON_POSITIVE,
                "negative " + DialogInterface.BUTTON_NEGATIVE), clicks);
    }

    @Test
    public void showAlertDialogShowsNothingWithoutAnActivityAndLogsAFailure() {
        // A null activity is expected to be skipped quietly, with no dialog and no log entry.
        utils.showAlertDialog(null, "Title", "Message", "Yes", "No", true, null, null);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertTrue(ShadowLog.getLogsForTag("AdSdk").isEmpty());

        // An Activity constructed directly, outside Robolectric's lifecycle, is expected to make
        // the helper fail. That failure must show up as exactly one debug entry carrying the
        // exception, under the same tag the SDK Logger uses.
        utils.showAlertDialog(new Activity(), "Title", "Message", "Yes", "No", true, null, null);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("AdSdk");
        assertEquals(1, logs.size());
        assertEquals(Log.DEBUG, logs.get(0).type);
        assertTrue(logs.get(0).throwable instanceof Exception);
    }
}
