// Stand-in for the navigation SDK (outside code): type only.
package com.didi.nav.sdk.driver.psglocation;

public interface PassengerLocationContract {

    interface View {
    }
}
