package app.core;

import com.evmevel.almanac.LCAppcation;

/**
 * Gives the device id the app got from the OAID service; empty until it has arrived.
 */
public class IdService {
    public String getOaid() {
        // Reads the shared field on every call, so an id that arrives later still shows up.
        return LCAppcation.oaid;
    }
}
