/*
 * Parcelable holder of two settable strings: writeToParcel writes id then name, and CREATOR
 * rebuilds an object through the Parcel constructor, which reads them back in that order.
 */
package com.dalrilio.honghuahui.bean;

import android.os.Parcel;
import android.os.Parcelable;

// A bask category (id and name), passed between screens in intents.
public class BaskSingleBean implements Parcelable {
    private String id;
    private String name;

    public BaskSingleBean() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Reads must match writeToParcel field for field; swapping them would silently exchange id and
     * name.
     */
    protected BaskSingleBean(Parcel in) {
        id = in.readString();
        name = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks this public static field up by the name CREATOR when unparcelling, so it must
     * keep that name.
     */
    public static final Creator<BaskSingleBean> CREATOR = new Creator<BaskSingleBean>() {
        @Override
        public BaskSingleBean createFromParcel(Parcel in) {
            return new BaskSingleBean(in);
        }

        @Override
        public BaskSingleBean[] newArray(int size) {
            return new BaskSingleBean[size];
        }
    };
}
