/*
 * Robolectric tests that start AppActivity from the manifest and make each public SdkManager call
 * as the game scripts would. They check results through log lines written by the stubs, toasts,
 * dialogs and the view tree. Ad loads and shows are posted to the main looper, so a test must call
 * idle before their callbacks have run. Log assertions match exact messages, so a changed log text
 * in a stub or the app breaks them.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.zallavel.sdk_manager.PlatformManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.Locale;

/** Each job of the app, called as the game's scripts call SdkManager, on the app started from its manifest. */
@RunWith(RobolectricTestRunner.class)
public class SdkManagerTest {

    /**
     * Log tag of the bridge stub; a line under it is a call back into the game's script.
     */
    private static final String BRIDGE = "Cocos2dxJavascriptJavaBridge";

    private ActivityController<AppActivity> controller;
    private AppActivity activity;

    @Before
    public void startApp() {
        // setup() runs create, start, resume and makes the window visible, so AppActivity.onCreate
        // and its SDK start have finished before each test body runs.
        controller = Robolectric.buildActivity(AppActivity.class).setup();
        activity = controller.get();
    }

    private static void idle() {
        // Runs the tasks posted to the main looper, which is where the ad stubs deliver their
        // loads and shows.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static boolean logged(String tag, String msg) {
        // True if any line under the tag has exactly this message; lines stay until
        // ShadowLog.clear, so an earlier line in the same test also matches.
        return ShadowLog.getLogsForTag(tag).stream().anyMatch(item -> item.msg.equals(msg));
    }

