/*
 * Wraps one tape measurement from the library's TapeData as strings plus a length unit, so it can
 * be passed as a Parcelable. Instances come from convertFromLib or from a Parcel. writeToParcel,
 * readFromParcel and the Parcel constructor must all handle the fields in the same order:
 * timeStamp, value, then unit as an int.
 */
package com.dravanex.qnrulerplugin;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravanex.qnplugin.model.QNLengthUnit;
import com.dravanex.tape.model.TapeData;

public class QNRulerData implements Parcelable {
    private String timeStamp;       // 测量时间戳
    private String value;           // 测量后的尺寸
    private QNLengthUnit unit;      // 单位

    /**
     * Private, so callers get instances only through convertFromLib or the Parcel paths.
     */
    private QNRulerData() {

    }

    /**
     * Converts the raw measure time and value with String.valueOf and maps the library unit
     * through QNLengthUnit.convertFromLib.
     */
    protected static QNRulerData convertFromLib(TapeData tapeData) {
        QNRulerData sdkData = new QNRulerData();
        sdkData.timeStamp = String.valueOf(tapeData.getMeasureTime());
        sdkData.value = String.valueOf(tapeData.getValue());
        sdkData.unit = QNLengthUnit.convertFromLib(tapeData.getUnit());
        return sdkData;
    }

    @Override
    public String toString() {
        return "{" + "\"QNRulerData\": " + "{" +
                "\"timeStamp\": " + '"' + timeStamp + '"' +
                ", \"value\": " + '"' + value + '"' +
                ", \"unit\": " + '"' + unit + '"' +
                "}}";
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public String getValue() {
        return value;
    }

    public QNLengthUnit getUnit() {
        return unit;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.timeStamp);
        dest.writeString(this.value);
        // A null unit is written as -1, otherwise as its ordinal. For example, the second enum
        // constant is written as 1 and read back as values()[1], so both ends need the same enum
        // order.
        dest.writeInt(this.unit == null ? -1 : this.unit.ordinal());
    }

    /**
     * Refills an existing instance and must read fields in writeToParcel's order.
     */
    public void readFromParcel(Parcel source) {
        this.timeStamp = source.readString();
        this.value = source.readString();
        int tmpUnit = source.readInt();
        this.unit = tmpUnit == -1 ? null : QNLengthUnit.values()[tmpUnit];
    }

    protected QNRulerData(Parcel in) {
        this.timeStamp = in.readString();
        this.value = in.readString();
        int tmpUnit = in.readInt();
        this.unit = tmpUnit == -1 ? null : QNLengthUnit.values()[tmpUnit];
    }

    public static final Parcelable.Creator<QNRulerData> CREATOR = new Parcelable.Creator<QNRulerData>() {
        @Override
        public QNRulerData createFromParcel(Parcel source) {
            return new QNRulerData(source);
        }

        @Override
        public QNRulerData[] newArray(int size) {
            return new QNRulerData[size];
        }
    };
}
