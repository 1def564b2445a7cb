/*
 * Starts AppActivity as a launch would, then prints the application class, the filled ad config,
 * every log line written during start in order, and the view tree under the window's decor view.
 * It asserts nothing, so it fails only if starting throws.
 */
package org.cocos2dx.javascript;

import android.view.View;
import android.view.ViewGroup;

import com.zallavel.lib_commons.SfAdConfig;
import com.zallavel.sdk_manager.PlatformManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * The README's start command: starts the app from its manifest in Robolectric, its Android host here,
 * and prints what it wrote to the log and the views that it shows. Not part of the default test run.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() {
        AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        // Read after setup, so the values are those filled in during start.
        SfAdConfig config = PlatformManager.sfAdConfig;
        System.out.println("application: " + activity.getApplication().getClass().getName());
        System.out.println("sfAdConfig: platform=" + config.currentPlatform + " appId=" + config.appId
                + " bannerId=" + config.bannerId + " splashId=" + config.splashId + " appName=" + config.appName);
        System.out.println("log:");
        // Every log line in the order written, tag first, including the stubs' SDK init lines.
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            System.out.println("  " + item.tag + ": " + item.msg);
        }
        System.out.println("views:");
        print(activity.getWindow().getDecorView(), "  ");
    }

    /**
     * Prints each view with its laid-out size and whether it is shown, then recurses depth-first
     * into ViewGroups, indenting children two spaces more than their parent so nesting reads from
     * the indent.
     */
    private static void print(View view, String indent) {
        System.out.println(indent + view.getClass().getSimpleName() + " " + view.getWidth() + "x" + view.getHeight()
                + (view.isShown() ? " shown" : " not shown"));
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent + "  ");
            }
        }
    }
}
