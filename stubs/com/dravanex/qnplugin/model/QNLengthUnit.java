// Stand-in for the maker's SDK (not its code): the length units that the plug-ins report.
package com.dravanex.qnplugin.model;

import com.dravanex.blecenter.constant.LengthEnum;

public enum QNLengthUnit {
    UNIT_CM,
    UNIT_IN;

    public static QNLengthUnit convertFromLib(LengthEnum unit) {
        return unit == null ? null : valueOf(unit.name());
    }
}
