/*
 * Collects the shared constants of the data package: Bundle and map key strings for keyboard
 * layout and styling, card, account, transaction and caller fields, string values for several
 * statuses, version strings and plain int values. Every field is static final, and the private
 * constructor stops instantiation, so the class is only read through its static members. The
 * String and int fields are compile-time constants that javac copies into each class using them,
 * so a changed value reaches only recompiled code. Several names hold identical values yet stay
 * independent constants; the one computed field is a UTF-8 Charset resolved at class load.
 */
package com.unionpay.tsmservice.mi.data;

import java.nio.charset.Charset;

public class TsmConstants {
    /**
     * <p>【常量】confirm 按钮的高度</p>
     */
    public static final String confirmBtnHeight = "confirmBtnHeight";

    /**
     * <p>【常量】开始绘制的起始X坐标</p>
     *
     */
    public static final String startX = "startX";

    /**
     * <p>【常量】开始绘制的起始Y坐标</p>
     *
     */
    public static final String startY = "startY";

    /**
     * <p>【常量】是否使用密码键盘默认起始位置</p>
     */
    public static final String isDefaultPosition = "isDefaultPosition";

    /**
     * <p>【常量】数字字号</p>
     */
    public static final String numSize = "numSize";

    /**
     * <p>【常量】是否打开喇叭</p>
     */

    public static final String isAudio = "isAudio";

    /**
     * <p>【常量】是否打开震动反馈</p>
     */

    public static final String isVibrate = "isVibrate";

    /**
     * <p>【常量】是否启用confirm按钮</p>
     */

    public static final String enableOKBtn = "enableOKBtn";

    /**
     * <p>【常量】是否启用完成按钮的特殊位置</p>
     */
    public static final String doneRight = "doneRight";

    /**
     * <p>【常量】键盘的宽度</p>
     */
    public static final String secureWidth = "secureWidth";

    /**
     * <p>【常量】键盘的高度</p>
     */

    public static final String secureHeight = "secureHeight";

    /**
     * <p>【常量】键盘的图标与标题之间的空隙</p>
     */
    public static final String titleDrawablePadding = "titleDrawablePadding";

    /**
     * <p>【常量】标题颜色</p>
     */
    public static final String titleColor = "titleColor";

    /**
     * <p>【常量】标题字号</p>
     */
    public static final String titleSize = "titleSize";

    /**
     * <p>【常量】数字字体颜色</p>
     */
    public final static String numberKeyColor = "numberKeyColor";

    /**
     * <p>【常量】标题字体</p>
     */
    public static final String titleFont = "titleFont";

    /**
     * <p>【常量】是否启用亮的状态栏</p>
     */
    public static final String enableLightStatusBar = "enableLightStatusBar";

    /**
     * <p>【常量】点击键盘外是否消失</p>
     */
    public static final String enableDismissOnOutsideTouch = "enableDismissOnOutsideTouch";

    /**
     * <p>【常量】点击确定按钮之后是否消失</p>
     */
    public static final String enableDismissOnConfirmClick = "enableDismissOnConfirmClick";

    /**
     * <p>【常量】键盘的背景Bitmap</p>
     */
    public static final String keyboardBgBitmap = "keyboardBgBitmap";

    /**
     * <p>【常量】整个标题部分的背景</p>
     */
    public static final String titleBgBitmap = "titleBgBitmap";


    /**
     * <p>【常量】标题部分的图标</p>
     */
    public static final String titleIconBitmap = "titleIconBitmap";

    /**
     * <p>【常量】标题部分的下拉bitmap</p>
     */
    public static final String titleDropBitmap = "titleDropBitmap";

    /**
     * <p>【常量】完成按钮的前景</p>
     */
    public static final String doneForeBitmap = "doneForeBitmap";

    /**
     * <p>【常量】完成按钮的背景图</p>
     */
    public static final String doneBgBitmap = "doneBgBitmap";

    /**
     * <p>【常量】删除按钮的前景</p>
     */
    public static final String delForeBitmap = "delForeBitmap";

    /**
     * <p>【常量】sessionKey</p>
     */
    public static final String sessionKey = "sessionKey";

    /**
     * <p>【常量】卡号</p>
     */
    public static final String mpan = "mpan";

