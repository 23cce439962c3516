/*
 * Response model for a columnist tab list: the base API model carries an apiResult list of groups,
 * and each group carries a list of items with a title, a text fragment, an id and a deploy time.
 * Every class is Serializable, so the whole tree can be passed as one serialized value.
 */
package com.pelnotor.nicaifu.ui.modules.star.model.info;

import com.pelnotor.nicaifu.http.shapi.BaseApiModel;

import java.io.Serializable;
import java.util.List;

public class ColumnistTabListEntity extends BaseApiModel implements Serializable {

    private List<ApiResultEntity> apiResult;


    public List<ApiResultEntity> getApiResult() {
        return apiResult;
    }

    public void setApiResult(List<ApiResultEntity> apiResult) {
        this.apiResult = apiResult;
    }

    /**
     * data has a getter but no setter, so within this code the group's list is only read, never
     * assigned.
     */
    public static class ApiResultEntity implements Serializable {

        private List<DataEntity> data;

        public List<DataEntity> getData() {
            return data;
        }

        public static class DataEntity implements Serializable {

            /**
             * contentFragment and title start as empty strings, while id and deployTime start as
             * null; deployTime is a boxed Long, so unboxing it while still null throws a
             * NullPointerException.
             */
            private String contentFragment = "";
            private Long deployTime ;
            private String id ;
            private String title = "";

            public String getContentFragment() {
                return contentFragment;
            }

            public void setContentFragment(String contentFragment) {
                this.contentFragment = contentFragment;
            }

            public Long getDeployTime() {
                return deployTime;
            }

            public void setDeployTime(Long deployTime) {
                this.deployTime = deployTime;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }
    }
}
