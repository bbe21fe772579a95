// Stand-in for the maker's SDK (not its code): the outcome of a Bluetooth task.
package com.dravanex.blecenter.feature;

public enum TaskResponseCode {
    SUCCESS(0);

    private final int code;

    TaskResponseCode(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
