/*
 * A plain Android value object with eighteen fields that can be passed between components in a
 * Parcel. Fields are set through the setters or rebuilt from a Parcel by CREATOR. writeToParcel
 * and the Parcel constructor must handle the same fields in the same order with the same types,
 * because a Parcel holds values by position and not by name. Any field added or removed has to
 * change both methods together.
 */
package com.app.code.vo;

import android.os.Parcel;
import android.os.Parcelable;

public class GroupBureauInfo implements Parcelable {

    private String activityName;
    private String chatRoomId;
    private int coins;
    private String creatorId;
    private String creatorNickname;
    private String creatorPhotoUrl;
    private String gameActivityId;
    private String gameId;
    private String gameName;
    private String gamePhoto;
    private String inviteCode;
    private int minutes;
    private int oriCoins;
    private long startDate;
    private int status;
    private String tableId;
    private int level;
    private String gameCode;

    public String getGameCode() {
        return gameCode;
    }

    public void setGameCode(String gameCode) {
        this.gameCode = gameCode;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getActivityName() {
        return activityName;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    public String getChatRoomId() {
        return chatRoomId;
    }

    public void setChatRoomId(String chatRoomId) {
        this.chatRoomId = chatRoomId;
    }

    public int getCoins() {
        return coins;
    }

    public void setCoins(int coins) {
        this.coins = coins;
    }

    public String getCreatorId() {
        return creatorId;
    }

    public void setCreatorId(String creatorId) {
        this.creatorId = creatorId;
    }

    public String getCreatorNickname() {
        return creatorNickname;
    }

    public void setCreatorNickname(String creatorNickname) {
        this.creatorNickname = creatorNickname;
    }

    public String getCreatorPhotoUrl() {
        return creatorPhotoUrl;
    }

    public void setCreatorPhotoUrl(String creatorPhotoUrl) {
        this.creatorPhotoUrl = creatorPhotoUrl;
    }

    public String getGameActivityId() {
        return gameActivityId;
    }

    public void setGameActivityId(String gameActivityId) {
        this.gameActivityId = gameActivityId;
    }

    public String getGameId() {
        return gameId;
    }

    public void setGameId(String gameId) {
        this.gameId = gameId;
    }

    public String getGameName() {
        return gameName;
    }

    public void setGameName(String gameName) {
        this.gameName = gameName;
    }

    public String getGamePhoto() {
        return gamePhoto;
    }

    public void setGamePhoto(String gamePhoto) {
        this.gamePhoto = gamePhoto;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    public int getMinutes() {
        return minutes;
    }

    public void setMinutes(int minutes) {
        this.minutes = minutes;
    }

    public int getOriCoins() {
        return oriCoins;
    }

    public void setOriCoins(int oriCoins) {
        this.oriCoins = oriCoins;
    }

    public long getStartDate() {
        return startDate;
    }

    public void setStartDate(long startDate) {
        this.startDate = startDate;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getTableId() {
        return tableId;
    }

    public void setTableId(String tableId) {
        this.tableId = tableId;
    }

    /**
     * Leaves every String field null and every numeric field zero until the setters fill them in.
     */
    public GroupBureauInfo() {
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written to the Parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is the wire format: each value must be read back at the same position by the
        // Parcel constructor, so level is written seventeenth, right after tableId, and must be
        // read seventeenth too. A new field is safest appended after gameCode in both methods.
        // writeString accepts null, and readString gives null back for it.
        dest.writeString(this.activityName);
        dest.writeString(this.chatRoomId);
        dest.writeInt(this.coins);
        dest.writeString(this.creatorId);
        dest.writeString(this.creatorNickname);
        dest.writeString(this.creatorPhotoUrl);
        dest.writeString(this.gameActivityId);
        dest.writeString(this.gameId);
        dest.writeString(this.gameName);
        dest.writeString(this.gamePhoto);
        dest.writeString(this.inviteCode);
        dest.writeInt(this.minutes);
        dest.writeInt(this.oriCoins);
        dest.writeLong(this.startDate);
        dest.writeInt(this.status);
        dest.writeString(this.tableId);
        dest.writeInt(this.level);
        dest.writeString(this.gameCode);
    }

    /**
     * Mirrors writeToParcel call for call. Reading one value out of order shifts every value after
     * it. For example, swapping the coins and creatorId reads would pull the string slot as an int
     * and misalign all eighteen fields that follow.
     */
    protected GroupBureauInfo(Parcel in) {
        this.activityName = in.readString();
        this.chatRoomId = in.readString();
        this.coins = in.readInt();
        this.creatorId = in.readString();
        this.creatorNickname = in.readString();
        this.creatorPhotoUrl = in.readString();
        this.gameActivityId = in.readString();
        this.gameId = in.readString();
        this.gameName = in.readString();
        this.gamePhoto = in.readString();
        this.inviteCode = in.readString();
        this.minutes = in.readInt();
        this.oriCoins = in.readInt();
        this.startDate = in.readLong();
        this.status = in.readInt();
        this.tableId = in.readString();
        this.level = in.readInt();
        this.gameCode = in.readString();
    }

    /**
     * Android finds this factory by the exact name CREATOR when rebuilding a GroupBureauInfo from
     * a Parcel, so it must stay public, static and final under that name.
     */
    public static final Creator<GroupBureauInfo> CREATOR = new Creator<GroupBureauInfo>() {
        @Override
        public GroupBureauInfo createFromParcel(Parcel source) {
            return new GroupBureauInfo(source);
        }

        @Override
        public GroupBureauInfo[] newArray(int size) {
            // Returns an array of the given size filled with nulls, which Android uses when
            // unparceling arrays of this type.
            return new GroupBureauInfo[size];
        }
    };
}
