/*
 * Contract for lifecycle, visibility, expand and collapse, refresh and close notifications of a
 * voice view.
 */
package com.didi.map.sdk.assistant;

public interface VoiceViewObserver {
    
    void onAttach();
    
    void onRelease();
    
    void setVisible(boolean visible);
    
    void onShow();

    void onHide();

    void onExpand();

    void onCollapse();
    
    void onRefresh();
    
    void onClose();
}
