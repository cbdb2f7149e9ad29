/*
 * Carries a message's id, date and content, all plain strings, across process boundaries as an
 * Android Parcelable; the date stays text and is never parsed here.
 */
package com.unionpay.tsmservice.data;

import android.os.Parcel;
import android.os.Parcelable;

public class MessageDetail implements Parcelable {

  String messageId = "";
  String messageDate = "";
  String content = "";

  public MessageDetail() {
  }

  /** Reads the fields in the order writeToParcel writes them. */
  public MessageDetail(Parcel source) {
    this.messageId = source.readString();
    this.messageDate = source.readString();
    this.content = source.readString();
  }

  /**
   * The Parcelable contract looks up this static field by the name CREATOR when unmarshalling, so
   * it must stay public, static and named exactly so.
   */
  public static final Parcelable.Creator CREATOR = new MessageDetailCreator();

  @Override
  public int describeContents() {
    return 0;
  }

  public String getMessageId() {
    return messageId;
  }

  public void setMessageId(String messageId) {
    this.messageId = messageId;
  }

  public String getMessageDate() {
    return messageDate;
  }

  public void setMessageDate(String messageDate) {
    this.messageDate = messageDate;
  }

  public String getContent() {
    return content;
  }

  public void setContent(String content) {
    this.content = content;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Flags are ignored, and the order id, date, content is the whole wire layout.
    dest.writeString(this.messageId);
    dest.writeString(this.messageDate);
    dest.writeString(this.content);
  }
}
