// Stand-in for Firebase Crashlytics report model: SignalInfo, the signal of a native crash.
package model;

public final class SignalInfo {
    public final String name;
    public final String code;
    public final long address;

    public SignalInfo(String name, String code, long address) {
        this.name = name;
        this.code = code;
        this.address = address;
    }
}
