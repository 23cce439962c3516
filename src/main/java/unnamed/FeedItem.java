/*
 * Holds the data for one row of a multi-type list: an item type plus whichever content fields that
 * type needs, from text and links to nested lists, banner items and model objects. Callers fill it
 * through setters and read it back through getters. Most String getters replace null with a
 * fallback (empty text, "0" for getCount, "1" for getPageNum), while the object and list getters,
 * apart from getDataList, pass null through. Two setters write into fields of other names,
 * setClickTo into link and headline and setModuleName into imageUrl, so call order decides what
 * those fields hold.
 */
package unnamed;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import android.text.TextUtils;

import com.pelnotor.nicaifu.ui.home.HomeAIModel;
import com.pelnotor.nicaifu.ui.home.HomeMessageBoxListBean;
import com.pelnotor.nicaifu.ui.home.HomeModel;
import com.pelnotor.nicaifu.ui.modules.mine.model.UserCenterInfo;
import com.pelnotor.nicaifu.ui.modules.star.model.info.ColumnistTabListEntity;
import com.pelnotor.nicaifu.ui.modules.star.model.shot.CounselorListEntity;
import com.pelnotor.nicaifu.ui.modules.star.model.shot.ShipanFrontispieceEntity;

import java.util.ArrayList;
import java.util.List;

public class FeedItem implements MultiItemEntity {
    /**
     * Set by setItemType and returned by both getItemType and getViewType; it stays 0 until set.
     */
    public int itemType;
    public List<HomeModel.DataBaseEntity> dataList;//列表
    public HomeModel.DataBaseEntity dataBase;//单项
    public String link;//链接
    public String tag;//标签
    public String imageUrl;//图片链接
    public String title;//标题
    public String subtitle;//副标题
    public String count;//统计
    public String author;
    public String source;
    public String remark;
    public String pageNum;
    public String headline;//新闻要点
    public String detail;//详情
    public String category;
    public HomeModel.MissionInfo mission;
    public UserCenterInfo.DynamicLabel dynamicLabel;
    public List<HomeMessageBoxListBean.QueryMessageCenterResponse> messageList;// 消息中心消息列表

    public HomeModel.VideoInfo video;

    public ColumnistTabListEntity columnist; //专栏

    public String content;//文章内容


    public String label;


    public List<BannerHelper.BannerItem> items;


    public List<HomeModel.DataBaseEntity> history;

    public List<HomeModel.DataBaseEntity> recommendList;

    public ShipanFrontispieceEntity frontispiece;
    public CounselorListEntity counselor;
    /**
     * Has no accessor in this class, so it is read and written through the public field.
     */
    public HomeAIModel.ApiResultEntity apiResult;




    /**
     * Returns "0" when count was never set or was set to null, so callers always get text back.
     */
    public String getCount() {
        if(count == null){
            return "0";
        }
        return count;
    }

    public HomeModel.VideoInfo getVideo() {
        return video;
    }

    public String getRemark() {
        if(remark == null){
            return "";
        }
        return remark;
    }


