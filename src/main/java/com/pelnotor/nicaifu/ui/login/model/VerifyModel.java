/*
 * Holds a verification response on top of BaseApiModel as two nested payloads: a snake_case
 * DataEntity and a camelCase ApiResult. DataEntity has accessors and nests a risk object and a
 * level object. ApiResult has getters only and carries a list of AddressEntity records. Several
 * fields in the two payloads have similar names, such as all_cards and allCards or bank_url and
 * bankUrl, but they are separate fields. Nothing in this class copies values between them. The
 * nested types are Serializable, so the payloads can be written out as units.
 */
package com.pelnotor.nicaifu.ui.login.model;

import com.pelnotor.nicaifu.http.shapi.BaseApiModel;

import java.io.Serializable;
import java.util.List;

public class VerifyModel extends BaseApiModel {

    /**
     * apiResult has no setter here, so the accessors can only read it. It is null until something
     * assigns the field.
     */
    private ApiResult apiResult;
    /**
     * Unlike apiResult, this payload can be replaced through setData.
     */
    private DataEntity data;

    public ApiResult getApiResult() {
        return apiResult;
    }

    public DataEntity getData() {
        return data;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    public static class DataEntity implements Serializable {
        /**
         * has_pwd and haspaypwd are two distinct int fields, each with its own accessors.
         */
        private int has_pwd;
        /**
         * eidStatus is the only camelCase field in this entity and has a getter but no setter.
         */
        private int eidStatus;
        private String memberid;
        private int is_risk;
        private String user_img;
        /**
         * Null until setRisk is called. getRisk returns this same object, so a caller reading its
         * level must check it first.
         */
        private RiskDataEntity risk;
        private int all_cards;
        /**
         * LevelDataEntity's own int is named value, which keeps it apart from RiskDataEntity's int
         * level.
         */
        private LevelDataEntity level;
        private int haspaypwd;
        private int bankcard;
        private int first_bind_card;
        private int idcard;
        private String bank_url;
        private String user_name;
        private String phone_num;

        public int getHas_pwd() {
            return has_pwd;
        }

        public int getEidStatus() {
            return eidStatus;
        }

        public String getMemberid() {
            return memberid;
        }

        public int getIs_risk() {
            return is_risk;
        }

        public String getUser_img() {
            return user_img;
        }

        /**
         * Returns the stored reference, so changes made through it show up in this entity.
         */
        public RiskDataEntity getRisk() {
            return risk;
        }

        public int getAll_cards() {
            return all_cards;
        }

        public LevelDataEntity getLevel() {
            return level;
        }

        public int getHaspaypwd() {
            return haspaypwd;
        }

        public int getBankcard() {
            return bankcard;
        }

        public int getFirst_bind_card() {
            return first_bind_card;
        }

        public int getIdcard() {
            return idcard;
        }

        public String getBank_url() {
            return bank_url;
        }

        public String getUser_name() {
            return user_name;
        }

        public String getPhone_num() {
            return phone_num;
        }

        public void setHas_pwd(int has_pwd) {
            this.has_pwd = has_pwd;
        }

        public void setMemberid(String memberid) {
            this.memberid = memberid;
        }

        public void setIs_risk(int is_risk) {
            this.is_risk = is_risk;
        }

        public void setUser_img(String user_img) {
            this.user_img = user_img;
        }

        public void setRisk(RiskDataEntity risk) {
            this.risk = risk;
        }

        public void setAll_cards(int all_cards) {
            this.all_cards = all_cards;
        }

        public void setLevel(LevelDataEntity level) {
            this.level = level;
        }

        public void setHaspaypwd(int haspaypwd) {
            this.haspaypwd = haspaypwd;
        }

        public void setBankcard(int bankcard) {
            this.bankcard = bankcard;
        }

        public void setFirst_bind_card(int first_bind_card) {
            this.first_bind_card = first_bind_card;
        }

        public void setIdcard(int idcard) {
            this.idcard = idcard;
        }

        public void setBank_url(String bank_url) {
            this.bank_url = bank_url;
        }

        public void setUser_name(String user_name) {
            this.user_name = user_name;
        }

        public void setPhone_num(String phone_num) {
            this.phone_num = phone_num;
        }

        /**
         * Pairs an int level with a separate string levelstr. Neither is derived from the other
         * here.
         */
        public static class RiskDataEntity implements Serializable {

            private int level;
            private String levelstr;

            public int getLevel() {
                return level;
            }

            public String getLevelstr() {
                return levelstr;
            }

            public void setLevel(int level) {
                this.level = level;
            }

            public void setLevelstr(String levelstr) {
                this.levelstr = levelstr;
            }
        }

        /**
         * value is 0 and the three strings are null until their setters run.
         */
        public static class LevelDataEntity implements Serializable {

            private int value;
            private String name;
            private String url;
            private String icon;

            public int getValue() {
                return value;
            }

            public String getName() {
                return name;
            }

            public String getUrl() {
                return url;
            }

            public String getIcon() {
                return icon;
            }

            public void setValue(int value) {
                this.value = value;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public void setIcon(String icon) {
                this.icon = icon;
            }
        }
    }

    /**
     * Every field has a getter and none has a setter, so this class never assigns any of them.
     * Unset ints read 0, booleans false and references null.
     */
    public static class ApiResult implements Serializable {
        private List<AddressEntity> address;
        private int allCards;
        private String bankUrl;
        private int firstBindCard;
        private int hasPayPwd;
        private int hasPwd;
        /**
         * Held as a String, unlike the boolean isRealNameAuth below, so its values are compared as
         * text.
         */
        private String identityInformationAuth;
        private String memberType;
        private String riskAssessmentJumpUrl;
        private String supplyInfoJumpUrl;
        private String taxStatusJumpUrl;
        private String userImg;
        private String userInfoUrl;
        private String userName;
        /**
         * Under the JavaBeans naming convention, the getter isRealNameAuth() exposes this as the
         * property realNameAuth, not isRealNameAuth.
         */
        private boolean isRealNameAuth;

        /**
         * Returns the stored list itself, which stays null when no address was ever assigned.
         */
        public List<AddressEntity> getAddress() {
            return address;
        }

        public int getAllCards() {
            return allCards;
        }

        public String getBankUrl() {
            return bankUrl;
        }

        public int getFirstBindCard() {
            return firstBindCard;
        }

        public int getHasPayPwd() {
            return hasPayPwd;
        }

        public int getHasPwd() {
            return hasPwd;
        }

        public String getIdentityInformationAuth() {
            return identityInformationAuth;
        }

        public String getMemberType() {
            return memberType;
        }

        public String getRiskAssessmentJumpUrl() {
            return riskAssessmentJumpUrl;
        }

        /**
         * 补充信息跳转地址
         *
         * @return
         */
        public String getSupplyInfoJumpUrl() {
            return supplyInfoJumpUrl;
        }

        /**
         * 会员税收居民身份提交地址
         *
         * @return
         */
        public String getTaxStatusJumpUrl() {
            return taxStatusJumpUrl;
        }

        public String getUserImg() {
            return userImg;
        }

        public String getUserInfoUrl() {
            return userInfoUrl;
        }

        public String getUserName() {
            return userName;
        }

        public boolean isRealNameAuth() {
            return isRealNameAuth;
        }
    }

    /**
     * Every field is a String with a getter only, including the times, status and defaultAddr. Any
     * flag or timestamp in them stays text, with no parsing here.
     */
    public static class AddressEntity implements Serializable {
        /**
         * Province, city and county each have a Gb-suffixed field next to a Name field. addrStr
         * and addrDetail are further separate strings.
         */
        private String addrCityGb;
        private String addrCountyGb;
        private String addrDetail;
        private String addrProvinceGb;
        private String addrStr;
        private String cityName;
        private String countyName;
        private String createTime;
        private String defaultAddr;
        /**
         * id and pk are kept as two separate string fields, each with its own getter.
         */
        private String id;
        private String memberId;
        private String pk;
        private String provinceName;
        private String status;
        private String telephone;
        private String updateTime;
        private String userName;

        public String getAddrCityGb() {
            return addrCityGb;
        }

        public String getAddrCountyGb() {
            return addrCountyGb;
        }

        public String getAddrDetail() {
            return addrDetail;
        }

        public String getAddrProvinceGb() {
            return addrProvinceGb;
        }

        public String getAddrStr() {
            return addrStr;
        }

        public String getCityName() {
            return cityName;
        }

        public String getCountyName() {
            return countyName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getDefaultAddr() {
            return defaultAddr;
        }

        public String getId() {
            return id;
        }

        public String getMemberId() {
            return memberId;
        }

        public String getPk() {
            return pk;
        }

        public String getProvinceName() {
            return provinceName;
        }

        public String getStatus() {
            return status;
        }

        public String getTelephone() {
            return telephone;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public String getUserName() {
            return userName;
        }
    }
}
