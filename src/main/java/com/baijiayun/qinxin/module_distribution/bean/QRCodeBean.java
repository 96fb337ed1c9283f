/*
 * Carries a QR code string and a URL as a two-field Parcelable.
 */
package com.baijiayun.qinxin.module_distribution.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class QRCodeBean implements Parcelable {

    private String qrCode;
    private String url;

    public String getQrCode() {
        return qrCode;
    }

    public String getUrl() {
        return url;
    }

    public void setQrCode(String qrCode) {
        this.qrCode = qrCode;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes qrCode and then url; the Parcel constructor must read them in that same order, or the
     * two values swap.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.qrCode);
        dest.writeString(this.url);
    }

    public QRCodeBean() {
    }

    protected QRCodeBean(Parcel in) {
        this.qrCode = in.readString();
        this.url = in.readString();
    }

    /**
     * CREATOR is the field Android uses to rebuild the bean, and newArray creates a typed array of
     * the given size.
     */
    public static final Creator<QRCodeBean> CREATOR = new Creator<QRCodeBean>() {
        @Override
        public QRCodeBean createFromParcel(Parcel source) {
            return new QRCodeBean(source);
        }

        @Override
        public QRCodeBean[] newArray(int size) {
            return new QRCodeBean[size];
        }
    };


}
