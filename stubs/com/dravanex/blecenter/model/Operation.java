// Stand-in for the maker's SDK (not its code): what a connection asks of a device.
package com.dravanex.blecenter.model;

import com.dravanex.blecenter.constant.LengthEnum;

public class Operation {
    private LengthEnum lengthUnit;

    public LengthEnum getLengthUnit() {
        return lengthUnit;
    }

    public void setLengthUnit(LengthEnum lengthUnit) {
        this.lengthUnit = lengthUnit;
    }
}
