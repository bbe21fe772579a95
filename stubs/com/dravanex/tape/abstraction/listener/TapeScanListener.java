// Stand-in for the maker's tape library (not its code): told of each ruler found.
package com.dravanex.tape.abstraction.listener;

import com.dravanex.tape.model.TapeDevice;

public interface TapeScanListener {
    void onDeviceAppear(TapeDevice tapeDevice);
}
