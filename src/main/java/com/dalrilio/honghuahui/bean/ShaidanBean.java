/*
 * Holds a list of posts whose entries can be parcelled: each writes five strings, an int and a
 * string list to a Parcel, and CREATOR rebuilds it through the protected Parcel constructor, which
 * reads them in the same order. volume and isLike have setters, so a caller can update an entry
 * before passing it on.
 */
package com.dalrilio.honghuahui.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ShaidanBean {
    private List<ShaidanListBean> shaidanList;

    public List<ShaidanListBean> getShaidanList() {
        return shaidanList;
    }

    public static class ShaidanListBean implements Parcelable {
        private String newsId;
        private String title;
        private String nick;
        private String avatarUrl;
        /**
         * A String here but an int in ShaidanItemListBean's entry, so the parcel writes it with
         * writeString.
         */
        private String volume;
        private int isLike;
        private List<String> smallImages;

        public ShaidanListBean() {
        }

        public String getNewsId() {
            return newsId;
        }

        public String getTitle() {
            return title;
        }

        public String getNick() {
            return nick;
        }

        public String getAvatarUrl() {
            return avatarUrl;
        }

        public String getVolume() {
            return volume;
        }

        public void setVolume(String volume) {
            this.volume = volume;
        }

        public int getIsLike() {
            return isLike;
        }

        public void setIsLike(int isLike) {
            this.isLike = isLike;
        }

        public List<String> getSmallImages() {
            return smallImages;
        }

        /**
         * Reads follow writeToParcel exactly: five strings, one int, then the string list;
         * reordering either side corrupts every field after the change.
         */
        protected ShaidanListBean(Parcel in) {
            newsId = in.readString();
            title = in.readString();
            nick = in.readString();
            avatarUrl = in.readString();
            volume = in.readString();
            isLike = in.readInt();
            // createStringArrayList gives null when a null list was written, so a missing image
            // list stays null after the round trip.
            smallImages = in.createStringArrayList();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(newsId);
            dest.writeString(title);
            dest.writeString(nick);
            dest.writeString(avatarUrl);
            dest.writeString(volume);
            dest.writeInt(isLike);
            dest.writeStringList(smallImages);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<ShaidanListBean> CREATOR = new Creator<ShaidanListBean>() {
            @Override
            public ShaidanListBean createFromParcel(Parcel in) {
                return new ShaidanListBean(in);
            }

            @Override
            public ShaidanListBean[] newArray(int size) {
                return new ShaidanListBean[size];
            }
        };
    }
}
