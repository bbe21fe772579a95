package com.dravanex.qnrulerplugin.listener;

import com.dravanex.qnrulerplugin.model.QNRulerData;
import com.dravanex.qnrulerplugin.model.QNRulerDevice;

/**
 * Registered through QNRulerPlugin.setDataListener; each call receives newly built QNRulerData and
 * QNRulerDevice objects.
 */
public interface QNRulerDataListener {

    /**
     * 米尺实时的测量数据回调
     * @param data 测量数据
     * @param device 米尺设备
     */
    void onRulerRealTimeData(QNRulerData data, QNRulerDevice device);

    /**
     * 米尺测量结束数据回调
     * @param data 测量数据
     * @param device 米尺设备
     */
    void onRulerReceiveMeasureResult(QNRulerData data, QNRulerDevice device);
}
