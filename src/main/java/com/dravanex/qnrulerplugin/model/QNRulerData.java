/*
 * Holds one length reading from a tape device. build copies the time, value and unit out of a
 * TapeData, and the Parcelable methods let the reading travel between Android components. Units
 * collapse to two choices, centimeters or inches, and the unit is parceled as an enum ordinal.
 */
package com.dravanex.qnrulerplugin.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravanex.blecenter.constant.LengthEnum;
import com.dravanex.qnplugin.model.QNLengthUnit;
import com.dravanex.tape.model.TapeData;

public class QNRulerData implements Parcelable {
    private long timeStamp;
    private double value;
    private QNLengthUnit unit;

    public QNRulerData(){

    }

    /**
     * A null TapeData still yields an object, with timeStamp 0, value 0.0 and a null unit.
     */
    public static QNRulerData build(TapeData data){
        QNRulerData qnRulerData = new QNRulerData();
        if (data != null){
            qnRulerData.setTimeStamp(data.getMeasureTime());
            qnRulerData.setValue(data.getValue());
            // Any unit other than LengthEnum.UNIT_CM, including null, is reported as inches.
            if (data.getUnit() == LengthEnum.UNIT_CM){
                qnRulerData.setUnit(QNLengthUnit.UNIT_CM);
            }else {
                qnRulerData.setUnit(QNLengthUnit.UNIT_IN);
            }
        }
        return qnRulerData;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    public double getValue() {
        return value;
    }

    public void setValue(double value) {
        this.value = value;
    }

    public QNLengthUnit getUnit() {
        return unit;
    }

    public void setUnit(QNLengthUnit unit) {
        this.unit = unit;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Write order must match the Parcel constructor: timeStamp, value, then unit.
        parcel.writeLong(timeStamp);
        parcel.writeDouble(value);
        // A null unit is written as -1, which the Parcel constructor turns back into null.
        parcel.writeInt(unit == null ? -1 : unit.ordinal());
    }

    protected QNRulerData(Parcel in) {
        timeStamp = in.readLong();
        value = in.readDouble();
        int unitOrdinal = in.readInt();
        // The ordinal indexes QNLengthUnit.values(), so the writer and the reader must share the
        // same enum declaration order.
        unit = unitOrdinal == -1 ? null : QNLengthUnit.values()[unitOrdinal];
    }

    public static final Creator<QNRulerData> CREATOR = new Creator<QNRulerData>() {
        @Override
        public QNRulerData createFromParcel(Parcel in) {
            return new QNRulerData(in);
        }

        @Override
        public QNRulerData[] newArray(int size) {
            return new QNRulerData[size];
        }
    };
}