    private ViewGroup gameView() {
        // The content view's first child, the mFrameLayout that Cocos2dxActivity set as content.
        return (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    @Test
    public void startFillsTheConfigInitialisesTheSdksAndShowsTheGameView() {
        // Start alone must have filled sfAdConfig from the manifest's application and logged both
        // SDK inits.
        assertTrue(RuntimeEnvironment.getApplication() instanceof SfApplication);
        assertEquals("YOUR_APP_ID", PlatformManager.sfAdConfig.appId);
        assertSame(activity, SdkManager.appActivity);
        assertTrue(logged("TradPlusSdk", "initSdk: YOUR_TRADPLUS_APP_ID"));
        assertTrue(logged("FirebaseAnalytics", "getInstance: com.zenteren.sfchuanglian"));
        assertTrue(gameView().isShown());
        // Only checks that pause and resume go through SdkManager without throwing.
        controller.pause().resume();
    }

    @Test
    public void rewardedVideoRewardsTheGameAndLoadsTheNext() {
        // The load is posted, so idle must run before the show; the show's callbacks come on a
        // later turn, hence the second idle.
        SdkManager.preLoadVideoAd();
        idle();
        SdkManager.showVideoAd("onVideo", "1");
        idle();
        // The first argument names the script function that is called; '1' after a played video,
        // unlike the '0' sent when no ad was ready.
        assertTrue(logged(BRIDGE, "evalString: onVideo('1')"));

        // A second show with no preload before it passes only if the app started the next load
        // itself after the first ad closed.
        ShadowLog.clear();
        SdkManager.showVideoAd("onVideo", "1");
        idle();
        assertTrue(logged(BRIDGE, "evalString: onVideo('1')"));
    }

    @Test
    public void interstitialReportsItsCloseAndPreloadsTheNext() {
        SdkManager.preloadInsertAd();
        idle();
        // Same flow as the video test: preload, idle, show, idle, then the named function is
        // called with '1'.
        SdkManager.showInsertAd("onInsert", "1");
        idle();
        assertTrue(logged(BRIDGE, "evalString: onInsert('1')"));

        ShadowLog.clear();
        // Again no preload between the shows, so the next interstitial must have been loaded
        // automatically.
        SdkManager.showInsertAd("onInsert", "1");
        idle();
        assertTrue(logged(BRIDGE, "evalString: onInsert('1')"));
    }

    @Test
    public void adsShownBeforeTheyAreReady() {
        // No idle after the preload, so the posted load has not run and the ad is not ready when
        // shown.
        SdkManager.preLoadVideoAd();
        SdkManager.showVideoAd("onVideo", "1");
        // The video path reacts at once, without idling: a toast, and '0' sent to the script.
        assertEquals("当前暂无广告，请稍后再试", ShadowToast.getTextOfLatestToast());
        assertTrue(logged(BRIDGE, "evalString: onVideo('0')"));

        ShadowLog.clear();
        SdkManager.preloadInsertAd();
        SdkManager.showInsertAd("onInsert", "1");
        idle();
        // The interstitial path logs under its own tag that no ad is available, yet still calls
        // the script with '1' after idling.
        assertTrue(logged("-------Insert------", "isReady: 无可用广告"));
        assertTrue(logged(BRIDGE, "evalString: onInsert('1')"));
    }

    @Test
    public void videoWithoutNetworkOnlyShowsAToast() {
        SdkManager.preLoadVideoAd();
        idle();
        // The network is removed after the ad has loaded, so only the network check can block this
        // show.
        ConnectivityManager connectivity = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null);

        SdkManager.showVideoAd("onVideo", "1");
        idle();
        assertEquals("当前网络异常", ShadowToast.getTextOfLatestToast());
        // Nothing reaches the script at all here, unlike the no-ad case, which sends '0'.
        assertTrue(ShadowLog.getLogsForTag(BRIDGE).isEmpty());
    }

    @Test
    public void bannerIsAddedHiddenThenShownAndHidden() {
        // Counts the children first, so the banner row is the one found at index before.
        int before = gameView().getChildCount();
        SdkManager.preloadBanner();
        idle();
        // The load adds exactly one view to the game view, and it starts GONE until showBanner.
        assertEquals(before + 1, gameView().getChildCount());
        View row = gameView().getChildAt(before);
        assertEquals(View.GONE, row.getVisibility());

        // Show and hide only toggle that same row between VISIBLE and GONE, with no idle needed.
        SdkManager.showBanner();
        assertEquals(View.VISIBLE, row.getVisibility());
        SdkManager.hideBanner();
        assertEquals(View.GONE, row.getVisibility());
    }

    @Test
    public void analyticsEventIsLogged() {
        // The Firebase stub writes the name and then key=value pairs, so one string checks name,
        // key and value.
        SdkManager.onEventObject("level_end", "level", "3");
        assertTrue(logged("FirebaseAnalytics", "logEvent: level_end level=3"));
    }

    @Test
    public void customerServiceShowsItsAssetInADialog() {
        SdkManager.showKeFu();
        assertDialog("客服邮箱", "YOUR_SERVICE_EMAIL");
    }

    @Test
    public void privacyPolicyShowsItsAssetInADialog() {
        SdkManager.showUserProxy();
        assertDialog("隐私政策", "YOUR_PRIVACY_POLICY");
    }

    private static void assertDialog(String title, String text) {
        // Reads only the most recent dialog, so it checks what the last call showed.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals(title, shadowOf(dialog).getTitle().toString());
        // Trimmed, since the asset file may end with a newline or spaces.
        assertEquals(text, shadowOf(dialog).getMessage().toString().trim());
    }

    @Test
    public void languageFollowsTheLocale() {
        // zh_CN gives zh and zh_TW gives fz, but zh_HK falls back to en like any unlisted locale;
        // ja_JP gives jp.
        assertEquals("zh", languageFor(Locale.CHINA));
        assertEquals("fz", languageFor(Locale.TAIWAN));
        assertEquals("en", languageFor(new Locale("zh", "HK")));
        assertEquals("jp", languageFor(Locale.JAPAN));
        assertEquals("en", languageFor(Locale.US));
    }

    private String languageFor(Locale locale) {
        // Changes the activity's resource configuration in place before asking, and the change
        // lasts for the rest of the test.
        Resources resources = activity.getResources();
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return SdkManager.setLanguage();
    }
}
