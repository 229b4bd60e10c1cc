/*
 * Holds the user's profile flags and IDs, persisted through SpUtils under the "UserInfo_data" key,
 * while latitude and longitude live apart in a UserConfiguration stored under
 * "UserInfo_UserConfiguration". The location accessors share one static cached UserConfiguration:
 * the first access loads it from SpUtils, and each setter changes the cache and writes the whole
 * object back. getUserInfo and setUserInfo are the static entry points to read and save the
 * profile itself.
 */
package com.jalravex.common.base.entety;

import com.jalravex.common.utils.SpUtils;

import java.io.Serializable;

/**
 * <pre>
 *     desc  : 用户个人信息Entity
 * </pre>
 */
public class UserInfoEntity implements Serializable {

    /**
     * UserID
     * IsInfo : 0 0,没有完善信息；1，已完善信息；资料完善的 身份证，名字，手机号
     * IsMedicalGroup : 0 0，没有住院陪护团队；1，有住院陪护团队
     * IsApplyCompany : 0 0 ;没有加入护理公司；1，已加入护理公司
     * LanguageCode : CHS
     * NurseID : 1
     * CityID : 18 城市ID，商城模块
     * NurseApproved : false 认证通过
     */

    private int UserID;
    private int IsInfo;
    private int IsMedicalGroup;
    private int IsApplyCompany;
    private String LanguageCode;
    private int NurseID;
    private int CityID;
    /**
     * Starts false, so a freshly created profile counts as not approved until set.
     */
    private boolean NurseApproved = false;

    public boolean isNurseApproved() {
        return NurseApproved;
    }

    public void setNurseApproved(boolean nurseApproved) {
        NurseApproved = nurseApproved;
    }

    public int getCityID() {
        return CityID;
    }

    public void setCityID(int cityID) {
        CityID = cityID;
    }

    public int getNurseID() {
        return NurseID;
    }

    public void setNurseID(int nurseID) {
        NurseID = nurseID;
    }

    public int getIsInfo() {
        return IsInfo;
    }

    public void setIsInfo(int isInfo) {
        IsInfo = isInfo;
    }

    public int getIsMedicalGroup() {
        return IsMedicalGroup;
    }

    public void setIsMedicalGroup(int isMedicalGroup) {
        IsMedicalGroup = isMedicalGroup;
    }

    public int getIsApplyCompany() {
        return IsApplyCompany;
    }

    public void setIsApplyCompany(int isApplyCompany) {
        IsApplyCompany = isApplyCompany;
    }

    public String getLanguageCode() {
        return LanguageCode;
    }

    public void setLanguageCode(String languageCode) {
        LanguageCode = languageCode;
    }

    public int getUserID() {
        return UserID;
    }

    public void setUserID(int userID) {
        UserID = userID;
    }

    /**
     * 获取纬度
     *
     * @return
     */
    public double getLatitude() {
        // Loads the stored configuration only while the static cache is empty; once filled, later
        // reads use the cache and do not re-read storage.
        if (mUserConfiguration == null) {
            mUserConfiguration = SpUtils.getDataEntity("UserInfo_UserConfiguration", UserConfiguration.class);
        }
        if (mUserConfiguration == null) {
            // With nothing stored the latitude reads as 0, which cannot be told apart from a
            // stored 0.
            return 0;
        }
        return mUserConfiguration.getLatitude();
    }

    /**
     * 设置纬度
     */
    public void setLatitude(double latitude) {
        if (mUserConfiguration == null) {
            mUserConfiguration = SpUtils.getDataEntity("UserInfo_UserConfiguration", UserConfiguration.class);
        }
        // On first save with nothing stored, a new configuration is made whose longitude stays 0.0
        // until set.
        if (mUserConfiguration == null) {
            mUserConfiguration = new UserConfiguration();
        }
        mUserConfiguration.setLatitude(latitude);
        // Writes the whole configuration, so the longitude already held is saved again along with
        // the new latitude.
        SpUtils.setDataEntity("UserInfo_UserConfiguration", mUserConfiguration);
    }

    /**
     * 获取经度度
     */
    public double getLongitude() {
        if (mUserConfiguration == null) {
            mUserConfiguration = SpUtils.getDataEntity("UserInfo_UserConfiguration", UserConfiguration.class);
        }
        if (mUserConfiguration == null) {
            // Same fallback as latitude: 0 when no configuration is stored.
            return 0;
        }
        return mUserConfiguration.getLongitude();
    }

    /**
     * 设置经度度
     */
    public void setLongitude(double longitude) {
        if (mUserConfiguration == null) {
            mUserConfiguration = SpUtils.getDataEntity("UserInfo_UserConfiguration", UserConfiguration.class);
        }
        if (mUserConfiguration == null) {
            mUserConfiguration = new UserConfiguration();
        }
        mUserConfiguration.setLongitude(longitude);
        // Saves latitude too, since the full cached object is written.
        SpUtils.setDataEntity("UserInfo_UserConfiguration", mUserConfiguration);
    }

    /**
     * Static, so every UserInfoEntity instance and the static helpers share one cached location,
     * kept for the life of the process.
     */
    private static UserConfiguration mUserConfiguration;

    /**
     * Location pair kept out of the profile record and saved on its own key.
     */
    public static class UserConfiguration implements Serializable {
        private double latitude;
        private double longitude;

        public double getLatitude() {
            return latitude;
        }

        public void setLatitude(double latitude) {
            this.latitude = latitude;
        }

        public double getLongitude() {
            return longitude;
        }

        public void setLongitude(double longitude) {
            this.longitude = longitude;
        }
    }

    /**
     * Returns the stored profile, or a new all-default one when nothing is stored yet.
     */
    public static UserInfoEntity getUserInfo() {
        UserInfoEntity entity = SpUtils.getDataEntity("UserInfo_data", UserInfoEntity.class);
        if (entity == null) {
            entity = new UserInfoEntity();
            // Saves the default profile at once, so the next read finds a stored entry.
            setUserInfo(entity);
        }
        return entity;
    }

    /**
     * Replaces whatever profile is stored under the key with the given entity.
     */
    public static void setUserInfo(UserInfoEntity entity) {
        SpUtils.setDataEntity("UserInfo_data", entity);
    }


}
