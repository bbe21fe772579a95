// Stand-in for the maker's tape library (not its code): one length read from a ruler.
package com.dravanex.tape.model;

import com.dravanex.blecenter.constant.LengthEnum;

public class TapeData {
    private final long measureTime;
    private final double value;
    private final LengthEnum unit;

    public TapeData(long measureTime, double value, LengthEnum unit) {
        this.measureTime = measureTime;
        this.value = value;
        this.unit = unit;
    }

    public long getMeasureTime() {
        return measureTime;
    }

    public double getValue() {
        return value;
    }

    public LengthEnum getUnit() {
        return unit;
    }
}
