package com.sdk.address.address.confirm.departure;

/**
 * One run of text with its style type and its place in the joined text.
 */
public class TextSection {
    public String text;
    public int type;
    public int start;
    public int end;
}
