// Stand-in for Smaato SDK: GoogleAdvertisingClientInfo, only the members the app calls.
package com.smaato.sdk.core.datacollector;

public class GoogleAdvertisingClientInfo {
}