    /**
     * <p>【常量】卡类型</p>
     */
    public static final String cardType = "cardType";

    /**
     * <p>【常量】卡状态</p>
     */
    public static final String opStatus = "opStatus";

    /**
     * <p>【常量】流量配额</p>
     */
    public static final String quota = "quota";

    /**
     * <p>【常量】客服号码</p>
     */
    public static final String callCenterNumber = "callCenterNumber";

    /**
     * <p>【常量】邮件</p>
     */
    public static final String email = "email";

    /**
     * <p>【常量】网站</p>
     */
    public static final String website = "website";

    /**
     * <p>【常量】应用图标</p>
     */
    public static final String apkIcon = "apkIcon";

    /**
     * <p>【常量】应用名称</p>
     */
    public static final String apkName = "apkName";

    /**
     * <p>【常量】应用包名</p>
     */
    public static final String apkPackageName = "apkPackageName";

    /**
     * <p>【常量】应用下载地址</p>
     */
    public static final String apkDownloadUrl = "apkDownloadUrl";

    /**
     * <p>【常量】应用的签名信息</p>
     */
    public static final String apkSign = "apkSign";

    /**
     * <p>【常量】卡的能力</p>
     */
    public static final String cardCapability = "cardCapability";

    /**
     * <p>【常量】tokenId</p>
     */
    public static final String tokenId = "tokenId";

    /**
     * <p>【常量】标记</p>
     */
    public static final String tag = "tag";

    /**
     * <p>【常量】厂商账户名称</p>
     */
    public static final String vendorPayName = "vendorPayName";

    /**
     * <p>【常量】厂商账户的别名类型</p>
     */
    public static final String vendorPayAliasType = "vendorPayAliasType";

    /**
     * <p>【常量】厂商账户的状态</p>
     */
    public static final String vendorPayStatus = "vendorPayStatus";

    /**
     * <p>【常量】银行App关联厂商账户状态</p>
     */
    public static final String vendorPayStatusForBankApp = "vendorPayStatusForBankApp";


    /**
     * <p>【常量】卡号</p>
     */
    public static final String cardNumber = "cardNumber";

    /**
     * <p>【常量】厂商提供的卡号</p>
     */
    public static final String cardNumberFromVendor = "cardNumberFromVendor";

    /**
     * <p>【常量】账户状态</p>
     */
    public static final String accountStatus = "accountStatus";

    /**
     * <p>【常量】不支持时的提示信息</p>
     */
    public static final String unsupportedDesc = "unsupportedDesc";

    /**
     * <p>【常量】引导类型</p>
     */
    public static final String guideType = "guideType";

    /**
     * <p>【常量】NFC的状态</p>
     */
    public static final String nfcStatus = "nfcStatus";

    /**
     * <p>【常量】获取卡信息的渠道</p>
     */
    public static final String getCardInfoChannels = "getCardInfoChannels";

    /**
     * <p>【常量】删除按钮点击前后背景</p>
     */
    public static final String delBgBitmap = "delBgBitmap";

    /**
     * <p>【常量】数字按钮点击前后背景</p>
     */
    public static final String numBgBitmap = "numBgBitmap";

    /**
     * <p>【常量】数字按钮的前景</p>
     */
    public static final String numForeBitmaps = "numForeBitmaps";

    /**
     * <p>【常量】键盘的背景颜色</p>
     */
    public static final String keyboardBgColor = "keyboardBgColor";

    /**
     * <p>【常量】标题的背景颜色</p>
     */
    public static final String titleBgColor = "titleBgColor";

    /**
     * <p>【常量】完成按钮的背景颜色</p>
     */
    public static final String doneBgColor = "doneBgColor";


    /**
     * <p>【常量】删除按钮的背景颜色</p>
     */
    public static final String delBgColor = "delBgColor";

    /**
     * <p>【常量】数字按钮的背景颜色</p>
     */
    public static final String numBgColor = "numBgColor";

    /**
     * <p>【常量】键盘的背景-自定义的NinePatch对象的Bundle</p>
     */
    public static final String keyboardBgNinePatch = "keyboardBgNinePatch";

    /**
     * <p>【常量】删除按钮的点击前后背景-自定义的NinePatch对象的Bundle</p>
     */
    public static final String delBgNinePatch = "delBgNinePatch";

