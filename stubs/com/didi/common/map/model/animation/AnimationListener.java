// Stand-in for the common map SDK (outside code): type only.
package com.didi.common.map.model.animation;

public interface AnimationListener {
}
