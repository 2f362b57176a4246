/*
 * Checks how the pump's device information is judged and what the phone reports about itself. The
 * first test builds DeviceInfo values that differ only in the PnP product version and asks
 * DefaultPumpCompatibilityChecker which of its two version lists each matches, and whether an
 * address belongs to a supported model. The second runs a fixed EnvironmentInfoProvider through
 * the characteristic handlers, which share one DeviceInfoValueSanitizer.
 */
package com.pririrex.minimed.ngpsdk.connect;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.pririrex.minimed.ngpsdk.connect.pump.client.deviceinfo.model.DeviceInfo;
import com.pririrex.minimed.ngpsdk.connect.pump.client.deviceinfo.model.InterfaceVersion;
import com.pririrex.minimed.ngpsdk.connect.pump.client.deviceinfo.model.PnpId;
import com.pririrex.minimed.ngpsdk.connect.pump.client.deviceinfo.model.SystemId;
import com.pririrex.minimed.ngpsdk.connect.pump.connectionmanager.PumpCompatibilityChecker;
import com.pririrex.minimed.ngpsdk.connect.pump.connectionmanager.implementation.DefaultPumpCompatibilityChecker;
import com.pririrex.minimed.ngpsdk.connect.pump.deviceinfo.DeviceInfoValueSanitizer;
import com.pririrex.minimed.ngpsdk.connect.pump.deviceinfo.EnvironmentInfoProvider;
import com.pririrex.minimed.ngpsdk.connect.pump.deviceinfo.FirmwareRevisionHandler;
import com.pririrex.minimed.ngpsdk.connect.pump.deviceinfo.HardwareRevisionHandler;
import com.pririrex.minimed.ngpsdk.connect.pump.deviceinfo.ManufacturerNameHandler;
import com.pririrex.minimed.ngpsdk.connect.pump.deviceinfo.ModelNumberHandler;
import com.pririrex.minimed.ngpsdk.connect.pump.deviceinfo.PnpIdHandler;
import com.pririrex.minimed.ngpsdk.connect.pump.deviceinfo.SerialNumberInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * The pump's device information against the compatible interface versions (J3), and the phone's
 * device information as the GATT server hands it to the pump (J4).
 */
@RunWith(RobolectricTestRunner.class) // the slf4j binding (logback-android) reads android.os.Environment
public class DeviceInformationTest {

    /**
     * Every field except the product version is fixed, so any change in a checker result comes
     * from that one number.
     */
    private static DeviceInfo pumpWithInterface(int productVersion) {
        return new DeviceInfo.Builder().manufacturerName("Acme").modelNumber("MMT-1234")
            .serialNumber("SN1234567").hardwareRevision("1").firmwareRevision("2").softwareRevision("3")
            .systemId(new SystemId(new byte[8]))
            .pnpId(new PnpId(PnpId.VidSource.BLUETOOTH_SIG, 1, productVersion, 2))
            .build();
    }

    @Test
    public void pumpIsCompatibleWhenItsInterfaceHasAListedMajorAndMinor() {
        // The assertions below show the first list feeding isCompatible and the second
        // isSake2Compatible; each holds one version with a zero sub-minor.
        PumpCompatibilityChecker checker = new DefaultPumpCompatibilityChecker(
            List.of(new InterfaceVersion(3, 1, 0)), List.of(new InterfaceVersion(3, 2, 0)));

        // 3.1.7 matches the listed 3.1.0 although its sub-minor differs, so the sub-minor is not
        // compared against the list.
        assertTrue(checker.isCompatible(pumpWithInterface(0x317)));   // 3.1.7
        assertFalse(checker.isSake2Compatible(pumpWithInterface(0x317)));
        assertTrue(checker.isSake2Compatible(pumpWithInterface(0x320)));
        assertFalse(checker.isCompatible(pumpWithInterface(0x320)));
        assertFalse(checker.isCompatible(pumpWithInterface(0x31A)));  // sub-minor 10 is not valid
        // The two addresses differ only in their third byte, which decides the model here, and
        // text that does not parse as an address is refused.
        assertTrue(checker.isSupportedModel("00:23:F7:12:34:56"));
        assertFalse(checker.isSupportedModel("00:23:F8:12:34:56"));
        assertFalse(checker.isSupportedModel("not an address"));
    }

    @Test
    public void phoneServesItsInformationCutTo20Characters() {
        EnvironmentInfoProvider phone = new EnvironmentInfoProvider() {
            public String manufacturer() { return "A manufacturer with a long name"; }
            public String model() { return "Pixel"; }
            public String buildId() { return "build-1"; }
            public String deviceId() { return "device-42"; }
            public String incremental() { return "inc-7"; }
            public String appVersion() { return "1.0"; }
        };
        DeviceInfoValueSanitizer sanitizer = new DeviceInfoValueSanitizer();

        // The manufacturer name is 31 characters and comes back as its first 20, trailing space
        // kept; the shorter values below pass through unchanged.
        assertEquals("A manufacturer with ", new ManufacturerNameHandler(phone, sanitizer).read("pump"));
        assertEquals("Pixel", new ModelNumberHandler(phone, sanitizer).read("pump"));
        // Each handler reads its own provider field: the serial number comes from deviceId, the
        // firmware revision from buildId and the hardware revision from incremental.
        assertEquals("device-42", new SerialNumberInfo(phone, sanitizer).read("pump"));
        assertEquals("build-1", new FirmwareRevisionHandler(phone, sanitizer).read("pump"));
        assertEquals("inc-7", new HardwareRevisionHandler(phone, sanitizer).read("pump"));
        // PnpIdHandler takes no provider and reads back seven zero bytes.
        assertArrayEquals(new byte[7], new PnpIdHandler().read("pump"));
    }
}
