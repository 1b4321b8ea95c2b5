/*
 * Read-only user record with no setters or constructor, so Gson-style reflection fills it, for
 * example through JsonResponse.readObject. Its field names and types match HbiServer.Account, so
 * the data of a userLogin answer maps onto it field for field.
 */
package com.app.code.vo;

public class DouyouUser {
    private String userId;
    private String token;
    private String phone;
    private String nickName;
    private String photoUrl;
    private String sex;
    /**
     * A key missing from the JSON leaves a number at 0 and a string at null.
     */
    private int coinAmount;
    private int level;
    private String province;
    private String town;
    private String society;
    private String societyId;
    /**
     * birthday and promoterId are long, so values beyond the int range survive.
     */
    private long birthday;
    private String bindCompereId;
    private long promoterId;

    public String getUserId() {
        return userId;
    }

    public String getToken() {
        return token;
    }

    public String getPhone() {
        return phone;
    }

    public String getNickName() {
        return nickName;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public String getSex() {
        return sex;
    }

    public int getCoinAmount() {
        return coinAmount;
    }

    public int getLevel() {
        return level;
    }

    public String getProvince() {
        return province;
    }

    public String getTown() {
        return town;
    }

    public String getSociety() {
        return society;
    }

    public String getSocietyId() {
        return societyId;
    }

    public long getBirthday() {
        return birthday;
    }

    public String getBindCompereId() {
        return bindCompereId;
    }

    public long getPromoterId() {
        return promoterId;
    }
}
