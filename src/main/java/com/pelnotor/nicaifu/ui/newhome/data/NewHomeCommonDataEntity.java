package com.pelnotor.nicaifu.ui.newhome.data;

import kotlin.jvm.internal.Intrinsics;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.json.JSONException;
import org.json.JSONObject;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * Node of the home layout tree. The item classes read it as module, then componentInfos, then
 * cardInfos, then componentInfos, and every level is this type again.
 */
public class NewHomeCommonDataEntity implements Serializable, MultiItemEntity {

    /**
     * String fields start as "" and the lists start empty, so the getters return non-null until a
     * setter is handed null.
     */
    @NotNull
    private String id = "";

    private int order;

    @NotNull
    private String parentId = "";

    @NotNull
    private String type = "";

    /**
     * JSON text. getItemType parses it, and the item classes map it onto their config entities.
     */
    @NotNull
    private String config = "";

    @NotNull
    private List<NewHomeCommonDataEntity> componentInfos = new ArrayList<>();

    @NotNull
    private List<NewHomeCommonDataEntity> cardInfos = new ArrayList<>();

    /**
     * 获取卡片信息列表
     * @return 卡片信息列表
     */
    @NotNull
    public final List<NewHomeCommonDataEntity> getCardInfos() {
        // Returns the live list, not a copy, so changes made through it show in this entity.
        return cardInfos;
    }

    /**
     * 获取组件信息列表
     * @return 组件信息列表
     */
    @NotNull
    public final List<NewHomeCommonDataEntity> getComponentInfos() {
        return componentInfos;
    }

    /**
     * 获取配置信息
     * @return 配置信息
     */
    @NotNull
    public final String getConfig() {
        return config;
    }

    /**
     * 获取ID
     * @return ID
     */
    @NotNull
    public final String getId() {
        return id;
    }

    /**
     * Maps the entity to a view type. A type accepted by Intrinsics.areEqual as "BANNER" gives 8 whatever the
     * name is, and a missing or unknown name gives 0. If config is not a JSON object, including
     * the default "", 0 is returned.
     */
    @Override
    public int getItemType() {
        // This check comes before parsing, so a BANNER entity needs no config that parses.
        if (Intrinsics.areEqual(type, "BANNER")) {
            return 8;
        }
        try {
            String name = new JSONObject(config).optString("name");
            if (name != null) {
                switch (name) {
                    case "ICON卡片小图标-无背景":
                        return 3;
                    case "ICON卡片大图标-有背景":
                        return 2;
                    case "通栏banner":
                        return 1;
                    case "新手福利卡片":
                        return 4;
                    case "新手必买卡片":
                        return 5;
                    case "产品推荐分组":
                        return 7;
                    case "单行单列BANNER卡片":
                        return 6;
                    case "BANNER":
                        return 8;
                    case "推荐组合产品模块":
                        return 9;
                    case "改版信卡片":
                        return 10;
                    case "严选好基卡片":
                        return 11;
                    case "简报卡片":
                        return 12;
                    case "品牌历程":
                        return 13;
                    case "logo":
                        return 14;
                }
            }
            return 0;
        } catch (JSONException e) {
            return 0;
        } catch (Throwable th) {
            throw throwUnchecked(th);
        }
    }

    /**
     * 获取排序值
     * @return 排序值
     */
    public final int getOrder() {
        return order;
    }

    /**
     * 获取父级ID
     * @return 父级ID
     */
    @NotNull
    public final String getParentId() {
        return parentId;
    }

    /**
     * 获取类型
     * @return 类型
     */
    @NotNull
    public final String getType() {
        return type;
    }

    /**
     * 设置卡片信息列表
     * @param newHomeCommonDataEntities 卡片信息列表
     */
    public final void setCardInfos(@NotNull List<NewHomeCommonDataEntity> newHomeCommonDataEntities) {
        // Stores the given list itself, so later changes the caller makes to it show here.
        this.cardInfos = newHomeCommonDataEntities;
    }

    /**
     * 设置组件信息列表
     * @param newHomeCommonDataEntities 组件信息列表
     */
    public final void setComponentInfos(@NotNull List<NewHomeCommonDataEntity> newHomeCommonDataEntities) {
        this.componentInfos = newHomeCommonDataEntities;
    }

    /**
     * 设置配置信息
     * @param string 配置信息
     */
    public final void setConfig(@NotNull String string) {
        this.config = string;
    }

    /**
     * 设置ID
     * @param string ID
     */
    public final void setId(@NotNull String string) {
        this.id = string;
    }

    /**
     * 设置排序值
     * @param i 排序值
     */
    public final void setOrder(int i) {
        this.order = i;
    }

    /**
     * 设置父级ID
     * @param string 父级ID
     */
    public final void setParentId(@NotNull String string) {
        this.parentId = string;
    }

    /**
     * 设置类型
     * @param string 类型
     */
    public final void setType(@NotNull String string) {
        this.type = string;
    }

    /**
     * Rethrows a checked exception without wrapping it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException throwUnchecked(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
