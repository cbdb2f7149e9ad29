/*
 * Translates result codes into the string forms reported to callers, with one converter for
 * service codes and one for third-party SDK codes. Each converter is a chain of exact string
 * comparisons that ends in a prefix fallback. Every non-empty result of convertCode starts with
 * "0" or "1", and every non-empty result of convertSdkCode starts with "2", so the two kinds can
 * be told apart. Each converter returns an empty string for its own all-zero input. The CODE_
 * constants name raw code strings, and only some of them take part in the conversions.
 */
package com.unionpay.tsmservice.data;

import android.text.TextUtils;

public class CodeConverter {

    /**
     * Of the constants in this block, only CODE_0045 is checked by convertCode, and CODE_10053 and
     * CODE_1003 sit among the four-digit codes with other lengths.
     */
    public static final String CODE_0012 = "0012";
    public static final String CODE_0013 = "0013";
    public static final String CODE_0014 = "0014";
    public static final String CODE_0015 = "0015";
    public static final String CODE_0016 = "0016";
    public static final String CODE_0017 = "0017";
    public static final String CODE_0018 = "0018";
    public static final String CODE_0019 = "0019";
    public static final String CODE_0020 = "0020";
    public static final String CODE_0021 = "0021";
    public static final String CODE_0022 = "0022";
    public static final String CODE_0023 = "0023";
    public static final String CODE_0024 = "0024";
    public static final String CODE_0025 = "0025";
    public static final String CODE_0026 = "0026";
    public static final String CODE_0027 = "0027";
    public static final String CODE_0028 = "0028";
    public static final String CODE_0029 = "0029";
    public static final String CODE_0030 = "0030";
    public static final String CODE_0031 = "0031";
    public static final String CODE_0032 = "0032";
    public static final String CODE_0033 = "0033";
    public static final String CODE_0034 = "0034";
    public static final String CODE_0035 = "0035";
    public static final String CODE_0036 = "0036";
    public static final String CODE_10053 = "10053";
    public static final String CODE_0040 = "0040";
    public static final String CODE_0041 = "0041";
    public static final String CODE_0042 = "0042";
    public static final String CODE_0043 = "0043";
    public static final String CODE_0044 = "0044";
    public static final String CODE_0045 = "0045";
    public static final String CODE_0046 = "0046";
    public static final String CODE_0047 = "0047";
    public static final String CODE_0048 = "0048";
    public static final String CODE_0049 = "0049";
    public static final String CODE_0050 = "0050";
    public static final String CODE_0051 = "0051";
    public static final String CODE_0052 = "0052";
    public static final String CODE_0053 = "0053";
    public static final String CODE_0054 = "0054";
    public static final String CODE_0055 = "0055";
    public static final String CODE_0056 = "0056";
    public static final String CODE_1003 = "1003";

    /**
     * These share their values with the _ALT constants declared below, so switching a check
     * between the two names does not change which input it matches.
     */
    public static final String CODE_10000 = "10000";
    public static final String CODE_10001 = "10001";
    public static final String CODE_10002 = "10002";
    public static final String CODE_10003 = "10003";
    public static final String CODE_10004 = "10004";
    public static final String CODE_10054 = "10054";
    public static final String CODE_10055 = "10055";
    public static final String CODE_10056 = "10056";
    public static final String CODE_10057 = "10057";
    public static final String CODE_10058 = "10058";
    public static final String CODE_10059 = "10059";
    public static final String CODE_10060 = "10060";
    public static final String CODE_10061 = "10061";

    /**
     * The five single-digit codes here are not read by either converter in this class.
     */
    public static final String CODE_0 = "0";
    public static final String CODE_1 = "1";
    public static final String CODE_2 = "2";
    public static final String CODE_3 = "3";
    public static final String CODE_4 = "4";
    public static final String CODE_10047 = "10047";
    public static final String CODE_10027 = "10027";
    public static final String CODE_10021 = "10021";
    public static final String CODE_10011 = "10011";
    public static final String CODE_10008 = "10008";
    public static final String CODE_10044 = "10044";
    public static final String CODE_10032 = "10032";
    public static final String CODE_10003_ALT = "10003";

    public static final String CODE_10043 = "10043";
    public static final String CODE_10050 = "10050";

    public static final String CODE_10037 = "10037";
    public static final String CODE_10000_ALT = "10000";

    public static final String CODE_10014 = "10014";
    public static final String CODE_10023 = "10023";
    public static final String CODE_10048 = "10048";
    public static final String CODE_10024 = "10024";
    public static final String CODE_10052 = "10052";
    public static final String CODE_10018 = "10018";
    public static final String CODE_10022 = "10022";
    public static final String CODE_10017 = "10017";
    public static final String CODE_10010 = "10010";
    public static final String CODE_10049 = "10049";
    public static final String CODE_10020 = "10020";
    public static final String CODE_10036 = "10036";
    public static final String CODE_10012 = "10012";
    public static final String CODE_10009 = "10009";
    public static final String CODE_10040 = "10040";
    public static final String CODE_10019 = "10019";
    public static final String CODE_10038 = "10038";
    public static final String CODE_10042 = "10042";
    public static final String CODE_10029 = "10029";
    public static final String CODE_10034 = "10034";
    public static final String CODE_10033 = "10033";
    public static final String CODE_10025 = "10025";
    public static final String CODE_10002_ALT = "10002";
    public static final String CODE_10041 = "10041";
    public static final String CODE_10013 = "10013";
    public static final String CODE_10030 = "10030";
    public static final String CODE_10001_ALT = "10001";
    public static final String CODE_10006 = "10006";
    public static final String CODE_10026 = "10026";
    public static final String CODE_10028 = "10028";
    public static final String CODE_10007 = "10007";
    public static final String CODE_10016 = "10016";
    public static final String CODE_10004_ALT = "10004";
    public static final String CODE_10039 = "10039";
    public static final String CODE_10015 = "10015";
    public static final String CODE_10035 = "10035";
    public static final String CODE_10031 = "10031";
    public static final String CODE_10005 = "10005";

