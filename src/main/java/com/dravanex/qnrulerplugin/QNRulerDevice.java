/*
 * Wraps a scanned TapeDevice as a Parcelable holding its MAC, signal strength, Bluetooth name and
 * internal model, and also keeps the library object itself. convertFromLib copies those values out
 * once, and getLibDevice returns the wrapped object to package code. Parcelling writes mac, rssi,
 * bleName, modelId, then the library device. Both read paths must consume them in that order.
 */
package com.dravanex.qnrulerplugin;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravanex.tape.model.TapeDevice;

public class QNRulerDevice implements Parcelable {
    /**
     * Kept so package code can get back the original library device; it is also written into the
     * Parcel.
     */
    private TapeDevice libDevice;
    private String mac;
    private int rssi;
    private String bleName;
    private String modelId;

    /**
     * Leaves every field null or zero until convertFromLib or a Parcel fills them.
     */
    public QNRulerDevice() {

    }

    protected static QNRulerDevice convertFromLib(TapeDevice tapeDevice) {
        QNRulerDevice device = new QNRulerDevice();
        device.bleName = tapeDevice.getBluetoothName();
        device.mac = tapeDevice.getMac();
        device.modelId = tapeDevice.getInternalModel();
        device.rssi = tapeDevice.getRssi();
        device.libDevice = tapeDevice;
        return device;
    }

    protected TapeDevice getLibDevice() {
        return libDevice;
    }

    @Override
    public String toString() {
        // Unlike the string fields, rssi and libDevice are not quoted, and libDevice prints
        // through its own toString.
        return "{" + "\"QNRulerDevice\": " + "{" +
                "\"mac\": " + '"' + mac + '"' +
                ", \"rssi\":" + rssi +
                ", \"bleName\": " + '"' + bleName + '"' +
                ", \"modelId\": " + '"' + modelId + '"' +
                ", \"libDevice\":" + libDevice +
                "}}";
    }

    public String getMac() {
        return mac;
    }

    public int getRssi() {
        return rssi;
    }

    public String getBleName() {
        return bleName;
    }

    public String getModelId() {
        return modelId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.mac);
        dest.writeInt(this.rssi);
        dest.writeString(this.bleName);
        dest.writeString(this.modelId);
        // Written as a nested Parcelable, so TapeDevice must implement Parcelable; flags are
        // passed through unchanged.
        dest.writeParcelable(this.libDevice, flags);
    }

    public void readFromParcel(Parcel source) {
        this.mac = source.readString();
        this.rssi = source.readInt();
        this.bleName = source.readString();
        this.modelId = source.readString();
        // TapeDevice's class loader lets the Parcel create the library type.
        this.libDevice = source.readParcelable(TapeDevice.class.getClassLoader());
    }

    protected QNRulerDevice(Parcel in) {
        this.mac = in.readString();
        this.rssi = in.readInt();
        this.bleName = in.readString();
        this.modelId = in.readString();
        this.libDevice = in.readParcelable(TapeDevice.class.getClassLoader());
    }

    public static final Creator<QNRulerDevice> CREATOR = new Creator<QNRulerDevice>() {
        @Override
        public QNRulerDevice createFromParcel(Parcel source) {
            return new QNRulerDevice(source);
        }

        @Override
        public QNRulerDevice[] newArray(int size) {
            return new QNRulerDevice[size];
        }
    };
}