    /**
     * <p>【常量】完成按钮的点击前后背景-自定义的NinePatch对象的Bundle</p>
     */
    public static final String doneBgNinePatch = "doneBgNinePatch";

    /**
     * <p>【常量】数字按钮的点击前后背景-自定义的NinePatch对象的Bundle</p>
     */
    public static final String numBgNinePatch = "numBgNinePatch";

    /**
     * <p>【常量】标题的背景-自定义的NinePatch对象的Bundle</p>
     */
    public static final String titleBgNinePatch = "titleBgNinePatch";

    /**
     * <p>【常量】SE的唯一标识ID</p>
     */
    public static final String seId = "seId";

    /**
     * The stored key begins with an underscore, so it is not the same text as the field name; code
     * that builds the key from the literal "cardListStatus" will miss this entry.
     */
    public static final String cardListStatus = "_cardListStatus";
    /**
     * This key is separate from cardListStatus: a Bundle keeps both entries apart, and reading one
     * never returns the value put under the other.
     */
    public static final String cardListStatusNew = "_cardListStatusNew";

    /**
     * <p>【常量】加密数据</p>
     */
    public static final String encryptData = "encryptData";

    /**
     * <p>【常量】应用AID</p>
     */
    public static final String appAid = "appAid";

    /**
     * <p>【常量】是否是二维码卡</p>
     */
    public static final String isQRCard = "isQRCard";

    /**
     * <p>【常量】版本号</p>
     */
    public static final String appVersion = "appVersion";

    /**
     * <p>【常量】应用名</p>
     */
    public static final String appName = "appName";

    /**
     * <p>【常量】应用图片</p>
     */
    public static final String appIcon = "appIcon";

    /**
     * <p>【常量】卡号末尾数字</p>
     */
    public static final String lastDigits = "lastDigits";

    /**
     * <p>【常量】mpan状态</p>
     */
    public static final String mpanStatus = "mpanStatus";

    /**
     * <p>【常量】mpan标识</p>
     */
    public static final String mpanId = "mpanId";

    /**
     * <p>【常量】发卡行名称</p>
     */
    public static final String issuerName = "issuerName";

    /**
     * This key is also stored with a leading underscore, as "_keyboard", unlike the plain keys
     * around it.
     */
    public static final String keyboardKey = "_keyboard";

    /**
     * typeCode01 further down holds the same "01"; they are independent constants, so changing one
     * leaves the other as is, and as Strings they must be compared with equals, since == only
     * matches the same instance.
     */
    public static final String code01 = "01";
    public static final String code00 = "00";
    public static final String interfaceId = "interfaceId";
    public static final String transId = "transId";
    public static final String transType = "transType";
    public static final String transDate = "transDate";
    public static final String amount = "amount";
    public static final String orderNo = "orderNo";
    public static final String messageId = "messageId";
    public static final String messageDate = "messageDate";
    public static final String expirationDate = "expirationDate";
    public static final String messagePriority = "messagePriority";
    public static final String windowSize = "windowSize";
    public static final String content = "content";
    public static final String token = "token";
    public static final String queryId = "queryId";
    public static final String label = "label";
    public static final String value = "value";
    public static final String available = "available";
    /**
     * This value and discountValue below use underscores ("rel_value", "discount_value") rather
     * than the camelCase of their field names, so readers and writers must use these constants or
     * that exact text.
     */
    public static final String relValue = "rel_value";
    public static final String discountValue = "discount_value";
    public static final String promotionId = "promotionId";
    public static final String params = "params";
    public static final String otpExpirationDate = "otpExpirationDate";
    public static final String userName = "userName";
    /**
     * This holds the same text as merchantId further down, so both constants address one entry;
     * putting a value under one and then the other into the same Bundle or map leaves only the
     * second value.
     */
    public static final String merchantIdAlt = "merchantId";
    public static final String loginStatus = "loginStatus";
    public static final String passwordForPayStatus = "passwordForPayStatus";
    public static final String payWithNFCStatus = "payWithNFCStatus";
    public static final String orderNumber = "orderNumber";
    public static final String merchantName = "merchantName";
    public static final String merchantId = "merchantId";
    public static final String orderAmount = "orderAmount";
    public static final String discountAmount = "discountAmount";
    public static final String payAmount = "payAmount";
    public static final String signedData = "signedData";
    public static final String signKeyIndex = "signKeyIndex";
    public static final String currencyCode = "currencyCode";
    public static final String mac = "mac";
    public static final String macKeyIndex = "macKeyIndex";
    public static final String iccData = "iccData";
    public static final String verifyMethod = "verifyMethod";
    public static final String secretKey = "secretKey";
    public static final String extraInfo = "extraInfo";
    public static final String supportCardAttr = "supportCardAttr";
    public static final String issuerId = "issuerId";
    public static final String cardStatus = "cardStatus";
    public static final String dpan = "dpan";
    public static final String fpan = "fpan";
    public static final String deviceType = "deviceType";
    public static final String cardInfo = "cardInfo";
    public static final String isStartInForeground = "isStartInForeground";

