package com.sdk.address.address.search;

import android.content.Context;

import com.sdk.address.address.confirm.search.widget.SearchRecordSwitchView;
import com.sdk.address.fastframe.ProgressView;
import com.sdk.poibase.PoiSelectParam;

/**
 * Handles the search-record switch in the record list: saves the chosen state, then restarts the
 * search through the page's listener once saved.
 */
public class SearchRecordListSwitchPresenter {

    final Context context;
    final ProgressView baseView;
    private final SearchEventListener listener;

    public SearchRecordListSwitchPresenter(Context context, ProgressView baseView, SearchEventListener listener) {
        this.context = context;
        this.baseView = baseView;
        this.listener = listener;
    }

    public void onRecordSwitchToggled(PoiSelectParam param, boolean isChecked, SearchRecordSwitchView view) {
        baseView.showProgressDialog();
        SearchRecordSwitchPresenter.saveSwitch(context, isChecked,
                new SearchRecordListSwitchCallback(this, isChecked, param, view));
    }

    public void onSearchStarted(PoiSelectParam param) {
        listener.onSearchStarted(param);
    }
}
