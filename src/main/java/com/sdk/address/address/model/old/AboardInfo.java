/*
 * Serializable pick-up guidance: a type code plus title, icon, description and guidance texts.
 */
package com.sdk.address.address.model.old;

import java.io.Serializable;

/**
 * 上车引导信息
 */
public class AboardInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    public int type;
    public String title;
    public String icon;
    public String description;
    public String guidance;
}
