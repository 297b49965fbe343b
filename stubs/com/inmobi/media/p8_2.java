// Stand-in for InMobi SDK: p8_2, only the members the app calls.
package com.inmobi.media;

public class p8_2 {
}
