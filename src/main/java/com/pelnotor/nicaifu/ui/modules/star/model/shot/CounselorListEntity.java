/*
 * Response model for a counselor list, read from the outside in: apiResult, then its records, then
 * each record's selectList of Select items. Each Select item may hold a graphic-message summary or
 * an info entry. Both apiResult and the lists are nullable and have no defaults, so readers must
 * null-check at every level. Inside a record, the string fields start as empty strings so that
 * their @NotNull getters return text rather than null. The type code of a Select item is turned
 * into a display label by getLabelText.
 */
package com.pelnotor.nicaifu.ui.modules.star.model.shot;

import com.pelnotor.nicaifu.http.shapi.BaseApiModel;

import java.io.Serializable;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds no data besides apiResult; there is no setter, so in plain Java the value stays null
 * unless the field itself is assigned.
 */
public final class CounselorListEntity extends BaseApiModel implements Serializable {
    @Nullable
    private ApiResultEntity apiResult;

    @Nullable
    public final ApiResultEntity getApiResult() {
        return apiResult;
    }

    public final static class ApiResultEntity implements Serializable {
        @Nullable
        private List<Record> records;

        @Nullable
        public final List<Record> getRecords() {
            return records;
        }

        /**
         * One counselor's display data. Every string field except clickTo is final with no setter,
         * so in plain Java code it keeps its empty constructor value; only clickTo can change
         * after construction.
         */
        public final static class Record implements Serializable {

            @NotNull
            private final String avatarUrl;
            @NotNull
            private final String labelUrl;
            @NotNull
            private final String memberId;
            @NotNull
            private final String memberName;
            @NotNull
            private final String nickName;
            @NotNull
            private final String personalIntroduction;
            @NotNull
            private final String backGroundUrl;
            @NotNull
            private String clickTo;

            public Record() {
                avatarUrl = "";
                labelUrl = "";
                memberId = "";
                memberName = "";
                nickName = "";
                personalIntroduction = "";
                backGroundUrl = "";
                clickTo = "";
            }

            @NotNull
            public final String getAvatarUrl() {
                return avatarUrl;
            }

            @NotNull
            public final String getBackGroundUrl() {
                return backGroundUrl;
            }

            @NotNull
            public final String getClickTo() {
                return clickTo;
            }

            @NotNull
            public final String getLabelUrl() {
                return labelUrl;
            }

            @NotNull
            public final String getMemberId() {
                return memberId;
            }

            @NotNull
            public final String getMemberName() {
                return memberName;
            }

            @NotNull
            public final String getNickName() {
                return nickName;
            }

            @NotNull
            public final String getPersonalIntroduction() {
                return personalIntroduction;
            }

            public final void setClickTo(@NotNull String clickTo) {
                Intrinsics.checkNotNullParameter(clickTo, "<set-?>");
                this.clickTo = clickTo;
            }

            /**
             * Declared after the getters but still an ordinary field of the record. It has no
             * default and no setter, so a record built by the constructor reports null here, not
             * an empty list.
             */
            @Nullable
            private List<Select> selectList;

            @Nullable
            public final List<Select> getSelectList() {
                return selectList;
            }

            /**
             * One content item linked to a counselor. type chooses the label, and the two nullable
             * sub-objects carry the item's text depending on its kind.
             */
            public final static class Select implements Serializable {

                @NotNull
                private final String counselorId;
                private long createTime;
                private int delFlag;
                @Nullable
                private GraphicMessageInfoEntity graphicMessageInfoEntity;
                @NotNull
                private final String id;
                @Nullable
                private InfoEntity infoEntity;
                private int pk;
                private int type;
                private long updateTime;

                /**
                 * Only the two string fields get defaults. The numeric fields start at 0, so a
                 * fresh item has type 0 and an empty label, and both nested entities stay null.
                 */
                public Select() {
                    counselorId = "";
                    id = "";
                }

                @NotNull
                public final String getCounselorId() {
                    return counselorId;
                }

                public final long getCreateTime() {
                    return createTime;
                }

                public final int getDelFlag() {
                    return delFlag;
                }

                @Nullable
                public final GraphicMessageInfoEntity getGraphicMessageInfoEntity() {
                    return graphicMessageInfoEntity;
                }

                @NotNull
                public final String getId() {
                    return id;
                }

                @Nullable
                public final InfoEntity getInfoEntity() {
                    return infoEntity;
                }

                /**
                 * Maps type 1, 2, 3 or 4 to a fixed label and any other value to an empty string.
                 * For example, type 3 returns the third label, while type 0 or 5 returns "".
                 */
                @NotNull
                public final String getLabelText() {
                    switch (type) {
                        case 1:
                            return "文章";
                        case 2:
                            return "观点";
                        case 3:
                            return "问答";
                        case 4:
                            return "视频";
                        default:
                            return "";
                    }
                }

                public final int getPk() {
                    return pk;
                }

                public final int getType() {
                    return type;
                }

                public final long getUpdateTime() {
                    return updateTime;
                }

                /**
                 * Summary of a graphic-message item. All fields are final with no setters.
                 */
                public final static class GraphicMessageInfoEntity implements Serializable {

                    @NotNull
                    private final String contentFragment;
                    @NotNull
                    private final String id;
                    private final int ifFree;
                    @NotNull
                    private final String title;

                    public GraphicMessageInfoEntity() {
                        contentFragment = "";
                        id = "";
                        // ifFree starts at 1 while every other field starts empty, so an object
                        // built without input reports ifFree as 1.
                        ifFree = 1;
                        title = "";
                    }

                    @NotNull
                    public final String getContentFragment() {
                        return contentFragment;
                    }

                    @NotNull
                    public final String getId() {
                        return id;
                    }

                    public final int getIfFree() {
                        return ifFree;
                    }

                    @NotNull
                    public final String getTitle() {
                        return title;
                    }
                }

                /**
                 * Info entry of an item. Its three strings are final, start empty and have no
                 * setters.
                 */
                public final static class InfoEntity implements Serializable {

                    @NotNull
                    private final String content;
                    @NotNull
                    private final String id;
                    @NotNull
                    private final String questionId;

                    public InfoEntity() {
                        content = "";
                        id = "";
                        questionId = "";
                    }

                    @NotNull
                    public final String getContent() {
                        return content;
                    }

                    @NotNull
                    public final String getId() {
                        return id;
                    }

                    @NotNull
                    public final String getQuestionId() {
                        return questionId;
                    }
                }
            }
        }
    }
}
