// Stand-in for the maker's tape library (not its code): told of the lengths a ruler measures.
package com.dravanex.tape.abstraction.listener;

import com.dravanex.tape.model.TapeData;
import com.dravanex.tape.model.TapeDevice;

public interface TapeDataListener {
    void onGetRealTimeLengthData(TapeData tapeData, TapeDevice tapeDevice);

    void onGetMeasureEndData(TapeData tapeData, TapeDevice tapeDevice);
}
