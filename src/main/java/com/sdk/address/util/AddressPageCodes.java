/*
 * Keeps one process-wide current page code, which is -1 until setCurrentPageCode is first called,
 * and maps a selection parameter to a page name string.
 */
package com.sdk.address.util;

import com.sdk.poibase.PoiSelectParam;

public class AddressPageCodes {
    /**
     * A plain static with no synchronization, so the last writer on any thread wins.
     */
    private static int currentPageCode = -1;

    public static final int PAGE_CODE_101 = 101;
    public static final int PAGE_CODE_102 = 102;
    public static final int PAGE_CODE_103 = 103;
    public static final int PAGE_CODE_104 = 104;
    public static final int PAGE_CODE_105 = 105;
    public static final int PAGE_CODE_106 = 106;
    public static final int PAGE_CODE_107 = 107;

    public static void setCurrentPageCode(int pageCode) {
        currentPageCode = pageCode;
    }

    public static int getCurrentPageCode() {
        return currentPageCode;
    }

    /**
     * Falls back to confirmEntrancePage unless entranceDepartureConfirmPageType is 1 to 4; for
     * example, type 3 yields "orderblock", while type 0 returns confirmEntrancePage unchanged,
     * even if it is null.
     */
    public static String getPageName(PoiSelectParam poiSelectParam) {
        String pageType = poiSelectParam.confirmEntrancePage;
        int entranceDepartureConfirmPageType = poiSelectParam.entranceDepartureConfirmPageType;
        switch (entranceDepartureConfirmPageType) {
            case 1:
                pageType = "startdestination";
                break;
            case 2:
                pageType = "checkpage";
                break;
            case 3:
                pageType = "orderblock";
                break;
            case 4:
                pageType = "airportpage";
                break;
            default:
                break;
        }
        return pageType;
    }
}
