// Stand-in for an internal class of the Google Mobile Ads SDK (not served here): the device signals a report carries (counters, network and
// power modes, timings, build names, a hash, the device id).
package unnamed;

public class DeviceReport {
    public long totalBytes;
    public long rxBytes;
    public long txBytes;
    public long connectTime;
    public int networkType;
    public int mode;
    public long duration;
    public long uptime;
    public long timestamp;
    public String brand;
    public String model;
    public String device;
    public String deviceHash;
    public String result;
    public int state;
    public String deviceId = "";

    public void setTotalBytes(long totalBytes) {
        this.totalBytes = totalBytes;
    }

    public void setRxBytes(long rxBytes) {
        this.rxBytes = rxBytes;
    }

    public void setTxBytes(long txBytes) {
        this.txBytes = txBytes;
    }

    public void setConnectTime(long connectTime) {
        this.connectTime = connectTime;
    }

    public void setNetworkType(int networkType) {
        this.networkType = networkType;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setUptime(long uptime) {
        this.uptime = uptime;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setDevice(String device) {
        this.device = device;
    }

    public void setDeviceHash(String deviceHash) {
        this.deviceHash = deviceHash;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getDeviceId() {
        return deviceId;
    }
}
