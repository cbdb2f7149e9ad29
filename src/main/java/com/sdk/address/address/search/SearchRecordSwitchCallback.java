/*
 * Handles the HTTP response to a request that turns the search record switch on or off. Every
 * outcome first dismisses the presenter's progress dialog. A null result, a nonzero errno or an
 * IOException shows an open or close failure toast and sets the switch back. On success a toast
 * appears only when enabling, and the presenter's cancel path runs with the same parameters.
 */
package com.sdk.address.address.search;

import com.didi.sdk.util.ToastHelper;
import com.sdk.address.R;
import com.sdk.address.address.confirm.search.widget.SearchRecordSwitchView;
import com.sdk.poibase.PoiSelectParam;
import com.sdk.poibase.model.HttpCallback;
import com.sdk.poibase.model.HttpResultBase;

import java.io.IOException;

/**
 * isChecked is the state the user asked for, so failure paths restore its opposite.
 */
class SearchRecordSwitchCallback implements HttpCallback<HttpResultBase> {
    final SearchRecordSwitchPresenter presenter;
    final boolean isChecked;
    final PoiSelectParam param;
    final SearchRecordSwitchView view;

    SearchRecordSwitchCallback(SearchRecordSwitchPresenter presenter, boolean isChecked, PoiSelectParam param, SearchRecordSwitchView view) {
        this.presenter = presenter;
        this.isChecked = isChecked;
        this.param = param;
        this.view = view;
    }

    @Override
    public void onSuccess(HttpResultBase result) {
        presenter.baseView.dismissProgressDialog();
        if (result == null || result.errno != 0) {
            if (isChecked) {
                ToastHelper.show(presenter.context, R.string.search_record_batch_open_fail);
            } else {
                ToastHelper.show(presenter.context, R.string.search_record_batch_close_fail);
            }
            // Reverts the switch; for example, a failed request to disable (isChecked false) sets
            // it back to on.
            view.setSwitchBtn(!isChecked);
        } else {
            if (isChecked) {
                ToastHelper.show(presenter.context, R.string.search_record_batch_success);
            }
            // After a successful change, calls presenter.onPoiSelectCancelled with the original
            // params instead of restarting the search.
            presenter.onPoiSelectCancelled(param);
        }
    }

    @Override
    public void onFailure(IOException e) {
        presenter.baseView.dismissProgressDialog();
        // A transport failure is handled like an error response: the switch is reverted and a
        // failure toast matching the requested direction is shown.
        view.setSwitchBtn(!isChecked);
        if (isChecked) {
            ToastHelper.show(presenter.context, R.string.search_record_batch_open_fail);
        } else {
            ToastHelper.show(presenter.context, R.string.search_record_batch_close_fail);
        }
    }
}
