/*
 * Robolectric tests for the agreement screen and its sibling screens. Three rows each start
 * WebActivity with a title and a linkFlag. The web screen shows that title and loads the agreement
 * URL with the flag, and the page served by the started stub server must contain the title; a
 * fourth row opens SharingInformationActivity. A second test opens six intents,
 * InduceChargeWxCfbActivity with and without type 1 among them, and checks that each screen closes
 * from its main_right_img button.
 */
package com.evmevel.zbpxxbzhizuo.fragment.wode;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.calbevik.common.activity.WebActivity;
import com.calbevik.common.net.ApiUrls;
import com.evmevel.almanac.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AgreementActivityTest {

    @Test
    public void rowsOpenTheServersPagesWithTheirTitles() throws Exception {
        StubServer.start();
        AgreementActivity activity = Robolectric.buildActivity(AgreementActivity.class).setup().get();
        // Rows and pages pair by index: each page entry holds the expected title, then the
        // linkFlag.
        int[] rows = {R.id.month, R.id.most, R.id.yesterday};
        String[][] pages = {{"用户协议", "UserAgreement"}, {"隐私政策", "PrivacyPolicy"}, {"SDK共享清单", "SDKAgreement"}};
        for (int i = 0; i < rows.length; i++) {
            activity.findViewById(rows[i]).performClick();
            // getNextStartedActivity pops the intent recorded by the click, so each pass sees only
            // its own row's intent.
            Intent intent = shadowOf(activity).getNextStartedActivity();
            assertEquals(WebActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals(pages[i][0], intent.getStringExtra("title"));
            assertEquals(pages[i][1], intent.getStringExtra("linkFlag"));

            WebActivity web = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
            assertEquals(pages[i][0], ((TextView) web.findViewById(R.id.ac_title_title)).getText().toString());
            // The shadow WebView only records the URL; no page is fetched through it.
            String url = shadowOf(web.webView).getLastLoadedUrl();
            assertEquals(ApiUrls.agreementUrl + "?linkFlag=" + pages[i][1], url);
            // Fetches the same URL over HTTP so the served page itself is checked for the title.
            assertTrue(fetch(url).contains(pages[i][0]));
            web.findViewById(R.id.title_ll_back).performClick();
            assertTrue(web.isFinishing());
        }

        activity.findViewById(R.id.year).performClick();
        assertEquals(SharingInformationActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void everyFamilyScreenBackButtonClosesIt() {
        // Same screen as the plain intent below, opened with type 1 so both variants are covered.
        Intent wxCfbNew = new Intent(RuntimeEnvironment.getApplication(), InduceChargeWxCfbActivity.class).putExtra("type", 1);
        Intent[] intents = {
                new Intent(RuntimeEnvironment.getApplication(), AgreementActivity.class),
                new Intent(RuntimeEnvironment.getApplication(), ComplaintActivity.class),
                new Intent(RuntimeEnvironment.getApplication(), InduceChargeActivity.class),
                new Intent(RuntimeEnvironment.getApplication(), InduceChargeWxCfbActivity.class),
                wxCfbNew,
                new Intent(RuntimeEnvironment.getApplication(), SharingInformationActivity.class),
        };
        for (Intent intent : intents) {
            Class<? extends Activity> type = classOf(intent);
            Activity screen = Robolectric.buildActivity(type, intent).setup().get();
            screen.findViewById(R.id.main_right_img).performClick();
            // The class name is the assertion message, naming the screen that stayed open.
            assertTrue(type.getSimpleName(), screen.isFinishing());
        }
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> classOf(Intent intent) {
        try {
            // Resolves the intent's component to its class; an unknown name becomes an
            // AssertionError, so the test fails instead of throwing a checked exception.
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    private static String fetch(String url) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        // try-with-resources closes the stream; the whole body is read and decoded as UTF-8.
        try (InputStream in = connection.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
