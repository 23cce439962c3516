/*
 * Holds a login result on top of BaseDataModel as one nested data object whose fields are plain
 * accessors. The nested entity is Serializable, so it can go through Java serialization as a unit.
 */
package com.pelnotor.nicaifu.ui.login;

import com.pelnotor.nicaifu.models.BaseDataModel;

import java.io.Serializable;
import java.util.List;

public class LoginModel extends BaseDataModel {

    /**
     * Null until setData is called; getData returns this same reference.
     */
    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    /**
     * Serializable, so every field type it holds must be serializable too; List<String> is
     * serializable only when the concrete list implementation is.
     */
    public static class DataEntity implements Serializable {

        private String NCFTCK;
        private String memberid;
        /**
         * These int flags are 0 until set, and the class gives no meaning to any value.
         */
        private int idcard_verify;
        private int bankcard_verify;
        private int paypwd_verify;
        /**
         * is_risk has a getter but no setter in this class, so the accessors never change it from
         * 0.
         */
        private int is_risk;
        private String mobile;
        private int first_bind_card;
        /**
         * Stored and returned as the same list reference, with no copy taken.
         */
        private List<String> relation;

        public String getNCFTCK() {
            return NCFTCK;
        }

        public void setNCFTCK(String NCFTCK) {
            this.NCFTCK = NCFTCK;
        }

        public String getMemberid() {
            return memberid;
        }

        public void setMemberid(String memberid) {
            this.memberid = memberid;
        }

        public int getIdcard_verify() {
            return idcard_verify;
        }

        public void setIdcard_verify(int idcard_verify) {
            this.idcard_verify = idcard_verify;
        }

        public int getBankcard_verify() {
            return bankcard_verify;
        }

        public void setBankcard_verify(int bankcard_verify) {
            this.bankcard_verify = bankcard_verify;
        }

        public int getPaypwd_verify() {
            return paypwd_verify;
        }

        public void setPaypwd_verify(int paypwd_verify) {
            this.paypwd_verify = paypwd_verify;
        }

        public int getIs_risk() {
            return is_risk;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public int getFirst_bind_card() {
            return first_bind_card;
        }

        public void setFirst_bind_card(int first_bind_card) {
            this.first_bind_card = first_bind_card;
        }

        public List<String> getRelation() {
            return relation;
        }

        public void setRelation(List<String> relation) {
            this.relation = relation;
        }
    }
}
