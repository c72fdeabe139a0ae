/*
 * A response model extending PublicData that wraps one nested Data object of five int flags. Every
 * flag defaults to 0 until a setter or a deserializer assigns it. Data is a non-static inner
 * class, so creating one in code needs an enclosing instance, as in new DeviceInfo().new Data().
 * data stays null until setData is called or the field is filled another way.
 */
package com.evmevel.zbpxxbzhizuo.bean;

import com.calbevik.common.model.PublicData;

public class DeviceInfo extends PublicData {

    /**
     * Null until assigned, so callers must check it before reading the flags.
     */
    Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Non-static, so each Data keeps a reference to the DeviceInfo that created it.
     */
    public class Data {
        /**
         * Any flag that is never assigned reads as 0.
         */
        int haveSimMode = 0;
        int developerMode = 0;
        int developerUsbMode = 0;
        int vpnMode = 0;
        int agreementTimeoutMode = 0;

        public int getAgreementTimeoutMode() {
            return agreementTimeoutMode;
        }

        public int getDeveloperMode() {
            return developerMode;
        }

        public int getDeveloperUsbMode() {
            return developerUsbMode;
        }

        public int getHaveSimMode() {
            return haveSimMode;
        }

        public int getVpnMode() {
            return vpnMode;
        }

        public void setAgreementTimeoutMode(int agreementTimeoutMode) {
            this.agreementTimeoutMode = agreementTimeoutMode;
        }

        public void setDeveloperMode(int developerMode) {
            this.developerMode = developerMode;
        }

        public void setDeveloperUsbMode(int developerUsbMode) {
            this.developerUsbMode = developerUsbMode;
        }

        public void setHaveSimMode(int haveSimMode) {
            this.haveSimMode = haveSimMode;
        }

        public void setVpnMode(int vpnMode) {
            this.vpnMode = vpnMode;
        }
    }
}
