// Plain stand-in for the maker's tape library and the Bluetooth ruler behind it (not its code).
// appear and measure play the ruler's side: a ruler coming into range, and a length read off it.
package com.dravanex.tape;

import android.content.Context;

import com.dravanex.blecenter.constant.LengthEnum;
import com.dravanex.blecenter.feature.TaskResponseCode;
import com.dravanex.blecenter.model.Operation;
import com.dravanex.tape.abstraction.listener.TapeDataListener;
import com.dravanex.tape.abstraction.listener.TapeScanListener;
import com.dravanex.tape.abstraction.listener.TapeStatusListener;
import com.dravanex.tape.model.TapeData;
import com.dravanex.tape.model.TapeDevice;

import java.util.HashMap;
import java.util.Map;

public class TapeManager {
    private static TapeManager instance;

    private final Map<String, TapeDevice> appeared = new HashMap<>();
    private final Map<String, LengthEnum> connectedUnits = new HashMap<>();
    private TapeScanListener scanListener;
    private TapeStatusListener statusListener;
    private TapeDataListener dataListener;

    public static synchronized void init(Context context) {
        if (instance == null) {
            instance = new TapeManager();
        }
    }

    public static TapeManager getInstance(Context context) {
        init(context);
        return instance;
    }

    public void setTapeScanListener(TapeScanListener listener) {
        scanListener = listener;
    }

    public void setTapeStatusListener(TapeStatusListener listener) {
        statusListener = listener;
    }

    public void setTapeDataListener(TapeDataListener listener) {
        dataListener = listener;
    }

    public void connect(TapeDevice device, Operation operation) {
        if (!appeared.containsKey(device.getMac())) {
            if (statusListener != null) {
                statusListener.onConnectFail(device);
            }
            return;
        }
        connectedUnits.put(device.getMac(), operation.getLengthUnit());
        if (statusListener != null) {
            statusListener.onConnected(device);
            statusListener.onDeviceAllowInteract(TaskResponseCode.SUCCESS, device);
        }
    }

    public void disconnect(String mac) {
        if (!connectedUnits.containsKey(mac)) {
            return;
        }
        connectedUnits.remove(mac);
        if (statusListener != null) {
            statusListener.onDisconnected(appeared.get(mac));
        }
    }

    /** The ruler's side: a ruler comes into range. */
    public void appear(TapeDevice device) {
        appeared.put(device.getMac(), device);
        if (scanListener != null) {
            scanListener.onDeviceAppear(device);
        }
    }

    /** The ruler's side: a connected ruler reads a length, the final one when end is true. */
    public void measure(String mac, double value, boolean end) {
        if (!connectedUnits.containsKey(mac) || dataListener == null) {
            return;
        }
        TapeData data = new TapeData(System.currentTimeMillis(), value, connectedUnits.get(mac));
        if (end) {
            dataListener.onGetMeasureEndData(data, appeared.get(mac));
        } else {
            dataListener.onGetRealTimeLengthData(data, appeared.get(mac));
        }
    }
}
