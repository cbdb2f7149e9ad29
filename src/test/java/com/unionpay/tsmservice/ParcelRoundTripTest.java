/*
 * Checks that each Parcelable model in the tsmservice packages keeps its fields after being
 * written to a Parcel and read back. roundTrip writes a value, rewinds the parcel, rebuilds the
 * value through the class's CREATOR and checks that CREATOR.newArray gives an array of the
 * requested length. Each test then compares the copy's getters with what was set. Classes with the
 * same simple names exist in both the data and mi.data packages, so fully qualified names keep
 * them apart.
 */
package com.unionpay.tsmservice;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;
import android.os.Parcelable;
import com.unionpay.tsmservice.mi.AppID;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ParcelRoundTripTest {

  /**
   * Writing leaves the parcel's position at the end of the data. Without resetting it to 0,
   * createFromParcel would read past what was written. The parcel is recycled only after the copy
   * is built. The class check catches a CREATOR that returns some other type.
   */
  private static Parcelable roundTrip(Parcelable value, Parcelable.Creator creator) {
    Parcel parcel = Parcel.obtain();
    value.writeToParcel(parcel, 0);
    parcel.setDataPosition(0);
    Parcelable copy = (Parcelable) creator.createFromParcel(parcel);
    parcel.recycle();
    assertEquals(value.getClass(), copy.getClass());
    // Four is just a size to check that newArray honours the length it is given.
    assertEquals(4, creator.newArray(4).length);
    return copy;
  }

  @Test
  public void appIdKeepsIdAndKey() {
    AppID copy = (AppID) roundTrip(new AppID("id-1", "key-2"), AppID.CREATOR);
    assertEquals("id-1", copy.getAppId());
    assertEquals("key-2", copy.getAppKey());
  }

  @Test
  public void dataClassesKeepTheirFields() {
    com.unionpay.tsmservice.data.AppDetail detail = new com.unionpay.tsmservice.data.AppDetail();
    detail.setAppAid("A0001");
    detail.setAppName("card");
    detail.setAppVersion("01.00.01");
    detail = (com.unionpay.tsmservice.data.AppDetail)
        roundTrip(detail, com.unionpay.tsmservice.data.AppDetail.CREATOR);
    // Joining the fields with "|" checks all of them in one assertion, and the failure message
    // shows which field differs.
    assertEquals("A0001|card|01.00.01",
        detail.getAppAid() + "|" + detail.getAppName() + "|" + detail.getAppVersion());

    com.unionpay.tsmservice.data.AppStatus status = new com.unionpay.tsmservice.data.AppStatus();
    status.setAppAid("A2");
    status.setStatus("on");
    status = (com.unionpay.tsmservice.data.AppStatus)
        roundTrip(status, com.unionpay.tsmservice.data.AppStatus.CREATOR);
    assertEquals("A2|on", status.getAppAid() + "|" + status.getStatus());

    com.unionpay.tsmservice.data.MessageDetail message =
        new com.unionpay.tsmservice.data.MessageDetail();
    message.setMessageId("m1");
    message.setMessageDate("20261216");
    message.setContent("hello");
    message = (com.unionpay.tsmservice.data.MessageDetail)
        roundTrip(message, com.unionpay.tsmservice.data.MessageDetail.CREATOR);
    assertEquals("m1|20261216|hello",
        message.getMessageId() + "|" + message.getMessageDate() + "|" + message.getContent());

    com.unionpay.tsmservice.data.NinePatchInfo patch = new com.unionpay.tsmservice.data.NinePatchInfo();
    patch.setRow(3);
    patch.setCol(5);
    patch = (com.unionpay.tsmservice.data.NinePatchInfo)
        roundTrip(patch, com.unionpay.tsmservice.data.NinePatchInfo.CREATOR);
    // Row and column are plain ints, so distinct values 3 and 5 would show if they were swapped
    // between write and read.
    assertEquals(3, patch.getRow());
    assertEquals(5, patch.getCol());

    com.unionpay.tsmservice.data.SeAppDetail seApp = new com.unionpay.tsmservice.data.SeAppDetail();
    seApp.setSeId("se");
    seApp.setAppAid("aid");
    seApp.setAppName("name");
    seApp = (com.unionpay.tsmservice.data.SeAppDetail)
        roundTrip(seApp, com.unionpay.tsmservice.data.SeAppDetail.CREATOR);
    assertEquals("se|aid|name", seApp.getSeId() + "|" + seApp.getAppAid() + "|" + seApp.getAppName());
  }

  @Test
  public void miDataClassesKeepTheirFields() {
    com.unionpay.tsmservice.mi.data.MessageDetail message =
        new com.unionpay.tsmservice.mi.data.MessageDetail();
    message.setMessageId("m2");
    message.setMessageDate("d2");
    message.setContent("c2");
    message = (com.unionpay.tsmservice.mi.data.MessageDetail)
        roundTrip(message, com.unionpay.tsmservice.mi.data.MessageDetail.CREATOR);
    assertEquals("m2|d2|c2",
        message.getMessageId() + "|" + message.getMessageDate() + "|" + message.getContent());

    com.unionpay.tsmservice.mi.data.NinePatchInfo patch =
        new com.unionpay.tsmservice.mi.data.NinePatchInfo();
    // The four paddings get distinct values 1 to 4, so any write/read order mismatch changes the
    // joined "1234", for example to "2134".
    patch.setOutPaddingLeft(1);
    patch.setOutPaddingTop(2);
    patch.setOutPaddingRight(3);
    patch.setOutPaddingBottom(4);
    patch = (com.unionpay.tsmservice.mi.data.NinePatchInfo)
        roundTrip(patch, com.unionpay.tsmservice.mi.data.NinePatchInfo.CREATOR);
    assertEquals("1234", "" + patch.getOutPaddingLeft() + patch.getOutPaddingTop()
        + patch.getOutPaddingRight() + patch.getOutPaddingBottom());

    com.unionpay.tsmservice.mi.data.SeAppDetail seApp =
        new com.unionpay.tsmservice.mi.data.SeAppDetail();
    seApp.setSeId("s");
    seApp.setAppAid("a");
    seApp.setMpan("p");
    seApp.setMpanStatus("t");
    seApp = (com.unionpay.tsmservice.mi.data.SeAppDetail)
        roundTrip(seApp, com.unionpay.tsmservice.mi.data.SeAppDetail.CREATOR);
    assertEquals("s|a|p|t", seApp.getSeId() + "|" + seApp.getAppAid() + "|" + seApp.getMpan()
        + "|" + seApp.getMpanStatus());

    com.unionpay.tsmservice.mi.data.TransactionDetail trans =
        new com.unionpay.tsmservice.mi.data.TransactionDetail();
    trans.setTransId("t1");
    trans.setTransType("pay");
    // The amount is a String, so "9.90" must come back with its trailing zero unchanged.
    trans.setAmount("9.90");
    trans.setMerchantName("shop");
    trans = (com.unionpay.tsmservice.mi.data.TransactionDetail)
        roundTrip(trans, com.unionpay.tsmservice.mi.data.TransactionDetail.CREATOR);
    assertEquals("t1|pay|9.90|shop", trans.getTransId() + "|" + trans.getTransType() + "|"
        + trans.getAmount() + "|" + trans.getMerchantName());

    com.unionpay.tsmservice.mi.data.UpdateInfo update =
        new com.unionpay.tsmservice.mi.data.UpdateInfo();
    update.setInfo("i");
    update.setSignature("sig");
    update.setPackageName("pkg");
    update = (com.unionpay.tsmservice.mi.data.UpdateInfo)
        roundTrip(update, com.unionpay.tsmservice.mi.data.UpdateInfo.CREATOR);
    // The signature and package name are checked alongside the info, so all three text fields must
    // survive in order.
    assertEquals("i|sig|pkg",
        update.getInfo() + "|" + update.getSignature() + "|" + update.getPackageName());
  }
}
