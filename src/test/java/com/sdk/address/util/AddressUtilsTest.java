/*
 * Checks a set of address helpers: the city name and conversion utilities in AddressUtils, the
 * page-name and page-code lookups, and the point-pair searches. It also checks keyboard control,
 * the fast-click timer, TerminalTracker events and TextHighlighter's brace markup. The spans
 * helper turns a TextView's styled text into one sorted string, so a highlight result can be
 * checked in a single assertion.
 */
package com.sdk.address.util;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Color;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.CharacterStyle;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import com.didichuxing.omega.sdk.init.OmegaSDK;
import com.sdk.poibase.PoiSelectParam;
import com.sdk.poibase.PoiSelectPointPair;
import com.sdk.poibase.WayPointDataPair;
import com.sdk.poibase.model.RpcPoi;
import com.sdk.poibase.model.RpcPoiBaseInfo;
import com.sdk.poibase.model.city.RpcCity;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;

@RunWith(RobolectricTestRunner.class)
public class AddressUtilsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private static RpcCity city(int id, String name) {
        RpcCity city = new RpcCity();
        city.cityId = id;
        city.name = name;
        city.lat = 35.5f;
        city.lng = 139.5f;
        return city;
    }

    @Test
    public void citySuffixSameCityAndConversion() {
        // The suffix is stripped from a three-character name, but a two-character name is kept
        // whole. Null becomes an empty string.
        assertEquals("东京", AddressUtils.removeCitySuffix(context, "东京市"));
        assertEquals("京市", AddressUtils.removeCitySuffix(context, "京市"));
        assertEquals("", AddressUtils.removeCitySuffix(context, null));

        assertTrue(AddressUtils.isSameCity(null, null));
        // Cities with the same id match even when their names differ in case. Equal names with
        // different ids do not match.
        assertTrue(AddressUtils.isSameCity(city(1, "Osaka"), city(1, "OSAKA")));
        assertFalse(AddressUtils.isSameCity(city(1, "Osaka"), city(2, "Osaka")));

        // Conversion strips the suffix from the name. Converting back keeps the id and
        // coordinates. A city id of 0 gives null instead of a city.
        RpcPoiBaseInfo info = AddressUtils.toPoiBaseInfo(city(7, "大阪市"), context);
        assertEquals("大阪", info.city_name);
        assertEquals(7, info.city_id);
        RpcCity back = AddressUtils.toRpcCity(info);
        assertEquals(7, back.cityId);
        assertEquals(139.5f, back.lng, 1e-6);
        info.city_id = 0;
        assertNull(AddressUtils.toRpcCity(info));
    }

    @Test
    public void pageNamesPairsAndWayPoints() {
        PoiSelectParam param = new PoiSelectParam();
        // With the page type at its default, confirmEntrancePage is used. Once a type from 1 to 4
        // is set, its mapped name wins even though "own" is still present.
        param.confirmEntrancePage = "own";
        assertEquals("own", AddressUtils.getPageName(param));
        String[] names = {"startdestination", "checkpage", "orderblock", "airportpage"};
        for (int type = 1; type <= 4; type++) {
            param.entranceDepartureConfirmPageType = type;
            assertEquals(names[type - 1], AddressUtils.getPageName(param));
            assertEquals(names[type - 1], AddressPageCodes.getPageName(param));
        }
        // This test expects -1 before any setCurrentPageCode call.
        assertEquals(-1, AddressPageCodes.getCurrentPageCode());
        AddressPageCodes.setCurrentPageCode(AddressPageCodes.PAGE_CODE_103);
        assertEquals(103, AddressPageCodes.getCurrentPageCode());

        PoiSelectPointPair start = new PoiSelectPointPair(new RpcPoi());
        start.addressType = AddressConstants.TYPE_CODE_1A;
        PoiSelectPointPair end = new PoiSelectPointPair();
        end.addressType = AddressConstants.TYPE_CODE_2C;
        // The list starts with a null and holds the TYPE_CODE_1A pair last, so the search must
        // skip nulls and scan to the end.
        ArrayList<PoiSelectPointPair> pairs = new ArrayList<>(Arrays.asList(null, end, start));
        assertSame(start, AddressUtils.findDeparturePair(pairs));
        // hasDestinationPoi turns true only once the TYPE_CODE_2C pair carries an rpcPoi.
        assertFalse(AddressUtils.hasDestinationPoi(pairs));
        end.rpcPoi = new RpcPoi();
        assertTrue(AddressUtils.hasDestinationPoi(pairs));

        ArrayList<WayPointDataPair> ways = new ArrayList<>(Arrays.asList(new WayPointDataPair(), null));
        // The null entry adds nothing, and the one pair is framed by eight dashes on each side.
        assertEquals("--------WayPointDataPair{addressType=0, mRpcPoi=null}--------", AddressUtils.wayPointsToString(ways));
    }

    @Test
    public void keyboardScreenAndFastClick() {
        EditText edit = new EditText(context);
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        AddressUtils.showKeyboard(context, edit);
        assertTrue(shadowOf(imm).isSoftInputVisible());
        AddressUtils.hideKeyboard(context, edit);
        assertFalse(shadowOf(imm).isSoftInputVisible());

        // Five seconds of clock make the first call not fast, and a call 600 ms later counts as
        // fast. A call 401 ms after that, which is 1001 ms after the first, does not.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(5));
        assertFalse(AddressUtils.isFastClick());
        ShadowSystemClock.advanceBy(Duration.ofMillis(600));
        assertTrue(AddressUtils.isFastClick());
        ShadowSystemClock.advanceBy(Duration.ofMillis(401));
        assertFalse(AddressUtils.isFastClick());
    }

    @Test
    public void terminalTrackerEvents() {
        OmegaSDK.clearEvents();
        TerminalTracker.trackTerminalSure("T2");
        TerminalTracker.trackTerminalClose(false, "T3");
        assertEquals("wyc_toplane_terminalsure_ck", OmegaSDK.getEvents().get(0).eventId);
        assertEquals("T2", OmegaSDK.getEvents().get(0).attrs.get("terminal"));
        OmegaSDK.Record close = OmegaSDK.getEvents().get(1);
        assertEquals("wyc_toplane_terminalclose_ck", close.eventId);
        // Closing with false is sent as ck_type "2", a string rather than a number.
        assertEquals("2", close.attrs.get("ck_type"));
        assertEquals("T3", close.attrs.get("terminal"));
    }

    /**
     * Each span is written as start-end followed by its color in six hex digits with alpha masked
     * off, or as "strike" for any other style. Sorting is by string, so "11-12" comes before
     * "4-6".
     */
    private static String spans(TextView view) {
        Spanned text = (Spanned) view.getText();
        List<String> out = new ArrayList<>();
        for (CharacterStyle span : text.getSpans(0, text.length(), CharacterStyle.class)) {
            out.add(text.getSpanStart(span) + "-" + text.getSpanEnd(span) + (span instanceof ForegroundColorSpan
                    ? String.format("#%06x", ((ForegroundColorSpan) span).getForegroundColor() & 0xffffff) : "strike"));
        }
        Collections.sort(out);
        return text + " " + out;
    }

    @Test
    public void braceAndTypeMarkupBecomeSpans() {
        TextView view = new TextView(context);
        // Braces mark the highlighted range and are removed from the text. So "a{bc}d{e}" becomes
        // "abcde" with spans 1-3 and 4-5, and -1 selects the default color.
        TextHighlighter.setHighlightText(view, "a{bc}d{e}", -1);
        assertEquals("abcde [1-3#fc9153, 4-5#fc9153]", spans(view));
        TextHighlighter.setHighlightText(view, "x{y}", Color.BLUE);
        assertEquals("xy [1-2#0000ff]", spans(view));
        // A {type=NN,text} block keeps only its text. Type 02 strikes through "12" at 4-6, and
        // type 04 colors "9" at 11-12.
        TextHighlighter.setHighlightText(view, "Was {type=02,12} now {type=04,9} ok", -1);
        assertEquals("Was 12 now 9 ok [11-12#76b8a4, 4-6strike]", spans(view));
    }
}