    // key to store the callback
    public static final String callbackKey = "callback";

    public static final int numberTwenty = 20;

    public static final String okText = "OK";

    public static final String delText = "Del";

    /**
     * indexZero to indexThree, modeZero to modeTwo and actionTypeZero to actionTypeTwo each count
     * up from 0 in steps of one, so the same small numbers appear under several unrelated names.
     */
    public static final int indexZero = 0;

    public static final int indexOne = 1;

    public static final int indexTwo = 2;

    public static final int indexThree = 3;
    public static final String typeCode01 = "01";

    public static final int modeZero = 0;

    public static final int modeOne = 1;

    public static final int modeTwo = 2;

    // jar 文件后缀
    public static final String jarSuffix = ".jar";

    public static final String vendorName = "Xiaomi";

    public static final int number2000 = 2000;

    public static final int number2001 = 2001;

    public static final int number2002 = 2002;

    /**
     * This is the same -1 as valueMinusOne and valueMinusOneAlt; each is inlined separately into
     * its callers, so editing one leaves code that uses the others on the old value.
     */
    public static final int numberMinusOne = -1;

    // 拉起第三方Activity，startActivity回调
    public static final String startActivity = "startActivity";

    public static final int startActivityType = 1;

    // 拉起第三方Activity，map中的path key
    public static final String activityPath = "activityPath";

    // 拉起第三方Activity，map中的packageName key
    public static final String activityPackageName = "activityPackageName";

    // 拉起第三方Activity，map中的拉起activity 的flag key
    public static final String startActivityFlag = "startActivityFlag";

    /**
     * These version strings use two-digit, zero-padded parts, so String.compareTo puts them in
     * numeric order: "01.00.02" < "01.00.19" < "01.00.31" < "01.00.38". A part with a different
     * digit count breaks that order, e.g. "01.00.100" sorts before "01.00.19" because '0' is less
     * than '9'.
     */
    public static final String version010002 = "01.00.02";

    public static final String version010019 = "01.00.19";

    public static final String version010031 = "01.00.31";

    public static final String version010038 = "01.00.38";

    // bundle 传人的手机号码 key
    public static final String walletPhoneNo = "walletPhoneNo";

    public static final String simNum = "simNum";

    //bundle 传人的sim卡第一卡槽 key
    public static final String simNo = "simNo";

    //bundle 传人的sim卡第二卡槽 key
    public static final String simNo2 = "simNo2";

    //bundle 传人的root标示 key
    public static final String rootFlag = "rootFlag";

    //bundle 传人的sessionId key
    public static final String sessionId = "sessionId";

    //bundle传人的场景值
    public static final String scene = "scene";

    //传人用户实名信息
    public static final String userRealName = "userRealName";

    //传人用户身份信息
    public static final String userIDCard = "userIDCard";

    //bundle传人的api协议类型
    public static final String actionType = "actionType";

    public static final int actionTypeZero = 0;

    public static final int actionTypeOne = 1;

    public static final int actionTypeTwo = 2;

    /**
     * flagOneAlt and flagZeroAlt below repeat "1" and "0" under other names; these are Strings, so
     * equals never matches them against boxed ints such as valueOne or valueZero.
     */
    public static final String flagZero = "0";

    public static final String flagOne = "1";

    public static final String flagOneAlt = "1";

    public static final String flagZeroAlt = "0";

    /**
     * This is a prefix rather than a full key, and its trailing underscore keeps it apart from any
     * text appended after it.
     */
    public static final String passwordKeyBoardPrefix = "passwordKeyBoard_";

