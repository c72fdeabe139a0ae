package app.device;

/**
 * Gives this device's id.
 */
public interface DeviceIdProvider {

    String getDeviceId();
}
