/*
 * Robolectric tests drive QNRulerPlugin's static API against TapeManager, whose appear and measure
 * play a ruler coming into range and reading a length. A Recorder that implements both listeners
 * turns each callback into an "event mac" string, so the tests compare ordered event lists. Before
 * each test, @Before nulls the plugin's static fields, and discoverAndConnect needs attach to have
 * run first. Each test uses its own MAC, and nothing in this class clears TapeManager's maps.
 */
package com.dravanex.qnrulerplugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Parcel;

import com.dravanex.blecenter.constant.LengthEnum;
import com.dravanex.blecenter.feature.TaskResponseCode;
import com.dravanex.qnplugin.QNPlugin;
import com.dravanex.qnplugin.model.QNLengthUnit;
import com.dravanex.qnrulerplugin.listener.QNRulerDataListener;
import com.dravanex.qnrulerplugin.listener.QNRulerDeviceListener;
import com.dravanex.qnrulerplugin.model.QNRulerData;
import com.dravanex.qnrulerplugin.model.QNRulerDevice;
import com.dravanex.tape.TapeManager;
import com.dravanex.tape.model.TapeData;
import com.dravanex.tape.model.TapeDevice;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class QNRulerPluginTest {
    /**
     * JUnit 4 makes a new instance for each test, so indices such as events.get(3) count only that
     * test's callbacks.
     */
    private final Recorder recorder = new Recorder();
    private Context context;
    private TapeManager ruler;

    /**
     * field.set(null, null) works because both fields are static; if either field is renamed,
     * getDeclaredField throws NoSuchFieldException and every test fails here.
     */
    @Before
    public void detachPlugin() throws Exception {
        for (String name : new String[] {"mPlugin", "mManager"}) {
            Field field = QNRulerPlugin.class.getDeclaredField(name);
            field.setAccessible(true);
            field.set(null, null);
        }
        context = RuntimeEnvironment.getApplication();
        ruler = TapeManager.getInstance(context);
    }

    /**
     * init must run before setRulerPlugin, since attachIgnoresNullAndUninitialisedPlugins expects
     * an uninitialised plugin to be ignored.
     */
    private void attach() {
        QNPlugin plugin = new QNPlugin();
        plugin.init(context);
        QNRulerPlugin.setRulerPlugin(plugin);
        QNRulerPlugin.setDeviceListener(recorder);
        QNRulerPlugin.setDataListener(recorder);
    }

    /**
     * appear calls the scan listener synchronously, so the newest device is last in the list;
     * without attach the list is empty and get(-1) throws.
     */
    private QNRulerDevice discoverAndConnect(String mac) {
        ruler.appear(new TapeDevice(mac, "Ruler", "R1", -50));
        QNRulerDevice device = recorder.devices.get(recorder.devices.size() - 1);
        QNRulerPlugin.connectDevice(device);
        return device;
    }

    @Test
    public void attachIgnoresNullAndUninitialisedPlugins() {
        // With the device listener set, neither a null plugin nor an uninitialised one may make a
        // ruler's appearance produce any event.
        QNRulerPlugin.setRulerPlugin(null);
        QNRulerPlugin.setRulerPlugin(new QNPlugin());
        QNRulerPlugin.setDeviceListener(recorder);
        ruler.appear(new TapeDevice("AA:00:00:00:00:01", "Ruler", "R1", -50));
        assertEquals(Arrays.asList(), recorder.events);

        attach();
        // An uninitialised plugin must not replace the working one; subList(0, 2) leaves out the
        // ready event that follows the connection.
        QNRulerPlugin.setRulerPlugin(new QNPlugin());
        discoverAndConnect("AA:00:00:00:00:01");
        assertEquals(Arrays.asList("discover AA:00:00:00:00:01", "connected AA:00:00:00:00:01"),
                recorder.events.subList(0, 2));
    }

    @Test
    public void discoverHandsOnTheRulersFields() {
        attach();
        ruler.appear(new TapeDevice("AA:00:00:00:00:02", "QN-Ruler", "0001", -61));
        QNRulerDevice device = recorder.devices.get(0);
        assertEquals("AA:00:00:00:00:02", device.getMac());
        assertEquals("QN-Ruler", device.getBleName());
        assertEquals("0001", device.getModelId());
        assertEquals(-61, device.getRssi());
    }

    @Test
    public void connectReportsSuccessAndReady() {
        attach();
        discoverAndConnect("AA:00:00:00:00:03");
        // TapeManager.connect reports onConnected and then onDeviceAllowInteract with SUCCESS, so
        // these three events are expected in exactly this order.
        assertEquals(Arrays.asList("discover AA:00:00:00:00:03", "connected AA:00:00:00:00:03",
                "ready " + TaskResponseCode.SUCCESS.getCode() + " AA:00:00:00:00:03"), recorder.events);
    }

    @Test
    public void connectAndDisconnectIgnoreOrFailUnusableDevices() {
        attach();
        discoverAndConnect("AA:00:00:00:00:04");
        recorder.events.clear();
        // The empty QNRulerDevice passed to connect and to cancel must add no event; only the next
        // device, which never appeared in TapeManager, gets onConnectFail.
        QNRulerPlugin.connectDevice(new QNRulerDevice());
        QNRulerPlugin.cancelConnectDevice(new QNRulerDevice());
        QNRulerPlugin.connectDevice(QNRulerDevice.build(new TapeDevice("AA:00:00:00:00:05", "Ruler", "R1", -70)));
        assertEquals(Arrays.asList("connect fail AA:00:00:00:00:05"), recorder.events);
    }

    @Test
    public void measureHandsOnLengthsInCentimetres() {
        attach();
        discoverAndConnect("AA:00:00:00:00:06");
        long before = System.currentTimeMillis();
        ruler.measure("AA:00:00:00:00:06", 12.5, false);
        ruler.measure("AA:00:00:00:00:06", 40.2, true);
        // Indices 0 to 2 hold discover, connected and ready; UNIT_CM is the unit TapeManager
        // stored for this MAC from the Operation passed to connect.
        assertEquals(Arrays.asList("realtime 12.5 UNIT_CM AA:00:00:00:00:06",
                "result 40.2 UNIT_CM AA:00:00:00:00:06"), recorder.events.subList(3, 5));
        // The timestamp of the real-time reading comes from the clock when measure runs, so it
        // can't be earlier than before.
        assertTrue(recorder.data.get(0).getTimeStamp() >= before);
    }

    @Test
    public void cancelConnectDisconnectsByMac() {
        attach();
        QNRulerDevice device = discoverAndConnect("AA:00:00:00:00:07");
        QNRulerPlugin.cancelConnectDevice(device);
        assertEquals("disconnected AA:00:00:00:00:07", recorder.events.get(3));
    }

    @Test
    public void modelsSurviveAParcel() {
        QNRulerDevice device = QNRulerDevice.build(new TapeDevice("AA:00:00:00:00:08", "Ruler", "R2", -45));
        QNRulerData data = QNRulerData.build(new TapeData(1700000000123L, 55.5, LengthEnum.UNIT_CM));
        Parcel parcel = Parcel.obtain();
        device.writeToParcel(parcel, 0);
        data.writeToParcel(parcel, 0);
        // Both objects share one parcel, so after rewinding they must be read back in the order
        // they were written.
        parcel.setDataPosition(0);
        QNRulerDevice deviceCopy = QNRulerDevice.CREATOR.createFromParcel(parcel);
        QNRulerData dataCopy = QNRulerData.CREATOR.createFromParcel(parcel);
        parcel.recycle();

        assertEquals(Arrays.asList("AA:00:00:00:00:08", -45, "Ruler", "R2"), Arrays.asList(deviceCopy.getMac(),
                deviceCopy.getRssi(), deviceCopy.getBleName(), deviceCopy.getModelId()));
        // The plain fields survive the parcel, but the wrapped TapeDevice is expected to come back
        // null.
        assertNull(deviceCopy.getDevice());
        assertEquals(1700000000123L, dataCopy.getTimeStamp());
        assertEquals(55.5, dataCopy.getValue(), 0);
        assertEquals(QNLengthUnit.UNIT_CM, dataCopy.getUnit());
    }

    private static class Recorder implements QNRulerDeviceListener, QNRulerDataListener {
        final List<String> events = new ArrayList<>();
        final List<QNRulerDevice> devices = new ArrayList<>();
        final List<QNRulerData> data = new ArrayList<>();

        private void record(String event, QNRulerDevice device) {
            events.add(event + " " + device.getMac());
            devices.add(device);
        }

        /**
         * Value and unit go before the MAC, so a 12.5 cm reading becomes "realtime 12.5 UNIT_CM
         * AA:00:00:00:00:06"; the reading is also kept in data.
         */
        private void record(String event, QNRulerData reading, QNRulerDevice device) {
            data.add(reading);
            record(event + " " + reading.getValue() + " " + reading.getUnit(), device);
        }

        @Override
        public void onDiscoverRulerDevice(QNRulerDevice device) {
            record("discover", device);
        }

        @Override
        public void onRulerConnectFail(QNRulerDevice device) {
            record("connect fail", device);
        }

        @Override
        public void onRulerDisconnected(QNRulerDevice device) {
            record("disconnected", device);
        }

        @Override
        public void onRulerConnectedSuccess(QNRulerDevice device) {
            record("connected", device);
        }

        @Override
        public void onRulerReadyInteract(int code, QNRulerDevice device) {
            record("ready " + code, device);
        }

        @Override
        public void onRulerRealTimeData(QNRulerData reading, QNRulerDevice device) {
            record("realtime", reading, device);
        }

        @Override
        public void onRulerReceiveMeasureResult(QNRulerData reading, QNRulerDevice device) {
            record("result", reading, device);
        }
    }
}
