/*
 * Static facade that lets a host app drive tape-measure devices through a shared TapeManager. It
 * turns the manager's scan, status and data callbacks into QNRulerDevice and QNRulerData objects
 * for the plugin's own listeners. setRulerPlugin must succeed first, because it stores the
 * initialized QNPlugin and obtains the manager. Every other method silently does nothing while
 * either static field is unset or the plugin reports it is not initialized. Connecting goes
 * through the wrapped TapeDevice, while disconnecting uses only the MAC string.
 */
package com.dravanex.qnrulerplugin;

import com.dravanex.blecenter.constant.LengthEnum;
import com.dravanex.blecenter.feature.TaskResponseCode;
import com.dravanex.blecenter.model.Operation;
import com.dravanex.qnplugin.QNPlugin;
import com.dravanex.qnrulerplugin.listener.QNRulerDataListener;
import com.dravanex.qnrulerplugin.listener.QNRulerDeviceListener;
import com.dravanex.qnrulerplugin.model.QNRulerData;
import com.dravanex.qnrulerplugin.model.QNRulerDevice;
import com.dravanex.tape.TapeManager;
import com.dravanex.tape.abstraction.listener.TapeDataListener;
import com.dravanex.tape.abstraction.listener.TapeScanListener;
import com.dravanex.tape.abstraction.listener.TapeStatusListener;
import com.dravanex.tape.model.TapeData;
import com.dravanex.tape.model.TapeDevice;

/**
 * 米尺插件SDK
 */
public class QNRulerPlugin {
    /**
     * Both fields stay null until setRulerPlugin receives an initialized plugin, and every static
     * method here reads them.
     */
    private static QNPlugin mPlugin;
    private static TapeManager mManager;

    /**
     * 设置米尺sdk
     */
    public static void setRulerPlugin(QNPlugin plugin){
        // A null or uninitialized plugin is ignored, so any plugin and manager stored by an
        // earlier call stay in place.
        if (plugin == null || !plugin.isInit()){
            return;
        }
        mPlugin = plugin;
        // The manager is initialized with the plugin's context before the instance is fetched with
        // that same context.
        TapeManager.init(mPlugin.getContext());
        mManager = TapeManager.getInstance(mPlugin.getContext());
    }

    /**
     *  设置米尺设备监听
     */
    public static void setDeviceListener(final QNRulerDeviceListener listener){
        if (mPlugin == null || !mPlugin.isInit()){
            return;
        }
        if (mManager == null){
            return;
        }
        if (listener == null){
            return;
        }
        /**
         * 发现设备回调
         */
        mManager.setTapeScanListener(new TapeScanListener() {
            @Override
            public void onDeviceAppear(TapeDevice tapeDevice) {
                listener.onDiscoverRulerDevice(QNRulerDevice.build(tapeDevice));
            }
        });
        /**
         * 设备状态变化回调
         */
        mManager.setTapeStatusListener(new TapeStatusListener() {
            @Override
            public void onConnected(TapeDevice tapeDevice) {
                listener.onRulerConnectedSuccess(QNRulerDevice.build(tapeDevice));
            }

            @Override
            public void onDisconnected(TapeDevice tapeDevice) {
                listener.onRulerDisconnected(QNRulerDevice.build(tapeDevice));
            }

            @Override
            public void onConnectFail(TapeDevice tapeDevice) {
                listener.onRulerConnectFail(QNRulerDevice.build(tapeDevice));
            }

            @Override
            public void onDeviceAllowInteract(TaskResponseCode taskResponseCode, TapeDevice tapeDevice) {
                // The response code is handed on as its int value, and the listener's javadoc
                // refers back to TaskResponseCode for its meaning.
                listener.onRulerReadyInteract(taskResponseCode.getCode(), QNRulerDevice.build(tapeDevice));
            }

            @Override
            public void onDeviceClose(TapeDevice tapeDevice) {

            }
        });
    }

    /**
     * 米尺设备数据监听
     * @param listener 监听
     */
    public static void setDataListener(final QNRulerDataListener listener){
        // Unlike the other methods, this one rejects a null listener before checking the plugin,
        // but the result is the same silent return.
        if (listener == null){
            return;
        }
        if (mPlugin == null || !mPlugin.isInit()){
            return;
        }
        if (mManager == null){
            return;
        }
        mManager.setTapeDataListener(new TapeDataListener() {

            /**
             * 实时的测量数据回调
             * @param tapeData 测量数据
             * @param tapeDevice 设备信息
             */
            @Override
            public void onGetRealTimeLengthData(TapeData tapeData, TapeDevice tapeDevice) {
                listener.onRulerRealTimeData(QNRulerData.build(tapeData), QNRulerDevice.build(tapeDevice));
            }

            /**
             * 测量结束的数据回调
             * @param tapeData 测量数据
             * @param tapeDevice 设备信息
             */
            @Override
            public void onGetMeasureEndData(TapeData tapeData, TapeDevice tapeDevice) {
                listener.onRulerReceiveMeasureResult(QNRulerData.build(tapeData), QNRulerDevice.build(tapeDevice));
            }
        });
    }

    /**
     * 连接米尺设备
     * @param device 米尺设备
     */
    public static void connectDevice(QNRulerDevice device){
        if (mPlugin == null || !mPlugin.isInit()){
            return;
        }
        if (mManager == null){
            return;
        }
        // Only a device that still holds its TapeDevice can connect. A QNRulerDevice rebuilt from
        // a Parcel has none, because that field is not parceled.
        if (device == null || device.getDevice() == null){
            return;
        }
        Operation operation = new Operation();
        // Every connection made here asks the device for centimeter units.
        operation.setLengthUnit(LengthEnum.UNIT_CM);
        mManager.connect(device.getDevice(), operation);
    }

    /**
     * 取消连接米尺设备
     * @param device 米尺设备
     */
    public static void cancelConnectDevice(QNRulerDevice device){
        if (mPlugin == null || !mPlugin.isInit()){
            return;
        }
        if (mManager == null){
            return;
        }
        // Disconnecting needs only the MAC, so a parceled device works here, while a null or empty
        // MAC is ignored.
        if (device == null || device.getMac() == null || device.getMac().equals("")){
            return;
        }
        mManager.disconnect(device.getMac());
    }
}
