package com.zendevo.bitmapstomp4

/**
 * Bitmap视频提供者
 */
interface IYapVideoProvider<Bitmap> {

    /**
     * 返回类型不同，则更换此处
     *
     * @return 返回视频的Bitmap对象
     */
    operator fun next(): Bitmap

    /**
     * 返回帧数
     *
     * @return 总共视频帧数
     */
    fun size(): Int

    /**
     * 返回编码进度
     *
     * @param progress 当前编码进度
     */
    fun progress(progress: Float)
}