    /**
     * value1000 and codeOk1000Second also hold 1000, and codeOk1001Alt repeats the 1001 below; a
     * switch cannot list two of these equal constants as separate case labels, since duplicate
     * labels do not compile.
     */
    public static final int numberOneThousand = 1000;

    public static final int numberOneThousandOne = 1001;

    public static final int number245 = 245;

    /**
     * numberThreeAlt and valueThreeAlt hold the same 3, and numberTwelve, numberSix and numberTen
     * are matched by valueTwelve, valueSix and valueTen further down.
     */
    public static final int numberThree = 3;

    public static final int numberTwelve = 12;

    public static final int numberSix = 6;

    public static final int numberThreeAlt = 3;

    public static final int numberTen = 10;

    public static final String callbackFlag = "callbackFlag";
    /**
     * This holds exactly 22 '0' characters, matching the count in its name, so any prefix taken
     * from it yields at most 22 zeros; substring past index 22 throws
     * StringIndexOutOfBoundsException.
     */
    public static final String zeroPadding22 = "0000000000000000000000";

    public static final String tsmClientPackageName = "com.miui.tsmclient";

    public static final String rsaEncryptSeId = "rsaEncryptSeId";
    public static final String sm2EncryptSeId = "sm2EncryptSeId";

    /**
     * This follows the two-digit, zero-padded format of the version strings above, so
     * String.compareTo places "01.00.40" after version010038's "01.00.38".
     */
    public static final String versionV0040 = "01.00.40";

    public static final int codeForty7 = 47;

    // 账户状态取值
    public static final String accountNormal = "accountNormal";
    /**
     * Each account value, like the guide, NFC, login, setup and enabled values below, is the same
     * text as its field name, so a value read from a Bundle points straight at the constant it
     * matches.
     */
    public static final String accountAbnormalNeedGuide = "accountAbnormalNeedGuide";
    public static final String accountAbnormalOtherReason = "accountAbnormalOtherReason";

    // guideType字段取值
    public static final String guideTypeNone = "guideTypeNone";
    public static final String guideTypeUnionPay = "guideTypeUnionPay";
    public static final String guideTypeVendorPay = "guideTypeVendorPay";

    // nfc状态取值
    public static final String nfcWithSE = "nfcWithSE";
    /**
     * nfcWithSE and nfcWithoutSE both start with "nfcWith", so a startsWith test cannot tell them
     * apart; only an exact equals check separates all three NFC values.
     */
    public static final String nfcWithoutSE = "nfcWithoutSE";
    public static final String noNfc = "noNfc";

    public static final String loggedIn = "loggedIn";
    public static final String notLoggedIn = "notLoggedIn";

    public static final String setupComplete = "setupComplete";
    /**
     * The value keeps the capital C of "setupInComplete"; String.equals is case-sensitive, so text
     * such as "setupIncomplete" does not match it.
     */
    public static final String setupInComplete = "setupInComplete";

    public static final String enabled = "enabled";
    public static final String disabled = "disabled";

    /**
     * stateOneAlt and stateTwoAlt below repeat 1 and 2; with stateZero, stateThree and stateFour
     * that alt pair fills the run 0 to 4, while these two remain separate constants of equal
     * value.
     */
    public static final int stateOne = 1;
    public static final int stateTwo = 2;

    public static final int stateZero = 0;

    public static final int stateOneAlt = 1;

    public static final int stateTwoAlt = 2;

    public static final int stateThree = 3;

    public static final int stateFour = 4;

    /**
     * These values are upper case, unlike the camelCase text of most values here; String.equals is
     * case-sensitive, so "credit" or "Debit" matches neither constant.
     */
    public static final String creditType = "CREDIT";
    public static final String debitType = "DEBIT";

    public static final String progressCallbackFlag = "progressCallbackFlag";
    public static final String innerInterfaceFlag = "innerInterfaceFlag";
    /**
     * From here on several field names end in Key while the stored text drops that suffix, e.g.
     * titleKey holds "title" and jarVersionCodeKey holds "jarVersionCode"; rowKey and colKey
     * further down follow the same pattern.
     */
    public static final String infoKey = "info";
    public static final String signatureKey = "signature";
    public static final String packageNameKey = "packageName";
    public static final String jarVersionCodeKey = "jarVersionCode";
    public static final String titleKey = "title";
    public static final String widthKey = "width";
    public static final String heightKey = "height";
    public static final String titleHeightKey = "titleHeight";
    public static final String verifyMsg = "verifyMsg";

