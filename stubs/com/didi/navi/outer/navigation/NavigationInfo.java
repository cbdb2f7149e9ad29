// Stand-in for the navigation SDK (outside code): type only.
package com.didi.navi.outer.navigation;

public class NavigationInfo {
}
