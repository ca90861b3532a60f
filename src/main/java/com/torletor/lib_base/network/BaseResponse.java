package com.torletor.lib_base.network;

/**
 * 服务器返回数据的基类
 * Java on purpose: Kotlin callers read isSucces() both as a call and as the property isSucces.
 */
public abstract class BaseResponse<T> {

    public abstract boolean isSucces();

    public abstract int getResponseCode();

    public abstract T getResponseData();

    public abstract String getResponseMsg();
}
