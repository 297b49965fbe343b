// Stand-in for Smaato SDK: Report, only the members the app calls.
package com.smaato.sdk.core.errorreport;

public class Report {
}
