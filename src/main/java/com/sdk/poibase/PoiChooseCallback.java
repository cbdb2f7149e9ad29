package com.sdk.poibase;

import android.content.Context;

import com.sdk.poibase.model.RpcPoi;

/**
 * Poi选择的结果回调接口
 */
public interface PoiChooseCallback {

    /**
     * @param context 上下文环境
     * @param results 选择后的Poi结果
     * @param chooseType 选择类型
     */
    void onPoiChosen(Context context, RpcPoi results, int chooseType);
}
