package com.kf.universal.open.param;

/**
 * The open parameters of the payment in progress: its business and order.
 */
public class UniversalPayParams {

    public int bid;

    public String oid;

    public int orderStatus;

    public String carLevel;

    public int source;

    public boolean isPrepay;
}
