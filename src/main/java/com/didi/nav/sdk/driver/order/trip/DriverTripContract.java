/*
 * Groups three interface contracts for trip navigation with no implementations: a panel view that
 * also serves as a passenger-location view, a listener for navigation progress and arrival events,
 * and a callback that issues route requests between two points.
 */
package com.didi.nav.sdk.driver.order.trip;

import android.view.ViewGroup;

import com.didi.hawiinav.v2.request.params.NaviPoi;
import com.didi.nav.sdk.common.navigation.NavState;
import com.didi.nav.sdk.common.navigation.RouteSearcher;
import com.didi.nav.sdk.common.utils.RouteHelper;
import com.didi.nav.sdk.driver.BaseView;
import com.didi.nav.sdk.driver.psglocation.PassengerLocationContract;
import com.didi.nav.sdk.panel.PanelCallback;
import com.didi.navi.outer.json.DriverRouteParamReq;
import com.didi.navi.outer.navigation.NavigationInfo;

import java.util.List;

/**
 * 行程出行相关的业务 Contract 类
 * <p>
 * 模块：行程出行
 * 功能：展示并处理行程的状态、事件
 */
public class DriverTripContract {

    /**
     * Implementers must satisfy both BaseView and PassengerLocationContract.View. Both
     * getStateListener and getNavStateListener return NavState.Listener.
     */
    public interface TripPanelView<T> extends BaseView<T>, PassengerLocationContract.View {

        void clearTrip();

        NavState.Listener getStateListener();

        void setRouteListener(RouteHelper.RouteListener listener);

        void setTitle(String text);

        void setStatus(boolean enable, int retry);

        int getStatus();

        void showPanel();

        void hidePanel();

        NavState.Listener getNavStateListener();

        ViewGroup getHeaderView();

        void setExpanded(boolean expand);

        void refresh();

        void setSubtitle(String text);

        void setVisible(boolean visible);

        ViewGroup getBodyView();

        int getTripState();

        /**
         * Re-declares a supertype method, fixing its result type to PanelCallback for trip panels.
         */
        @Override
        PanelCallback getPanelCallback();

        int getProgress();
    }

    /**
     * Declared apart from NavState.Listener, though some of its events overlap.
     */
    public interface NavStateListener {

        boolean isNavigating();

        void onProgressUpdate(int progress);

        void onNaviInfo(NavigationInfo navInfo);

        void onArrived();

        void onStepChanged(int status);

        void onRerouteStatus(int status);

        void onFinished();
    }

    public interface RouteRequestCallback {
        /**
         * Returns nothing; any route result must go through the supplied RouteSearcher.Callback.
         */
        void requestRoute(NaviPoi poi1, NaviPoi poi2, List<DriverRouteParamReq.Option> option, RouteSearcher.Callback callback);
    }
}
