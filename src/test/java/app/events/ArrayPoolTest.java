/*
 * Robolectric tests for ArrayPool's native ad rendering that use JDK dynamic proxies instead of
 * real SDK objects. answering() builds interfaces whose getters return canned values. render()
 * wraps a material map in an ATNativeAdInfo proxy that records every prepare call in prepared and
 * returns the view ArrayPool produces. One test checks which fields are filled or hidden, and the
 * other checks how the media view is sized.
 */
package app.events;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.anythink.core.api.ATAdAppInfo;
import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNativeAdInfo;
import com.anythink.core.api.IATThirdPartyMaterial;
import com.evmevel.almanac.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ArrayPoolTest {

    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * JUnit creates a new instance for each test, so this list starts empty in every test.
     */
    private final List<ATNativeAdInfo.AdPrepareInfo> prepared = new ArrayList<>();

    /** An interface whose getters answer from the map (by method name), else null / 0 / false. */
    @SuppressWarnings("unchecked")
    private static <T> T answering(Class<T> type, Map<String, Object> answers) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            if (answers.containsKey(method.getName())) {
                return answers.get(method.getName());
            }
            Class<?> r = method.getReturnType();
            // A getter not in the map gets the default for its return type: 0 for int, 0.0 for
            // double, false for boolean, and null for any object.
            return r == int.class ? 0 : r == double.class ? 0.0 : r == boolean.class ? false : null;
        });
    }

    private View render(Map<String, Object> material) {
        Map<String, Object> info = new HashMap<>();
        if (material != null) {
            // Mutates the caller's map so that every material reports an ad type, unless the test
            // has set one.
            material.putIfAbsent("getAdType", "2");
            info.put("getAdMaterial", answering(IATThirdPartyMaterial.class, material));
        }
        ATNativeAdInfo nativeInfo = (ATNativeAdInfo) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{ATNativeAdInfo.class}, (proxy, method, args) -> {
                    if (method.getName().equals("prepare")) {
                        prepared.add((ATNativeAdInfo.AdPrepareInfo) args[0]);
                        return null;
                    }
                    // Any method other than prepare is answered from info, so with no material
                    // getAdMaterial returns null.
                    return info.get(method.getName());
                });
        ArrayPool render = new ArrayPool(4);
        // The rendering context is set as target before rendering.
        render.target = context;
        return render.getMediationViewFromNativeAd(nativeInfo, answering(ATAdInfo.class, new HashMap<>()));
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void laysOutTheMaterialIntoTheMixLayout() {
        Map<String, Object> appInfo = new HashMap<>();
        appInfo.put("getPublisher", "某公司");
        appInfo.put("getAppVersion", "2.0");
        appInfo.put("getFunctionUrl", "http://127.0.0.1:18080/function");
        Map<String, Object> material = new HashMap<>();
        View icon = new View(context);
        View logo = new View(context);
        material.put("getTitle", "标题");
        material.put("getDescriptionText", "");
        material.put("getAdIconView", icon);
        material.put("getAdLogoView", logo);
        material.put("getAdFrom", "某平台");
        material.put("getAdAppInfo", answering(ATAdAppInfo.class, appInfo));

        View view = render(material);
        assertEquals("标题", text(view, R.id.native_ad_title));
        // An empty description string hides the description view.
        assertEquals(View.GONE, view.findViewById(R.id.native_ad_desc).getVisibility());
        assertSame(icon, ((ViewGroup) view.findViewById(R.id.native_ad_image)).getChildAt(0));
        assertSame(logo, ((ViewGroup) view.findViewById(R.id.native_ad_logo_container)).getChildAt(0));
        assertEquals("某平台", text(view, R.id.native_ad_from));
        // With no media view in the material, the content image area is hidden.
        assertEquals(View.GONE, view.findViewById(R.id.native_ad_content_image_area).getVisibility());
        assertEquals("某公司", text(view, R.id.developer_test));
        assertEquals("2.0", text(view, R.id.version_test));
        // The function view is visible because a function URL is given, and the privacy view is
        // hidden because none is given.
        assertEquals(View.VISIBLE, view.findViewById(R.id.function_test).getVisibility());
        assertEquals(View.GONE, view.findViewById(R.id.privacy_test).getVisibility());
        // Rendering the ad called prepare exactly once.
        assertEquals(1, prepared.size());

        // A null ad gives a null view even though target was never set.
        assertNull(new ArrayPool(4).getMediationViewFromNativeAd(null, null));
        // An ad without material still gets its (empty) layout.
        View bare = render(null);
        assertEquals("", text(bare, R.id.native_ad_title));
        // The count is still 1, so an ad without material is never prepared.
        assertEquals(1, prepared.size());
    }

    @Test
    public void mediaKeepsAWideImagesRatioAndUses600To1024Otherwise() {
        // The widest the media may be: the screen width minus 10dp rounded to pixels; with a 320
        // px screen and a density of 1, for example, this is 310.
        int maxWidth = context.getResources().getDisplayMetrics().widthPixels
                - (int) (10 * context.getResources().getDisplayMetrics().density + 0.5f);
        int[][] sizes = {{1280, 720}, {720, 1280}, {0, 0}};
        // A wide image keeps its own ratio, while a tall image or a zero size uses 600/1024; with
        // maxWidth 310 this gives 174, 181 and 181.
        int[] heights = {720 * maxWidth / 1280, 600 * maxWidth / 1024, 600 * maxWidth / 1024};
        for (int i = 0; i < sizes.length; i++) {
            View media = new View(context);
            Map<String, Object> material = new HashMap<>();
            material.put("getAdMediaView", media);
            material.put("getMainImageWidth", sizes[i][0]);
            material.put("getMainImageHeight", sizes[i][1]);
            View view = render(material);
            FrameLayout area = view.findViewById(R.id.native_ad_content_image_area);
            assertSame(media, area.getChildAt(0));
            // -1 is MATCH_PARENT, so the media always fills the width.
            assertEquals(-1, media.getLayoutParams().width);
            assertEquals(heights[i], media.getLayoutParams().height);
        }
        // A wide image ends up shorter than the 600/1024 fallback.
        assertTrue(heights[0] < heights[1]);
    }
}
