/*
 * Exercises StartActivity's launch flow against StubServer: the consent dialog and its policy
 * links, quitting versus agreeing (stored as the isAgree preference), and the device-mode check.
 * It also covers a returning launch that loads the config, reports the device, replaces
 * SchedulingBase.switchValues and starts the first splash screen after 3 s, plus the fallback when
 * the ad config fails. resetStatics and resetServer clear static state that outlives a test. await
 * and settle turn the main looper while answers come back on OkHttp threads.
 */
package com.evmevel.almanac;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.calbevik.common.activity.WebActivity;
import com.calbevik.common.net.ApiUrls;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.evmevel.zbpxxbzhizuo.bean.BaseAdBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import http.DeviceVersionCheck;
import okhttp3.Dispatcher;
import prefs.PreferenceUtil;
import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {

    /**
     * oaid and switchValues are static, so without this a value from one test would leak into the
     * next.
     */
    @Before
    public void resetStatics() {
        LCAppcation.oaid = "";
        SchedulingBase.switchValues.clear();
    }

    @After
    public void resetServer() throws IOException {
        // Tests that never started the server skip the reset.
        if (StubServer.server != null) {
            StubServer.reset();
        }
    }

    @Test
    public void firstRunShowsConsentDialogWithAgreeAndQuit() {
        Robolectric.buildActivity(StartActivity.class).setup();

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        assertNotNull(dialog.findViewById(R.id.btn_confirm));
        assertNotNull(dialog.findViewById(R.id.tv_quit));
        String text = ((TextView) dialog.findViewById(R.id.tv_title)).getText().toString();
        // With limit -1, split keeps trailing empty pieces, so the piece count minus one equals
        // the number of appName occurrences even at the text's end; here it must be 3.
        assertEquals(3, text.split(LCAppcation.appName, -1).length - 1);
        // Neither back nor a touch outside may close the consent dialog.
        assertFalse(shadowOf(dialog).isCancelable());
        assertFalse(shadowOf(dialog).isCancelableOnTouchOutside());
    }

    @Test
    public void policyLinksOpenTheirPagesInWebActivity() throws Exception {
        StubServer.start();
        StubServer.reset();
        StartActivity activity = Robolectric.buildActivity(StartActivity.class).setup().get();
        TextView text = ShadowDialog.getLatestDialog().findViewById(R.id.tv_title);
        // The two links are ClickableSpans in the dialog's title text, in the order listed in
        // pages.
        ClickableSpan[] links = ((Spanned) text.getText()).getSpans(0, text.length(), ClickableSpan.class);
        assertEquals(2, links.length);
        // Each row holds the title WebActivity must show and the linkFlag value appended to
        // agreementUrl.
        String[][] pages = {{"用户协议", "UserAgreement"}, {"隐私政策", "PrivacyPolicy"}};
        for (int i = 0; i < pages.length; i++) {
            links[i].onClick(text);
            Intent intent = shadowOf(activity).getNextStartedActivity();
            assertEquals(WebActivity.class.getName(), intent.getComponent().getClassName());
            WebActivity web = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
            assertEquals(pages[i][0], ((TextView) web.findViewById(R.id.ac_title_title)).getText().toString());
            String url = shadowOf(web.webView).getLastLoadedUrl();
            assertEquals(ApiUrls.agreementUrl + "?linkFlag=" + pages[i][1], url);
            // Fetching the loaded URL checks that the page served there has the same title as its
            // heading.
            try (InputStream in = new URL(url).openStream()) {
                String page = new String(in.readAllBytes(), StandardCharsets.UTF_8);
                assertTrue(page, page.contains("<h1>" + pages[i][0] + "</h1>"));
            }
        }
    }

    @Test
    public void quitLeavesAndAgreeIsRememberedForTheNextLaunch() throws Exception {
        StartActivity quitting = Robolectric.buildActivity(StartActivity.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.tv_quit).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(quitting.isFinishing());
        // Quitting must not store agreement.
        assertFalse((boolean) PreferenceUtil.get(false, "isAgree"));

        StubServer.start();
        StubServer.reset();
        Robolectric.buildActivity(StartActivity.class).setup();
        Dialog consent = ShadowDialog.getLatestDialog();
        consent.findViewById(R.id.btn_confirm).performClick();
        assertFalse(consent.isShowing());
        // The flag is awaited rather than read at once, so the looper keeps turning until it is
        // saved.
        await(() -> (boolean) PreferenceUtil.get(false, "isAgree"));

        Robolectric.buildActivity(StartActivity.class).setup();
        // No new dialog was shown, so the latest is still the consent dialog from the agreeing
        // launch: stored agreement skips the dialog.
        assertSame(consent, ShadowDialog.getLatestDialog());
    }

    @Test
    public void returningLaunchSendsStartupRequestsAndLeavesForSplash() throws Exception {
        StubServer.start();
        StubServer.reset();
        // A repeated switch key: the later value wins. A key from an earlier run is dropped.
        StubServer.settings.getAsJsonObject("switchConfig").getAsJsonArray("data")
                .add(JsonParser.parseString("{\"key\":\"ad_splash_first\",\"value\":\"0\"}"));
        // This key is absent from the server's answer, so its removal shows the map is replaced
        // rather than merged.
        SchedulingBase.switchValues.put("stale", "1");
        // With agreement already stored, the launch skips the consent dialog.
        PreferenceUtil.markKey("isAgree");

        StartActivity activity = Robolectric.buildActivity(StartActivity.class).setup().get();
        assertNull(ShadowDialog.getLatestDialog());
        // Waits for all three startup results: the config JSON, a device report and the refreshed
        // switch map.
        await(() -> LCAppcation.currentApp.configJson != null && !StubServer.deviceReports.isEmpty()
                && SchedulingBase.switchValues.containsKey("ad_native_tab1"));

        assertFalse(LCAppcation.oaid.isEmpty());
        JsonObject report = StubServer.deviceReports.get(0);
        assertEquals(LCAppcation.oaid, report.get("oaid").getAsString());
        assertEquals(LCAppcation.channel, report.get("platform").getAsString());
        assertNotNull(activity.channelConfig);
        assertFalse(SchedulingBase.switchValues.containsKey("stale"));
        assertEquals("0", SchedulingBase.switchValues.get("ad_splash_first"));
        // Mode 2, even though the map holds 0 for ad_splash_first, shows that getSplashAdMode does
        // not go by that map entry.
        assertEquals(2, LCAppcation.currentApp.getSplashAdMode());

        // At 2900 ms nothing has started yet; the next 100 ms reach 3000 ms, when the first splash
        // screen starts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
        assertNull(shadowOf(activity).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SplashAdShow1Activity.class.getName(), next.getComponent().getClassName());
        assertNotNull(next.getStringExtra("placementId"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void deviceModeReportTurnsEveryAdSlotOff() throws Exception {
        StubServer.start();
        StubServer.reset();
        // A fixed oaid lets the mode report be matched to this device.
        LCAppcation.oaid = "oaid-device-mode";
        StartActivity activity = Robolectric.buildActivity(StartActivity.class).setup().get();
        LCAppcation app = LCAppcation.currentApp;

        // A plain device matches no mode: nothing is reported.
        activity.initAd();
        settle();
        // The mode config is fetched even for a device that matches no mode.
        assertTrue(StubServer.requestLog.contains("GET /api/device/mode/config"));
        assertTrue(StubServer.deviceModeReports.isEmpty());
        // With no deviceMode mark stored, splash ads stay on.
        assertTrue(app.isAdEnabled(AdConfigKey.AD_SPLASH_FIRST));

        // No SIM, developer options, USB debugging, a VPN and the agreement mode.
        shadowOf((TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE))
                .setSimState(TelephonyManager.SIM_STATE_ABSENT);
        Settings.Global.putInt(activity.getContentResolver(), Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 1);
        Settings.Global.putInt(activity.getContentResolver(), Settings.Global.ADB_ENABLED, 1);
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities vpn = ShadowNetworkCapabilities.newInstance();
        shadowOf(vpn).addTransportType(NetworkCapabilities.TRANSPORT_VPN);
        shadowOf(cm).setNetworkCapabilities(cm.getAllNetworks()[0], vpn);
        // Setting launchState to 1 supplies the last condition named above.
        app.launchState = 1;

        activity.initAd();
        await(() -> (boolean) PreferenceUtil.get(false, "deviceMode"));
        JsonObject report = StubServer.deviceModeReports.get(0);
        // The report sends its block types as a JSON array of strings.
        assertEquals("[\"3\",\"4\",\"5\",\"6\",\"7\"]", report.get("blockType").toString());
        assertEquals("oaid-device-mode", report.get("oaid").getAsString());
        // Once deviceMode is stored, every AdConfigKey reads as off whatever configJson holds.
        for (AdConfigKey key : AdConfigKey.values()) {
            assertFalse(key.key, app.isAdEnabled(key));
        }
    }

    @Test
    public void failedOrRejectedAdConfigStillLoadsSplashAndKeepsConfig() {
        StartActivity activity = Robolectric.buildActivity(StartActivity.class).setup().get();
        String earlier = "{\"adOpen\":1,\"ad_splash_first\":0,\"ad_splash_second\":0}";
        LCAppcation.currentApp.configJson = earlier;
        // Calls the ad-config callback directly, so no request is needed to reach its error and
        // response paths.
        BaseAdCallback callback = new BaseAdCallback(activity, null);

        // A network failure still leaves isAgree set.
        callback.onError(null, new IOException("offline"), 0);
        assertTrue((boolean) PreferenceUtil.get(false, "isAgree"));
        // A non-zero code is a rejection: its data is not written over configJson.
        callback.onResponse(new Gson().fromJson("{\"code\":1,\"msg\":\"no\",\"data\":{\"adOpen\":0}}", BaseAdBean.class), 0);
        assertEquals(earlier, LCAppcation.currentApp.configJson);

        // The error and the rejection each go on to the splash step; with both splash slots off in
        // the kept config, each starts MainActivity after 3 s, so two intents are queued.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        for (int i = 0; i < 2; i++) {
            Intent next = shadowOf(activity).getNextStartedActivity();
            assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        }
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    /** Runs the main looper while the server answers, until done holds (at most 10 s). */
    static void await(BooleanSupplier done) throws InterruptedException {
        // The deadline uses wall-clock time because answers come from real threads while
        // Robolectric's clock stands still.
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            // The sleep gives network threads time to deliver before the looper runs their
            // callbacks.
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Runs the main looper until no request is in flight and none of its answers is pending. */
    static void settle() throws InterruptedException {
        Dispatcher dispatcher = DeviceVersionCheck.getClient().dispatcher();
        int[] quiet = {0};
        await(() -> {
            // Counts consecutive checks with no running or queued call; any busy check sets the
            // count back to 0.
            quiet[0] = dispatcher.runningCallsCount() + dispatcher.queuedCallsCount() == 0 ? quiet[0] + 1 : 0;
            // Three quiet checks in a row, about 60 ms at 20 ms each, leave room for an answer
            // that starts a further request.
            return quiet[0] > 2;
        });
    }
}
