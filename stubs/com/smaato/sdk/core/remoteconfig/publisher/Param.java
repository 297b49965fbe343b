// Stand-in for Smaato SDK: Param, only the members the app calls.
package com.smaato.sdk.core.remoteconfig.publisher;

public class Param {
}