    public void setLabel(String label) {
        this.label = label;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setColumnist(ColumnistTabListEntity columnist) {
        this.columnist = columnist;
    }

    public void setCounselor(CounselorListEntity counselor) {
        this.counselor = counselor;
    }

    public void setDataBase(HomeModel.DataBaseEntity dataBase) {
        this.dataBase = dataBase;
    }

    public void setDynamicLabel(UserCenterInfo.DynamicLabel dynamicLabel) {
        this.dynamicLabel = dynamicLabel;
    }

    public void setHistory(List<HomeModel.DataBaseEntity> history) {
        this.history = history;
    }

    /**
     * setClickTo also writes link, so whichever of the two runs last decides what getLink returns.
     */
    public void setLink(String link) {
        this.link = link;
    }

    /** The module's click target is the row's link, and the headline that its click handlers open. */
    public void setClickTo(String clickTo) {
        this.link = clickTo;
        this.headline = clickTo;
    }

    /** The module's name is what the rows show as their title (getImageUrl). */
    public void setModuleName(String moduleName) {
        this.imageUrl = moduleName;
    }

    public void setItems(List<BannerHelper.BannerItem> items) {
        this.items = items;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }


    public void setDataList(List<HomeModel.DataBaseEntity> dataList) {
        this.dataList = dataList;
    }

    public void setRecommendList(List<HomeModel.DataBaseEntity> recommendList) {
        this.recommendList = recommendList;
    }

    public void setMessageList(List<HomeMessageBoxListBean.QueryMessageCenterResponse> messageList) {
        this.messageList = messageList;
    }

    public void setMission(HomeModel.MissionInfo mission) {
        this.mission = mission;
    }

    /**
     * setClickTo overwrites headline as well; getHeadline returns empty text while it is null.
     */
    public void setHeadline(String headline) {
        this.headline = headline;
    }

    public void setBrief(String brief) {
        this.brief = brief;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setSource(String source) {
        this.source = source;
    }

    /**
     * TextUtils.isEmpty is true for both null and "", so either becomes "1"; getPageNum also gives
     * "1" for a null field, so the page number reads "1" until set to non-empty text.
     */
    public void setPageNum(String pageNum) {
        if(TextUtils.isEmpty(pageNum)){
            pageNum = "1";
        }
        this.pageNum = pageNum;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setFrontispiece(ShipanFrontispieceEntity frontispiece) {
        this.frontispiece = frontispiece;
    }

    public String getLabel() {
        if(label == null){
            return "";
        }
        return label;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    /**
     * getContent, getTitle, getSubtitle, getAuthor and getSource return the field as stored, null
     * included, unlike the other text getters that fall back to a default.
     */
    public String getContent() {
        return content;
    }

    /**
     * Shares imageUrl with setModuleName; the later call wins.
     */
    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public ColumnistTabListEntity getColumnist() {
        return columnist;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public CounselorListEntity getCounselor() {
        return counselor;
    }

    public void setCount(String count) {
        this.count = count;
    }


    public HomeModel.DataBaseEntity getDataBase() {
        return dataBase;
    }

    public void setVideo(HomeModel.VideoInfo video) {
        this.video = video;
    }

    public UserCenterInfo.DynamicLabel getDynamicLabel() {
        return dynamicLabel;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public List<HomeModel.DataBaseEntity> getHistory() {
        return history;
    }

    /**
     * Set by setBrief and read by getBrief, which turns null into empty text; its place below the
     * methods makes no difference in Java.
     */
    public String brief;

    @Override
    public int getItemType() {
        return itemType;
    }

    public String getLink() {
        if(link == null){
            return "";
        }
        return link;
    }

    public List<BannerHelper.BannerItem> getItems() {
        return items;
    }

    public String getDetail() {
        if(detail == null){
            return "";
        }
        return detail;
    }


    /**
     * When dataList is null this returns a fresh empty list that is not stored, so items added to
     * it are not kept and each such call returns a different list.
     */
    public List<HomeModel.DataBaseEntity> getDataList() {
        if(dataList==null){
            return new ArrayList<>();
        }
        return dataList;
    }

    /**
     * Unlike getDataList, returns null when no list was set.
     */
    public List<HomeModel.DataBaseEntity> getRecommendList() {
        return recommendList;
    }

    public List<HomeMessageBoxListBean.QueryMessageCenterResponse> getMessageList() {
        return messageList;
    }

    public HomeModel.MissionInfo getMission() {
        return mission;
    }

    public String getHeadline() {
        if(headline == null){
            return "";
        }
        return headline;
    }

    public String getBrief() {
        if(brief == null){
            return "";
        }
        return brief;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getAuthor() {
        return author;
    }

    public String getSource() {
        return source;
    }

    public String getPageNum() {
        if(pageNum == null){
            return"1";
        }
        return pageNum;
    }

    public String getCategory() {
        if(category == null){
            return "";
        }
        return category;
    }

    public ShipanFrontispieceEntity getFrontispiece() {
        return frontispiece;
    }

    public String getTag() {
        if (tag == null) {
            return "";
        }
        return tag;
    }

    public String getImageUrl() {
        if (imageUrl == null) {
            return "";
        }
        return imageUrl;
    }

    /**
     * Returns the same itemType as getItemType.
     */
    public int getViewType(){
        return itemType;
    }

}
