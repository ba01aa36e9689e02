/*
 * A plain mutable bean of app, account, device and operator facts. Every field starts null, or 0
 * for version, until its setter runs, and no setter checks its value. PlatformHelperTest shows
 * what createSession puts in, such as the model written as model, then product in parentheses.
 */
package core.engine.common.device;

public class DeviceInfo {
    private String appId;
    private int version;
    private String email;
    private String deviceId;
    private String deviceModel;
    private String operator;
    private Platform platform;

    public String getAppId() { return appId; }
    public void setAppId(String appId) { this.appId = appId; }
    public int getVersion() { return version; }
    public void setVersion(int version) { this.version = version; }
    public String getEmail() { return email; }
    public void setEmail(String email) { this.email = email; }
    public String getDeviceId() { return deviceId; }
    public void setDeviceId(String deviceId) { this.deviceId = deviceId; }
    public String getDeviceModel() { return deviceModel; }
    public void setDeviceModel(String deviceModel) { this.deviceModel = deviceModel; }
    public String getOperator() { return operator; }
    public void setOperator(String operator) { this.operator = operator; }
    public Platform getPlatform() { return platform; }
    public void setPlatform(Platform platform) { this.platform = platform; }
}
