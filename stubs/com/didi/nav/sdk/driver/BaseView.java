// Stand-in for the navigation SDK (outside code): type only.
package com.didi.nav.sdk.driver;

import com.didi.nav.sdk.panel.PanelCallback;

public interface BaseView<T> {

    PanelCallback getPanelCallback();
}
