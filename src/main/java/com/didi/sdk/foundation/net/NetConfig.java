/*
 * Holds the requests' privacy rule. Header keys are stored in lower case so a header matches in
 * any case, while param keys must match exactly. Both apply only to URLs that start with one of
 * the given prefixes. Callers first check matchesHeaderUrl or matchesParamUrl for a URL, then ask
 * for each key whether to remove it.
 */
package com.didi.sdk.foundation.net;

import java.util.Collection;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

/** Settings of the requests: which privacy keys they may not carry. */
public class NetConfig {

    private final PrivacyRule privacyRule;

    public NetConfig(PrivacyRule privacyRule) {
        this.privacyRule = privacyRule;
    }

    public PrivacyRule privacyRule() {
        return privacyRule;
    }

    /** Header keys (any case) and param keys removed from requests whose URL starts with a prefix. */
    public static class PrivacyRule {
        private final Set<String> headerKeys = new HashSet<>();
        private final Set<String> paramKeys;
        private final Collection<String> urlPrefixes;

        public PrivacyRule(Collection<String> headerKeys, Collection<String> paramKeys, Collection<String> urlPrefixes) {
            // Lower-cased with Locale.ROOT so the result does not depend on the device language;
            // for example, X-Token is stored as x-token.
            for (String key : headerKeys) {
                this.headerKeys.add(key.toLowerCase(Locale.ROOT));
            }
            this.paramKeys = new HashSet<>(paramKeys);
            // Prefixes are kept as given and matched with startsWith; for example, prefix /api
            // matches /api/order but not /v2/api.
            this.urlPrefixes = urlPrefixes;
        }

        public boolean matchesHeaderUrl(String url) {
            // An empty key set matches no URL, so no header is removed.
            return !headerKeys.isEmpty() && matchesUrl(url);
        }

        public boolean shouldRemoveHeader(String key, String url) {
            return headerKeys.contains(key.toLowerCase(Locale.ROOT));
        }

        public boolean matchesParamUrl(String url) {
            return !paramKeys.isEmpty() && matchesUrl(url);
        }

        public boolean shouldRemoveParam(String key, String url) {
            return paramKeys.contains(key);
        }

        private boolean matchesUrl(String url) {
            for (String prefix : urlPrefixes) {
                if (url.startsWith(prefix)) {
                    return true;
                }
            }
            return false;
        }
    }
}
