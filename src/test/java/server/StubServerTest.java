/*
 * Sends two incomplete requests to StubServer and waits for both callbacks. The first is an empty
 * parameter map to the channel config URL. The second is a body holding only platform to the
 * device report URL. The test then checks that each request is refused with code 1.
 */
package server;

import android.os.Looper;

import com.calbevik.common.net.ApiUrls;
import com.evmevel.almanac.ResultDesc;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;

import app.schedule.callback.SchedulingCallbacks;
import http.DeviceVersionCheck;
import parser.ResponseParser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StubServerTest {

    @Test
    public void requestMissingAFieldGetsNonZeroCodeAndMsg() throws Exception {
        StubServer.start();
        StubServer.reset();
        // Anonymous callbacks can only write through an effectively final reference, so their
        // results land in this array: slot 0 for channel config, slot 1 for device report.
        ResultDesc[] answers = new ResultDesc[2];
        DeviceVersionCheck.paramsRequest(ApiUrls.channelConfigUrl, new HashMap<String, String>())
                .build().execute(new SchedulingCallbacks(new ResponseParser()) {
            @Override
            public void onFinish(ResultDesc resultDesc) {
                answers[0] = resultDesc;
            }
        });
        DeviceVersionCheck.contentRequest(ApiUrls.deviceReportUrl).content("{\"platform\":\"official\"}")
                .build().execute(new SchedulingCallbacks(new ResponseParser()) {
            @Override
            public void onFinish(ResultDesc resultDesc) {
                answers[1] = resultDesc;
            }
        });
        // Polls for at most 10 seconds. Each pass idles the Robolectric main looper so that tasks
        // posted there, such as callback deliveries, get to run.
        long end = System.currentTimeMillis() + 10000;
        while (answers[0] == null || answers[1] == null) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Each message must name the field left out: channel for the empty map, oaid for the body
        // with only platform.
        assertEquals(1, answers[0].code);
        assertTrue(answers[0].msg.contains("channel"));
        assertEquals(1, answers[1].code);
        assertTrue(answers[1].msg.contains("oaid"));
        // The refused device report must leave nothing in deviceReports.
        assertTrue(StubServer.deviceReports.isEmpty());
    }
}
