// Stand-in for AppLovin MAX: AppLovinPostbackListener.
package com.applovin.sdk;

public interface AppLovinPostbackListener {
}
