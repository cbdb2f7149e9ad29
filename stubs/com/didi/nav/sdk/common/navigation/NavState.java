// Stand-in for the navigation SDK (outside code): type only.
package com.didi.nav.sdk.common.navigation;

public class NavState {

    public interface Listener {
    }
}
