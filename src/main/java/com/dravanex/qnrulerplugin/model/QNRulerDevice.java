/*
 * Describes a scanned or connected tape device for app code. build copies the Bluetooth name,
 * internal model, MAC and signal strength from a TapeDevice, and it keeps the TapeDevice itself
 * for later connection calls. Parceling carries only the four plain fields. A copy rebuilt from a
 * Parcel can therefore be disconnected by MAC, but it has no TapeDevice to connect with.
 */
package com.dravanex.qnrulerplugin.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravanex.tape.model.TapeDevice;

public class QNRulerDevice implements Parcelable {
    private String mac; // mac地址
    private int rssi; // 信号量
    private String bleName;// 蓝牙广播名字
    private String modelId;// modelId
    private TapeDevice device;// tapeDevice

    /**
     * 构造方法
     */
    public QNRulerDevice(){

    }

    /**
     * A null TapeDevice gives an empty object whose fields are null or zero, and
     * QNRulerPlugin.connectDevice and cancelConnectDevice both ignore such an object.
     */
    public static QNRulerDevice build(TapeDevice device){
        QNRulerDevice qnRulerDevice = new QNRulerDevice();
        if (device != null){
            qnRulerDevice.setBleName(device.getBluetoothName());
            qnRulerDevice.setModelId(device.getInternalModel());
            qnRulerDevice.setMac(device.getMac());
            qnRulerDevice.setRssi(device.getRssi());
            qnRulerDevice.setDevice(device);
        }
        return qnRulerDevice;
    }

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public int getRssi() {
        return rssi;
    }

    public void setRssi(int rssi) {
        this.rssi = rssi;
    }

    public String getBleName() {
        return bleName;
    }

    public void setBleName(String bleName) {
        this.bleName = bleName;
    }

    public String getModelId() {
        return modelId;
    }

    public void setModelId(String modelId) {
        this.modelId = modelId;
    }

    public TapeDevice getDevice() {
        return device;
    }

    public void setDevice(TapeDevice device) {
        this.device = device;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The field order here must match the Parcel constructor: mac, rssi, bleName, then
        // modelId. The device field is left out.
        parcel.writeString(mac);
        parcel.writeInt(rssi);
        parcel.writeString(bleName);
        parcel.writeString(modelId);
    }

    protected QNRulerDevice(Parcel in) {
        mac = in.readString();
        rssi = in.readInt();
        bleName = in.readString();
        modelId = in.readString();
    }

    public static final Creator<QNRulerDevice> CREATOR = new Creator<QNRulerDevice>() {
        @Override
        public QNRulerDevice createFromParcel(Parcel in) {
            return new QNRulerDevice(in);
        }

        @Override
        public QNRulerDevice[] newArray(int size) {
            return new QNRulerDevice[size];
        }
    };
}
