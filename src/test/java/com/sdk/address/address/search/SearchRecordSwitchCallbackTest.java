/*
 * Checks the search-record switch presenters and their network callbacks on two pages. A
 * presenter's toggle stores the switch state, which isSwitchOn reads, and notifies the
 * SearchEventListener. The callbacks report the server's answer with a toast. On failure they set
 * the view back to its state before the toggle. The listener is a dynamic proxy that records each
 * called method's name and asserts that it received this test's param.
 */
package com.sdk.address.address.search;

import static org.junit.Assert.*;

import android.app.Application;
import android.view.View;
import com.sdk.address.R;
import com.sdk.address.address.confirm.search.widget.SearchRecordSwitchView;
import com.sdk.address.fastframe.ProgressView;
import com.sdk.poibase.PoiSelectParam;
import com.sdk.poibase.model.HttpResultBase;
import java.io.IOException;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SearchRecordSwitchCallbackTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final List<String> told = new ArrayList<>();
    private final PoiSelectParam param = new PoiSelectParam();
    private SearchRecordSwitchView view;
    private ProgressView progress;
    private SearchEventListener listener;

    @Before
    public void setUp() {
        view = new SearchRecordSwitchView(app);
        progress = new ProgressView(app);
        // A Proxy stands in for SearchEventListener so that calls to any of its methods can be
        // recorded without an implementing class. Returning null suits void methods.
        listener = (SearchEventListener) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{SearchEventListener.class}, (p, method, args) -> {
                    assertSame(param, args[0]);
                    told.add(method.getName());
                    return null;
                });
    }

    private static HttpResultBase result(int errno) {
        HttpResultBase result = new HttpResultBase();
        result.errno = errno;
        return result;
    }

    private void assertToast(int resId) {
        assertEquals(app.getString(resId), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void selectionPageCallback() {
        SearchRecordSwitchPresenter presenter = new SearchRecordSwitchPresenter(app, progress, listener);
        // On the selection page, switching off shows no toast, and the listener hears
        // onPoiSelectCancelled instead.
        presenter.onRecordSwitchToggled(param, false, view);
        assertEquals(View.GONE, progress.getVisibility());
        assertFalse(SearchRecordSwitchPresenter.isSwitchOn(app));
        assertNull(ShadowToast.getLatestToast());
        assertEquals(List.of("onPoiSelectCancelled"), told);

        view.setSwitchBtn(true);
        new SearchRecordSwitchCallback(presenter, true, param, view).onSuccess(result(0));
        assertToast(R.string.search_record_batch_success);
        assertTrue(view.isChecked());

        progress.showProgressDialog();
        // A result with errno 5 counts as a failed open even though onSuccess is called. Progress
        // is hidden and the view goes back to off.
        new SearchRecordSwitchCallback(presenter, true, param, view).onSuccess(result(5));
        assertEquals(View.GONE, progress.getVisibility());
        assertToast(R.string.search_record_batch_open_fail);
        assertFalse(view.isChecked());

        // A failed close puts the view back on. Across these three callbacks the listener gets one
        // more onPoiSelectCancelled.
        new SearchRecordSwitchCallback(presenter, false, param, view).onFailure(new IOException("down"));
        assertToast(R.string.search_record_batch_close_fail);
        assertTrue(view.isChecked());
        assertEquals(List.of("onPoiSelectCancelled", "onPoiSelectCancelled"), told);
    }

    @Test
    public void recordListCallback() {
        SearchRecordListSwitchPresenter presenter = new SearchRecordListSwitchPresenter(app, progress, listener);
        // Unlike the selection page, the record-list presenter shows the success toast right after
        // switching on, and it calls onSearchStarted.
        presenter.onRecordSwitchToggled(param, true, view);
        assertTrue(SearchRecordSwitchPresenter.isSwitchOn(app));
        assertToast(R.string.search_record_batch_success);
        assertEquals(List.of("onSearchStarted"), told);

        view.setSwitchBtn(false);
        // A null result on close is treated as a failure, so the view is set back on.
        new SearchRecordListSwitchCallback(presenter, false, param, view).onSuccess(null);
        assertToast(R.string.search_record_batch_close_fail);
        assertTrue(view.isChecked());

        new SearchRecordListSwitchCallback(presenter, true, param, view).onFailure(new IOException("down"));
        assertToast(R.string.search_record_batch_open_fail);
        assertFalse(view.isChecked());
        // The record-list callbacks never reach the listener, so only the toggle's onSearchStarted
        // is recorded.
        assertEquals(List.of("onSearchStarted"), told);
    }
}
