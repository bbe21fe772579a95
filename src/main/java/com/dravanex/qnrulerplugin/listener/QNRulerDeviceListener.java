package com.dravanex.qnrulerplugin.listener;

import com.dravanex.qnrulerplugin.model.QNRulerDevice;

/**
 * #用途描述: 米尺设备的连接状态监听
 */
public interface QNRulerDeviceListener {
    /**
     * 扫描到米尺设备
     * @param deviceModel 米尺设备
     */
    void onDiscoverRulerDevice(QNRulerDevice deviceModel);

    /**
     * 米尺连接fail
     * @param deviceModel 米尺设备
     */
    void onRulerConnectFail(QNRulerDevice deviceModel);

    /**
     * 米尺连接断开
     * @param deviceModel 米尺设备
     */
    void onRulerDisconnected(QNRulerDevice deviceModel);

    /**
     * 米尺连接成功
     * @param deviceModel 米尺设备
     */
    void onRulerConnectedSuccess(QNRulerDevice deviceModel);

    /**
     * 米尺可以交互回调
     * @param code 参考TaskResponseCode
     * @param deviceModel 米尺设备
     */
    void onRulerReadyInteract(int code, QNRulerDevice deviceModel);
}