    /**
     * CODE_0000 is the only constant of this group that convertCode compares against, and its
     * match yields the empty string.
     */
    public static final String CODE_0000 = "0000";
    public static final String CODE_0001 = "0001";
    public static final String CODE_0002 = "0002";
    public static final String CODE_0003 = "0003";
    public static final String CODE_0004 = "0004";
    public static final String CODE_0005 = "0005";
    public static final String CODE_0006 = "0006";
    public static final String CODE_0007 = "0007";
    public static final String CODE_0008 = "0008";
    public static final String CODE_0009 = "0009";
    public static final String CODE_0010 = "0010";
    public static final String CODE_0011 = "0011";

    // Maps a service result code to its reported form; unmapped codes get a "1" prefix.
    public static String convertCode(String code) {
        // A null or empty code skips every comparison and falls to the final return of "00000",
        // which differs from the empty string given for "0000".
        if (!TextUtils.isEmpty(code)) {
            if (CODE_0000.equals(code)) {
                return "";
            } else {
                // Each check is an exact, case-sensitive equals on a distinct value, so the order
                // of these checks does not change the result, and a new mapping can go anywhere
                // before the fallback.
                if (CODE_10001.equals(code)) {
                    return "00001";
                }
                if (CODE_10017.equals(code)) {
                    return "00004";
                }
                if (CODE_10019.equals(code)) {
                    return "00005";
                }
                if (CODE_10022.equals(code)) {
                    return "00006";
                }
                if (CODE_10023.equals(code)) {
                    return "00007";
                }
                if (CODE_10018.equals(code)) {
                    return "00008";
                }
                if (CODE_10024.equals(code)) {
                    return "00009";
                }
                if (CODE_10021.equals(code)) {
                    return "00010";
                }
                if (CODE_10020.equals(code)) {
                    return "00011";
                }
                if (CODE_10028.equals(code)) {
                    return "00012";
                }
                // "10004", "10010" and "10016" join "10001" in returning "00001", so that output
                // alone cannot tell which of the four codes came in.
                if (CODE_10004.equals(code)) {
                    return "00001";
                }
                if (CODE_10010.equals(code)) {
                    return "00001";
                }
                if (CODE_10016.equals(code)) {
                    return "00001";
                }
                // Output numbers do not follow input order: "10027" gives "00033" while "10029"
                // gives "00023", so each pair has to be read from its own branch.
                if (CODE_10027.equals(code)) {
                    return "00033";
                }
                if (CODE_10029.equals(code)) {
                    return "00023";
                }
                if (CODE_10030.equals(code)) {
                    return "00024";
                }
                if (CODE_10031.equals(code)) {
                    return "00035";
                }
                if (CODE_10032.equals(code)) {
                    return "00025";
                }
                if (CODE_10033.equals(code)) {
                    return "00034";
                }
                if (CODE_10034.equals(code)) {
                    return "00029";
                }
                if (CODE_10035.equals(code)) {
                    return "00030";
                }
                if (CODE_10036.equals(code)) {
                    return "00032";
                }
                if (CODE_10037.equals(code)) {
                    return "00026";
                }
                if (CODE_10038.equals(code)) {
                    return "00027";
                }
                if (CODE_10039.equals(code)) {
                    return "00028";
                }
                if (CODE_10040.equals(code)) {
                    return "00036";
                }
                if (CODE_10042.equals(code)) {
                    return "00054";
                }
                // This compares against the four-digit "0045", not a five-digit 100xx code. Input
                // "0045" returns "00046", while "10045" matches nothing and falls through to
                // "110045".
                if (CODE_0045.equals(code)) {
                    return "00046";
                }
                if (CODE_10052.equals(code)) {
                    return "00053";
                }
                if (CODE_10048.equals(code)) {
                    return "00048";
                }
                // "10046" and "10051" have no constant, so they are matched as literals.
                if ("10046".equals(code)) {
                    return "00049";
                }
                if (CODE_10047.equals(code)) {
                    return "00047";
                }
                if (CODE_10049.equals(code)) {
                    return "00051";
                }
                if (CODE_10050.equals(code)) {
                    return "00052";
                }
                if ("10051".equals(code)) {
                    return "00050";
                }

                // Unmapped codes keep their text behind a "1", so "10003" becomes "110003" and
                // "0001" becomes "10001". Every mapped result starts with "0", so a prefixed
                // result never equals a mapped one.
                return "1" + code;
            }
        }

        return "00000";
    }

    // Maps a third-party SDK result code to its reported form; unmapped codes get a "2" prefix.
    public static String convertSdkCode(String code) {
        // Null or empty SDK codes give "20000", and this check runs before any comparison.
        if (TextUtils.isEmpty(code)) {
            return "20000";
        }

        // Only the six-digit "000000" gives the empty string, and a shorter run such as "00000"
        // falls through and becomes "200000".
        if ("000000".equalsIgnoreCase(code)) {
            return "";
        }

        // Matching ignores case, so "third_party_sdk_0001" also returns "20001".
        if ("THIRD_PARTY_SDK_0001".equalsIgnoreCase(code)) {
            return "20001";
        }

        if ("THIRD_PARTY_SDK_0002".equalsIgnoreCase(code)) {
            return "20044";
        }

        if ("THIRD_PARTY_SDK_0003".equalsIgnoreCase(code)) {
            return "20045";
        }

        // Any other code keeps its text, unchanged in case, behind a "2", so "ABC" becomes "2ABC".
        return "2" + code;
    }
}
