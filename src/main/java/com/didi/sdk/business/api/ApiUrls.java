package com.didi.sdk.business.api;

/** Turns the app's host and path strings into full https URLs. */
public final class ApiUrls {

    private static final ApiUrls INSTANCE = new ApiUrls();

    private ApiUrls() {
    }

    public static ApiUrls getInstance() {
        return INSTANCE;
    }

    /** "host/path" gives "https://host/path"; a string that has a scheme stays as it is. */
    public String toFullUrl(String hostAndPath) {
        return hostAndPath.contains("://") ? hostAndPath : "https://" + hostAndPath;
    }
}
