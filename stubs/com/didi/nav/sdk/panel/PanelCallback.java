// Stand-in for the navigation SDK (outside code): type only.
package com.didi.nav.sdk.panel;

public interface PanelCallback {
}
