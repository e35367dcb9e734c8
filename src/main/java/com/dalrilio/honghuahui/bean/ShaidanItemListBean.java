/*
 * Holds one item's id and name and a list of news entries; only the entries are Parcelable, each
 * writing four strings, two ints and a string list and reading them back in that order through the
 * protected Parcel constructor. volume and isLike, both ints, have setters for in-place updates.
 */
package com.dalrilio.honghuahui.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ShaidanItemListBean {
    private String itemId;
    private String itemName;
    /**
     * Only these entries can go into a Parcel; the item id and name cannot travel with them that
     * way.
     */
    private List<NewsListBean> newsList;

    public String getItemId() {
        return itemId;
    }

    public String getItemName() {
        return itemName;
    }

    public List<NewsListBean> getNewsList() {
        return newsList;
    }

    public static class NewsListBean implements Parcelable {
        private String newsId;
        private String title;
        private String nick;
        private String photo;
        /**
         * An int here, while ShaidanBean's entry keeps volume as a String.
         */
        private int volume;
        private int isLike;
        /**
         * Named smallImageList, while ShaidanBean's entry names its string list smallImages, so
         * data must use the matching key for each type.
         */
        private List<String> smallImageList;

        public NewsListBean() {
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

        public String getPhoto() {
            return photo;
        }

        public int getVolume() {
            return volume;
        }

        public void setVolume(int volume) {
            this.volume = volume;
        }

        public int getIsLike() {
            return isLike;
        }

        public void setIsLike(int isLike) {
            this.isLike = isLike;
        }

        public List<String> getSmallImageList() {
            return smallImageList;
        }

        protected NewsListBean(Parcel in) {
            newsId = in.readString();
            title = in.readString();
            nick = in.readString();
            photo = in.readString();
            // volume and isLike are read as ints right after the four strings, in the order
            // writeToParcel writes them.
            volume = in.readInt();
            isLike = in.readInt();
            smallImageList = in.createStringArrayList();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(newsId);
            dest.writeString(title);
            dest.writeString(nick);
            dest.writeString(photo);
            dest.writeInt(volume);
            dest.writeInt(isLike);
            dest.writeStringList(smallImageList);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<NewsListBean> CREATOR = new Creator<NewsListBean>() {
            @Override
            public NewsListBean createFromParcel(Parcel in) {
                return new NewsListBean(in);
            }

            @Override
            public NewsListBean[] newArray(int size) {
                return new NewsListBean[size];
            }
        };
    }
}
