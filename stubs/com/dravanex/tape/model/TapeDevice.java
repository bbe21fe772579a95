// Stand-in for the maker's tape library (not its code): a ruler seen over Bluetooth.
package com.dravanex.tape.model;

import android.os.Parcel;
import android.os.Parcelable;

public class TapeDevice implements Parcelable {
    private final String mac;
    private final String bluetoothName;
    private final String internalModel;
    private final int rssi;

    public TapeDevice(String mac, String bluetoothName, String internalModel, int rssi) {
        this.mac = mac;
        this.bluetoothName = bluetoothName;
        this.internalModel = internalModel;
        this.rssi = rssi;
    }

    public String getMac() {
        return mac;
    }

    public String getBluetoothName() {
        return bluetoothName;
    }

    public String getInternalModel() {
        return internalModel;
    }

    public int getRssi() {
        return rssi;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mac);
        dest.writeString(bluetoothName);
        dest.writeString(internalModel);
        dest.writeInt(rssi);
    }

    public static final Creator<TapeDevice> CREATOR = new Creator<TapeDevice>() {
        @Override
        public TapeDevice createFromParcel(Parcel in) {
            return new TapeDevice(in.readString(), in.readString(), in.readString(), in.readInt());
        }

        @Override
        public TapeDevice[] newArray(int size) {
            return new TapeDevice[size];
        }
    };
}
