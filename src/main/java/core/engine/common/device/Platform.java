/*
 * The platforms a DeviceInfo can name; ANDROID is the only one.
 */
package core.engine.common.device;

public enum Platform { ANDROID }
