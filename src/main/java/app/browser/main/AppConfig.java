/*
 * Mutable settings shared across the app through static fields, with every field given its default
 * in the static initializer when the class first loads. Counts, delays, indexes and versions are
 * stored as strings, so callers must parse them before doing arithmetic. The listeners shown read
 * needsLawAgreement, customScript, isContextMenuEnabled and isVideoSrcEnabled.
 */
package app.browser.main;

public class AppConfig {

    public static String adDelaySeconds;
    public static String adIndex;
    public static String appVersion;
    public static String clickCount;
    /**
     * When non-empty, PageWebViewClient runs this as JavaScript after every page finish; the empty
     * default means nothing runs.
     */
    public static String customScript;
    public static String extraScript;
    public static String footerText;
    public static String homeUrl;
    public static String  sessionCount;
    public static String lastUrl;
    public static String lastVersionCode;
    public static String minVersion;
    public static String  adminPassword;
    public static String orderIndex;
    public static String pageScript;
    public static String  retryCount;
    public static String searchUrl;
    public static String shareContent;
    public static String speechAppId;
    public static String themeColor;
    public static String titleText;
    public static String  userName;
    public static String uploadUrl;
    public static String versionCheckUrl;
    public static String viewCount;
    public static boolean isAdClosed;
    public static boolean isAdEnabled;
    public static boolean isAdLoaded;
    /**
     * When false, PageWebViewClient injects a script that cancels the page's contextmenu event
     * after each load.
     */
    public static boolean isContextMenuEnabled;
    public static boolean isDownloadAllowed;
    public static boolean isExitPending;
    public static boolean isFirstRun;
    public static boolean isFullScreen;
    public static boolean isHardwareAccel;
    public static boolean isLawAgreed;
    public static boolean isLoadingAd;
    public static boolean isNavigationEnabled;
    public static boolean isNightMode;
    public static boolean isPageLoaded;
    public static boolean isPermissionGranted;
    public static boolean isReloading;
    public static boolean isSkipLaw;
    public static boolean isSoundEnabled;
    public static boolean isSpeechEnabled;
    public static boolean isSpeechPlaying;
    public static boolean isTestMode;
    public static boolean isUpdateRequired;
    /**
     * When true, the injected video fullscreen handler also navigates the page to the video's
     * current source before reporting its shape.
     */
    public static boolean isVideoSrcEnabled;
    /**
     * When true, the agree click listeners go on only if they were built with a true flag; when
     * false they go on for any flag.
     */
    public static boolean needsLawAgreement;

    static {
        isLoadingAd = false;
        isAdLoaded = false;
        appVersion = "";
        // Versions start as the text "0" and must be parsed before being compared.
        minVersion = "0";
        lastVersionCode = "0";
        homeUrl = "";
        themeColor = "#FFFFFF";
        needsLawAgreement = false;
        isLawAgreed = false;
        viewCount = "0";
        clickCount = "0";
        searchUrl = "https://www.baidu.com/s?wd=";
        isTestMode = false;
        isSkipLaw = false;
        lastUrl = "";
        // Text holding a count of seconds, 15 by default; consumers must parse it.
        adDelaySeconds = "15";
        isNavigationEnabled = true;
        isFullScreen = false;
        isContextMenuEnabled = true;
        isVideoSrcEnabled = false;
        customScript = "";
        sessionCount = "0";
        shareContent = "";
        isUpdateRequired = false;
        isFirstRun = true;
        isAdEnabled = false;
        pageScript = "";
        extraScript = "";
        // Ads start out closed and disabled, with isLoadingAd and isAdLoaded both false above.
        isAdClosed = true;
        isSpeechEnabled = false;
        isSpeechPlaying = false;
        isSoundEnabled = false;
        footerText = "";
        orderIndex = "0";
        adIndex = "0";
        isPermissionGranted = false;
        isReloading = false;
        isExitPending = false;
        isPageLoaded = false;
        isNightMode = false;
        versionCheckUrl = "http://www.server.example/demo/GetVersion.aspx";
        uploadUrl = "http://www.server.example/api/upload_pic.aspx";
        isDownloadAllowed = true;
        titleText = "";
        speechAppId = "YOUR_APP_ID";
        retryCount = "3";
        isHardwareAccel = true;
        userName = "";
        adminPassword = "123456";
        StringBuilder stringbuilder = new StringBuilder();
        // Replaces the empty homeUrl set earlier; the final value is the string built here one
        // character at a time.
        homeUrl = stringbuilder.append("h").append("t").append("t").append("p").append("s").append(":").append("/").append("/").append("w").append("w").append("w").append(".").append("s").append("i").append("t").append("e").append(".").append("e").append("x").append("a").append("m").append("p").append("l").append("e").append("/").toString();
    }

    public AppConfig() {
    }
}
