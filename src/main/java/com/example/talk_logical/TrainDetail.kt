package com.example.talk_logical

/**
 * The is_* flags are Ints rather than Booleans. Counts and ids are Ints, but create_time stays a
 * String.
 */
data class TrainDetail(
    val collect_num: Int,//收藏数
    val comment_num: Int,//评论数
    val create_time: String,//发布时间
    val feel_content: String,//心得
    val head_pic: String,//头像
    val id: Int,//视频id
    val is_collect: Int,//是否已收藏
    val is_comment: Int,
    val is_follow: Int,//是否关注
    val is_praise: Int,
    val nickname: String,
    val praise_num: Int,
    val uid: Int,//用户 id
    val video_image: String,//视频封面
    val video_url: String,//视频URL
    val dynamic_video: String,//动态视频链接
    val content: String

)
