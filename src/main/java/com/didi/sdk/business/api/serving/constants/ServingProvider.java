/*
 * Read-only view of an order in service, built from the OrderInfo contracts of IMServiceProvider
 * and OrderInfoProvider plus queries for stage, vehicle, points, status and boolean conditions.
 */
package com.didi.sdk.business.api.serving.constants;

import com.didi.sdk.business.api.IMServiceProvider;
import com.didi.sdk.business.api.MapServiceProvider;
import com.didi.sdk.business.api.OrderInfoProvider;

public interface ServingProvider extends IMServiceProvider.OrderInfo, OrderInfoProvider.OrderInfo {

     /**
      * MODE_A and MODE_B are both 1, so comparing against a mode value cannot tell them apart.
      */
     int MODE_C = 0;
     int MODE_A = 1;
     int MODE_B = 1;

     /**
      * Pairs a readiness flag with a long timestamp.
      */
     interface ServingStatus {

         boolean isReady();
         long getTimestamp();
     }

    int getOrderStage();

    String getServiceName();

    String getCarPlate();

    ServingStatus getStatus();

    boolean isNavigating();

    boolean isWaitingDriver();

    boolean isInvoiced();

    boolean isRefundable();

    boolean isRated();

    boolean isUrgent();

    boolean isPaid();

    boolean isRouteVisible();

    boolean isArrived();

    boolean isSwitchable();

    boolean isTipEnabled();

    MapServiceProvider.Poi getStartPoi();

    MapServiceProvider.Poi getEndPoi();

    int getPassengerCount();

    boolean isCarpooling();

    boolean isDelayed();

    boolean isCancellable();

    boolean isPoolingEnabled();

    boolean isMultiStop();

    boolean isLocked();

    @Override
    int getServiceType();

    @Override
    int getProviderType();
}
