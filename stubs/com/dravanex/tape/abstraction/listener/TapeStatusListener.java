// Stand-in for the maker's tape library (not its code): told of a ruler's connection state.
package com.dravanex.tape.abstraction.listener;

import com.dravanex.blecenter.feature.TaskResponseCode;
import com.dravanex.tape.model.TapeDevice;

public interface TapeStatusListener {
    void onConnected(TapeDevice tapeDevice);

    void onDisconnected(TapeDevice tapeDevice);

    void onConnectFail(TapeDevice tapeDevice);

    void onDeviceAllowInteract(TaskResponseCode taskResponseCode, TapeDevice tapeDevice);

    void onDeviceClose(TapeDevice tapeDevice);
}
