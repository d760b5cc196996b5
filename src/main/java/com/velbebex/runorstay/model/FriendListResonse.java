package com.velbebex.runorstay.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * One page of GET v1/friends/ (and of the next-page links it returns): the user's friends.
 * Written in Java because StayListActivity calls getCount(), getNext(), getResults(), getUser()
 * and getName(), while MyFriendFragment and MyFriendListAdapter read count, next, results, user,
 * name, image and username as properties; a Java class serves both. Absent keys stay null.
 */
public class FriendListResonse {

    @SerializedName("count")
    private Integer count;
    @SerializedName("next")
    private String next;
    @SerializedName("results")
    private ArrayList<Result> results;

    public Integer getCount() {
        return count;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public String getNext() {
        return next;
    }

    public void setNext(String next) {
        this.next = next;
    }

    public ArrayList<Result> getResults() {
        return results;
    }

    public void setResults(ArrayList<Result> results) {
        this.results = results;
    }

    /**
     * One friend. user is the friend's user id, used to unfriend, open the profile and start a
     * chat.
     */
    public static class Result {

        @SerializedName("user")
        private Integer user;
        @SerializedName("name")
        private String name;
        @SerializedName("image")
        private String image;
        @SerializedName("username")
        private String username;

        public Integer getUser() {
            return user;
        }

        public void setUser(Integer user) {
            this.user = user;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }
    }
}
