package com.kf.universal.base.stat;

import com.kf.universal.open.param.UniversalPayParams;

import java.util.concurrent.atomic.AtomicReference;

/**
 * The params of the payment in progress, read by Tracker; empty when no payment runs.
 */
public class UniversalPayParamsHolder {

    public static final AtomicReference<UniversalPayParams> params = new AtomicReference<>();
}
