/*
 * Declares the callbacks of the POI search flow: choosing, confirming, cancelling, long-pressing
 * and list selection of a POI, tab changes, keyword search, search start and the record switch.
 * The toggle callback also receives the switch view, so an implementer can set the switch back if
 * a change does not go through.
 */
package com.sdk.address.address.search;

import com.sdk.address.address.confirm.search.widget.SearchRecordSwitchView;
import com.sdk.poibase.PoiSelectParam;
import com.sdk.poibase.model.RpcPoi;

/**
 * 搜索相关的事件处理监听器
 */
public interface SearchEventListener {
    /**
     * 选择某个地点之后的回调.
     */
    void onPoiChosen(PoiSelectParam params, RpcPoi poi);

    /**
     * 在选择好地址之后，点击确认按钮的时候事件.
     */
    void onPoiConfirmed(PoiSelectParam params, RpcPoi poi);

    /**
     * 点击退出的时候的事件回调函数
     */
    void onPoiSelectCancelled(PoiSelectParam params);

    /**
     * 在选择好地址之后，长按
     */
    void onPoiLongPressed(PoiSelectParam params, RpcPoi poi);

    /**
     * Receives the type of the tab that was selected, as a plain int.
     */
    void onTabSelected(int type);

    /**
     * 根据地点搜索的事件.
     */
    void onKeywordSearched(PoiSelectParam params, String keyword,
                           boolean cityChosen);

    /**
     * 点击POI列表中的POI项的事件.
     */
    void onPoiSelected(PoiSelectParam params, RpcPoi poi);

    /**
     * 打开搜索的时候事件回调函数
     */
    void onSearchStarted(PoiSelectParam params);

    /**
     * 点击地址记录开关
     *
     */
    void onRecordSwitchChanged(PoiSelectParam params, boolean isChecked);

    /**
     * 切换 地址记录开关
     *
     */
    void onRecordSwitchToggled(PoiSelectParam params, boolean isChecked, SearchRecordSwitchView searchRecordSwitchView);
}
