package com.pelnotor.nicaifu.ui.view.fragment_dialog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The phone numbers related to the logged-in account, each with its session token.
 */
public class QQTokenModels implements Serializable {
    public List<QQTokenModel> qqTokenModels = new ArrayList<>();

    public List<QQTokenModel> getQqTokenModels() {
        return qqTokenModels;
    }

    /** Adds the number, or replaces the entry that has the same phone. */
    public void setQqTokenModels(QQTokenModel model) {
        for (int i = 0; i < qqTokenModels.size(); i++) {
            String phone = qqTokenModels.get(i).getPhone();
            if (phone != null && phone.equals(model.getPhone())) {
                qqTokenModels.set(i, model);
                return;
            }
        }
        qqTokenModels.add(model);
    }

    public static class QQTokenModel implements Serializable {
        public String phone;
        public String token;

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }
    }
}
