/*
 * Runs the plug-in as an app would and prints each callback instead of asserting anything.
 * Discovery drives the connection: the first ruler found is connected from inside
 * onDiscoverRulerDevice, its readings are printed, and the final result closes the connection
 * through cancelConnectDevice. TapeManager then plays two rulers appearing and three lengths from
 * the first, and each call delivers its callbacks before it returns.
 */
package com.dravanex.qnrulerplugin;

import android.content.Context;

import com.dravanex.qnplugin.QNPlugin;
import com.dravanex.qnrulerplugin.listener.QNRulerDataListener;
import com.dravanex.qnrulerplugin.listener.QNRulerDeviceListener;
import com.dravanex.qnrulerplugin.model.QNRulerData;
import com.dravanex.qnrulerplugin.model.QNRulerDevice;
import com.dravanex.tape.TapeManager;
import com.dravanex.tape.model.TapeDevice;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Uses the plug-in as an app would; the tape stand-in plays a person with two rulers.
 * Run with: mvn -q test -Dtest=RulerExample
 */
@RunWith(RobolectricTestRunner.class)
public class RulerExample {
    /**
     * Set at the first discovery and never reset, so only C4:7C:8D:6A:10:01 gets connected; the
     * second ruler is printed as discovered and nothing more.
     */
    private boolean connecting;

    private static String describe(QNRulerDevice device) {
        return "mac=" + device.getMac() + " bleName=" + device.getBleName() + " modelId=" + device.getModelId()
                + " rssi=" + device.getRssi();
    }

    private static String describe(QNRulerData data) {
        return "timeStamp=" + data.getTimeStamp() + " value=" + data.getValue() + " unit=" + data.getUnit();
    }

    @Test
    public void run() {
        Context context = RuntimeEnvironment.getApplication();
        QNPlugin plugin = new QNPlugin();
        plugin.init(context);
        QNRulerPlugin.setRulerPlugin(plugin);

        QNRulerPlugin.setDeviceListener(new QNRulerDeviceListener() {
            @Override
            public void onDiscoverRulerDevice(QNRulerDevice device) {
                System.out.println("discovered: " + describe(device));
                if (!connecting) {
                    connecting = true;
                    QNRulerPlugin.connectDevice(device);
                }
            }

            @Override
            public void onRulerConnectFail(QNRulerDevice device) {
                System.out.println("connect failed: " + describe(device));
            }

            @Override
            public void onRulerDisconnected(QNRulerDevice device) {
                System.out.println("disconnected: " + describe(device));
            }

            @Override
            public void onRulerConnectedSuccess(QNRulerDevice device) {
                System.out.println("connected: " + describe(device));
            }

            @Override
            public void onRulerReadyInteract(int code, QNRulerDevice device) {
                System.out.println("ready, code " + code + ": " + describe(device));
            }
        });
        QNRulerPlugin.setDataListener(new QNRulerDataListener() {
            @Override
            public void onRulerRealTimeData(QNRulerData data, QNRulerDevice device) {
                System.out.println("length: " + describe(data) + " from " + device.getMac());
            }

            @Override
            public void onRulerReceiveMeasureResult(QNRulerData data, QNRulerDevice device) {
                System.out.println("final length: " + describe(data) + " from " + device.getMac());
                // Runs inside the final measure call; cancelConnectDisconnectsByMac expects this
                // call to end in onRulerDisconnected for the same MAC.
                QNRulerPlugin.cancelConnectDevice(device);
            }
        });

        // The ruler's side, played by the tape stand-in.
        TapeManager rulers = TapeManager.getInstance(context);
        // Order matters here: if the second ruler appeared first, it would be the one connected,
        // and the measure calls for 10:01 would print nothing, because TapeManager.measure drops
        // readings for a MAC that isn't connected.
        rulers.appear(new TapeDevice("C4:7C:8D:6A:10:01", "QN-Tape", "0A01", -58));
        rulers.appear(new TapeDevice("C4:7C:8D:6A:10:02", "QN-Tape", "0A01", -71));
        rulers.measure("C4:7C:8D:6A:10:01", 23.4, false);
        rulers.measure("C4:7C:8D:6A:10:01", 57.9, false);
        // Only this reading, with end set to true, reaches onRulerReceiveMeasureResult; 23.4 and
        // 57.9 arrive as real-time lengths.
        rulers.measure("C4:7C:8D:6A:10:01", 61.2, true);
    }
}
