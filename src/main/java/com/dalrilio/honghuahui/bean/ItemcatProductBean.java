/*
 * Holds one product group: a product string, banner entries (image and content) and item entries
 * (cid, name, image). The group object itself is not Parcelable; only its two entry types are,
 * each writing its strings in declaration order and reading them back in that order through a
 * protected Parcel constructor called by its CREATOR.
 */
package com.dalrilio.honghuahui.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ItemcatProductBean {
    private String product;
    private List<BannerBean> banner;
    private List<ItemsBean> items;

    public String getProduct() {
        return product;
    }

    public List<BannerBean> getBanner() {
        return banner;
    }

    public List<ItemsBean> getItems() {
        return items;
    }

    public static class BannerBean implements Parcelable {
        private String image;
        private String content;

        public BannerBean() {
        }

        public String getImage() {
            return image;
        }

        public String getContent() {
            return content;
        }

        /**
         * Reads image then content, matching writeToParcel; a mismatch would swap the two strings
         * without any error.
         */
        protected BannerBean(Parcel in) {
            image = in.readString();
            content = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(image);
            dest.writeString(content);
        }

        /**
         * 0 means the parcel holds no file descriptors, which holds for these plain strings.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<BannerBean> CREATOR = new Creator<BannerBean>() {
            @Override
            public BannerBean createFromParcel(Parcel in) {
                return new BannerBean(in);
            }

            @Override
            public BannerBean[] newArray(int size) {
                return new BannerBean[size];
            }
        };
    }

    public static class ItemsBean implements Parcelable {
        private String cid;
        private String name;
        private String image;

        public ItemsBean() {
        }

        public String getCid() {
            return cid;
        }

        public String getName() {
            return name;
        }

        public String getImage() {
            return image;
        }

        /**
         * Three strings read as cid, name, image; a new field must be added at the same position
         * in writeToParcel.
         */
        protected ItemsBean(Parcel in) {
            cid = in.readString();
            name = in.readString();
            image = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(cid);
            dest.writeString(name);
            dest.writeString(image);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Found by Android under this exact field name when rebuilding ItemsBean objects or arrays
         * from a Parcel.
         */
        public static final Creator<ItemsBean> CREATOR = new Creator<ItemsBean>() {
            @Override
            public ItemsBean createFromParcel(Parcel in) {
                return new ItemsBean(in);
            }

            @Override
            public ItemsBean[] newArray(int size) {
                return new ItemsBean[size];
            }
        };
    }
}
