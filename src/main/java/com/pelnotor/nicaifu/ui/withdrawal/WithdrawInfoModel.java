/*
 * Carries a withdrawal-info payload as a plain data tree. The outer model holds one DataEntity.
 * That entity holds an int nobind_withcard and a nested WithdrawCardInfoEntity of string card
 * fields. Every level stores and returns values through getters and setters with no checks or
 * conversion. Each level implements Serializable, so the nested objects can go through Java
 * serialization together with the outer model.
 */
package com.pelnotor.nicaifu.ui.withdrawal;

import com.pelnotor.nicaifu.models.BaseDataModel;

import java.io.Serializable;

public class WithdrawInfoModel extends BaseDataModel implements Serializable{

        /**
         * Null until setData is called, so readers of getData must handle a missing payload.
         */
        private DataEntity data;

        public DataEntity getData() {
        return data;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    /**
     * Plain holder whose two fields are set and read independently; nothing ties the int to
     * whether a card record is present.
     */
    public static class DataEntity implements Serializable{

            /**
             * Primitive int, so it reads 0 when never set rather than null.
             */
            private int nobind_withcard;
            /**
             * Null when no card record was set, so callers reading card fields need to check it
             * first.
             */
            private WithdrawCardInfoEntity withdrawcard_info;

            public int getNobind_withcard() {
                return nobind_withcard;
            }

            public WithdrawCardInfoEntity getWithdrawcard_info() {
                return withdrawcard_info;
            }

            public void setNobind_withcard(int nobind_withcard) {
                this.nobind_withcard = nobind_withcard;
            }

            public void setWithdrawcard_info(WithdrawCardInfoEntity withdrawcard_info) {
                this.withdrawcard_info = withdrawcard_info;
            }

            /**
             * Holds only string fields, kept exactly as given; none are parsed or validated here.
             */
            public static class WithdrawCardInfoEntity implements Serializable{

                private String cardid;
                private String bankName;
                private String bank_code;
                private String bank_icon;
                private String bank_hint;
                /**
                 * Held as a String, so leading zeros such as "0042" are kept intact.
                 */
                private String last_4num;
                public String getCardid() {
                    return cardid;
                }

                public void setCardid(String cardid) {
                    this.cardid = cardid;
                }

                public String getBankName() {
                    return bankName;
                }

                public void setBankName(String bankName) {
                    this.bankName = bankName;
                }

                public String getBank_code() {
                    return bank_code;
                }

                public void setBank_code(String bank_code) {
                    this.bank_code = bank_code;
                }

                public String getBank_icon() {
                    return bank_icon;
                }

                public void setBank_icon(String bank_icon) {
                    this.bank_icon = bank_icon;
                }

                public String getBank_hint() {
                    return bank_hint;
                }

                public void setBank_hint(String bank_hint) {
                    this.bank_hint = bank_hint;
                }

                public String getLast_4num() {
                    return last_4num;
                }

                public void setLast_4num(String last_4num) {
                    this.last_4num = last_4num;
                }
            }

    }
}
