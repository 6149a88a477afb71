/*
 * Agent list entry that can be passed in a Parcel, with six string fields written and read in
 * declaration order.
 */
package com.selmenex.tjt.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class MyAgentBean implements Parcelable {

    public String name;
    public String phone;
    public String uname;
    public String submitOrderCount;
    public String acceptOrderCount;
    public String mid;

    /**
     * Leaves uname and mid null, so they are parcelled as null strings unless set afterwards.
     */
    public MyAgentBean(String name, String phone, String submitOrderCount, String acceptOrderCount) {
        this.phone = phone;
        this.name = name;
        this.submitOrderCount = submitOrderCount;
        this.acceptOrderCount = acceptOrderCount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order name, phone, uname, submitOrderCount, acceptOrderCount, mid must match
        // the reads in the Parcel constructor.
        dest.writeString(this.name);
        dest.writeString(this.phone);
        dest.writeString(this.uname);
        dest.writeString(this.submitOrderCount);
        dest.writeString(this.acceptOrderCount);
        dest.writeString(this.mid);
    }

    public MyAgentBean() {
    }

    /**
     * Mirrors writeToParcel; adding a field means adding it at the same place in both methods.
     */
    protected MyAgentBean(Parcel in) {
        this.name = in.readString();
        this.phone = in.readString();
        this.uname = in.readString();
        this.submitOrderCount = in.readString();
        this.acceptOrderCount = in.readString();
        this.mid = in.readString();
    }

    public static final Parcelable.Creator<MyAgentBean> CREATOR = new Parcelable.Creator<MyAgentBean>() {
        @Override
        public MyAgentBean createFromParcel(Parcel source) {
            return new MyAgentBean(source);
        }

        @Override
        public MyAgentBean[] newArray(int size) {
            return new MyAgentBean[size];
        }
    };
}
