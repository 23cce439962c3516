/*
 * Models a live-broadcast API response as a multi-type list item, with upcoming, live and ended
 * sessions as entries. Each entry turns its raw status code into a Chinese label and its start
 * time into a "MM月dd日HH:mm" string. Every field has a default, so missing values read as empty
 * strings or empty lists.
 */
package com.pelnotor.nicaifu.ui.modules.star.model.live

import android.annotation.SuppressLint
import com.blankj.utilcode.util.TimeUtils
import com.pelnotor.nicaifu.http.shapi.BaseApiModel
import com.chad.library.adapter.base.entity.MultiItemEntity
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Locale

data class StarLiveBroadcastEntity(
    val apiResult: ApiResultEntity = ApiResultEntity(),
    var type : Int = 0
) : BaseApiModel(), Serializable, MultiItemEntity {

    /**
     * Returns the mutable type field, so the row layout chosen by a multi-item adapter can be
     * changed after construction.
     */
    override fun getItemType(): Int {
        return type
    }

    class ApiResultEntity : Serializable {

        /**
         * Nullable, but it starts as an empty Data rather than null.
         */
        var endData: Data? = Data()
        var preLiveData: List<Data.DataEntity> = listOf()
        var livingDatas: List<Data.DataEntity> = listOf()
        var dataList: List<Data.DataEntity> = listOf()

        class Data : Serializable {

            var dataList: List<DataEntity> = listOf()

            class DataEntity : MultiItemEntity, Serializable {

                // Defaults to 1, unlike the outer entity's 0, and is what getItemType reports.
                var type : Int = 1

                override fun getItemType(): Int {
                    return type
                }

                val id: String = ""
                val ifFree: Int = 1
                val liveAddress: String = ""
                val liveCoverImage: String = ""
                val liveCoverLineImage: String = ""
                val liveSpecialAddress: String = ""
                val miniProgramPic: String = ""
                val liveSpecialEnum: String = ""
                val liveSpecialStr: String = ""
                val liveStartTime: String = ""
                val liveSubTile: String = ""
                val liveTitle: String = ""
                val tags: List<Tag> = listOf()
                var topText : String = ""

                var liveStatu: String = ""

                fun isLiving(): Boolean {
                    return liveStatu == "LIVING"
                }

                /**
                 * 状态类型：
                 * 未开播：PRE_START
                 * 直播中：LIVING
                 * 回放：END
                 */
                var strStatus: String = ""
                    get() {
                        // The getter ignores the backing field, so the label is always derived
                        // from liveStatu and assigned values are never read back.
                        return when (liveStatu) {
                            "PRE_START" -> "未开播"
                            "LIVING" -> "直播中"
                            "END" -> "回放"
                            else -> ""
                        }
                    }

                class Tag : Serializable {
                    val tag : String = ""
                }

                /* 返回“MM月dd日HH:mm”格式的开播时间 */
                fun getLiveTime(): String {
                    return if (liveStartTime.length == 13) {// 13 位为毫秒时间戳
                        val date = TimeUtils.millis2Date(liveStartTime.toLong())
                        // 月 and 日 are not pattern letters, so SimpleDateFormat copies them
                        // literally between the fields.
                        @SuppressLint("SimpleDateFormat")
                        val format = SimpleDateFormat("MM月dd日HH:mm", Locale.CHINA)
                        format.format(date)
                    } else {
                        // For "yyyy-MM-dd HH:mm:ss" text this keeps what lies after the first dash
                        // up to the last colon, "MM-dd HH:mm". The remaining dash then becomes 月
                        // and the space becomes 日, giving the same shape as the timestamp branch.
                        // Without seconds, the last colon falls before the minutes, so the result
                        // is "MM月dd日HH".
                        val indexStart = liveStartTime.indexOf("-") + 1
                        val indexEnd = liveStartTime.lastIndexOf(":")
                        // With no colon, indexEnd is -1 and the result is "".
                        if (indexStart != -1 && indexEnd != -1) {
                            liveStartTime.substring(indexStart, indexEnd).replace("-", "月")
                                .replace(" ", "日")
                        } else {
                            ""
                        }
                    }
                }
            }
        }
    }
}
