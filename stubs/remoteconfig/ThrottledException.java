// Stand-in for Firebase Remote Config: the failure of a fetch refused for being too frequent.
package remoteconfig;

/**
 * Carries no throttle end time, unlike Firebase's throttled exception, which gives it through
 * getThrottleEndTimeMillis.
 */
public class ThrottledException extends Exception {
}
