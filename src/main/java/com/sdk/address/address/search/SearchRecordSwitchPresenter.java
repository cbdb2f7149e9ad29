package com.sdk.address.address.search;

import android.content.Context;

import com.sdk.address.address.confirm.search.widget.SearchRecordSwitchView;
import com.sdk.address.fastframe.ProgressView;
import com.sdk.address.util.AddressConstants;
import com.sdk.poibase.PoiSelectParam;
import com.sdk.poibase.model.HttpCallback;
import com.sdk.poibase.model.HttpResultBase;

/**
 * Handles the search-record switch on the selection page: saves the chosen state, then closes the
 * selection through the page's listener once saved.
 */
public class SearchRecordSwitchPresenter {

    static final String PREFS_NAME = "address_sdk";

    final Context context;
    final ProgressView baseView;
    private final SearchEventListener listener;

    public SearchRecordSwitchPresenter(Context context, ProgressView baseView, SearchEventListener listener) {
        this.context = context;
        this.baseView = baseView;
        this.listener = listener;
    }

    public void onRecordSwitchToggled(PoiSelectParam param, boolean isChecked, SearchRecordSwitchView view) {
        baseView.showProgressDialog();
        saveSwitch(context, isChecked, new SearchRecordSwitchCallback(this, isChecked, param, view));
    }

    public void onPoiSelectCancelled(PoiSelectParam param) {
        listener.onPoiSelectCancelled(param);
    }

    /** Stores the switch state; errno 0 when it was written, 1 when the store refused it. */
    static void saveSwitch(Context context, boolean isChecked, HttpCallback<HttpResultBase> callback) {
        HttpResultBase result = new HttpResultBase();
        result.errno = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit()
                .putBoolean(AddressConstants.SEARCH_RECORD_SWITCH_KEY, isChecked).commit() ? 0 : 1;
        callback.onSuccess(result);
    }

    /** The saved switch state; on until the user turns it off. */
    public static boolean isSwitchOn(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
                .getBoolean(AddressConstants.SEARCH_RECORD_SWITCH_KEY, true);
    }
}
