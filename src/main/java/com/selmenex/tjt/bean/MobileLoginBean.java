/*
 * Login result record that prints as Gson JSON and can travel in a Parcel. writeToParcel and the
 * Parcel constructor must handle the seven string fields in the same order, and that order differs
 * from declaration order.
 */
package com.selmenex.tjt.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;

public class MobileLoginBean implements Parcelable {

    public String city_code;
    public String user_name;
    public String real_name;
    public String mid;
    public String mobile;
    public String cert_identity;
    public String city_name;


    @Override
    public String toString() {
        return new Gson().toJson(this);
    }



    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order defines the parcel layout, user_name first and cert_identity last; a new
        // field must be written and read at the same position.
        dest.writeString(this.user_name);
        dest.writeString(this.mid);
        dest.writeString(this.mobile);
        dest.writeString(this.city_code);
        dest.writeString(this.city_name);
        dest.writeString(this.real_name);
        dest.writeString(this.cert_identity);
    }

    public MobileLoginBean() {
    }

    /**
     * Reads back in exactly the write order; a mismatch would shift values into the wrong fields
     * without any error.
     */
    protected MobileLoginBean(Parcel in) {
        this.user_name = in.readString();
        this.mid = in.readString();
        this.mobile = in.readString();
        this.city_code = in.readString();
        this.city_name = in.readString();
        this.real_name = in.readString();
        this.cert_identity = in.readString();
    }

    /**
     * Android uses CREATOR to rebuild single instances and arrays when reading this type from a
     * Parcel.
     */
    public static final Parcelable.Creator<MobileLoginBean> CREATOR = new Parcelable.Creator<MobileLoginBean>() {
        @Override
        public MobileLoginBean createFromParcel(Parcel source) {
            return new MobileLoginBean(source);
        }

        @Override
        public MobileLoginBean[] newArray(int size) {
            return new MobileLoginBean[size];
        }
    };
}