    /**
     * The int fields from here down are named only by their number, and many repeat values defined
     * above, e.g. valueOne, valueTwo and valueZero equal indexOne, indexTwo and indexZero.
     */
    public static final int valueSeventeen = 17;

    public static final int valueEleven = 11;

    public static final int valueOne = 1;

    public static final int valueMinusEight = -8;

    public static final String phoneNumber = "phoneNumber";

    public static final int value1002 = 1002;

    public static final int valueMinusThree = -3;

    /**
     * This holds the same "phoneNumber" text as phoneNumber above, so both constants name one
     * Bundle entry and writing through either replaces what the other wrote.
     */
    public static final String phoneNumberAlt = "phoneNumber";

    public static final String srcPackageName = "srcPackageName";
    public static final String resultKey = "result";

    /**
     * valueZeroAlt further down holds the same 0, as do indexZero, modeZero, actionTypeZero and
     * stateZero.
     */
    public static final int valueZero = 0;

    public static final int valueFour = 4;

    public static final int valueThirteen = 13;

    public static final String verifyStatus = "verifyStatus";

    public static final int valueFourteen = 14;

    public static final String hostHash = "hostHash";
    public static final int valueEight = 8;

    public static final int valueTwelve = 12;

    public static final int valueSeven = 7;

    public static final int valueZeroAlt = 0;

    public static final String hostPackageName = "hostPackageName";
    public static final int valueTen = 10;

    public static final int value1000 = 1000;

    public static final int valueTwo = 2;

    public static final int valueMinusOne = -1;

    /**
     * This holds the same "interfaceId" text as interfaceId near the top, so either constant reads
     * and writes the same Bundle entry.
     */
    public static final String interfaceIdAlt = "interfaceId";

    public static final int valueNine = 9;

    public static final String errorCode = "errorCode";
    public static final int valueNineteen = 19;

    public static final int value1004 = 1004;

    public static final int codeOk1003 = 1003;

    public static final int valueFifteen = 15;

    public static final int valueMinusTwo = -2;

    /**
     * This holds the same "result" text as resultKey above, so both constants reach one entry and
     * the later put wins.
     */
    public static final String resultAlt = "result";

    public static final int valueThreeAlt = 3;
    public static final int codeOk1000Second = 1000;

    public static final int valueMinusOneAlt = -1;
    public static final int valueMinusSix = -6;
    public static final int valueSixteen = 16;

    public static final int valueEighteen = 18;

    public static final int valueMinusSeven = -7;

    public static final int valueSix = 6;

    public static final int valueMinusFour = -4;

    public static final String errorDesc = "errorDesc";
    public static final int valueFive = 5;

    public static final int value111 = 111;

    public static final int codeOk1001Alt = 1001;

    public static final int valueMinusFive = -5;

    public static final String rowKey = "row";

    public static final String colKey = "col";

    //ninePatch bundle key
    public static final String outPaddingLeft = "outPaddingLeft";
    public static final String outPaddingTop = "outPaddingTop";
    public static final String outPaddingRight = "outPaddingRight";
    public static final String outPaddingBottom = "outPaddingBottom";

    public static final String innerPaddingLeft = "innerPaddingLeft";
    public static final String innerPaddingTop = "innerPaadingTop";
    public static final String innerPaddingRight = "innerPaddingRight";
    public static final String innerPaddingBottom = "innerPaddingBottom";

    //confirm按钮的右边外边距
    public static final String confirmBtnOutPaddingRight = "confirmBtnOutPaddingRight";

    public static final String confirmBtnWidth = "confirmBtnWidth";

    /**
     * Charset.forName matches names case-insensitively, and UTF-8 is a charset every Java platform
     * must support, so this lookup does not throw during class initialisation; it yields the same
     * charset as StandardCharsets.UTF_8.
     */
    public static final Charset utf8Charset = Charset.forName("utf-8");

    /**
     * The constructor is private and empty, so no other class can create an instance, and all
     * access goes through the static fields.
     */
    private TsmConstants(){

    }
}
