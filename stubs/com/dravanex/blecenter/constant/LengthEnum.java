// Stand-in for the maker's SDK (not its code): the length units of the Bluetooth libraries.
package com.dravanex.blecenter.constant;

public enum LengthEnum {
    UNIT_CM,
    UNIT_IN
}
